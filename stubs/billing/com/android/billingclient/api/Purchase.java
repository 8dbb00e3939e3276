// Stand-in for Play Billing's Purchase: a purchase the stand-in reports only after a test's own call (BillingClient.approveNextPurchaseForTest).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final List<String> products;
    private final String productType;
    private final String purchaseToken;
    private final String orderId;
    private final int purchaseState;

    /**
     * Built from its fields, not, as in Play Billing, from the purchase JSON and signature; the
     * product list is copied in and out.
     */
    Purchase(List<String> products, String productType, String purchaseToken, String orderId, int purchaseState) {
        this.products = new ArrayList<>(products);
        this.productType = productType;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    String getProductType() {
        return productType;
    }
}
