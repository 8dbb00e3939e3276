/*
 * Supplies the base list screen with a BlackListAdapter, a vertical layout and the personal-list
 * request. The adapter's unblock action is passed to the base presenter's deleteItem with the
 * user's id.
 */
package com.chat.voice.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.MenuListBean;
import com.chat.voice.R;
import com.chat.voice.ui.adapter.BlackListAdapter;
import com.chat.voice.ui.adapter.RecycleViewAdapter;

/**
 * The users the account has blocked; unblocking removes the row and tells the server.
 */
public class BlackListActivity extends RecycleViewActivity {

    @Override
    protected RecycleViewAdapter getAdapter() {
        // Starts without rows; the base class fills it from the request below.
        BlackListAdapter adapter = new BlackListAdapter(null);
        // Only the user id is passed on; the presenter's deleteItem does the rest.
        adapter.setListener(userId -> getP().deleteItem(userId));
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        setCenterTitle(R.string.black_list);
        return new LinearLayoutManager(context);
    }

    /**
     * The block list is the personal relation list of type 4, after visitors, fans and follows.
     */
    @Override
    protected MenuListBean getParamsBean() {
        return new MenuListBean("", "personal", 4);
    }
}
