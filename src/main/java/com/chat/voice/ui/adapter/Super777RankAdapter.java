/*
 * Binds the board's rows, each row showing two ranked entries side by side. The left half is the
 * adapter's own list entry; the right half is the lucky entry at the same index, taken from a
 * separate list that setLuckyData fills. The first three positions show a badge image, and later
 * positions show their number as text.
 */
package com.chat.voice.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;

import java.util.ArrayList;
import java.util.List;

public class Super777RankAdapter extends BaseQuickAdapter<RankListBean, BaseViewHolder> {

    /**
     * A private copy that setLuckyData refills; it is never null, so the null check in convert
     * always passes.
     */
    private List<RankListBean> luckyData = new ArrayList<>();

    public Super777RankAdapter(List<RankListBean> data) {
        super(R.layout.item_super_777_rank, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RankListBean item) {
        ImageView ivLeftHead = helper.getView(R.id.iv_left_head);
        ImageView ivLeftRank = helper.getView(R.id.iv_rank);
        TextView tvRank = helper.getView(R.id.tv_rank);
        ivLeftRank.setVisibility(View.VISIBLE);
        tvRank.setVisibility(View.GONE);
        // The rank comes from the item's place in the data list; when equal items repeat, indexOf
        // returns the first match.
        int position = getData().indexOf(item);
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, ivLeftHead);
            ILFactory.getLoader().loadNet(helper.getView(R.id.iv_country_img_left), item.userInfo.countryImg, ILoader.Options.defaultCenterOptions());
            helper.setText(R.id.tv_name_left, item.userInfo.nickname);
            ChatViewHelper.setGenderIcon(helper.getView(R.id.iv_gender_left), item.userInfo.gender);
        }
        switch (position) {
            case 0:
                ivLeftRank.setImageResource(R.drawable.icon_supper_777_rank_1);
                break;
            case 1:
                ivLeftRank.setImageResource(R.drawable.icon_supper_777_rank_2);
                break;
            case 2:
                ivLeftRank.setImageResource(R.drawable.icon_supper_777_rank_3);
                break;
            default:
                ivLeftRank.setVisibility(View.GONE);
                tvRank.setVisibility(View.VISIBLE);
                // Positions from 3 onward show a 1-based number, so position 3 shows "4".
                tvRank.setText("" + (position + 1));
                break;
        }
        helper.setText(R.id.tv_count_left, item.value);
        View llRight = helper.getView(R.id.ll_right);
        // INVISIBLE keeps the right half's space, so rows stay aligned when the lucky list is
        // shorter than the win list.
        llRight.setVisibility(View.INVISIBLE);
        // Pairs row i with lucky entry i; rows past the end of the lucky list keep the right half
        // hidden.
        if (luckyData != null && luckyData.size() > 0 && position < luckyData.size()) {
            llRight.setVisibility(View.VISIBLE);
            RankListBean itemRight = luckyData.get(position);
            if (itemRight.userInfo != null) {
                ILFactory.getLoader().loadCircle(itemRight.userInfo.avatar, helper.getView(R.id.iv_right_head));
                ILFactory.getLoader().loadNet(helper.getView(R.id.iv_country_img_right), itemRight.userInfo.countryImg, ILoader.Options.defaultCenterOptions());
                helper.setText(R.id.tv_name_right, itemRight.userInfo.nickname);
                ChatViewHelper.setGenderIcon(helper.getView(R.id.iv_gender_right), itemRight.userInfo.gender);
            }
            helper.setText(R.id.tv_count_right, itemRight.value);
        }
    }

    /**
     * A null list is ignored and leaves the previous lucky entries in place. Call this before
     * setNewData so the rebind sees the new entries.
     */
    public void setLuckyData(List<RankListBean> items) {
        if (items == null) {
            return;
        }
        luckyData.clear();
        luckyData.addAll(items);
    }
}
