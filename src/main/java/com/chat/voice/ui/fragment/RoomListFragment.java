/*
 * Shows the home room list for one menu entry, as a single column or as a two-column staggered
 * grid. The layout choice is kept in SharedPref under "ROOM_STYLE". Refresh and load-more go
 * through getList to RoomListPresenter, and listData merges each result into the adapter. For the
 * "about me" entry, a header row at position 0 holds the user's own room from ConfigStore and is
 * updated through a ConfigStore callback. For the popular entry, the last refreshed list is cached
 * as JSON under "ROOM_HOT" and shown at startup, and an enter-room callback picks a room from the
 * list.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.adapter.BaseAdapter;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.EmptyViewFactory;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRoomListBinding;
import com.chat.voice.link.RoomManager;
import com.chat.voice.ui.adapter.RoomListGridAdapter;
import com.chat.voice.ui.adapter.RoomListLinearAdapter;
import com.chat.voice.ui.presenter.RoomListPresenter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** @describe 主页房间列表 */
public class RoomListFragment extends XFragment<RoomListPresenter> {
    private BaseAdapter<ListItemBean> listAdapter;
    private FragmentRoomListBinding binding;
    private boolean hasMore = true;
    /**
     * One-based page index: reset to 1 on refresh and incremented on each allowed load-more.
     */
    private int page;
    private MenuListBean bean;
    /**
     * Header row for the "about me" entry. It is built in initData and put back at index 0 by
     * every refreshed result in listData.
     */
    private ListItemBean itemBean;
    /**
     * Created on the first getRoomItem call and reused after that.
     */
    private Random random;

    /**
     * isResume set to true stops initData from starting the first load for the popular entry.
     */
    public static RoomListFragment getInstance(MenuListBean bean, boolean isResume) {
        RoomListFragment fragment = new RoomListFragment();
        Bundle args = new Bundle();
        args.putParcelable("PARCELABLE", bean);
        args.putBoolean("BOOLEAN", isResume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentRoomListBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Does nothing until the view binding and the menu bean exist. Otherwise it scrolls to the top
     * and starts the layout's refresh, which reloads through the refresh listener set in initData.
     */
    @Override
    public void onRefresh() {
        if (null != binding && null != bean) {
            binding.recycleView.scrollToPosition(0);
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * A list of at most one row counts as empty, which covers the case where only the "about me"
     * header is present. A list with one real room also reports empty.
     */
    public boolean isEmpty() {
        return listAdapter == null || listAdapter.getData().size() <= 1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (null != getArguments()) {
            bean = getArguments().getParcelable("PARCELABLE");
            boolean isResume = getArguments().getBoolean("BOOLEAN");
            binding.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true, bean));
            binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false, bean));
            // Only the popular entry loads at once, and only when not resumed. Other entries wait
            // for a refresh.
            if (!isResume && bean.isPopular()) {
                getList(true, bean);
            }
        }
        List<ListItemBean> data = new ArrayList<>();
        if (bean.isRoomAboutMe()) {
            RoomInfoBean infoBean = ConfigStore.getInstance().getRoomInfo();
            UserInfoBean userInfo = ConfigStore.getInstance().getRoomUserInfo();
            // The header row is added even when no stored room has an id; in that case it carries
            // no room or user info.
            itemBean = new ListItemBean(true);
            if (null != infoBean && !TextUtils.isEmpty(infoBean.roomid)) {
                itemBean.roomInfo = infoBean;
                itemBean.userInfo = userInfo;
            }
            data.add(itemBean);
            // Writes the new room info into whatever row sits at position 0 and redraws only that
            // row. For this entry, refresh keeps the header at position 0.
            ConfigStore.getInstance().setRoomInfoCallback(r -> {
                List<ListItemBean> newData = listAdapter.getData();
                if (newData.size() > 0) {
                    ListItemBean item = newData.get(0);
                    item.roomInfo = r;
                    item.userInfo = userInfo;
                    listAdapter.notifyItemChanged(0);
                }
            });
        }
        // switchStyle creates listAdapter, so it must run before setEmptyView. The default style
        // is linear.
        switchStyle(SharedPref.getInstance(context).getBoolean("ROOM_STYLE", true), data);
        listAdapter.setEmptyView(EmptyViewFactory.createEmptyView(context, ""));
        if (bean.isPopular()) {
            // If the user is already in a room, that room is entered again. Otherwise the first
            // listed room with at most 5 online is chosen, and if none qualifies, an empty id is
            // passed. Example: rooms with 12, 3 and 4 online lead to the second room.
            ChatViewHelper.setEnterRoomCallback(source -> {
                String roomId = RoomManager.getInstance().getRoomId();
                if (TextUtils.isEmpty(roomId)) {
                    List<ListItemBean> listData = listAdapter.getData();
                    int size = listData.size();
                    for (int i = 0; i < size; i++) {
                        if (null != listData.get(i).roomInfo && listData.get(i).roomInfo.onlineNum <= 5) {
                            ChatFacade.enterRoom(listData.get(i).roomInfo.roomid, source);
                            return;
                        }
                    }
                    ChatFacade.enterRoom("", source);
                } else {
                    ChatFacade.enterRoom(roomId, source);
                }
            });
            // The cached list is shown through listData as a refresh with more pages, which also
            // writes the same list back to the cache.
            String data1 = SharedPref.getInstance(context).getString("ROOM_HOT", "");
            if (!TextUtils.isEmpty(data1)) {
                List<ListItemBean> ls = App.getGson().fromJson(data1, new TypeToken<List<ListItemBean>>() {
                }.getType());
                listData(true, true, ls);
            }
        }
    }

