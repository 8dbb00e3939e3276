/*
 * Shows a bottom sheet of five numeric wheels for picking a year, month, day, hour and minute
 * within the current and next year and no earlier than when the dialog was built, then hands the
 * picked values to an OnTimeListener as strings. Each wheel holds only an index. A wheel's value
 * is its index plus its minimum. The minimum is the current field when every larger field equals
 * the current one, and otherwise 1 for month and day or 0 for hour and minute. updateWheels,
 * onChanged and onConfirmClicked all apply this same rule, so a change to it must be made in all
 * three; call setDate to fill the wheels and show the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSelectDateBinding;
import com.chat.voice.ui.view.wheelview.OnWheelChangedListener;
import com.chat.voice.ui.view.wheelview.WheelView;
import com.chat.voice.ui.view.wheelview.adapter.NumericWheelAdapter;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择日期
 */
public class SelectDateDialog extends BaseBindingDialog<DialogSelectDateBinding, String> implements OnWheelChangedListener {
    /**
     * The five current fields are read once, when the dialog is constructed, each from its own
     * Calendar instance; every wheel bound and every index-to-value conversion measures from them,
     * not from the moment the dialog is shown.
     */
    private final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    private final int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private final int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    private final int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    private final int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
    /**
     * Receives the confirmed values; while it is null, confirming only dismisses the dialog.
     */
    private OnTimeListener timeListener;

