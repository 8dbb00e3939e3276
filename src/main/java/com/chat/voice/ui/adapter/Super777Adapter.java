/*
 * Renders Super 777 result rows. Each bind first resets the three digit texts to "?", hides the
 * triple-seven images and applies default white styling. It then fills in the user's name and
 * avatar, highlights the signed-in user's row and shows the drawn digits. A shared showAnim flag
 * controls an SVGA animation on every row: startAnim turns it on for all rows, and setData turns
 * it off whenever it installs a new non-null list.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.Super777ListBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public class Super777Adapter extends BaseQuickAdapter<Super777ListBean, BaseViewHolder> {

    private boolean showAnim;

    public Super777Adapter(List<Super777ListBean> mData) {
        super(R.layout.item_super_777, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, Super777ListBean item) {
        // Every view is reset at the start because rows are recycled and the later branches only
        // set the non-default state.
        View iv_1 = holder.getView(R.id.iv_7_1);
        View iv_2 = holder.getView(R.id.iv_7_2);
        View iv_3 = holder.getView(R.id.iv_7_3);
        iv_1.setVisibility(View.GONE);
        iv_2.setVisibility(View.GONE);
        iv_3.setVisibility(View.GONE);

        SVGAImageView sgIcon = holder.getView(R.id.iv_super_777);
        if (showAnim) {
            sgIcon.setVisibility(View.VISIBLE);
            // The animation URL is looked up through ResourceUrls and played in every bound row
            // while showAnim stays true.
            SvgAnimHelper.playUrlSvga(mContext, ResourceUrls.getResourceUrl("super_777.svga", "others"), sgIcon);
        }else{
            sgIcon.setVisibility(View.GONE);
        }

        ImageView iv_head = holder.getView(R.id.iv_head);
        TextView tv_name = holder.getView(R.id.tv_name);

        TextView num1 = holder.getView(R.id.num1);
        TextView num2 = holder.getView(R.id.num2);
        TextView num3 = holder.getView(R.id.num3);

        num1.setTextColor(Color.parseColor("#333333"));
        num2.setTextColor(Color.parseColor("#333333"));
        num3.setTextColor(Color.parseColor("#333333"));

        num1.setText("?");
        num2.setText("?");
        num3.setText("?");


        iv_head.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(3), Color.WHITE));
        tv_name.setTextColor(Color.WHITE);

        if(item.userInfo!=null){
            holder.setText(R.id.tv_name, item.userInfo.nickname);
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, iv_head);

            if (AccountManager.getInstance().isCurrentUser(item.userInfo.userid)) {
                //当前用户自己的记录
                if (item.num != null && item.num.length > 0) {
                    num1.setTextColor(Color.parseColor("#FF3C3C"));
                    num2.setTextColor(Color.parseColor("#FF3C3C"));
                    num3.setTextColor(Color.parseColor("#FF3C3C"));
                }
                iv_head.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(3), Color.parseColor("#F5A408")));
                tv_name.setTextColor(Color.parseColor("#FACE2A"));
            }
        }


        if (item.num != null && item.num.length > 0) {
            int numLength = item.num.length;
            // Exactly three sevens swap the digits for the three image views and leave the texts
            // at "?". Any other result fills in up to the first three digits and ignores extra
            // entries beyond three. For example, num {3, 7} shows 3, 7, ?.
            if (item.num.length == 3 && item.num[0] == 7 && item.num[1] == 7 && item.num[2] == 7) {
                iv_1.setVisibility(View.VISIBLE);
                iv_2.setVisibility(View.VISIBLE);
                iv_3.setVisibility(View.VISIBLE);
            } else {
                if (numLength > 0) {
                    num1.setText(String.valueOf(item.num[0]));
                }
                if (numLength > 1) {
                    num2.setText(String.valueOf(item.num[1]));
                }
                if (numLength > 2) {
                    num3.setText(String.valueOf(item.num[2]));
                }
            }
        }
    }

    public void startAnim() {
        showAnim = true;
        notifyDataSetChanged();
    }
    /**
     * A null list is ignored, keeping both the current rows and the animation state.
     */
    public void setData(List<Super777ListBean> data) {
        if(data!=null) {
            this.showAnim = false;
            setNewData(data);
        }
    }
}
