/*
 * Rotates through an adapter's items using only two child views that swap roles. setAdapter
 * creates the two views; start binds item 0 and posts switchTask; each showNext binds the next
 * item into the hidden view, slides both views, swaps the two references and posts itself again.
 * The running flag and the posted task are the state these methods share. stop clears both;
 * attaching to a window reposts the task while running is set, and detaching only removes the
 * task.
 */
package com.chat.voice.ui.view.advertswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows one page of its adapter at a time and, once started, moves on to the next page every
 * few seconds, the new page sliding up in place of the old one. With a single page nothing
 * moves.
 */
public class AdvertSwitcher extends FrameLayout {
    private static final long INTERVAL = 3000L;
    private static final long ANIM_DURATION = 400L;

    private AdvertAdapter<?> adapter;
    private View currentView;
    private View nextView;
    private int position;
    private boolean running;
    /**
     * Kept as one instance so that removeCallbacks can find the task that postDelayed queued.
     */
    private final Runnable switchTask = this::showNext;

    public AdvertSwitcher(Context context) {
        this(context, null);
    }

    public AdvertSwitcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvertSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(AdvertAdapter<?> adapter) {
        stop();
        this.adapter = adapter;
        removeAllViews();
        currentView = null;
        nextView = null;
        if (adapter != null) {
            currentView = adapter.createView();
            nextView = adapter.createView();
            addView(nextView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // currentView is added last, so it is drawn above nextView.
            addView(currentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            nextView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Shows the first page again and starts the rotation; calling it again restarts it, so new
     * items are picked up.
     */
    public void start() {
        stop();
        // Until setAdapter has been given a non-null adapter there are no views to animate.
        if (adapter == null || currentView == null) {
            return;
        }
        position = 0;
        // Cancelling pending slides stops a half-finished animation from moving a view after it
        // has been reset here.
        currentView.animate().cancel();
        nextView.animate().cancel();
        currentView.setTranslationY(0);
        currentView.setVisibility(VISIBLE);
        nextView.setVisibility(INVISIBLE);
        // With zero items the view stays unbound. With one item it is shown, but no task is
        // posted.
        if (adapter.getCount() > 0) {
            bind(currentView, 0);
        }
        if (adapter.getCount() > 1) {
            running = true;
            postDelayed(switchTask, INTERVAL);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(switchTask);
    }

    @SuppressWarnings("unchecked")
    private void bind(View view, int index) {
        AdvertAdapter<Object> a = (AdvertAdapter<Object>) adapter;
        a.bindView(view, a.getItem(index));
    }

    private void showNext() {
        if (!running || adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // The item count can drop after start. The rotation then stops until start is called
        // again.
        if (count < 2) {
            running = false;
            return;
        }
        // Wraps around, so with 3 items the position runs 0, 1, 2, 0.
        position = (position + 1) % count;
        bind(nextView, position);
        int height = getHeight();
        final View out = currentView;
        final View in = nextView;
        // The incoming page starts one full height below the top and the outgoing page ends one
        // height above it. Before layout the height is 0, so neither page visibly moves.
        in.setTranslationY(height);
        in.setVisibility(VISIBLE);
        in.animate().translationY(0).setDuration(ANIM_DURATION).start();
        out.animate().translationY(-height).setDuration(ANIM_DURATION).withEndAction(() -> {
            // Resetting the translation after hiding the view readies it to be the next incoming
            // page.
            out.setVisibility(INVISIBLE);
            out.setTranslationY(0);
        }).start();
        currentView = in;
        // The roles swap, so the next showNext binds into the view that has just slid out.
        nextView = out;
        postDelayed(switchTask, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the task but left running set, so the rotation resumes with a full
        // interval after reattaching.
        if (running) {
            removeCallbacks(switchTask);
            postDelayed(switchTask, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }
}
