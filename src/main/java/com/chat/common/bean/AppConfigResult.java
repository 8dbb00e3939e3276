/*
 * Global app configuration from the server: user flags, country, text sizes, prop and points shop
 * entrances, ranking order, banners, menus, servers, recharge bags and version.
 */
package com.chat.common.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppConfigResult {
    public UserInfo user;
    public static class UserInfo{
        public int gender;
        public int specialTasks;//新手任务是否开启

        public boolean showGuide() {
            // The guide shows only when specialTasks is exactly 1.
            return specialTasks == 1;
        }
    }
    public String country;
    public TxtConfig txtConfig;//全局字体大小
    public List<PropConfigBean> propEntrance;//道具页入口
    public List<PropConfigBean> pointsEntrance;//积分商城入口
    public List<RankConfigBean> rankConfig;//排行榜排序
    public Map<String, List<ActivityBannerBean>> banners;//首页轮播banner
    public List<HomeTabBean> index;

    /**
     * Maps an app id to its menu lists, so the same config can hold the menus of several apps.
     */
    public Map<String, ArrayList<MenuListBean>> navis;//appiId->leftMenu:左侧菜单,s_leftMenu搜索里面左侧菜单

    public ServerBean server;
    public ServerBean veroomServer;
    public UserInfoBean customer;
    public long[] sysIds;
    public FirstRechargeBean firstRechargeBag;//首充大礼包
    public FirstRechargeBean startledRechargeBag;//首充大礼包
    public RoomInfoBean roomInfo;//竞猜房间信息
    public VersionBean version;
    public UserInfoBean userInfo;

    public boolean isNormalUser() {
        // Only the country code "CNCHN" counts as a normal user. Because the literal is the
        // receiver, a null country simply gives false.
        return "CNCHN".equals(country);
    }
}
