/*
 * Groups a recommended user's profile with realtime and relation data in one result.
 */
package com.chat.common.bean;

public class UserRecommendResult {

    public UserInfoBean userInfo;
    public RealTimeBean realtime;
    public RelationBean relation;

}
