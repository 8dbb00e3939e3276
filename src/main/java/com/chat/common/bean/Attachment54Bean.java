/*
 * Invite payload that is either a club invite or a family invite, told apart by which id is set.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class Attachment54Bean {
    public ClubInfoBean clubInfo;
    public FamilyInfoBean familyInfo;
    public String inviteId;
    public boolean isClub() {
        // Each check needs the nested bean and a non-empty id. If both ids are set, isClub and
        // isFamily both return true.
        return clubInfo != null && !TextUtils.isEmpty(clubInfo.clubId);
    }

    public boolean isFamily() {
        return familyInfo != null && !TextUtils.isEmpty(familyInfo.familyId);
    }
}
