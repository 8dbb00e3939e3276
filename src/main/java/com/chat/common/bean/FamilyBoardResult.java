/*
 * Holds family and user info, two option lists and the board entries; isManager checks whether the
 * attached user is the one ChatFacade treats as current.
 */
package com.chat.common.bean;

import com.chat.common.helper.ChatFacade;

import java.util.List;

public class FamilyBoardResult {
    public FamilyInfoBean familyInfo;
    public UserInfoBean userInfo;

    public List<FamilyBoardItemBean> typeOptions;
    public List<FamilyBoardItemBean> ctypeOptions;

    public List<FamilyBoardItemBean> board;

    /**
     * False when userInfo is null; otherwise ChatFacade.isCurrentUser decides.
     */
    public boolean isManager(){
        return userInfo!=null&& ChatFacade.isCurrentUser(userInfo.userid);
    }
}
