// Stand-in for ncalendar's (com.necer.ncalendar) BaseCalendar; the library is not served by the package
// registry. Rows of seven day cells (Sunday first) built in code; a tap checks a day and reports it.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

import java.util.List;

public abstract class BaseCalendar extends LinearLayout {
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener onCalendarChangedListener;
    private TextView checkedCell;
    private boolean initialized;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LocalDate today = new LocalDate();
        List<LocalDate> days = getShownDates(today);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = null;
        for (int i = 0; i < days.size(); i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));
            }
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            LocalDate date = days.get(i);
            if (date != null) {
                cell.setText(String.valueOf(date.getDayOfMonth()));
                cell.setTextColor(date.equals(today) ? Color.RED : Color.BLACK);
                cell.setTag(date);
                cell.setOnClickListener(v -> {
                    check((TextView) v);
                    notifyChange(date, DateChangeBehavior.CLICK);
                });
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * The dates of the cells in order, seven a row; null for an empty cell.
     */
    protected abstract List<LocalDate> getShownDates(LocalDate today);

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (initialized) {
            return;
        }
        initialized = true;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            LocalDate today = new LocalDate();
            check(findViewWithTag(today));
            notifyChange(today, DateChangeBehavior.INITIALIZE);
        } else {
            notifyChange(null, DateChangeBehavior.INITIALIZE);
        }
    }

    private void check(TextView cell) {
        if (checkedCell != null) {
            checkedCell.setBackground(null);
        }
        checkedCell = cell;
        if (cell != null) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(0x332196F3);
            cell.setBackground(mark);
        }
    }

    private void notifyChange(LocalDate localDate, DateChangeBehavior behavior) {
        if (onCalendarChangedListener != null) {
            LocalDate shown = localDate != null ? localDate : new LocalDate();
            onCalendarChangedListener.onCalendarChange(this, shown.getYear(), shown.getMonthOfYear(), localDate, behavior);
        }
    }
}
