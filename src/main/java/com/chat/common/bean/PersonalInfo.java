/*
 * Fan, follow and visitor counts. Any non-empty visitor value makes hasRelation return true.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class PersonalInfo {
    public String fans;
    public String follow;
    public String visitor;

    public boolean hasRelation() {
        return !TextUtils.isEmpty(visitor);
    }
}
