/*
 * A classic load-more footer with the finish text blanked and the progress spinner hidden, held
 * 500 ms on finish.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class DiyRefreshFooter extends ClassicsFooter {
    public DiyRefreshFooter(Context context) {
        this(context, null);
    }

    public DiyRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiyRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These inherited ClassicsFooter fields exist once the super constructor returns, so they
        // can be changed here.
        mTextFinish = "";
        mProgressView.setVisibility(GONE);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // success is ignored, so failed loads wait the same time.
        return 500;//延迟500毫秒之后再弹回
    }
}
