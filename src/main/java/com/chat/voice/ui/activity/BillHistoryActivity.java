/*
 * A RecycleViewActivity that supplies the adapter, the layout manager and the list request. The
 * base class drives loading with the bill request from getParamsBean.
 */
package com.chat.voice.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.MenuListBean;
import com.chat.voice.R;
import com.chat.voice.ui.adapter.BillHistoryAdapter;
import com.chat.voice.ui.adapter.RecycleViewAdapter;

/**
 * The account's bill, one currency per screen: the "TYPE" extra is 1 for stars, 2 for diamonds
 * and 3 for free coins, and picks both the list asked for and the rows' icon and colour.
 */
public class BillHistoryActivity extends RecycleViewActivity {
    private int type;

    @Override
    protected RecycleViewAdapter getAdapter() {
        // type is already read here; null starts the adapter with no rows until the base class
        // loads them.
        return new BillHistoryAdapter(type, null);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        setCenterTitle(R.string.bill_history);
        // Read here because the base class calls getLayoutManager before getAdapter.
        type = getIntent().getIntExtra("TYPE", 2);
        return new LinearLayoutManager(context);
    }

    @Override
    protected MenuListBean getParamsBean() {
        // The type is the request's parameter, so each currency asks for its own bill.
        return new MenuListBean("", "bill", type);
    }
}
