/*
 * Lays out a post's images in a grid whose cell size depends on the number of images, and on tap
 * opens a full-screen viewer. The constructor fixes one width and height for every cell. convert
 * records each cell's ImageView by position in viewMap. The click handler reads every recorded
 * view to build a list of ImgOptionBean with screen positions and sizes, then passes that list and
 * the tapped position to BigImagesActivity.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ImgOptionBean;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.ui.activity.BigImagesActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int itemWidth;
    private int itemHeight;
    private int screenWidth;
    /**
     * Maps position to ImageView and is filled during binding; the click handler reads positions 0
     * through data size minus one.
     */
    private Map<Integer, View> viewMap = new ArrayMap<>();
    /**
     * Optional width and height pairs for each image, indexed like the data list.
     */
    private int[][] picInfo;

    public DynamicImageAdapter(int screenWidth, List<String> data, int[][] picInfo) {
        super(R.layout.item_dynamic_image, data);
        this.picInfo = picInfo;
        this.screenWidth = screenWidth;
        // Cell size is computed once, from the list size at construction.
        int count = data.size();
        if (count == 1) {//图片数量为1
            // A single image uses its real aspect ratio only when exactly one pair is given and
            // its width is nonzero; otherwise the cell falls back to 200 by 150 dp.
            if (picInfo == null || picInfo.length != 1 || picInfo[0].length != 2 || picInfo[0][0] == 0) {
                itemWidth = CommonUtils.dp(200);
                itemHeight = CommonUtils.dp(150);
            } else {
                itemWidth = (int) (screenWidth * 0.5f);
                int w0 = picInfo[0][0];
                int h0 = picInfo[0][1];
                // Height follows the image's ratio at half the screen width. For example, a 1080
                // px screen and an 800x600 image give a width of 540 and a height of 540*600/800 =
                // 405.
                itemHeight = (int) (itemWidth * h0 * 1.0f / w0);
            }
        } else if (count == 2) {
            // Two images split the width left after 34 dp of margins, as squares.
            itemWidth = (screenWidth - CommonUtils.dp(34)) / 2;
            itemHeight = itemWidth;
        } else {
            // Three or more images use three square columns after 36 dp of margins. For example, a
            // 1080 px screen at 3x density gives (1080-108)/3 = 324 px.
            itemWidth = (screenWidth - CommonUtils.dp(36)) / 3;
            itemHeight = itemWidth;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The holder's own position keeps duplicate URLs in separate positions and map entries.
        int p = holder.getLayoutPosition() - getHeaderLayoutCount();
        ImageView imageView = holder.getView(R.id.iv_dynamic_image);
        viewMap.put(p, imageView);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        imageView.setLayoutParams(lp);
        String url = CommonUtils.getThumbUrl(item);
        ILFactory.getLoader().loadNet(imageView, url);
        imageView.setOnClickListener(v -> {
            ArrayList<ImgOptionBean> list = new ArrayList<>();
            int size = getData().size();
            for (int i = 0; i < size; i++) {
                View v0 = viewMap.get(i);
                // Screen locations are read at tap time, so the viewer starts from where each
                // thumbnail currently sits.
                int[] screenLocationS = new int[2];
                v0.getLocationOnScreen(screenLocationS);
                XLog.d("post", "screenLocationS : x : " + screenLocationS[0] + " y : " + screenLocationS[1] + " screenWidth : " + screenWidth + " itemWidth: " + itemWidth, new Object[0]);
                ImgOptionBean io = new ImgOptionBean(screenLocationS, itemWidth, itemHeight, getData().get(i), CommonUtils.getThumbUrl(getData().get(i)));
                io.whList = new ArrayList<>();
                // The real image dimensions are sent when they exist; otherwise the cell size is
                // sent.
                if (picInfo != null && i < picInfo.length) {
                    io.whList.add(picInfo[i][0]);
                    io.whList.add(picInfo[i][1]);
                } else {
                    io.whList.add(itemWidth);
                    io.whList.add(itemHeight);
                }
                list.add(io);
            }
            // The viewer opens with no transition animation, at the tapped position.
            Router.newIntent((Context) mContext).anim(0, 0).putInt("POSITION", p).putParcelableArrayList("PARCELABLE", list).to(BigImagesActivity.class).launch();
        });
    }
}
