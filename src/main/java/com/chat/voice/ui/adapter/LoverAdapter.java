/*
 * Shows an intimacy ranking in which each IntimacyBean row gets a rank badge, the other user's
 * avatar and nickname, and the intimacy text. A tap on the row opens that user's profile. The rank
 * is taken from the item's index in the adapter data, so the order of that list sets the order of
 * the badges.
 */
package com.chat.voice.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.IntimacyBean;
import com.chat.common.helper.ChatFacade;
import com.chat.voice.R;

import java.util.List;

public class LoverAdapter extends BaseQuickAdapter<IntimacyBean, BaseViewHolder> {

    public LoverAdapter(List<IntimacyBean> data) {
        super(R.layout.item_lover, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntimacyBean data) {
        // indexOf returns the first element equal to data. If the item is not found, the result is
        // -1, which falls to the default branch and is labelled "NO.0".
        int position = getData().indexOf(data);
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvValue = helper.getView(R.id.tv_value);
        // Both rank views are reset on every bind because views are recycled. The switch below
        // then hides whichever view the current index does not use.
        tvRank.setVisibility(View.GONE);
        ImageView ivRank = helper.getView(R.id.iv_rank);
        ImageView ivHead = helper.getView(R.id.iv_head);
        ivRank.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                ivRank.setImageResource(R.drawable.icon_lover_rank_1);
                break;
            case 1:
                ivRank.setImageResource(R.drawable.icon_lover_rank_2);
                break;
            case 2:
                ivRank.setImageResource(R.drawable.icon_lover_rank_3);
                break;
            default:
                ivRank.setVisibility(View.GONE);
                // The displayed number is 1-based. For example, index 3 shows "NO.4" after the
                // image badge is hidden.
                tvRank.setText("NO." + (position + 1));
                tvRank.setVisibility(View.VISIBLE);
                break;
        }

        // The avatar and nickname are written only when userInfo exists, but the intimacy text on
        // the next line is always set.
        if (data.userInfo != null) {
            ILFactory.getLoader().loadCircle(data.userInfo.avatar, ivHead);
            tvName.setText(data.userInfo.nickname);
        }
        tvValue.setText(data.intimacyTips);

        // Uses the same null check as above, so tapping a row with no userInfo does nothing.
        helper.itemView.setOnClickListener(v -> {
            if (data.userInfo != null) {
                ChatFacade.openUserProfile(mContext, String.valueOf(data.userInfo.userid));
            }
        });

    }
}
