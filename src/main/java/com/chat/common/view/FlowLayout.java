/*
 * A ViewGroup that wraps children into rows, left to right. onMeasure measures each visible child
 * and packs them greedily into Line objects; the measured height is the sum of line heights plus
 * spacing. onLayout stacks those lines from the top padding. Each Line spreads its unused width
 * evenly across its children, re-measuring them at exact widths, and centres them vertically.
 * onLayout depends on the lines built by the latest onMeasure.
 */
package com.chat.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    private final List<Line> lines = new ArrayList<>();
    private int horizontalSpacing = 10;
    private int verticalSpacing = 10;
    /**
     * When true, children that do not fit on the first line are measured but left out of every
     * line, so they are never laid out.
     */
    private boolean singleLine;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //This is the unit pixel
    public void setSpacing(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lines are rebuilt on every measure pass, since measure can run several times before a
        // layout.
        lines.clear();

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Space available to a line after horizontal padding.
        int width = widthSize - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        Line line = null;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                //Exclude gone child views
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // The first visible child always starts a line, even if it is wider than the available
            // width.
            if (line == null) {
                line = new Line(width, horizontalSpacing);
                lines.add(line);
                line.add(child);
            } else if (line.canFit(child)) {
                line.add(child);
            } else if (!singleLine) {
                line = new Line(width, horizontalSpacing);
                lines.add(line);
                line.add(child);
            }
        }
        float height = 0.f;
        for (int i = 0, size = lines.size(); i < size; i++) {
            height += lines.get(i).lineHeight;
            if (i != 0) {
                height += verticalSpacing;
            }
        }

        // Adding 0.5 before the int cast rounds to the nearest pixel.
        height += getPaddingTop() + getPaddingBottom() + 0.5F;
        // The width is the spec size whatever its mode, so wrap_content still fills the offered
        // width.
        setMeasuredDimension(widthSize, (int) height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The incoming bounds are replaced, because children are positioned relative to this view
        // starting at its padding.
        l = getPaddingLeft();
        t = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            line.layoutViews(l, t);
            // Lines are placed one below another using the heights computed during measure.
            t += line.lineHeight + verticalSpacing;
        }
    }

    static class Line {

        private final List<View> views = new ArrayList<>();
        private final float maxWidth;
        private final float spacing;
        private float usedWidth;
        private float lineHeight;

        public Line(int width, int spacing) {
            maxWidth = width;
            this.spacing = spacing;
        }

        public void add(View child) {
            int count = views.size();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            if (count == 0) {
                // A lone child wider than the line is counted as exactly the line's width.
                usedWidth = width > maxWidth ? maxWidth : width;
                lineHeight = height;
            } else {
                usedWidth += spacing + width;
                // A line is as tall as its tallest child.
                lineHeight = Math.max(lineHeight, height);
            }
            views.add(child);
        }

        public boolean canFit(View child) {
            if (views.size() == 0) {
                return true;
            }
            int w = child.getMeasuredWidth();
            // For example, maxWidth 300, usedWidth 200 and spacing 10: a 90px child fits (300 >=
            // 300), but a 91px child does not.
            return maxWidth >= usedWidth + spacing + w;
        }

        public void layoutViews(int l, int t) {
            int size = views.size();
            float extraWidth = 0.f;

            if (maxWidth > usedWidth) {
                // Leftover width is shared equally, e.g. (300 - 270) / 3 = 10 extra pixels per
                // child.
                extraWidth = (maxWidth - usedWidth) / size;
            }
            for (int i = 0; i < size; i++) {
                View view = views.get(i);
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                if (extraWidth != 0.f) {
                    //Need to measure again
                    view.measure(
                            MeasureSpec.makeMeasureSpec((int) (width + extraWidth + 0.5f), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    );
                    width = view.getMeasuredWidth();
                    height = view.getMeasuredHeight();
                }
                // Centres shorter children, e.g. a 30px child in a 50px line starts 10px down.
                int tt = (int) (t + (lineHeight - height) / 2.0f + 0.5f);
                view.layout(l, tt, l + width, tt + height);
                // The next child starts after this one's width plus the spacing.
                l = (int) (l + width + spacing);
            }
        }
    }
}
