/*
 * Shows a paged list of game records in a pull-to-refresh list, picking one of three row adapters
 * from the "ID" intent extra. Refresh and load-more gestures both go through getList, which sets
 * the page number and asks the presenter for that page. The presenter answers through listData,
 * which replaces or appends rows and tells the refresh layout whether more pages remain. The two
 * adapters built on the item_ferris_wheel_record layout give every row its own nested adapter for
 * that row's mine list, while the lucky-pan adapter only fills an icon, a description and a time.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityListBinding;
import com.chat.voice.databinding.ItemFerrisWheelRecordBinding;
import com.chat.voice.databinding.ItemLuckyPanGameRecordBinding;
import com.chat.voice.databinding.ItemWheelFruitBinding;
import com.chat.voice.ui.presenter.GameRecordPresenter;

import java.util.List;

public class GameRecordActivity extends BaseActivity<ActivityListBinding, GameRecordPresenter> {
    /**
     * Record kind read from the "ID" extra; it picks the adapter once and is passed unchanged with
     * every presenter request.
     */
    private String       module;
    /**
     * Starts true so a load-more before any response is allowed; listData overwrites it with each
     * response's value.
     */
    private boolean      hasMore = true;
    /**
     * One-based page index; stays 0 until the first getList(true) sets it to 1.
     */
    private int          page;
    private BaseVbAdapter recordAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        module = getIntent().getStringExtra("ID");
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Refresh restarts at page 1, while load-more moves to the next page.
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));
        // Only "drawRecord" and "racingRecord" are matched; any other value, including a missing
        // extra (null), falls through to the ferris wheel adapter.
        if (TextUtils.equals(module, "drawRecord")) {
            recordAdapter = new LuckyPanRecordAdapter(context);
        } else if (TextUtils.equals(module, "racingRecord")) {
            // RES_NAME names the resource folder that both racing adapters pass to
            // ResourceUrls.getResourceUrl for car images; it is null if the extra is absent.
            String resName = getIntent().getStringExtra("RES_NAME");
            recordAdapter = new RacingRecordAdapter(context, resName);
        } else {
            recordAdapter = new FerrisWheelRecordAdapter(context);
        }
        vb.recycleView.setAdapter(recordAdapter);
        // First load, done as a refresh so page starts at 1 and listData replaces rather than
        // appends.
        getList(true);
    }

    /**
     * Chooses the page for the next request. Example: after pages 1 and 2 arrive with hasMore
     * true, a load-more sets page to 3; if the last response had hasMore false, load-more returns
     * without a request and page stays as it was.
     */
    private void getList(boolean refresh) {
        if (refresh) {
            page = 1;
            // The refresh indicator is closed as soon as the request is issued, not when listData
            // receives the rows.
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) {
                // No request is sent here; listData already put the footer in its no-more-data
                // state when hasMore turned false.
                return;
            }
            // The page is advanced before the request, so the presenter is asked for the page
            // after the last one requested.
            page++;
        }
        getP().loadGameRecord(module, page);
    }

    /**
     * Presenter callback carrying one page of rows. refresh picks replace versus append, and
     * hasMore is kept for the next getList(false) and also sets the footer: finishLoadMore keeps
     * paging open, finishLoadMoreWithNoMoreData marks the end.
     */
    public void listData(boolean refresh, boolean hasMore, List<ListBean> data) {
        this.hasMore = hasMore;
        if (refresh) {
            recordAdapter.setNewData(data);
        } else {
            recordAdapter.addData(data);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    /**
     * Row binder used for "drawRecord": a network icon, the item's value text and a time taken
     * from item.date.
     */
    private static class LuckyPanRecordAdapter extends BaseVbAdapter<ItemLuckyPanGameRecordBinding, ListBean> {

        public LuckyPanRecordAdapter(Context context) {
            super(context, R.layout.item_lucky_pan_game_record);
        }

        @Override
        protected void convert(ItemLuckyPanGameRecordBinding binding, ListBean item, int position) {
            bindItem(binding, item, position);
        }

        protected void bindItem(ItemLuckyPanGameRecordBinding vb, ListBean item, int position) {
            ILFactory.getLoader().loadNet(vb.ivRecordIcon, item.icon, ILoader.Options.defaultCenterOptions());
            vb.tvDesc.setText(item.value);
            // item.date is scaled by 1000 in long arithmetic before formatting; e.g. 1,700,000,000
            // becomes 1,700,000,000,000, which is past the int range.
            vb.tvTime.setText(CommonUtils.formatTime(item.date * 1000L));
        }
    }

    /**
     * Row binder used for "racingRecord"; it shares the ferris wheel row layout but loads images
     * by item.car from the resName folder.
     */
    private static class RacingRecordAdapter extends BaseVbAdapter<ItemFerrisWheelRecordBinding, ListBean> {
        /**
         * Kept so each row's nested adapter can load its car images from the same folder.
         */
        private final String resName;

        public RacingRecordAdapter(Context context, String resName) {
            super(context, R.layout.item_ferris_wheel_record);
            this.resName = resName;
        }

        @Override
        protected void convert(ItemFerrisWheelRecordBinding binding, ListBean item, int position) {
            bindItem(binding, item, position);
        }

        protected void bindItem(ItemFerrisWheelRecordBinding vb, ListBean item, int position) {
            // File name is item.car plus ".png"; for example, car value 3 gives "3.png", resolved
            // against resName.
            ILFactory.getLoader().loadNet(vb.ivFruit, ResourceUrls.getResourceUrl(item.car + ".png", resName), ILoader.Options.defaultCenterOptions());
            // Any positive reward shows the win block with the amount; zero or negative shows the
            // lose label. Both visibilities are set on every bind because recycled rows may still
            // hold the other state.
            if (item.reward > 0) {
                vb.tvLose.setVisibility(View.GONE);
                vb.llWin.setVisibility(View.VISIBLE);
                vb.tvRewardDiamonds.setText(String.valueOf(item.reward));
            } else {
                vb.tvLose.setVisibility(View.VISIBLE);
                vb.llWin.setVisibility(View.GONE);
            }
            vb.tvRoundTime.setText(CommonUtils.formatTime(item.time * 1000L));
            // The round number is filled into the HU_APP_KEY_960 string resource by
            // CommonUtils.formatText.
            vb.tvRound.setText(CommonUtils.formatText(mContext.getString(R.string.HU_APP_KEY_960), item.round));
            // A new nested adapter is created on every bind, listing this row's item.mine entries
            // with the same resName.
            vb.rvFruit.setAdapter(new RacingFruitAdapter(mContext, item.mine, resName));
        }
    }

    /**
     * Default row binder for any module other than the two matched above; images come from the
     * fixed "ferrisWheel" folder, keyed by item.fruit.
     */
    private static class FerrisWheelRecordAdapter extends BaseVbAdapter<ItemFerrisWheelRecordBinding, ListBean> {

        public FerrisWheelRecordAdapter(Context context) {
            super(context, R.layout.item_ferris_wheel_record);
        }

        @Override
        protected void convert(ItemFerrisWheelRecordBinding binding, ListBean item, int position) {
            bindItem(binding, item, position);
        }

        protected void bindItem(ItemFerrisWheelRecordBinding vb, ListBean item, int position) {
            ILFactory.getLoader().loadNet(vb.ivFruit, ResourceUrls.getResourceUrl(item.fruit + ".png", "ferrisWheel"), ILoader.Options.defaultCenterOptions());
            if (item.reward > 0) {
                vb.tvLose.setVisibility(View.GONE);
                vb.llWin.setVisibility(View.VISIBLE);
                vb.tvRewardDiamonds.setText(String.valueOf(item.reward));
            } else {
                vb.tvLose.setVisibility(View.VISIBLE);
                vb.llWin.setVisibility(View.GONE);
            }
            vb.tvRoundTime.setText(CommonUtils.formatTime(item.time * 1000L));
            vb.tvRound.setText(CommonUtils.formatText(mContext.getString(R.string.HU_APP_KEY_960), item.round));
            // As in the racing binder, a fresh nested adapter is made per bind, here for fruit
            // entries.
            vb.rvFruit.setAdapter(new FerrisWheelFruitAdapter(mContext, item.mine));
        }
    }

    /**
     * Nested adapter for one racing row's mine list; each entry shows its car image from resName
     * and its value text.
     */
    private static class RacingFruitAdapter extends BaseVbAdapter<ItemWheelFruitBinding, NetFruitRecordBean.RetRecordBean> {
        private final String resName;

        public RacingFruitAdapter(Context context, List<NetFruitRecordBean.RetRecordBean> data, String resName) {
            super(context, R.layout.item_wheel_fruit, data);
            this.resName = resName;
        }

        @Override
        protected void convert(ItemWheelFruitBinding binding, NetFruitRecordBean.RetRecordBean item, int position) {
            bindItem(binding, item, position);
        }

        protected void bindItem(ItemWheelFruitBinding vb, NetFruitRecordBean.RetRecordBean item, int position) {
            ILFactory.getLoader().loadNet(vb.ivFruitResultIcon, ResourceUrls.getResourceUrl(item.car + ".png", resName), ILoader.Options.defaultCenterOptions());
            vb.tvFruitValue.setText(item.value);
        }
    }

    /**
     * Nested adapter for one ferris wheel row's mine list; each entry shows its fruit image from
     * the "ferrisWheel" folder and its value text.
     */
    private static class FerrisWheelFruitAdapter extends BaseVbAdapter<ItemWheelFruitBinding, NetFruitRecordBean.RetRecordBean> {

        public FerrisWheelFruitAdapter(Context context, List<NetFruitRecordBean.RetRecordBean> data) {
            super(context, R.layout.item_wheel_fruit, data);
        }

        @Override
        protected void convert(ItemWheelFruitBinding binding, NetFruitRecordBean.RetRecordBean item, int position) {
            bindItem(binding, item, position);
        }

        protected void bindItem(ItemWheelFruitBinding vb, NetFruitRecordBean.RetRecordBean item, int position) {
            ILFactory.getLoader().loadNet(vb.ivFruitResultIcon, ResourceUrls.getResourceUrl(item.fruit + ".png", "ferrisWheel"), ILoader.Options.defaultCenterOptions());
            vb.tvFruitValue.setText(item.value);
        }
    }
}