    /**
     * Rebuilds the adapter for the chosen layout. A null data list reuses the current adapter's
     * rows, so items survive a style switch. The choice is saved even when there is no view
     * binding.
     */
    public void switchStyle(boolean isLinear, List<ListItemBean> data) {
        if (null != binding) {
            if (isLinear) {
                binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
                listAdapter = new RoomListLinearAdapter(context, null == data ? listAdapter.getData() : data);
            } else {
                binding.recycleView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                listAdapter = new RoomListGridAdapter(context, null == data ? listAdapter.getData() : data);
            }
            binding.recycleView.setAdapter(listAdapter);
        }
        SharedPref.getInstance(context).putBoolean("ROOM_STYLE", isLinear);
    }

    /**
     * Picks a random row, which may be the "about me" header. Returns null when there is no
     * adapter or the list is empty.
     */
    public ListItemBean getRoomItem() {
        if (null != listAdapter && listAdapter.getData().size() > 0) {
            if (null == random) {
                random = new Random();
            }
            return listAdapter.getItem(random.nextInt(listAdapter.getData().size()));
        }
        return null;
    }

    public void refresh() {
        if (null != bean) {
            getList(true, bean);
        }
    }

    private void getList(boolean refresh, MenuListBean bean) {
        if (refresh) {
            binding.refreshLayout.finishRefresh();
            this.page = 1;
            // On refresh of the "about me" entry, room info is requested only while the header has
            // no room id.
            if (bean.isRoomAboutMe() && (null == itemBean || TextUtils.isEmpty(itemBean.getRoomId()))) {
                getP().loadRoomInfo();
            }
        } else {
            if (!hasMore) {
                return;
            }
            binding.refreshLayout.finishLoadMore();
            this.page++;
        }
        getP().loadRoomList(refresh, page, bean);
    }

    @Override
    public RoomListPresenter newP() {
        return new RoomListPresenter();
    }

    /**
     * On refresh, the header is put back at index 0. Then the hot-game list of the first row that
     * has one moves into a new row inserted right after it. Example: [header, A(games), B] becomes
     * [header, A, G, B], where G holds A's games and A's list is cleared. The loop stops after the
     * first insert, so the shifted indexes never matter.
     */
    public void listData(boolean refresh, boolean hasMore, List<ListItemBean> data) {
        this.hasMore = hasMore;
        if (refresh) {
            binding.refreshLayout.finishRefresh();
            if (null != data) {
                if (bean.isRoomAboutMe() && null != itemBean) {
                    data.add(0, itemBean);
                }
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    ListItemBean itemBean = data.get(i);
                    if (null != itemBean.hotGame && itemBean.hotGame.size() > 0) {
                        ListItemBean item = new ListItemBean();
                        item.hotGame = itemBean.hotGame;
                        itemBean.hotGame = null;
                        data.add(i + 1, item);
                        break;
                    }
                }
            }
            listAdapter.setNewData(data);
            if (bean.isPopular()) {
                // Only the popular entry refreshes the startup cache read in initData.
                SharedPref.getInstance(context).putString("ROOM_HOT", App.getGson().toJson(data));
            }
        } else {
            // Load-more keeps only rows whose room id matches no row already in the adapter, so a
            // room that repeats across pages is listed once.
            List<ListItemBean> list = new ArrayList<>();
            if (null != data) {
                boolean isIn;
                List<ListItemBean> oldData = listAdapter.getData();
                for (ListItemBean create : data) {
                    isIn = false;
                    for (ListItemBean bean : oldData) {
                        if (TextUtils.equals(bean.getRoomId(), create.getRoomId())) {
                            isIn = true;
                            break;
                        }
                    }
                    if (!isIn) {
                        list.add(create);
                    }
                }
                listAdapter.addData(list);
            }
        }
        if (hasMore) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_list;
    }
}
