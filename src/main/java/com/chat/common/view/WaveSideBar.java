/*
 * Maps a touch on a narrow strip at one edge to one row of an evenly spaced letter list, and
 * redraws that list with a wave and a bubble. onTouchEvent decides whether a gesture starts on the
 * strip and sends each y to pick. pick turns y into a row, calls the listener when the row changes
 * and requests a redraw. onDraw reads the same fields (touching, selected, touchY) to shift the
 * letters and place the bubble, so those fields are set before invalidate runs.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.util.CommonUtils;

import java.util.Arrays;
import java.util.List;

/**
 * An alphabet index down one edge of the view (Arabic letters in the Arabic locale, A to Z
 * otherwise, then "#"). Touching or dragging along it picks the letter under the finger and tells
 * the listener; the letters near the finger bulge out towards the content like a wave, and the
 * picked letter is shown large in a bubble.
 */
public class WaveSideBar extends View {
    /**
     * Both lists end in "#", so pick's bottom clamp always lands on it; their lengths, 27 and 29,
     * set how many rows itemHeight splits the height into.
     */
    private static final String[] LATIN = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final String[] ARABIC = {"ا", "ب", "ت", "ث", "ج", "ح", "خ", "د", "ذ", "ر", "ز", "س", "ش",
            "ص", "ض", "ط", "ظ", "ع", "غ", "ف", "ق", "ك", "ل", "م", "ن", "ه", "و", "ي", "#"};

    /**
     * A fixed-size view of one of the arrays above, chosen once per instance; its order is the
     * top-to-bottom row order, and its size is never zero.
     */
    private final List<String> indexItems;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubbleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width of the touch strip and of the drawn column; letters are centred half this width in
     * from the edge.
     */
    private final float barWidth = CommonUtils.dp(20);
    private final float waveWidth = CommonUtils.dp(30);
    private final float bubbleRadius = CommonUtils.dp(24);
    /**
     * 0 puts the bar on the right edge, 1 on the left edge.
     */
    private int position;
    /**
     * -1 means no row. Resetting it on release makes the next touch report its first letter, even
     * when that letter was the last one picked.
     */
    private int selected = -1;
    private float touchY;
    private boolean touching;
    private IndexSelectListener listener;

    public interface IndexSelectListener {
        void onSelectIndexItem(String index);
    }

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean arabic = LanguageChangeHelper.getHelper(context).isArbLocale();
        indexItems = Arrays.asList(arabic ? ARABIC : LATIN);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(CommonUtils.dp(11));
        textPaint.setTextAlign(Paint.Align.CENTER);
        bubblePaint.setColor(Color.parseColor("#7174F6"));
        bubbleTextPaint.setColor(Color.WHITE);
        bubbleTextPaint.setTextSize(CommonUtils.dp(22));
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectIndexItemListener(IndexSelectListener listener) {
        this.listener = listener;
    }

    /**
     * An exact string match against the list chosen for the locale: a Latin letter gives false in
     * the Arabic locale, while "#" gives true in both.
     */
    public boolean containsIndex(String index) {
        return indexItems.contains(index);
    }

    /**
     * 0 keeps the bar on the right edge, 1 moves it to the left edge (right-to-left layouts).
     */
    public void setPosition(int position) {
        // Any value other than 1 behaves as the right edge, because every check compares with 1.
        this.position = position;
        invalidate();
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexItems.size();
    }

    private float barCenterX() {
        return position == 1 ? barWidth / 2 : getWidth() - barWidth / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the bar itself starts a pick; the rest of the view lets touches
                // through.
                boolean onBar = position == 1 ? event.getX() <= barWidth : event.getX() >= getWidth() - barWidth;
                if (!onBar) {
                    // When ACTION_DOWN is not consumed, Android sends the rest of the gesture
                    // elsewhere, so MOVE and UP never reach this view for it.
                    return false;
                }
                touching = true;
                pick(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    pick(event.getY());
                }
                return touching;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                selected = -1;
                invalidate();
                return true;
            default:
                return touching;
        }
    }

    /**
     * The listener hears each letter once as the finger reaches it.
     */
    private void pick(float y) {
        touchY = y;
        // Rows are equal slices of the padded height. For example, paddingTop 15, row height 20
        // and y 100 give (100 - 15) / 20 = 4.25, so row 4. The clamp maps touches above or below
        // the rows to the first or last item.
        int index = (int) ((y - getPaddingTop()) / itemHeight());
        index = Math.max(0, Math.min(indexItems.size() - 1, index));
        if (index != selected) {
            selected = index;
            if (listener != null) {
                listener.onSelectIndexItem(indexItems.get(index));
            }
        }
        // Redraws on every move, not only on a new row, so the wave and the bubble follow the
        // finger smoothly.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cx = barCenterX();
        // The wave pushes letters towards the content: left for a right-edge bar, right otherwise.
        float direction = position == 1 ? 1 : -1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // drawText takes a baseline, and ascent is negative, so this shift centres the glyph on
        // the middle of the row.
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < indexItems.size(); i++) {
            float cy = getPaddingTop() + h * i + h / 2;
            float offset = 0;
            if (touching) {
                // The wave spans three rows on each side. A letter 1.5 rows away gets distance
                // 0.5, so cos(π/4) ≈ 0.71 of waveWidth. The finger's own row gets the full
                // waveWidth, and rows 3 or more away get none.
                float distance = Math.abs(cy - touchY) / (h * 3);
                if (distance < 1) {
                    offset = (float) (waveWidth * Math.cos(distance * Math.PI / 2));
                }
            }
            // One paint is shared by all the letters, so the bold flag has to be set for every
            // row, not only the picked one.
            textPaint.setFakeBoldText(i == selected);
            canvas.drawText(indexItems.get(i), cx + direction * offset, cy + baselineShift, textPaint);
        }
        if (touching && selected >= 0) {
            // The bubble sits waveWidth plus one bubble diameter from the bar centre, clear of the
            // fully pushed letter. It is drawn at the raw touch y, not at the row centre.
            float bx = cx + direction * (waveWidth + bubbleRadius * 2);
            canvas.drawCircle(bx, touchY, bubbleRadius, bubblePaint);
            Paint.FontMetrics bfm = bubbleTextPaint.getFontMetrics();
            canvas.drawText(indexItems.get(selected), bx, touchY - (bfm.ascent + bfm.descent) / 2, bubbleTextPaint);
        }
    }
}
