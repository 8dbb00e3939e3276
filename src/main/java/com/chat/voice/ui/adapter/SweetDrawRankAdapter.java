/*
 * Binds one ranking row: the rank label, the user's avatar and nickname, a total, and a horizontal
 * strip of gifts. Each gift in the strip is shown as its image followed by its count, and the
 * strip is rebuilt from scratch on every bind.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SweetDrawRankBean;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemSweetDrawRankBinding;

import java.util.List;

public class SweetDrawRankAdapter extends BaseVbAdapter<ItemSweetDrawRankBinding, SweetDrawRankBean> {
    public SweetDrawRankAdapter(Context context, List<SweetDrawRankBean> list) {
        super(context, R.layout.item_sweet_draw_rank, list);
    }

    @Override
    protected void convert(ItemSweetDrawRankBinding binding, SweetDrawRankBean item, int pos) {
       binding.tvRank.setText(item.tagLabel);
       // When userInfo is null the avatar and name views are left untouched, so a recycled row
       // keeps what it showed for its last item.
       if(item.userInfo!=null){
           ILFactory.getLoader().loadCircle(item.userInfo.avatar,binding.ivRankHead);
           binding.tvRankName.setText(item.userInfo.nickname);
       }
       binding.tvRankDiamonds.setText(item.sum);

       // Clearing first stops a recycled row from stacking up gifts from earlier items; with two
       // gifts the strip ends up with four children, an image and then a text for each.
       binding.llRankGift.removeAllViews();
        if (item.gifts!=null){
            for(SweetDrawRecordBean bean:item.gifts){
                ImageView imageView = new ImageView(mContext);
                // Each gift image has a fixed size of 20 by 18 dp, and its count text gets 5 dp of
                // padding on both sides.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(CommonUtils.dp2px(20), CommonUtils.dp2px(18)));
                ILFactory.getLoader().loadNet(imageView,bean.img,ILoader.Options.defaultCenterOptions());
                binding.llRankGift.addView(imageView);


                TextView textView = new TextView(mContext);
                textView.setText(bean.count);
                textView.setTextColor(Color.parseColor("#FDCD33"));
                textView.setTextSize(12);
                textView.setPadding(CommonUtils.dp2px(5),0,CommonUtils.dp2px(5),0);
                binding.llRankGift.addView(textView);
            }
            
            
        }
    }
}
