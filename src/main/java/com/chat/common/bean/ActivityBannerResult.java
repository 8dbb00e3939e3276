/*
 * Wraps the banners that the notification carries; the list is null when the reply sends none.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * Custom notification 61: activity banners to queue as a start dialog.
 */
public class ActivityBannerResult {
    public List<ActivityBannerBean> banner;
}
