/*
 * Process-wide store for server config and session data, persisted as Gson JSON strings in
 * SharedPref under fixed keys. Setters update an in-memory field and write its JSON. Most getters
 * parse the stored string only when their field is null, and a few also when it is empty, then
 * keep the result so later reads skip parsing. An empty stored string parses to null, which is how
 * absent data reaches callers.
 */
package com.chat.common.cache;

import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.AdResult;
import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.FirstRechargeBean;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.ResourceItemBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.ServerBean;
import com.chat.common.bean.SwitchResult;
import com.chat.common.bean.TxtConfig;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.listener.ResultCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigStore {
    private static ConfigStore instance;
    /**
     * Static so that the constructor run by init can leave the Context behind for getInstance.
     * init therefore has to run first, or the singleton is built with a null Context.
     */
    private static Context context;
    private SharedPref sharedPref;
    private Gson gson;
    private UserInfoBean customer;
    private RoomInfoBean roomInfo;
    private UserInfoBean roomUserInfo;
    private long[] sysIds;
    private TxtConfig txtConfig;
    private List<String> countryList;
    private List<String> schemeList;
    private List<RankConfigBean> rankConfigs;
    private Map<String, List<ActivityBannerBean>> bannerConfigs;
    private ResultCallback<RoomInfoBean> roomInfoCallback;
    //已点的歌曲
    private List<LocalSongBean> selectedSongs;
    private ServerBean roomServer;
    private ServerBean localServer;
    private SwitchResult switchConfig;


    private ConfigStore(Context c) {
        context = c;
        sharedPref = SharedPref.getInstance(c);
    }

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    private SharedPref getSharedPref() {
        if (sharedPref == null) {
            sharedPref = SharedPref.getInstance(context);
        }
        return sharedPref;
    }

    /**
     * init's instance only passes its Context on; this method creates and keeps its own, returning
     * that same object on every later call.
     */
    public static ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    public static void init(Context c) {
        new ConfigStore(c);
    }

    /**
     * ResourceUrls falls back to the domain saved here when its own state is empty. The list is
     * stored as one JSON array under RESOURCE_LIST.
     */
    public void saveResources(String domainUrl, List<ResourceItemBean> list) {
        getSharedPref().putString("DOMAIN_URL", domainUrl);
        getSharedPref().putString("RESOURCE_LIST", getGson().toJson(list));
    }

    public String getDomainUrl() {
        return getSharedPref().getString("DOMAIN_URL", "");
    }

    public List<ResourceItemBean> getResourceList() {
        // Null when nothing has been saved, because the default is an empty string.
        return getGson().fromJson(getSharedPref().getString("RESOURCE_LIST", ""), new TypeToken<List<ResourceItemBean>>() {
        }.getType());
    }

    /*以下数据需要缓存*/
    public void saveAppConfig(AppConfigResult result) {
        // A null result is ignored and the previously stored config stays.
        if (result == null) {
            return;
        }
        // Only these four in-memory fields are refreshed. customer, roomInfo, roomUserInfo,
        // rankConfigs and bannerConfigs keep any already-loaded object until clear() nulls them,
        // and only then do their getters read the JSON written below.
        txtConfig = result.txtConfig;
        sysIds = result.sysIds;
        roomServer = result.veroomServer;
        localServer = result.server;
        // Each part goes under its own key so that a getter can parse just that piece. A null part
        // is written as the JSON text null, which reads back as null.
        getSharedPref().putString("APP_CONFIG", getGson().toJson(result));
        getSharedPref().putString("CUSTOMER", getGson().toJson(result.customer));
        getSharedPref().putString("TXT_CONFIG", getGson().toJson(result.txtConfig));
        getSharedPref().putString("SYS_IDS", getGson().toJson(result.sysIds));
        getSharedPref().putString("RANK_CONFIG", getGson().toJson(result.rankConfig));
        getSharedPref().putString("ROOM_INFO", getGson().toJson(result.roomInfo));
        getSharedPref().putString("ROOM_USER_INFO", getGson().toJson(result.userInfo));
        getSharedPref().putString("FIRST_RECHARGE", getGson().toJson(result.firstRechargeBag));
        getSharedPref().putString("BANNER_CONFIG", getGson().toJson(result.banners));
        getSharedPref().putString("PROP_CONFIG", getGson().toJson(result.propEntrance));
        getSharedPref().putString("ROOM_SERVER", getGson().toJson(result.veroomServer));
        getSharedPref().putString("LOCAL_SERVER", getGson().toJson(result.server));
        getSharedPref().putString("POINTS_PROP_CONFIG", getGson().toJson(result.pointsEntrance));
    }

    /**
     * roomServer and localServer are set by saveAppConfig or otherwise loaded once from their
     * keys; clear() does not reset them.
     */
    public ServerBean getRoomServer() {
        if (roomServer == null) {
            roomServer = getGson().fromJson(getSharedPref().getString("ROOM_SERVER", ""), ServerBean.class);
        }
        return roomServer;
    }

    public ServerBean getLocalServer() {
        if (localServer == null) {
            localServer = getGson().fromJson(getSharedPref().getString("LOCAL_SERVER", ""), ServerBean.class);
        }
        return localServer;
    }

    /**
     * Parsed again on every call, so each call returns a new object, or null if nothing was saved.
     */
    public AppConfigResult getAppConfig() {
        return getGson().fromJson(getSharedPref().getString("APP_CONFIG", ""), AppConfigResult.class);
    }

    public FirstRechargeBean getFirstRecharge() {
        return getGson().fromJson(getSharedPref().getString("FIRST_RECHARGE", ""), FirstRechargeBean.class);
    }

    /**
     * Writing an empty string makes getFirstRecharge return null until the next saveAppConfig.
     */
    public void clearFirstRecharge() {
        getSharedPref().putString("FIRST_RECHARGE", "");
    }

    /**
     * Like getPointsPropConfig, this parses on every call and keeps no in-memory copy.
     */
    public List<PropConfigBean> getPropConfig() {
        return getGson().fromJson(getSharedPref().getString("PROP_CONFIG", ""), new TypeToken<List<PropConfigBean>>() {
        }.getType());
    }

    public List<PropConfigBean> getPointsPropConfig() {
        return getGson().fromJson(getSharedPref().getString("POINTS_PROP_CONFIG", ""), new TypeToken<List<PropConfigBean>>() {
        }.getType());
    }

    public List<ActivityBannerBean> getBanners(String key) {
        // The whole banner map is parsed once and kept, so later lookups hit memory. A missing map
        // or key yields a fresh empty list. A found key returns the cached list itself, so changes
        // made by the caller persist in memory.
        if (bannerConfigs == null) {
            bannerConfigs = getGson().fromJson(getSharedPref().getString("BANNER_CONFIG", ""), new TypeToken<Map<String, List<ActivityBannerBean>>>() {
            }.getType());
        }
        if (bannerConfigs != null && bannerConfigs.containsKey(key)) {
            return bannerConfigs.get(key);
        }
        return new ArrayList<>();
    }

    public RoomInfoBean getRoomInfo() {
        if (roomInfo == null) {
            roomInfo = getGson().fromJson(getSharedPref().getString("ROOM_INFO", ""), RoomInfoBean.class);
        }
        return roomInfo;
    }

    public UserInfoBean getRoomUserInfo() {
        if (roomUserInfo == null) {
            roomUserInfo = getGson().fromJson(getSharedPref().getString("ROOM_USER_INFO", ""), UserInfoBean.class);
        }
        return roomUserInfo;
    }

    /**
     * Null is ignored. The listener is told before the JSON is written, and it runs on the
     * caller's thread.
     */
    public void setRoomInfo(RoomInfoBean roomInfoBean) {
        if (roomInfoBean == null) {
            return;
        }
        roomInfo = roomInfoBean;
        if (roomInfoCallback != null) {
            roomInfoCallback.onCallBack(roomInfoBean);
        }
        getSharedPref().putString("ROOM_INFO", getGson().toJson(roomInfoBean));
    }

    /**
     * There is one listener slot: this replaces any earlier listener, and passing null stops
     * notifications.
     */
    public void setRoomInfoCallback(ResultCallback<RoomInfoBean> roomInfoCallback) {
        this.roomInfoCallback = roomInfoCallback;
    }

    /**
     * Returns null when no RANK_CONFIG has been stored, since fromJson yields null.
     */
    public RankConfigBean getRankConfig(int position) {
        // Linear scan returning the first entry whose position matches, e.g. position 2 over
        // positions [1, 2, 2] returns the first 2. An empty list or no match also gives null.
        if (rankConfigs == null) {
            rankConfigs = getGson().fromJson(getSharedPref().getString("RANK_CONFIG", ""), new TypeToken<List<RankConfigBean>>() {
            }.getType());
        }
        int size = rankConfigs == null ? 0 : rankConfigs.size();
        for (int i = 0; i < size; i++) {
            RankConfigBean bean = rankConfigs.get(i);
            if (position == bean.position) {
                return bean;
            }
        }
        return null;
    }

    public UserInfoBean getCustomer() {
        if (customer == null) {
            customer = getGson().fromJson(getSharedPref().getString("CUSTOMER", ""), UserInfoBean.class);
        }
        return customer;
    }

    public TxtConfig getTxtConfig() {
        if (txtConfig == null) {
            txtConfig = getGson().fromJson(getSharedPref().getString("TXT_CONFIG", ""), TxtConfig.class);
        }
        return txtConfig;
    }

    public void setCountryList(List<String> countries) {
        countryList = countries;
        getSharedPref().putString("COUNTRY_LIST", getGson().toJson(countries));
    }

    public List<String> getCountryList() {
        // An empty list counts as not loaded, so after an empty list has been stored each call
        // parses "[]" again.
        if (countryList == null || countryList.size() == 0) {
            countryList = getGson().fromJson(getSharedPref().getString("COUNTRY_LIST", ""), new TypeToken<List<String>>() {
            }.getType());
        }
        return countryList;
    }

    public void setSchemeList(List<String> list) {
        schemeList = list;
        getSharedPref().putString("SCHEME_LIST", getGson().toJson(list));
    }

    public List<String> getSchemeList() {
        if (schemeList == null || schemeList.size() == 0) {
            schemeList = getGson().fromJson(getSharedPref().getString("SCHEME_LIST", ""), new TypeToken<List<String>>() {
            }.getType());
        }
        return schemeList;
    }

    /**
     * Only resets in-memory fields. countryList, schemeList, selectedSongs, the two servers and
     * switchConfig stay cached, and nothing in SharedPref is removed.
     */
    public void clear() {
        sysIds = null;
        roomInfo = null;
        customer = null;
        roomUserInfo = null;
        txtConfig = null;
        if (rankConfigs != null) {
            rankConfigs.clear();
            rankConfigs = null;
        }
        if (bannerConfigs != null) {
            bannerConfigs.clear();
            bannerConfigs = null;
        }
    }

    public boolean isSysId(String uid) {
        if (sysIds == null) {
            // Gson decodes the stored JSON array straight into a primitive long array.
            sysIds = getGson().fromJson(getSharedPref().getString("SYS_IDS", ""), new TypeToken<long[]>() {
            }.getType());
        }
        if (sysIds != null) {
            // Ids are compared as decimal strings, e.g. sys id 10001 matches uid "10001" but not
            // "010001".
            for (long sysId : sysIds) {
                if (String.valueOf(sysId).equals(uid)) {
                    return true;
                }
            }
        }
        // Falls through to the customer, so the customer's own uid also returns true, which is the
        // same test isCurrentUser makes.
        UserInfoBean customer = getCustomer();
        return customer != null && TextUtils.equals(String.valueOf(customer.userid), uid);
    }

    public boolean isCurrentUser(String uid) {
        UserInfoBean customer = getCustomer();
        return customer != null && TextUtils.equals(String.valueOf(customer.userid), uid);
    }

    public void setSelectedSongs(List<LocalSongBean> songs) {
        selectedSongs = songs;
        // Null or empty is stored as an empty string rather than "[]", so the getter reads it back
        // as null and substitutes a new list.
        if (songs != null && songs.size() > 0) {
            getSharedPref().putString("SELECT_SONG_LIST", getGson().toJson(songs));
        } else {
            getSharedPref().putString("SELECT_SONG_LIST", "");
        }

    }

    public List<LocalSongBean> getSelectedSongs() {
        // Reloads when the field is empty, then replaces a null result with a new ArrayList, so
        // callers never get null.
        if (selectedSongs == null || selectedSongs.isEmpty()) {
            selectedSongs = getGson().fromJson(getSharedPref().getString("SELECT_SONG_LIST", ""), new TypeToken<List<LocalSongBean>>() {
            }.getType());
        }
        if (selectedSongs == null) {
            selectedSongs = new ArrayList<>();
        }
        return selectedSongs;
    }

    public void saveAdConfig(AdResult adResult) {
        getSharedPref().putString("AD_CONFIG", getGson().toJson(adResult));
    }

    public AdResult getAdConfig() {
        return getGson().fromJson(getSharedPref().getString("AD_CONFIG", ""), AdResult.class);
    }

    public void setSwitchConfig(SwitchResult switchConfig) {
        this.switchConfig = switchConfig;
        getSharedPref().putString("SWITCH_CONFIG", getGson().toJson(switchConfig));
    }

    public SwitchResult getSwitchConfig() {
        // Skips parsing when nothing is stored, leaving the field null.
        if (switchConfig == null) {
            String result = getSharedPref().getString("SWITCH_CONFIG", "");
            if (!TextUtils.isEmpty(result)) {
                switchConfig = getGson().fromJson(result, SwitchResult.class);
            }
        }
        return switchConfig;
    }

    /**
     * Reads the field directly without loading from SharedPref. Until setSwitchConfig or
     * getSwitchConfig has filled it, each of these three checks answers true.
     */
    public boolean isCarAnimEnabled() {
        return switchConfig == null || switchConfig.carAnim();
    }

    public boolean isGiftAnimEnabled() {
        return switchConfig == null || switchConfig.giftAnim();
    }

    public boolean isGiftBannerEnabled() {
        return switchConfig == null || switchConfig.giftBanner();
    }
}
