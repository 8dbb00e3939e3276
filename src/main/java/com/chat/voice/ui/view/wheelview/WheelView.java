/*
 * Draws its items itself. TextViews from a NumericWheelAdapter are laid out at the row height and
 * drawn onto the canvas at offsets, without ever being added as children. currentItem and
 * scrollingOffset together give the scroll position. Touch moves change them through scrollBy; on
 * release, settle animates the offset to a whole row, again through scrollBy, so listeners hear
 * every step. The row height is measured once from item 0 and cached until a new adapter is set.
 */
package com.chat.voice.ui.view.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chat.voice.ui.view.wheelview.adapter.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical number picker: the items scroll under the finger and settle on the nearest one,
 * which sits between two lines in the middle. Changing listeners hear of each item the user's
 * scroll moves to; setting the item from code tells no one.
 */
public class WheelView extends View {
    private NumericWheelAdapter adapter;
    /**
     * Sets the height the wheel asks for: this many rows times the row height, plus padding.
     */
    private int visibleItems = 5;
    private int currentItem;
    private boolean cyclic;
    private boolean drawShadows = true;
    private int lineColor = 0xFFE7E7E7;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /**
     * 0 means not measured yet. setViewAdapter resets it, so the next measure uses the new items.
     */
    private int itemHeight;
    /**
     * Pixels the items are moved from their resting place; positive moves them down.
     */
    private float scrollingOffset;
    /**
     * The finger's previous y. Each move scrolls by the difference from it.
     */
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    /**
     * Views are cached by index and handed back to the adapter for reuse. The cache holds one view
     * per index that has been drawn.
     */
    private final SparseArray<TextView> itemViews = new SparseArray<>();
    /**
     * Given to the adapter as the item's parent. This class never adds it to the view tree.
     */
    private final FrameLayout itemParent;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemParent = new FrameLayout(context);
        // Density-scaled, but never thinner than one pixel.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setViewAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        itemViews.clear();
        itemHeight = 0;
        scrollingOffset = 0;
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        int count = getItemsCount();
        if (currentItem >= count) {
            // Keeps the current item in range. For example, item 9 with 5 items becomes 4, and an
            // empty adapter gives 0.
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public NumericWheelAdapter getViewAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        this.visibleItems = Math.max(1, count);
        requestLayout();
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (cyclic) {
                // Wraps around. With 5 items, -1 becomes 4 and 7 becomes 2.
                index = ((index % count) + count) % count;
            } else {
                // Clamped instead. With 5 items, 7 becomes 4 and -1 becomes 0.
                index = Math.max(0, Math.min(index, count - 1));
            }
        }
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        // The offset is cleared, and listeners are not told of the change.
        scrollingOffset = 0;
        currentItem = index;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void notifyChanging(int oldValue, int newValue) {
        // A copy, because listeners may add themselves again while being told.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private TextView itemView(int index, boolean selected, int width) {
        // The cached view, if any, goes back to the adapter to reuse or replace, and whatever
        // comes back is cached.
        TextView view = adapter.getItem(index, itemViews.get(index), itemParent, selected);
        itemViews.put(index, view);
        // Views without params get MATCH_PARENT width and WRAP_CONTENT height before they are
        // measured.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    private int getItemHeight(int width) {
        if (itemHeight == 0 && getItemsCount() > 0) {
            TextView view = itemView(0, false, width);
            // Item 0 is measured at the view's width with a free height. The width is at least 1
            // px, so a view that is not laid out yet still measures.
            view.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 1), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int min = (int) (36 * getResources().getDisplayMetrics().density);
            // Example: text measuring 30 px at density 2 meets a 72 px minimum, so every row is 72
            // px.
            itemHeight = Math.max(view.getMeasuredHeight(), min);
        }
        // With no items, the 36dp minimum is returned but not cached.
        return itemHeight == 0 ? (int) (36 * getResources().getDisplayMetrics().density) : itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: 5 rows of 72 px plus 10 px of padding at the top and bottom ask for 380 px.
        int wanted = getItemHeight(width) * visibleItems + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wanted, heightMeasureSpec);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        int width = getWidth();
        int height = getHeight();
        int h = getItemHeight(width);
        float center = height / 2f;
        if (count > 0) {
            // One extra row is drawn on each side so that rows sliding in are visible. For
            // example, 5 visible rows give i from -3 to 3.
            int half = visibleItems / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (cyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                // Row 0 is centred. Example: height 360, h 72 and offset 10 put row -1's top at
                // 180 - 36 - 72 + 10 = 82.
                float top = center - h / 2f + i * h + scrollingOffset;
                // Rows lying wholly outside the view are skipped.
                if (top > height || top + h < 0) {
                    continue;
                }
                // The middle row counts as selected until the drag has moved it half a row.
                boolean selected = i == 0 && Math.abs(scrollingOffset) < h / 2f;
                TextView view = itemView(index, selected, width);
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                // Each view is laid out at the origin and then drawn through a translated canvas
                // at its row's top.
                view.layout(0, 0, width, h);
                canvas.save();
                canvas.translate(0, top);
                view.draw(canvas);
                canvas.restore();
            }
        }
        linePaint.setColor(lineColor);
        // The two lines bound the middle row.
        canvas.drawLine(0, center - h / 2f, width, center - h / 2f, linePaint);
        canvas.drawLine(0, center + h / 2f, width, center + h / 2f, linePaint);
        if (drawShadows) {
            // The shadows cover the band from each edge to the selection lines and fade out
            // towards the middle.
            float shadow = Math.max(0, center - h / 2f);
            shadowPaint.setShader(new LinearGradient(0, 0, 0, shadow, 0xDDFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, shadow, shadowPaint);
            shadowPaint.setShader(new LinearGradient(0, height - shadow, 0, height, 0x00FFFFFF, 0xDDFFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, height - shadow, width, height, shadowPaint);
        }
    }

    /**
     * Moves the items by dy pixels, stepping the current item each time a whole item has passed
     * the centre. A wheel that is not cyclic stops at its first and last item.
     */
    private void scrollBy(float dy) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int h = getItemHeight(getWidth());
        scrollingOffset += dy;
        int old = currentItem;
        int item = currentItem;
        // A positive offset means the items have moved down, so the item above becomes current.
        // Example: h 72 and offset 50 give the previous item with an offset of -22.
        while (scrollingOffset > h / 2f) {
            if (!cyclic && item <= 0) {
                // At the first item the offset is held at half a row, so the list cannot be
                // dragged down any further.
                scrollingOffset = Math.min(scrollingOffset, h / 2f);
                break;
            }
            item = cyclic ? (item - 1 + count) % count : item - 1;
            scrollingOffset -= h;
        }
        while (scrollingOffset < -h / 2f) {
            if (!cyclic && item >= count - 1) {
                // The mirror case: at the last item the list cannot be dragged up more than half a
                // row.
                scrollingOffset = Math.max(scrollingOffset, -h / 2f);
                break;
            }
            item = cyclic ? (item + 1) % count : item + 1;
            scrollingOffset += h;
        }
        // Listeners are told once per call, with only the start and end item, even if several
        // items passed in one move.
        if (item != old) {
            currentItem = item;
            notifyChanging(old, item);
        }
        invalidate();
    }

    /**
     * Lets the items run on by distance pixels, then settles on the nearest item.
     */
    private void settle(float distance) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        int h = getItemHeight(getWidth());
        // The end point is rounded to whole rows, relative to the current item. Example: h 72,
        // offset 20 and distance 100 give 120 / 72, which rounds to 2, so the end is 144, two
        // items back.
        float end = Math.round((scrollingOffset + distance) / h) * h;
        if (!cyclic) {
            // The end can go no further back than item 0 and no further on than the last item. For
            // example, item 1 of 5 with h 72 allows an end from -216 to 72.
            end = Math.max((currentItem - getItemsCount() + 1) * h, Math.min(currentItem * h, end));
        }
        // Each frame passes scrollBy only the change since the previous frame. Deltas are needed
        // because scrollBy rebases the offset by a row each time it changes the current item.
        final float[] last = {scrollingOffset};
        float start = scrollingOffset;
        settleAnimator = ValueAnimator.ofFloat(start, end);
        // The duration is 150 ms plus half a millisecond per pixel, at most 800 ms. For example,
        // 144 px take 222 ms.
        settleAnimator.setDuration(Math.min(800, 150 + (long) Math.abs(end - start) / 2));
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            scrollBy(value - last[0]);
            last[0] = value;
        });
        settleAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel does not consume the touch, so it can go to other views.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    // A new touch stops any settle in progress, so the wheel stays where the
                    // finger caught it.
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops parents such as scroll views from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // The velocity is in pixels per second. For example, 1000 px/s lets the items run
                // on by 200 px.
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                // The tracker is released here, and the next touch obtains a new one.
                velocityTracker = null;
                // A fling runs on for a fifth of a second at the release speed.
                settle(event.getActionMasked() == MotionEvent.ACTION_UP ? velocity * 0.2f : 0);
                break;
            default:
                break;
        }
        return true;
    }
}
