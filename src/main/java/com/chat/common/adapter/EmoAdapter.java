/*
 * Draws one emoji cell. Items flagged as animated WebP load into a plain ImageView, and all others
 * play as SVGA in a SVGAImageView, with the unused view hidden. Taps pass the item to the listener
 * set through setListener.
 */
package com.chat.common.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.R;
import com.chat.common.bean.FaceBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.listener.ResultCallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public class EmoAdapter extends BaseQuickAdapter<FaceBean, BaseViewHolder> {

    private ResultCallback<FaceBean> listener;

    public EmoAdapter(List<FaceBean> data) {
        super(R.layout.item_emo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FaceBean item) {
        ImageView iv_emo_select = helper.getView(R.id.iv_emo_select);
        SVGAImageView iv_emo_select1 = helper.getView(R.id.iv_emo_select1);
        // Both branches set the visibility of both views because holders are recycled: a row that
        // showed an SVGA and is rebound with a WebP item must hide the SVGA view again.
        if (item.isWebpAnim()) {
            iv_emo_select.setVisibility(View.VISIBLE);
            iv_emo_select1.setVisibility(View.GONE);
            ILFactory.getLoader().loadWebp(ResourceUrls.getResourceUrl(item.name, "others"), iv_emo_select);
        } else {
            iv_emo_select1.setVisibility(View.VISIBLE);
            iv_emo_select.setVisibility(View.GONE);
            // The asset play and the URL play both target the same view using item.name. The URL
            // comes from ResourceUrls with the name and the second argument "others".
            SvgAnimHelper.playAssetSvga(item.name, iv_emo_select1);
            SvgAnimHelper.playUrlSvga(mContext, ResourceUrls.getResourceUrl(item.name, "others"), iv_emo_select1);
        }

        // The listener is read when the tap happens, so a listener set after binding still
        // receives taps. If none is set, taps are ignored.
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallBack(item);
            }
        });
    }

    public void setListener(ResultCallback<FaceBean> listener) {
        this.listener = listener;
    }
}
