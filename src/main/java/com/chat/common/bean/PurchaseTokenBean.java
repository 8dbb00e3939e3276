/*
 * Groups the three strings the constructor sets (purchaseToken, typeId and googleOrderId), with no
 * parcel or checking logic.
 */
package com.chat.common.bean;

public class PurchaseTokenBean {
    public String purchaseToken;
    public String typeId;
    public String googleOrderId;

    public PurchaseTokenBean(String purchaseToken, String typeId, String googleOrderId) {
        this.purchaseToken = purchaseToken;
        this.typeId = typeId;
        this.googleOrderId = googleOrderId;
    }
}
