/*
 * Maps wheel positions to consecutive integers and renders them. getItemsCount fixes the range,
 * getItemText turns a position into its label, and getItem puts that label and the selected or
 * plain color on a TextView. The color and layout setters only change fields that getItem reads
 * later, so they apply to the next item drawn. With min 1, max 12 and "%02d" there are 12 items:
 * position 0 reads "01", position 11 reads "12" and position 12 reads "".
 */
package com.chat.voice.ui.view.wheelview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * Items min..max for a WheelView. Index 0 shows min. A non-empty format is applied with
 * String.format to each value, for example "%02d".
 */
public class NumericWheelAdapter {
    private final Context context;
    private final int minValue;
    private final int maxValue;
    private final String format;
    /**
     * Zero means no layout was set, and getItem then builds a bare TextView.
     */
    private int itemResource;
    private int textColor = 0xFF999999;
    private int selectedTextColor = 0xFF333333;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    /**
     * Layout of one item; its root must be a TextView. Without one a plain TextView is used.
     */
    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public int getItemsCount() {
        // The range is inclusive, so min 5 and max 5 give one item. A max below min gives 0 rather
        // than a negative count.
        return Math.max(0, maxValue - minValue + 1);
    }

    public String getItemText(int index) {
        // A wheel can ask for positions above its first or below its last item; these get an empty
        // label rather than a number outside the range.
        if (index < 0 || index >= getItemsCount()) {
            return "";
        }
        int value = minValue + index;
        if (!TextUtils.isEmpty(format)) {
            // Locale.ENGLISH keeps ASCII digits whatever the device language. The format must take
            // exactly one integer argument.
            return String.format(Locale.ENGLISH, format, value);
        }
        return String.valueOf(value);
    }

    /**
     * Fills convertView when it is one of this adapter's views, otherwise makes a new one.
     */
    public TextView getItem(int index, View convertView, ViewGroup parent, boolean selected) {
        TextView view;
        // Any TextView passed in is reused, so its gravity, text and color are all set again below
        // to overwrite what an earlier position left there.
        if (convertView instanceof TextView) {
            view = (TextView) convertView;
        } else if (itemResource != 0) {
            // The view is inflated with the parent for its layout params but not attached to it.
            // The layout's root must be a TextView or the cast fails.
            view = (TextView) LayoutInflater.from(context).inflate(itemResource, parent, false);
        } else {
            view = new TextView(context);
        }
        view.setGravity(android.view.Gravity.CENTER);
        view.setText(getItemText(index));
        view.setTextColor(selected ? selectedTextColor : textColor);
        return view;
    }
}
