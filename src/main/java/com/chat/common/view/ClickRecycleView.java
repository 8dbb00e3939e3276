/*
 * A RecyclerView whose own touch listener turns a small press-and-release into a click callback on
 * the whole list. Returning true from the listener consumes events that reach it, so the
 * RecyclerView's own onTouchEvent does not run for them.
 */
package com.chat.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ClickRecycleView extends RecyclerView {
    private OnClickListener listener;

    public void setOnListener(OnClickListener onListener) {
        this.listener = onListener;
    }

    public ClickRecycleView(Context context) {
        this(context, null);
    }

    public ClickRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickRecycleView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                // A cancel is treated like a release, so a cancelled gesture that barely moved
                // also counts as a click.
                case MotionEvent.ACTION_CANCEL:

                    // A click means less than 5 raw pixels of movement on each axis since the down
                    // event.
                    if (Math.abs(event.getRawX() - downX) < 5 && Math.abs(event.getRawY() - downY) < 5) {
                        if (listener != null) {
                            listener.onClick(ClickRecycleView.this);
                        }
                    }
            }
            return true;
        });
    }

    float downX = 0f;
    float downY = 0f;
}
