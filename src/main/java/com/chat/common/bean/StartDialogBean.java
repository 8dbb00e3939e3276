/*
 * One queued dialog, with the payload that its type needs; the other payloads stay null.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * Entry of the start-dialog queue; type picks the dialog (2 sign-in, 4 invite reward, 5 purchase
 * item, 8 guide, 9 activity banners).
 */
public class StartDialogBean {
    public int type;
    public InviteRewardResult rewardResult;
    public PurchaseItemBean itemBean;
    public List<ActivityBannerBean> bannerList;

    /**
     * Used for dialogs that need no payload, such as sign-in or guide.
     */
    public StartDialogBean(int type) {
        this.type = type;
    }

    /**
     * Carries the invite reward and leaves itemBean and bannerList null.
     */
    public StartDialogBean(int type, InviteRewardResult rewardResult) {
        this.type = type;
        this.rewardResult = rewardResult;
    }

    /**
     * Carries the purchase item and leaves rewardResult and bannerList null.
     */
    public StartDialogBean(int type, PurchaseItemBean itemBean) {
        this.type = type;
        this.itemBean = itemBean;
    }

    /**
     * Carries the banners and leaves rewardResult and itemBean null.
     */
    public StartDialogBean(int type, List<ActivityBannerBean> bannerList) {
        this.type = type;
        this.bannerList = bannerList;
    }
}
