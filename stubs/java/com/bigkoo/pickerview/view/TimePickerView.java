// Stand-in for Android-PickerView's TimePickerView: a bottom dialog showing the app's own picker
// layout, whose "timepicker" LinearLayout gets one wheel (NumberPicker) per date/time field
// (year, month, day, hour, minute, second; fields switched off by setType are hidden). The wheels
// keep to the builder's date range, start on its date, and returnData() hands the date on the
// wheels to the OnTimeSelectListener. The lunar flag is kept, but the wheels always show the
// Gregorian calendar.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mStart;
    private final Calendar mEnd;
    private boolean mLunarCalendar = false;

    public TimePickerView(TimePickerBuilder builder) {
        this.mBuilder = builder;
        Context context = builder.context;
        mStart = Calendar.getInstance();
        mEnd = Calendar.getInstance();
        if (builder.startDate != null) {
            mStart.setTimeInMillis(builder.startDate.getTimeInMillis());
        } else {
            mStart.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (builder.endDate != null) {
            mEnd.setTimeInMillis(builder.endDate.getTimeInMillis());
        } else {
            mEnd.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (mEnd.before(mStart)) {
            mEnd.setTimeInMillis(mStart.getTimeInMillis());
        }

        FrameLayout container = new FrameLayout(context);
        View root;
        // When no layout is given, the stub shows only the bare wheels, with no confirm or cancel
        // button. The library instead falls back to its own picker layout, which has both buttons
        // and a title.
        if (builder.layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(builder.layoutRes, container, false);
        } else {
            root = new LinearLayout(context);
        }
        container.addView(root);
        int pickerId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        View found = pickerId != 0 ? root.findViewById(pickerId) : null;
        LinearLayout picker;
        if (found instanceof LinearLayout) {
            picker = (LinearLayout) found;
        } else {
            picker = new LinearLayout(context);
            if (root instanceof ViewGroup) {
                ((ViewGroup) root).addView(picker);
            } else {
                root = picker;
            }
        }
        buildWheels(context, picker);
        if (builder.customListener != null) {
            builder.customListener.customLayout(root);
        }

        // The stub always shows the picker in a separate Dialog pinned to the bottom of the
        // screen. The library, by default, draws it inside the activity's own window and uses a
        // Dialog only when asked to.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(container);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Calendar date = Calendar.getInstance();
        if (builder.date != null) {
            date.setTimeInMillis(builder.date.getTimeInMillis());
        }
        setDate(date);
    }

    private void buildWheels(Context context, LinearLayout picker) {
        picker.setOrientation(LinearLayout.HORIZONTAL);
        picker.removeAllViews();
        for (int i = 0; i < mWheels.length; i++) {
            final String label = LABELS[i];
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
            boolean shown = mBuilder.type == null || (i < mBuilder.type.length && mBuilder.type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            picker.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            mWheels[i] = wheel;
        }
        mWheels[0].setWrapSelectorWheel(false);
        NumberPicker.OnValueChangeListener rangeUpdater = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        for (int i = 0; i < 5; i++) {
            mWheels[i].setOnValueChangedListener(rangeUpdater);
        }
    }

    private static void setRange(NumberPicker wheel, int min, int max) {
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setMinValue(min);
    }

    /** Narrows every wheel to the values that keep the date inside the builder's range. */
    private void updateRanges() {
        int[] start = fields(mStart);
        int[] end = fields(mEnd);
        int[] max = {end[0], 12, 0, 23, 59, 59};
        int[] min = {start[0], 1, 1, 0, 0, 0};
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < mWheels.length; i++) {
            int low = min[i];
            int high = max[i];
            if (i == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1);
                high = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            if (i > 0 && atStart) {
                low = Math.max(low, start[i]);
            }
            if (i > 0 && atEnd) {
                high = Math.min(high, end[i]);
            }
            setRange(mWheels[i], low, high);
            int value = mWheels[i].getValue();
            atStart = atStart && value == start[i];
            atEnd = atEnd && value == end[i];
        }
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private void setDate(Calendar date) {
        Calendar clamped = Calendar.getInstance();
        clamped.setTimeInMillis(date.getTimeInMillis());
        if (clamped.before(mStart)) {
            clamped.setTimeInMillis(mStart.getTimeInMillis());
        } else if (clamped.after(mEnd)) {
            clamped.setTimeInMillis(mEnd.getTimeInMillis());
        }
        int[] values = fields(clamped);
        int[] start = fields(mStart);
        int[] end = fields(mEnd);
        setRange(mWheels[0], start[0], end[0]);
        for (int i = 1; i < mWheels.length; i++) {
            setRange(mWheels[i], 0, i == 1 ? 12 : i == 2 ? 31 : i == 3 ? 23 : 59);
        }
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i].setValue(values[i]);
        }
        updateRanges();
    }

    private Date selectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, mWheels[2].getValue(),
                mWheels[3].getValue(), mWheels[4].getValue(), mWheels[5].getValue());
        return c.getTime();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Hands the date now on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (mBuilder.timeSelectListener != null) {
            // The stub always passes null as the View, while the library passes the view that was
            // clicked to confirm.
            mBuilder.timeSelectListener.onTimeSelect(selectedDate(), null);
        }
    }

    public void setLunarCalendar(boolean lunar) {
        this.mLunarCalendar = lunar;
    }

    public boolean isLunarCalendar() {
        return mLunarCalendar;
    }
}
