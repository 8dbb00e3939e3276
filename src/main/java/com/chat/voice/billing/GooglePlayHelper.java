/*
 * Runs an in-app purchase through Google Play Billing. startPurchase asks the app server to create
 * an order, then queries the product details, launches the billing flow on the current activity
 * and receives the outcome in onPurchasesUpdated. Purchased items are verified with the server by
 * reportOrder; only after the server responds are they consumed and the result callback told true,
 * while several failure paths tell it false. Each step also sends a status message tied to the
 * stored orderId through reportToken. The fields purchasing, productType, orderId and
 * shouldQueryPurchases carry state between these asynchronous callbacks, and queryPurchases picks
 * up purchased items that were left unconsumed.
 */
package com.chat.voice.billing;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.chat.common.AppHolder;
import com.chat.common.api.ApiClient;
import com.chat.common.bean.OrderResult;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.ToastUtils;
import com.chat.voice.App;
import com.chat.voice.tracking.FacebookEventLogger;
import com.chat.voice.tracking.FirebaseEventLogger;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class GooglePlayHelper {

    /**
     * Lazily created single instance; getInstance creates it on first call without any locking.
     */
    private static GooglePlayHelper instance;
    private BillingClient billingClient;
    /**
     * True from startPurchase until the setup callback or a disconnect clears it; while it is
     * true, a failed setup also shows a toast for some response codes.
     */
    private boolean purchasing;
    private ResultCallback<Boolean> resultCallback;
    /**
     * Server order id from createOrder; reportToken skips sending when it is empty, so status
     * messages sent before the first order exists are dropped.
     */
    private String orderId;
    /**
     * Product type of the current purchase; onPurchasesUpdated handles an OK result directly only
     * when this equals INAPP.
     */
    private String productType;
    /**
     * Gates queryPurchases: set true whenever a purchase may still be unconsumed, set false after
     * a successful consume or when nothing is pending.
     */
    private boolean shouldQueryPurchases = true;

    /**
     * Creating the singleton starts the billing connection at once.
     */
    private GooglePlayHelper() {
        connectBilling();
    }

    public static GooglePlayHelper getInstance() {
        if (instance == null) {
            instance = new GooglePlayHelper();
        }
        return instance;
    }

    /**
     * startConnection is asynchronous. A non-OK setup shows a toast if a purchase is under way and
     * reports false to the callback. Reconnecting does not resume the product query or purchase
     * query that triggered it.
     */
    private void connectBilling() {
        getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                XLog.d("GooglePlayHelper", "onBillingSetupFinished : " + AppHolder.getGson().toJson(billingResult));
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    if (purchasing) {
                        // Only these four codes show a toast; any other non-OK code only notifies
                        // false.
                        switch (billingResult.getResponseCode()) {
                            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                                ToastUtils.showToast(App.getAppContext(), "Service disconnected");
                                break;
                            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                                ToastUtils.showToast(App.getAppContext(), "Feature not supported on device");
                                break;
                            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                                ToastUtils.showToast(App.getAppContext(), "Billing service unavailable on device");
                                break;
                            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                                ToastUtils.showToast(App.getAppContext(), "Service unavailable on device");
                                break;
                        }
                    }
                    notifyResult(false);
                }
                // Cleared on every setup result, success or failure.
                purchasing = false;
            }

            @Override
            public void onBillingServiceDisconnected() {
                purchasing = false;
                XLog.d("GooglePlayHelper", "onBillingServiceDisconnected");
            }
        });
    }

    /**
     * type is a Play product type such as "inapp", typeId is the product id sent both to the
     * server order and to Play, and level is passed on to createOrder. purchasing is set before
     * the network call so a setup failure during it is shown as a toast.
     */
    public void startPurchase(String type, final String typeId, int level) {
        productType = type;
        purchasing = true;
        // The lifecycle binding uses a fresh BehaviorSubject that never emits, so no activity
        // event ends this request.
        ApiClient.getService()
                .createOrder(typeId, 8, level)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleOrder((BaseModel<OrderResult>) o);
                    }

                    public void handleOrder(BaseModel<OrderResult> result) {
                        // A null response or missing data ends the flow here without calling the
                        // result callback.
                        if (result == null || result.data == null) {
                            return;
                        }
                        // Stored before the product query so later status messages refer to this
                        // order.
                        orderId = result.data.orderId;
                        queryProductDetails(typeId, type);
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * When the client is not ready, only a reconnect is started and the product query is not
     * repeated afterwards.
     */
    private void queryProductDetails(final String typeId, String type) {
        if (getBillingClient().isReady()) {
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(typeId)
                    .setProductType(type)
                    .build());
            getBillingClient().queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                            .setProductList(productList).build(),
                    (responseCode, list) -> onProductDetails(typeId, responseCode, list));
        } else {
            connectBilling();
        }
    }

    /**
     * Only the list size is checked, not the billing result code. With at least one result, each
     * ProductDetails becomes one ProductDetailsParams and the flow launches on the current
     * activity, its outcome arriving in onPurchasesUpdated. An empty list sends a failure status
     * and notifies false.
     */
    private void onProductDetails(String typeId, BillingResult billingResult, List<ProductDetails> list) {
        XLog.d("GooglePlayHelper", " queryDetails : " + App.getGson().toJson(list));
        if (list.size() > 0) {
            // A launched flow may leave a purchase behind, so a later queryPurchases must still
            // look for it.
            shouldQueryPurchases = true;
            List<BillingFlowParams.ProductDetailsParams> flowParams = new ArrayList<>();
            for (ProductDetails details : list) {
                flowParams.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .build()
                );
            }
            reportToken(orderId, "1.查询订单成功，开始拉起支付");
            getBillingClient().launchBillingFlow(ActivityManager.getInstance().currentActivity(),
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(flowParams)
                            .build());
        } else {
            reportToken(orderId, "2.查询订单失败, typeId: " + typeId);
            notifyResult(false);
        }
    }

    /**
     * Consuming lets the same in-app product be bought again; the outcome arrives in onConsumed.
     */
    private void consumePurchase(String purchaseToken) {
        getBillingClient().consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                this::onConsumed
        );
    }

    /**
     * result is the purchase token. Success stops further purchase queries; failure leaves
     * shouldQueryPurchases unchanged, so a later queryPurchases can find the item again.
     */
    private void onConsumed(BillingResult billingResult, String result) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            shouldQueryPurchases = false;
            reportToken(orderId, "3.消费成功，token: " + result);
        } else {
            reportToken(orderId, "3.消费失败，code: " + billingResult.getResponseCode());
        }
    }

    /**
     * Built once on the app context with onPurchasesUpdated as listener, so every result of
     * launchBillingFlow arrives there.
     */
    private BillingClient getBillingClient() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(App.getAppContext())
                    .setListener(this::onPurchasesUpdated)
                    .enablePendingPurchases()
                    .build();
        }
        return billingClient;
    }

    /**
     * For example, on USER_CANCELED handlePurchases(null) sets shouldQueryPurchases false and
     * notifies false, then the break reaches the end, which sets it true again and queries for any
     * unconsumed INAPP item. ITEM_ALREADY_OWNED and OK for INAPP return early instead.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        XLog.d("GooglePlayHelper", " getResponseCode : " + billingResult.getResponseCode()
                + " purchases: " + App.getGson().toJson(purchases));
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
            case BillingClient.BillingResponseCode.ERROR:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
            // The listed codes and default share one branch, so any code not handled below lands
            // here.
            default:
                reportToken(orderId, "3.支付失败 失败 code : " + billingResult.getResponseCode());
                notifyResult(false);
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                // Owned items returned with the result are verified directly; otherwise they are
                // looked up with a purchase query.
                if (purchases != null && purchases.size() > 0) {
                    handlePurchases(purchases);
                } else {
                    shouldQueryPurchases = true;
                    queryPurchases();
                }
                return;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                reportToken(orderId, "2.取消支付");
                handlePurchases(null);
                break;
            case BillingClient.BillingResponseCode.OK:
                if (TextUtils.equals(BillingClient.ProductType.INAPP, productType)) {
                    handlePurchases(purchases);
                    return;
                }
                break;
        }
        // Reached after errors, cancel, and OK for a non-INAPP type; queries INAPP purchases to
        // pick up anything left unconsumed.
        shouldQueryPurchases = true;
        queryPurchases();
    }

    /**
     * Only PURCHASED items go to reportOrder, once for each product id in the purchase; pending
     * items are skipped without any callback. A null or empty list stops further querying and
     * reports false.
     */
    private void handlePurchases(List<Purchase> list) {
        if (list != null && list.size() > 0) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    List<String> products = purchase.getProducts();
                    for (String productId : products) {
                        shouldQueryPurchases = true;
                        reportOrder(purchase.getPurchaseToken(), productId, purchase.getOrderId());
                    }
                }
            }
        } else {
            shouldQueryPurchases = false;
            notifyResult(false);
        }
    }

    /**
     * Queries only INAPP purchases and does nothing while shouldQueryPurchases is false. When the
     * client is not ready, this call only reconnects and does not query.
     */
    public void queryPurchases() {
        if (shouldQueryPurchases) {
            if (getBillingClient().isReady()) {
                getBillingClient().queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.INAPP).build(),
                        this::onPurchasesQueried
                );
            } else {
                connectBilling();
            }
        }
    }

    /**
     * A non-empty list goes to handlePurchases, which verifies and then consumes each purchased
     * item; an empty one clears the query flag. The count is reported in both cases, if an orderId
     * is set.
     */
    private void onPurchasesQueried(
            BillingResult billingResult,
            List<Purchase> purchases) {
        XLog.d("GooglePlayHelper", " queryPurchasesAsync : " + App.getGson().toJson(purchases));
        if (purchases.size() > 0) {
            handlePurchases(purchases);
        } else {
            shouldQueryPurchases = false;
        }
        reportToken(orderId, "查询到未消费订单数量：" + purchases.size());
    }

    /**
     * One callback slot: each call replaces the earlier callback. Returns this for chaining.
     */
    public GooglePlayHelper setResultCallback(ResultCallback<Boolean> callback) {
        resultCallback = callback;
        return this;
    }

    /**
     * With no callback set, the result is dropped.
     */
    private void notifyResult(boolean success) {
        if (resultCallback != null) {
            resultCallback.onCallBack(success);
        }
    }

    /**
     * payOrderId is the Play order id, used only in status messages. On failure the purchase is
     * not consumed, so a later queryPurchases can verify it again.
     */
    public void reportOrder(String purchaseToken, String productId, final String payOrderId) {
        ApiClient.getService()
                .verifyGooglePay(0, purchaseToken, productId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {
                    @Override
                    protected void onFail(NetError error) {
                        reportToken(orderId, error.getType() + error.getMessage() + "2.支付成功，后台处理失败，订单id：" + payOrderId);
                        notifyResult(false);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleReportResult((BaseModel<Object>) o);
                    }

                    // The response contents are not checked; any emitted response leads to
                    // consuming, a success status, analytics events and a true result.
                    public void handleReportResult(BaseModel<Object> result) {
                        // The purchase is consumed only after the server has accepted it
                        consumePurchase(purchaseToken);
                        reportToken(orderId, "2.支付成功，后台处理成功，订单id：" + payOrderId);

                        // Purchase analytics events are logged against the current foreground
                        // activity.
                        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
                        FirebaseEventLogger.getInstance().logPurchase(activity);
                        FacebookEventLogger.getInstance().logPurchase(activity);
                        notifyResult(true);
                    }
                });
    }

    /**
     * Sends a status message to the server under the given order id; the response and any failure
     * are ignored. The parameter shadows the field, and callers pass the field.
     */
    public void reportToken(String orderId, String error) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        ApiClient.getService()
                .recordPayment(orderId, error)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseModel<Object>) o);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }

                    public void handleResult(BaseModel<Object> result) {
                    }
                });
    }
}
