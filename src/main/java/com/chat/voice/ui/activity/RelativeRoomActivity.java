/*
 * Lists the rooms related to the user given by the "USER_ID" extra, using the RecycleViewActivity
 * base with a vertical linear layout and a RoomListAdapter.
 */
package com.chat.voice.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.MenuListBean;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.ui.adapter.RecycleViewAdapter;
import com.chat.voice.ui.adapter.RoomListAdapter;

import java.util.HashMap;
import java.util.Map;

public class RelativeRoomActivity extends RecycleViewActivity {

    private String userId;

    @Override
    protected RecycleViewAdapter getAdapter() {
        RoomListAdapter adapter = new RoomListAdapter(screenWidth, null);
        adapter.setCurrentUserId(userId);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // The title is set here because the base hides the title view before it calls this method.
        setCenterTitle(getString(R.string.HU_APP_KEY_354));

        userId = getIntent().getStringExtra("USER_ID");

        return new LinearLayoutManager(context);
    }

    @Override
    protected MenuListBean getParamsBean() {
        MenuListBean bean = new MenuListBean();
        bean.module = "veroom";
        bean.type = 4;

        Map<String, String> map = new HashMap<>();
        map.put("targetUserid", userId);
        bean.mixData = App.getGson().toJson(map);
        return bean;
    }
}
