/*
 * Factories for GradientDrawable backgrounds: solid fills, two-colour and multi-colour gradients,
 * rounded rectangles, ovals, and solid or dashed strokes. A text span is also provided that paints
 * characters with a horizontal or vertical linear gradient. Each factory creates a new drawable on
 * every call, so a caller can change the result without affecting any other view. Radii, stroke
 * widths and dash lengths are in pixels; only createDefaultGradient converts from dp itself.
 */
package com.chat.common.util;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class GradientUtils {

    /**
     * Solid fill with one radius on all four corners; a radius of 0 gives square corners.
     */
    public static GradientDrawable createRoundedSolid(int solidColor, float radius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(solidColor);
        d.setCornerRadius(radius);
        return d;
    }

    /**
     * Two-stop gradient running left to right from startColor to endColor, with one radius on
     * every corner.
     */
    public static GradientDrawable createHorizontalGradientRounded(int startColor, int endColor, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(new int[]{startColor, endColor});
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        d.setCornerRadius(cornerRadius);
        return d;
    }
    /**
     * Any number of colours spread evenly from left to right; no radius is set, so the corners
     * stay square.
     */
    public static GradientDrawable createHorizontalGradient(int[] colors) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(colors);
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return d;
    }
    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
     * arguments must be valid colour strings such as #RRGGBB.
     */
    public static GradientDrawable createHorizontalGradientFromHex(String hex1, String hex2, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(new int[]{Color.parseColor(hex1), Color.parseColor(hex2)});
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        d.setCornerRadius(cornerRadius);
        return d;
    }

    /**
     * The stroke is drawn along the rounded outline over the gradient fill; note that strokeWidth
     * comes before strokeColor here.
     */
    public static GradientDrawable createHorizontalGradientStrokedRounded(int startColor, int endColor,
                                                                           int strokeWidth, int strokeColor,
                                                                           int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(new int[]{startColor, endColor});
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        d.setStroke(strokeWidth, strokeColor);
        d.setCornerRadius(cornerRadius);
        return d;
    }

    /**
     * Multi-colour version of createHorizontalGradientRounded; the colours are spaced evenly
     * across the width.
     */
    public static GradientDrawable createHorizontalGradientArrayRounded(int[] colors, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(colors);
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        d.setCornerRadius(cornerRadius);
        return d;
    }

    /**
     * The colours run from top to bottom, with one radius on all corners.
     */
    public static GradientDrawable createVerticalGradientRounded(int[] colors, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(colors);
        d.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        d.setCornerRadius(cornerRadius);
        return d;
    }

    /**
     * The oval fills the drawable's bounds, so a square view gets a circle.
     */
    public static GradientDrawable createVerticalGradientOval(int[] colors) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(colors);
        d.setShape(GradientDrawable.OVAL);
        d.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        return d;
    }

    /**
     * corners holds eight values, an x and a y radius for each corner in the order top-left,
     * top-right, bottom-right, bottom-left.
     */
    public static GradientDrawable createHorizontalGradientCornerRadii(int startColor, int endColor, float[] corners) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(new int[]{startColor, endColor});
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        d.setCornerRadii(corners);
        return d;
    }

    /**
     * Stroke only: no fill colour is set, so the inside of the rounded rectangle stays
     * transparent.
     */
    public static GradientDrawable createStrokedRounded(int cornerRadius, int strokeColor, int strokeWidth) {
        GradientDrawable d = new GradientDrawable();
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        d.setStroke(strokeWidth, strokeColor);
        d.setCornerRadius(cornerRadius);
        d.setShape(GradientDrawable.RECTANGLE);
        return d;
    }

    /**
     * Stroke-only rectangle with per-corner radii in the same eight-value layout as
     * createHorizontalGradientCornerRadii.
     */
    public static GradientDrawable createStrokedCornerRadii(int strokeColor, int strokeWidth, float[] corners) {
        GradientDrawable d = new GradientDrawable();
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        d.setStroke(strokeWidth, strokeColor);
        d.setCornerRadii(corners);
        d.setShape(GradientDrawable.RECTANGLE);
        return d;
    }

    /**
     * Solid fill plus stroke with per-corner radii; fillColor is the first argument here but not
     * in createSolidStrokedRounded.
     */
    public static GradientDrawable createSolidStrokedCornerRadii(int fillColor, int strokeColor, int strokeWidth, float[] corners) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fillColor);
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        d.setStroke(strokeWidth, strokeColor);
        d.setCornerRadii(corners);
        d.setShape(GradientDrawable.RECTANGLE);
        return d;
    }

    /**
     * Same shape as createSolidStrokedCornerRadii with one shared radius, but cornerRadius comes
     * first and fillColor second.
     */
    public static GradientDrawable createSolidStrokedRounded(int cornerRadius, int fillColor, int strokeColor, int strokeWidth) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fillColor);
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        d.setStroke(strokeWidth, strokeColor);
        d.setCornerRadius(cornerRadius);
        return d;
    }

    /**
     * Vertical two-colour gradient with a stroke; here strokeColor comes before strokeWidth, the
     * opposite of createHorizontalGradientStrokedRounded.
     */
    public static GradientDrawable createVerticalGradientStrokedRounded(int cornerRadius,
                                                                        int startColor, int endColor,
                                                                        int strokeColor, int strokeWidth) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(new int[]{startColor, endColor});
        d.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        d.setStroke(strokeWidth, strokeColor);
        d.setCornerRadius(cornerRadius);
        return d;
    }

    /**
     * Takes a float radius, so a fractional pixel value from a dp conversion can be passed without
     * rounding.
     */
    public static GradientDrawable createVerticalGradientRoundedF(int startColor, int endColor, float cornerPx) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(new int[]{startColor, endColor});
        d.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        d.setCornerRadius(cornerPx);
        return d;
    }

    /**
     * Top-to-bottom two-colour gradient with per-corner radii in the eight-value layout.
     */
    public static GradientDrawable createVerticalGradientCornerRadii(int startColor, int endColor, float[] corners) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(new int[]{startColor, endColor});
        d.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        d.setCornerRadii(corners);
        return d;
    }

    /**
     * Solid oval, or a circle in square bounds, with no stroke.
     */
    public static GradientDrawable createOval(int solidColor) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(solidColor);
        d.setShape(GradientDrawable.OVAL);
        return d;
    }

    /**
     * Filled oval with a ring of strokeWidth pixels drawn over its edge.
     */
    public static GradientDrawable createStrokedOval(int solidColor, int strokeColor, int strokeWidth) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(solidColor);
        d.setStroke(strokeWidth, strokeColor);
        d.setShape(GradientDrawable.OVAL);
        return d;
    }

    /**
     * Oval filled with a left-to-right two-colour gradient.
     */
    public static GradientDrawable createHorizontalGradientOval(int startColor, int endColor) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(new int[]{startColor, endColor});
        d.setShape(GradientDrawable.OVAL);
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return d;
    }

    /**
     * Oval filled with a top-to-bottom two-colour gradient.
     */
    public static GradientDrawable createVerticalGradientOvalPair(int startColor, int endColor) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(new int[]{startColor, endColor});
        d.setShape(GradientDrawable.OVAL);
        d.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        return d;
    }

    /**
     * Top-to-bottom gradient oval with a stroke ring.
     */
    public static GradientDrawable createVerticalGradientStrokedOval(int startColor, int endColor,
                                                                      int strokeColor, int strokeWidth) {
        GradientDrawable d = new GradientDrawable();
        d.setColors(new int[]{startColor, endColor});
        d.setShape(GradientDrawable.OVAL);
        d.setStroke(strokeWidth, strokeColor);
        d.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        return d;
    }

    /**
     * Outline-only oval with a transparent inside; strokeWidth comes first here, the reverse of
     * createStrokedOval.
     */
    public static GradientDrawable createStrokedOvalOutline(int strokeWidth, int strokeColor) {
        GradientDrawable d = new GradientDrawable();
        d.setStroke(strokeWidth, strokeColor);
        d.setShape(GradientDrawable.OVAL);
        return d;
    }

    /**
     * Solid fill with per-corner radii and no stroke.
     */
    public static GradientDrawable createSolidCornerRadii(int fillColor, float[] corners) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fillColor);
        d.setCornerRadii(corners);
        return d;
    }

    /**
     * Fixed two-colour preset running left to right with the caller's radius.
     */
    public static GradientDrawable createBlueGradientRounded(int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        d.setColors(new int[]{Color.parseColor("#7174F6"), Color.parseColor("#74C2F7")});
        d.setCornerRadius(cornerRadius);
        return d;
    }

    /**
     * The same two colours as createBlueGradientRounded, but running top to bottom with a radius
     * of 22 dp converted to pixels.
     */
    public static GradientDrawable createDefaultGradient() {
        GradientDrawable d = new GradientDrawable();
        d.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        d.setColors(new int[]{Color.parseColor("#7174F6"), Color.parseColor("#74C2F7")});
        d.setCornerRadius(CommonUtils.dp(22));
        return d;
    }

    /**
     * dashWidth and dashGap are the pixel lengths of each dash and of each gap; a dashWidth of 0
     * draws a solid stroke.
     */
    public static GradientDrawable createDashedStrokeRounded(int cornerRadius, int strokeWidth,
                                                              int strokeColor, float dashWidth, float dashGap) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(cornerRadius);
        d.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        return d;
    }

    /**
     * Dashed stroke drawn over a solid fill.
     */
    public static GradientDrawable createSolidDashedStrokeRounded(int cornerRadius, int strokeWidth,
                                                                   int strokeColor, int fillColor,
                                                                   float dashWidth, float dashGap) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(cornerRadius);
        d.setColor(fillColor);
        d.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        return d;
    }

    /**
     * The span covers the whole string, and its horizontal shader length is measured from the text
     * with the paint at draw time.
     */
    public static SpannableStringBuilder createGradientText(String text, int startColor, int endColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        GradientTextSpan span = new GradientTextSpan(text, startColor, endColor);
        builder.setSpan(span, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * A non-zero heightPx switches the span to a vertical gradient of that height; passing 0
     * behaves the same as createGradientText.
     */
    public static SpannableStringBuilder createGradientTextWithColor(int heightPx, String text, int startColor, int endColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        GradientTextSpan span = new GradientTextSpan(heightPx, text, startColor, endColor);
        builder.setSpan(span, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Recolours text by putting a LinearGradient shader on the paint; UpdateAppearance marks the
     * span as changing only how text looks, not its layout.
     */
    public static class GradientTextSpan extends CharacterStyle implements UpdateAppearance {

        private final int startColor;
        private final int endColor;
        private final String text;
        /**
         * 0 selects a horizontal gradient; any other value is the length in pixels of a vertical
         * gradient.
         */
        private final int height;

        public GradientTextSpan(String text, int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
            this.text = text;
            this.height = 0;
        }

        public GradientTextSpan(int height, String text, int startColor, int endColor) {
            this.height = height;
            this.startColor = startColor;
            this.endColor = endColor;
            this.text = text;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            Shader shader;
            // Horizontal case: the gradient runs across the measured text width plus 40 px, so a
            // 100 px string gets a gradient from x 0 to 140, and the text ends before endColor is
            // fully reached.
            if (height == 0) {
                shader = new LinearGradient(0, 0, textPaint.measureText(text) + 40, 0,
                        startColor, endColor, Shader.TileMode.REPEAT);
            } else {
                // Vertical case: the colour runs from y 0 to height in the paint's drawing
                // coordinates.
                shader = new LinearGradient(0, 0, 0, height, startColor, endColor, Shader.TileMode.REPEAT);
            }
            textPaint.setShader(shader);
        }

    }
}
