/*
 * Shows a bottom sheet of selectable faces in a ViewPager together with a row of page dots.
 * setFaces builds the dots and a new EmoViewAdapter, and the page-change listener installed in
 * initView recolors the dots as the page changes. Face taps are passed to the listener from
 * setFaceListener.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.R;
import com.chat.common.adapter.EmoViewAdapter;
import com.chat.common.bean.FaceBean;
import com.chat.common.databinding.DialogEmoBinding;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;

import java.util.List;

/**
 * 介绍：表情弹窗
 */
public class EmoDialog extends BaseDialog {
    private DialogEmoBinding binding;
    private EmoViewAdapter adapter;

    public EmoDialog(Activity context) {
        super(context, R.style.no_bg_dialog);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogEmoBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        binding.flEmo.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#CC080e1d"), 0));
        binding.vpEmo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every dot is recolored on each page change, so only the dot at the selected
                // index keeps the highlight color.
                int len = binding.llDot.getChildCount();
                for (int i = 0; i < len; i++) {
                    if (position == i) {
                        binding.llDot.getChildAt(i).setBackground(GradientUtils.createOval(Color.parseColor("#7174F6")));
                    } else {
                        binding.llDot.getChildAt(i).setBackground(GradientUtils.createOval(Color.parseColor("#999999")));
                    }
                }
            }
        });
    }

    private ResultCallback<FaceBean> faceListener;

    public EmoDialog setFaceListener(ResultCallback<FaceBean> faceListener) {
        this.faceListener = faceListener;
        return this;
    }

    public void setFaces(List<FaceBean> list) {
        // A null or empty list leaves the previous dots and adapter in place.
        if (list != null && list.size() > 0) {
            int size = list.size();
            int dp = CommonUtils.dp(7);
            // One LayoutParams instance is shared by all dots, giving each a 7dp square with a 6dp
            // right margin.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(dp, dp);
            params1.rightMargin = CommonUtils.dp(6);
            binding.llDot.removeAllViews();
            // one page holds 8 faces
            int pageSize = size / 8;
            // The page count rounds up, so 17 faces give 2 full pages plus 1 partial page, which
            // means 3 dots.
            if ((size % 8 > 0)) {
                pageSize++;
            }
            for (int i = 0; i < pageSize; i++) {
                View view = new View(activity);
                // The first dot starts highlighted, matching the pager's first page after
                // setAdapter.
                if (i == 0) {
                    view.setBackground(GradientUtils.createOval(Color.parseColor("#7174F6")));
                } else {
                    view.setBackground(GradientUtils.createOval(Color.parseColor("#999999")));
                }
                view.setLayoutParams(params1);
                binding.llDot.addView(view);
            }
            adapter = new EmoViewAdapter(list);
            // faceListener is read at tap time, so setFaceListener may be called before or after
            // setFaces.
            adapter.setListener(this::onFaceSelected);
            binding.vpEmo.setAdapter(adapter);
        }
    }

    private void onFaceSelected(FaceBean facePartBean) {
        if (faceListener != null) {
            faceListener.onCallBack(facePartBean);
        }
    }

    /**
     * adapter exists only after setFaces has received a non-empty list, so setFaces must be called
     * first.
     */
    public void refresh() {
        adapter.refreshFirstPage();
    }
}
