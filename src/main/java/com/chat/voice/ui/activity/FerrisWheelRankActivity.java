/*
 * Shows the ferris-wheel event ranking as a plain list. initData reads the "ID" extra, defaulting
 * to 9, turns off refresh and load-more, and asks the presenter for the ranking. listData builds a
 * new adapter for each list it receives, and the nested adapter binds avatar, name, position and
 * value for each row, tinting the top three ranks.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RankListBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityListBinding;
import com.chat.voice.databinding.ItemFerrisWheelRankBinding;
import com.chat.voice.ui.presenter.FerrisWheelRankPresenter;

import java.util.List;

/**
 * 摩天轮活动 排行榜页面
 */
public class FerrisWheelRankActivity extends BaseActivity<ActivityListBinding, FerrisWheelRankPresenter> {


    @Override
    public void initData(Bundle savedInstanceState) {
        int id = getIntent().getIntExtra("ID", 9);
        vb.titleView.setTitle(getString(R.string.HU_APP_KEY_731));
        // The ranking is loaded once with no paging, so neither pull gesture is offered.
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setEnableLoadMore(false);
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        getP().loadRankList(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    public void listData(List<RankListBean> list) {
        // Each call replaces the previous adapter rather than adding rows to it.
        FerrisWheelRankAdapter adapter = new FerrisWheelRankAdapter(context,list);
        vb.recycleView.setAdapter(adapter);
    }

    public static class FerrisWheelRankAdapter extends BaseVbAdapter<ItemFerrisWheelRankBinding, RankListBean> {
        public FerrisWheelRankAdapter(Context context,List<RankListBean> list) {
            super(context, R.layout.item_ferris_wheel_rank,list);
        }

        @Override
        protected void convert(ItemFerrisWheelRankBinding binding, RankListBean item, int position) {
            // The avatar and name are set only when userInfo is present; otherwise the row keeps
            // whatever the layout shows.
            if (item.userInfo != null){
                ILFactory.getLoader().loadCircle(item.userInfo.avatar,binding.ivHead);
                binding.tvName.setText(item.userInfo.nickname);
            }
            // The displayed number comes from the row position, while the colour below is chosen
            // from item.rank. Ranks 1–3 each get their own colour, and any other rank gets the
            // default dark grey.
            binding.tvRank.setText(String.valueOf(position + 1));
            binding.tvDiamonds.setText(item.value);
            switch (item.rank) {
                case 1:
                    binding.tvRank.setTextColor(Color.parseColor("#FFAE00"));
                    break;
                case 2:
                    binding.tvRank.setTextColor(Color.parseColor("#9B9A9A"));
                    break;
                case 3:
                    binding.tvRank.setTextColor(Color.parseColor("#9E754F"));
                    break;
                default:
                    binding.tvRank.setTextColor(Color.parseColor("#333333"));
                    break;
            }
        }
    }
}