    public SelectDateDialog(Activity activity) {
        super(activity);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initView() {
        int radius = CommonUtils.dp2px(20);
        binding.llBg.setBackground(GradientUtils.createSolidCornerRadii(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.tvConfirm.setOnClickListener(this::onConfirmClicked);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
    }

    private void onConfirmClicked(View view) {
        if (timeListener != null) {
            // Turns indices back into values with the same minimum rule used to build the wheels.
            // Example: built at 2024-11-20 14:30 with indices 1, 2, 4, 9, 15, the year is
            // 1+2024=2025, which differs from the current year, so month is 2+1=3, day 4+1=5, hour
            // 9+0=9 and minute 15+0=15.
            int year = binding.wvYear.getCurrentItem() + currentYear;
            boolean sameYear = currentYear == year;
            int month = binding.wvMonth.getCurrentItem() + (sameYear ? currentMonth : 1);
            boolean sameMonth = (sameYear && currentMonth == month);
            int day = binding.wvDay.getCurrentItem() + (sameMonth ? currentDay : 1);
            boolean sameDay = (sameYear && sameMonth && currentDay == day);
            // sameDay also requires the same year and month, so the hour index is offset by
            // currentHour only on today's date.
            int hour =binding.wvHour.getCurrentItem() + (sameDay ? currentHour : 0);
            boolean sameHour = (sameYear && sameMonth && sameDay && currentHour == hour);
            int minute = binding.wvMinute.getCurrentItem() + (sameHour ? currentMinute : 0);
            timeListener.onTime(String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(hour), String.valueOf(minute));
        }
        // Dismisses whether or not a listener is set.
        dismissDialog();
    }

    private void onCancelClicked(View view) {
        dismissDialog();
    }

    /**
     * Takes a time in epoch milliseconds, fills all five wheels from it, then shows the dialog.
     */
    public void setDate(long time) {
        updateWheels(time);
        showDialog();
    }

    private void updateWheels(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        // A time already past opens at now, so the wheels and onConfirmClicked agree.
        Date date = new Date(Math.max(timestamp, System.currentTimeMillis()));
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The year wheel spans only currentYear and the year after, and its index is the distance
        // from currentYear, e.g. 2025 with currentYear 2024 gives index 1.
        initWheel(binding.wvYear, currentYear, currentYear + 1, year - currentYear);
        boolean sameYear = currentYear == year;
        if (sameYear) {
            // In the current year the month wheel starts at currentMonth, so currentMonth itself
            // is index 0; in the next year it starts at January and the index is month - 1.
            initWheel(binding.wvMonth, currentMonth, 12, month - currentMonth);
        } else {
            initWheel(binding.wvMonth, 1, 12, month - 1);
        }
        boolean sameMonth = (sameYear && currentMonth == month);
        if (sameMonth) {
            // The day wheel ends at getDaysInMonth for the shown year and month, and it starts at
            // currentDay only inside the current month.
            initWheel(binding.wvDay, currentDay, getDaysInMonth(year, month), day - currentDay);
        } else {
            initWheel(binding.wvDay, 1, getDaysInMonth(year, month), day - 1);
        }

        boolean sameDay = (sameYear && sameMonth && currentDay == day);
        if (sameDay) {
            // On today's date the hour wheel starts at currentHour and is set to the timestamp's
            // hour.
            initWheel(binding.wvHour, currentHour, 23, hour - currentHour);
        } else {
            initWheel(binding.wvHour, 0, 23, hour);
        }

        // The minute wheel starts at currentMinute only when the shown hour is the current hour of
        // today; otherwise the index equals the minute.
        boolean sameHour = (sameYear && sameMonth && sameDay && currentHour == hour);
        if (sameHour) {
            initWheel(binding.wvMinute, currentMinute, 59, minute - currentMinute);
        } else {
            initWheel(binding.wvMinute, 0, 59, minute);
        }
    }


    /**
     * Each call builds a new adapter over min..max, so a wheel is rebuilt rather than updated;
     * current is an index into that range, not a value.
     */
    private void initWheel(WheelView wheel, int min, int max, int current) {
        NumericWheelAdapter adapter = new NumericWheelAdapter(activity, min, max, "");
        configureWheel(wheel, adapter, current);
    }

    /**
     * Applies the shared look, sets the starting index and registers this dialog as the change
     * listener that drives the cascade in onChanged.
     */
    private void configureWheel(WheelView wheel, NumericWheelAdapter adapter, int current) {
        adapter.setItemResource(R.layout.item_date_textview);
        adapter.setTextColor(Color.parseColor("#999999"));
        adapter.setSelectedTextColor(Color.parseColor("#333333"));
        wheel.setLineColor(Color.parseColor("#E7E7E7"));
        wheel.setViewAdapter(adapter);
        wheel.setVisibleItems(6);
        wheel.setCurrentItem(current);
        wheel.setCyclic(false);
        wheel.setDrawShadows(false);
        wheel.addChangingListener(this);
    }

    /**
     * A change cascades downward: each branch rebuilds the next smaller wheel at index 0 with the
     * minimum rule, then calls onChanged for that wheel so the wheels below it reset too. A minute
     * change matches no branch, which ends the chain.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The year is re-read from the wheel on every call, because the recursive calls pass 0, 0
        // as old and new values and the method never uses them.
        int year = binding.wvYear.getCurrentItem() + currentYear;
        boolean sameYear = currentYear == year;
        if (wheel == binding.wvYear) { // 当年份的刻度改变时，更新月份选择器
            if (sameYear) {
                initWheel(binding.wvMonth, currentMonth, 12, 0);
            } else {
                initWheel(binding.wvMonth, 1, 12, 0);
            }
            // Index 0 of the rebuilt month wheel is its first allowed month, so the day, hour and
            // minute wheels are reset to match it.
            onChanged(binding.wvMonth, 0, 0);
        } else if (wheel == binding.wvMonth) { // 当月份改变时，更新日期选择器
            int month = binding.wvMonth.getCurrentItem() + (sameYear ? currentMonth : 1);
            boolean sameMonth = (sameYear && currentMonth == month);
            if (sameMonth) {
                initWheel(binding.wvDay, currentDay, getDaysInMonth(year, month), 0);
            } else {
                initWheel(binding.wvDay, 1, getDaysInMonth(year, month), 0);
            }
            onChanged(binding.wvDay, 0, 0);
        } else if (wheel == binding.wvDay) {  // 当日期改变时，更新小时选择器
            int month = binding.wvMonth.getCurrentItem() + (sameYear ? currentMonth : 1);
            boolean sameMonth = (sameYear && currentMonth == month);
            int day = binding.wvDay.getCurrentItem() + (sameMonth ? currentDay : 1);
            boolean sameDay = (sameYear && sameMonth && currentDay == day);
            if (sameDay) {
                initWheel(binding.wvHour, currentHour, 23, 0);
            } else {
                initWheel(binding.wvHour, 0, 23, 0);
            }
            onChanged(binding.wvHour, 0, 0);
        } else if (wheel == binding.wvHour) { // 当小时改变时，更新分钟选择器
            int month = binding.wvMonth.getCurrentItem() + (sameYear ? currentMonth : 1);
            boolean sameMonth = (sameYear && currentMonth == month);
            int day = binding.wvDay.getCurrentItem() + (sameMonth ? currentDay : 1);
            boolean sameDay = (sameYear && sameMonth && currentDay == day);
            int hour = binding.wvHour.getCurrentItem() + (sameDay ? currentHour : 0);
            boolean sameHour = (sameYear && sameMonth && sameDay && currentHour == hour);
            if (sameHour) {
                initWheel(binding.wvMinute, currentMinute, 59, 0);
            } else {
                initWheel(binding.wvMinute, 0, 59, 0);
            }
        }
    }

    // 根据年月获取该月的天数
    private int getDaysInMonth(int year, int month) {
        // Every year divisible by 4 counts as a leap year here, e.g. 2024 gives February 29 days
        // and 2025 gives 28.
        boolean isLeapYear = (year % 4 == 0);
        switch (month) {
            case 1: case 3: case 5: case 7: case 8: case 10: case 12:
                return 31;
            case 2:
                return isLeapYear ? 29 : 28;
            default:
                return 30;
        }
    }

    public void setOnTimeListener(OnTimeListener timeListener) {
        this.timeListener = timeListener;
    }

    /**
     * Each field arrives as a decimal string without zero padding, e.g. minute 5 is passed as "5".
     */
    public interface OnTimeListener {
        void onTime(String year, String month, String day, String hour, String minute);
    }
}
