/*
 * A floating FrameLayout positioned and dragged entirely through translation. The constructor
 * reads end and bottom margins in dp from attributes and stores the real screen size. The first
 * measure posts a one-time placement at those margins, mirrored for Arabic locales. Touch moves
 * follow the finger within screen bounds. A release within 5 pixels of the press triggers
 * performClick.
 */
package com.chat.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.R;
import com.chat.common.util.CommonUtils;

public class DragView extends FrameLayout {
    private final int screenWidth;
    private final int screenHeight;
    private int viewWidth;
    private int viewHeight;
    /**
     * Ensures the initial placement is posted only on the first measure, so later measures never
     * undo a user's drag.
     */
    private boolean needsInit = true;
    private final float marginEnd;
    private final float marginBottom;
    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.drag_view, 0, 0);
        try {
            // Retrieve the values from the TypedArray and store into fields of this class.
            marginEnd = a.getFloat(R.styleable.drag_view_margin_end, 90);
            // Attribute margins are in dp, defaulting to 90 from the end edge and 430 from the
            // bottom.
            marginBottom = a.getFloat(R.styleable.drag_view_margin_bottom, 430);
        } finally {
            a.recycle();
        }

        // Real metrics include system bar areas, so the clamp bounds cover the full physical
        // display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getRealMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (needsInit) {
            needsInit = false;
            // Posted so placement runs after the current measure/layout pass.
            post(this::updatePosition);
        }
        // These read the previous layout's size; onLayout refreshes them with the final values.
        viewWidth = getWidth();
        viewHeight = getHeight();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updatePosition() {
        if (LanguageChangeHelper.getHelper() != null) {
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                // For example, screenWidth 1080 and 90dp = 270px gives -810 in an Arabic locale
                // and +810 otherwise.
                setTranslationX(CommonUtils.dp2px(marginEnd) - screenWidth);
            } else {
                setTranslationX(screenWidth - CommonUtils.dp2px(marginEnd));
            }
        }
        // For example, screenHeight 2340 minus 430dp = 1290px gives a translation of 1050.
        setTranslationY(screenHeight - CommonUtils.dp2px(marginBottom));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    private float lastX;
    private float lastY;
    private float downX;
    private float downY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Press coordinates are truncated to whole pixels before the click comparison.
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getRawX() - downX) < 5 && Math.abs(event.getRawY() - downY) < 5) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is measured from the previous event, because lastX/lastY are updated
                // after every action, including the down.
                float moveX = x - lastX;
                float moveY = y - lastY;
                float newX = getTranslationX() + moveX;
                float newY = getTranslationY() + moveY;
                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                    // In an Arabic locale translation stays within [-(screenWidth - viewWidth),
                    // 0]; for example, with a 1080 screen and a 200 view the range is -880 to 0.
                    if (newX < -screenWidth + viewWidth) {
                        newX = -screenWidth + viewWidth;
                    }
                    if (-newX < 0) {
                        newX = 0;
                    }
                }else {
                    // Otherwise translation stays within [0, screenWidth - viewWidth], e.g. 0 to
                    // 880.
                    if (newX > screenWidth - viewWidth) {
                        newX = screenWidth - viewWidth;
                    }
                    if (newX < 0) {
                        newX = 0;
                    }
                }

                // Vertical translation is clamped to [0, screenHeight - viewHeight].
                if (viewHeight + newY > screenHeight) {
                    newY = screenHeight - viewHeight;
                }
                if (newY < 0) {
                    newY = 0;
                }
                setTranslationX(newX);
                setTranslationY(newY);
                break;
        }
        lastX = x;
        lastY = y;
        // Consuming every event keeps the move sequence coming to this view.
        return true;
    }
}
