/*
 * A pull-to-refresh header that inflates a layout holding an SVGA image and starts the
 * loading.svga asset animation when it is built. It holds a fixed 500 ms on finish whether or not
 * the refresh succeeded.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.chat.common.helper.SvgAnimHelper;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class DiyRefreshHeader extends InternalAbstract {

    public DiyRefreshHeader(Context context) {
        this(context, null);
    }

    public DiyRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiyRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = View.inflate(context, R.layout.view_refresh_head, this);
        SVGAImageView imageView = inflate.findViewById(R.id.iv_refresh_loading);
        // The animation starts once, here, rather than when each refresh begins.
        SvgAnimHelper.playAssetSvga("loading.svga", imageView);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 500;//延迟500毫秒之后再弹回
    }

    /**
     * Left empty, so no animation step runs per refresh; the SVGA started in the constructor is
     * what shows.
     */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }
}
