/*
 * Holds one shared user list made of the main list followed by the extra list, and tells tag-keyed
 * callbacks the new total each time it changes. updateMainUsers and updateExtraUsers each replace
 * one part and rebuild the total from both parts. setUsers replaces the total directly without
 * changing the stored parts. Incoming lists are copied into the manager's own lists.
 */
package com.chat.common.helper;

import com.chat.common.bean.UserBean;
import com.chat.common.listener.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户列表管理
 * 总列表由主列表和额外列表组成
 */
public class UserListManager {

    private static UserListManager instance;
    private final List<UserBean> users = new ArrayList<>();
    private final List<UserBean> mainUsers = new ArrayList<>();
    private final List<UserBean> extraUsers = new ArrayList<>();
    private final Map<String, ResultCallback<Integer>> callbacks = new HashMap<>();

    public static UserListManager getInstance() {
        if (instance == null) {
            instance = new UserListManager();
        }
        return instance;
    }

    private UserListManager() {

    }

    /**
     * Returns the live internal list, so later updates change what the caller holds.
     */
    public List<UserBean> getUsers() {
        return users;
    }

    public int getUserCount() {
        return users.size();
    }

    /**
     * A second callback registered under the same tag replaces the first.
     */
    public void addCallback(String tag, ResultCallback<Integer> callback) {
        callbacks.put(tag, callback);
    }

    public void removeCallback(String tag) {
        callbacks.remove(tag);
    }

    public void clearCallbacks() {
        callbacks.clear();
    }

    /**
     * 更新主列表
     */
    public void updateMainUsers(List<UserBean> mainUsers) {
        // null is ignored, while an empty list clears the main part.
        if (mainUsers == null) return;
        this.mainUsers.clear();
        this.mainUsers.addAll(mainUsers);
        // The total is rebuilt in main-then-extra order: 3 main and 2 extra users give a total of
        // 5, with the main users first.
        users.clear();
        users.addAll(mainUsers);
        users.addAll(extraUsers);
        if (!callbacks.isEmpty()) {
            for (ResultCallback<Integer> callback : callbacks.values()) {
                if (callback != null) {
                    // Each callback receives the new total count, not the list itself.
                    callback.onCallBack(getUserCount());
                }
            }
        }
    }

    /**
     * Overwrites only the total. The next updateMainUsers or updateExtraUsers rebuilds it from the
     * stored parts and discards what was set here.
     */
    public void setUsers(List<UserBean> users) {
        if (users == null) return;
        this.users.clear();
        this.users.addAll(users);
        if (!callbacks.isEmpty()) {
            for (ResultCallback<Integer> callback : callbacks.values()) {
                if (callback != null) {
                    callback.onCallBack(getUserCount());
                }
            }
        }
    }

    /**
     * 更新额外列表
     */
    public void updateExtraUsers(List<UserBean> extraUsers) {
        if (extraUsers == null) return;
        this.extraUsers.clear();
        this.extraUsers.addAll(extraUsers);
        users.clear();
        users.addAll(mainUsers);
        users.addAll(extraUsers);
        if (!callbacks.isEmpty()) {
            for (ResultCallback<Integer> callback : callbacks.values()) {
                if (callback != null) {
                    callback.onCallBack(getUserCount());
                }
            }
        }
    }


}
