// Stand-in for Play Billing's client implementation: an in-memory store of unconsumed purchases; listeners are answered on the main thread (no Play Store here).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class LocalBillingClient extends BillingClient {

    /**
     * Purchases not consumed yet, shared by every client as Play keeps them per account.
     */
    private static final List<Purchase> unconsumed = new ArrayList<>();
    private static boolean approveNext;
    private static int purchaseCount;

    private final Context context;
    private final PurchasesUpdatedListener purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    LocalBillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    static synchronized String approveNextPurchase() {
        approveNext = true;
        // The token is predicted as purchaseCount + 1, e.g. "...-3" after two approvals. A flow
        // refused as ITEM_ALREADY_OWNED leaves the flag set for the next flow.
        return "stand-in-purchase-token-" + (purchaseCount + 1);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Setup always succeeds and onBillingServiceDisconnected is never called, whereas Play can
        // fail setup or drop the connection.
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    /**
     * Every product asked about is offered, with the id and type asked.
     */
    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        if (!ready) {
            mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), details));
            return;
        }
        for (QueryProductDetailsParams.Product product : params.products) {
            // Any id is offered, where Play leaves out ids it has no product for.
            details.add(new ProductDetails(product.productId, product.productType));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /**
     * The flow answers USER_CANCELED, or ITEM_ALREADY_OWNED while one of its products has an
     * unconsumed purchase; only after approveNextPurchaseForTest does it report a purchase.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        List<String> products = new ArrayList<>();
        String productType = null;
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParams) {
            products.add(item.productDetails.getProductId());
            productType = item.productDetails.getProductType();
        }
        if (products.isEmpty()) {
            return result(BillingResponseCode.DEVELOPER_ERROR);
        }
        BillingResult answer;
        List<Purchase> purchases = null;
        synchronized (LocalBillingClient.class) {
            if (ownsAny(products)) {
                answer = result(BillingResponseCode.ITEM_ALREADY_OWNED);
            } else if (approveNext) {
                approveNext = false;
                purchaseCount++;
                Purchase purchase = new Purchase(products, productType, "stand-in-purchase-token-" + purchaseCount,
                        "GPA.stand-in-" + purchaseCount, Purchase.PurchaseState.PURCHASED);
                unconsumed.add(purchase);
                purchases = new ArrayList<>();
                purchases.add(purchase);
                answer = result(BillingResponseCode.OK);
            } else {
                answer = result(BillingResponseCode.USER_CANCELED);
            }
        }
        List<Purchase> reported = purchases;
        mainHandler.post(() -> purchasesListener.onPurchasesUpdated(answer, reported));
        return result(BillingResponseCode.OK);
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        int code = ready ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.SERVICE_DISCONNECTED;
        if (ready) {
            synchronized (LocalBillingClient.class) {
                for (int i = 0; i < unconsumed.size(); i++) {
                    if (TextUtils.equals(unconsumed.get(i).getPurchaseToken(), params.purchaseToken)) {
                        unconsumed.remove(i);
                        code = BillingResponseCode.OK;
                        break;
                    }
                }
            }
        }
        BillingResult answer = result(code);
        mainHandler.post(() -> listener.onConsumeResponse(answer, params.purchaseToken));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), purchases));
            return;
        }
        synchronized (LocalBillingClient.class) {
            for (Purchase purchase : unconsumed) {
                if (TextUtils.equals(purchase.getProductType(), params.productType)) {
                    purchases.add(purchase);
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    private static boolean ownsAny(List<String> products) {
        for (Purchase purchase : unconsumed) {
            for (String product : purchase.getProducts()) {
                if (products.contains(product)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }
}
