// Stand-in for XPopupExt's date picker (com.lxj.xpopupext.popup.TimePickerPopup), from a popup library no registry
// here serves: a bottom popup with wheels for year, month and day (and hour, minute, second in Mode.YMDHMS),
// starting at the default date (now unless set) within the year range (100 years either side of now unless set).
// Every turn of a wheel goes to TimePickerListener.onTimeChanged, 确定 to onTimeConfirm; 取消 only dismisses.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BottomPopupView {

    public enum Mode {
        YMD, YMDHMS
    }

    private Mode mode = Mode.YMD;
    private Calendar defaultDate = Calendar.getInstance();
    private int startYear = Calendar.getInstance().get(Calendar.YEAR) - 100;
    private int endYear = Calendar.getInstance().get(Calendar.YEAR) + 100;
    private TimePickerListener timePickerListener;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;
    private NumberPicker second;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode == null ? Mode.YMD : mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.defaultDate = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = Math.min(startYear, endYear);
        this.endYear = Math.max(startYear, endYear);
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        PickerBar bar = new PickerBar(context);
        year = bar.addWheel(context);
        month = bar.addWheel(context);
        day = bar.addWheel(context);
        PickerBar.setValues(year, startYear, endYear, labels(startYear, endYear, "年"));
        PickerBar.setValues(month, 1, 12, labels(1, 12, "月"));
        year.setValue(Math.max(startYear, Math.min(endYear, defaultDate.get(Calendar.YEAR))));
        month.setValue(defaultDate.get(Calendar.MONTH) + 1);
        setDays();
        day.setValue(Math.min(defaultDate.get(Calendar.DAY_OF_MONTH), day.getMaxValue()));
        if (mode == Mode.YMDHMS) {
            hour = bar.addWheel(context);
            minute = bar.addWheel(context);
            second = bar.addWheel(context);
            PickerBar.setValues(hour, 0, 23, labels(0, 23, "时"));
            PickerBar.setValues(minute, 0, 59, labels(0, 59, "分"));
            PickerBar.setValues(second, 0, 59, labels(0, 59, "秒"));
            hour.setValue(defaultDate.get(Calendar.HOUR_OF_DAY));
            minute.setValue(defaultDate.get(Calendar.MINUTE));
            second.setValue(defaultDate.get(Calendar.SECOND));
        }
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            if (picker == year || picker == month) {
                setDays();
            }
            if (timePickerListener != null) {
                timePickerListener.onTimeChanged(date());
            }
        };
        for (NumberPicker wheel : new NumberPicker[]{year, month, day, hour, minute, second}) {
            if (wheel != null) {
                wheel.setOnValueChangedListener(changed);
            }
        }
        bar.cancel.setOnClickListener(v -> dismiss());
        bar.confirm.setOnClickListener(v -> {
            if (timePickerListener != null) {
                timePickerListener.onTimeConfirm(date(), v);
            }
            dismiss();
        });
        return bar.root;
    }

    /** Fits the day wheel to the days of the chosen month. */
    private void setDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int chosen = Math.max(1, Math.min(day.getValue(), days));
        PickerBar.setValues(day, 1, days, labels(1, days, "日"));
        day.setValue(chosen);
    }

    private Date date() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue());
        if (mode == Mode.YMDHMS) {
            c.set(Calendar.HOUR_OF_DAY, hour.getValue());
            c.set(Calendar.MINUTE, minute.getValue());
            c.set(Calendar.SECOND, second.getValue());
        }
        return c.getTime();
    }

    private static String[] labels(int from, int to, String unit) {
        String[] labels = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            labels[i - from] = i + unit;
        }
        return labels;
    }
}
