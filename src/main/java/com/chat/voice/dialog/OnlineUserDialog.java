/*
 * Bottom sheet that lists online users page by page. Pull-to-refresh, the refresh icon and the
 * load-more gesture all go through notifyRefresh. That asks the owner, through the refresh
 * callback, for either a first page (true) or the next page (false). The owner answers with
 * showUsers, which replaces or appends the page and settles the refresh layout. hasMore is set by
 * each showUsers call and decides whether later load-more requests are forwarded.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chat.common.bean.ListItemBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomOnlineUserBinding;
import com.chat.voice.ui.adapter.OnlineUserAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class OnlineUserDialog extends BaseDialog {
    private DialogRoomOnlineUserBinding binding;
    /**
     * Starts true so a load-more request is forwarded even before the first showUsers call.
     */
    private boolean hasMore = true;
    private OnlineUserAdapter onlineUserAdapter;
    private ResultCallback<Boolean> refreshCallback;

    public OnlineUserDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
        setDefaultHeight();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogRoomOnlineUserBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        int round = CommonUtils.dpToPx(15);
        float radius = round;
        // only the top corners are rounded
        binding.llTop.setBackground(GradientUtils.createSolidCornerRadii(
                Color.WHITE,
                new float[]{radius, radius, radius, radius, 0.0F, 0.0F, 0.0F, 0.0F}
        ));

        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
        binding.ivRefresh.setOnClickListener(v -> onRefreshClick(v));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        onlineUserAdapter = new OnlineUserAdapter(null);
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycleView.setAdapter(onlineUserAdapter);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onRefreshClick(View view) {
        notifyRefresh(true);
    }


    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        notifyRefresh(true);
    }

    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        notifyRefresh(false);
    }

    /**
     * refresh picks replace versus append, and loadMore says whether another page exists. Example:
     * showUsers(false, false, page) appends the page and marks the list as having no more data, so
     * load-more gestures are dropped until the next refresh. A null list still updates hasMore and
     * shows the dialog, but it leaves the adapter and the refresh indicators as they were.
     */
    public void showUsers(boolean refresh, boolean loadMore, List<ListItemBean> list) {
        hasMore = loadMore;
        if (list != null) {
            if (refresh) {
                binding.refreshLayout.finishRefresh();
                onlineUserAdapter.setNewData(list);
            } else {
                onlineUserAdapter.addData(list);
            }
            if (loadMore) {
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // The guard keeps later pages from calling showDialog again while the sheet is already
        // open.
        if (!isShowing()) {
            showDialog();
        }
    }

    public void setRefreshCallback(ResultCallback<Boolean> callback) {
        this.refreshCallback = callback;
    }

    /**
     * Refresh requests always pass, and load-more requests pass only while hasMore is true.
     * Nothing happens if no callback has been set.
     */
    private void notifyRefresh(boolean refresh) {
        if (refresh || hasMore) {
            if (refreshCallback != null) {
                refreshCallback.onCallBack(refresh);
            }
        }

    }

}
