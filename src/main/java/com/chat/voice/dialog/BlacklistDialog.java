/*
 * Lists the room's blacklisted users in a bottom sheet with pull-to-refresh and paged load-more,
 * and lets a row be removed after confirmation. setKeyword stores the query and loads page 1, and
 * the dialog is shown only after the first successful response that carries data. Refresh and
 * load-more share page and hasMore: a refresh resets page to 1, and a load-more advances it only
 * while hasMore is true. A removal calls deleteBlacklistUser and, on success, drops the row from
 * the adapter.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.api.ApiClient;
import com.chat.common.bean.BlackBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogBlacklistBinding;
import com.chat.voice.databinding.ItemBlackRoomBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class BlacklistDialog extends BaseBindingDialog<DialogBlacklistBinding, String> {
    /**
     * The page last requested; it starts at 0 and becomes 1 on the first refresh.
     */
    private int page;
    /**
     * Updated from each successful response; when it is false, load-more returns without making a
     * request.
     */
    private boolean hasMore = true;
    /**
     * Sent with every page request, so all pages follow the same query until setKeyword changes
     * it.
     */
    private String keyword;
    private BlacklistAdapter adapter;

    public BlacklistDialog(Activity context) {
        super(context);
        setupBottomDialog();
        setDefaultHeight();
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        int radius = CommonUtils.dp2px(20);
        // only the top corners are rounded
        binding.llBg.setBackground(
                GradientUtils.createSolidCornerRadii(
                        Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));

        binding.blackRl.setOnRefreshListener(this::onRefresh);
        binding.blackRl.setOnLoadMoreListener(this::onLoadMore);


        // Starts empty; the first successful refresh fills it through setNewData.
        adapter = new BlacklistAdapter(activity, null);
        binding.blackRv.setAdapter(adapter);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * Example: after a refresh page is 1, and two load-mores request pages 2 and 3. If page 3
     * fails, page drops back to 2, so the next load-more asks for 3 again.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            if (hasMore) {
                page++;
            } else {
                return;
            }
        }

        ApiClient.getService().getRoomBlacklist(keyword, page)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseModel<ListDataResult<BlackBean>>) o);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed refresh keeps page at 1 and leaves the rows already shown.
                        if (refresh) {
                            binding.blackRl.finishRefresh();
                        } else {
                            // A failed load-more rolls the page counter back.
                            page--;
                            binding.blackRl.finishLoadMore();
                        }
                    }

                    public void handleResult(BaseModel<ListDataResult<BlackBean>> model) {
                        if (null != model && null != model.data) {
                            hasMore = model.data.hasMore();
                            if (refresh) {
                                // A refresh replaces the list and a load-more appends to it.
                                adapter.setNewData(model.data.pageData);
                                binding.blackRl.finishRefresh();
                            } else {
                                adapter.addData(model.data.pageData);
                            }

                            // This also runs after a refresh, so a first page with hasMore false
                            // marks load-more as having no more data right away.
                            if (hasMore) {
                                binding.blackRl.finishLoadMore();
                            } else {
                                binding.blackRl.finishLoadMoreWithNoMoreData();
                            }

                            // Opens the dialog only once; later loads update it in place.
                            if (!isShowing())
                                showDialog();
                        }
                    }

                });
    }

    /**
     * Entry point: the dialog appears only if this first load succeeds with data.
     */
    public void setKeyword(String key) {
        keyword = key;
        loadData(true);
    }

    /**
     * Static, so it holds no reference to the dialog. mContext is cast to Activity for the
     * confirmation dialog, so the adapter must be built with an Activity, as the dialog does.
     */
    static class BlacklistAdapter extends BaseVbAdapter<ItemBlackRoomBinding, BlackBean> {

        public BlacklistAdapter(Context context, List<BlackBean> data) {
            super(context, R.layout.item_black_room, data);
        }

        @Override
        protected void convert(ItemBlackRoomBinding binding, BlackBean item, int position) {
            ILFactory.getLoader().loadCircleSkipMemory(item.avatar, binding.ivBlackHead);
            binding.tvBlackInfo.setText(item.getInfo());
            // The listener captures this row's item; position is passed along, but the removal
            // looks the item up again.
            binding.ivBlackRemove.setOnClickListener(view -> onRemoveClick(item, position, view));
        }

        private void onRemoveClick(BlackBean item, int position, View view) {
            CommonTwoBtnDialog
                    .create((Activity) mContext)
                    .setHint(mContext.getString(R.string.HU_APP_KEY_983))
                    .setSureListener(v -> removeItem(item, position, v))
                    .showDialog();
        }

        /**
         * Only a successful response removes the row; on failure the row stays. Looking the row up
         * by item rather than by position finds the right row even when earlier rows were removed
         * in the meantime.
         */
        private void removeItem(BlackBean item, int position, View view) {
            ApiClient.getService().deleteBlacklistUser(item.id)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            handleRemoved((BaseModel<Object>) o);
                        }

                        @Override
                        protected void onFail(NetError error) {
                        }

                        public void handleRemoved(BaseModel<Object> model) {
                            // Removes the row by looking up the item's current index.
                            int index = getData().indexOf(item);
                            if (index >= 0) {
                                remove(index);
                            }
                        }

                    });
        }
    }
}
