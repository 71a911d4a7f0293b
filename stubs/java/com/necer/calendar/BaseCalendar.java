// Stand-in for ncalendar's (com.necer.ncalendar) BaseCalendar; the library is not served by the package
// registry. Rows of seven day cells (Sunday first) built in code; a tap checks a day and reports it, a
// horizontal swipe turns to the next (left) or previous (right) page.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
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
    private LocalDate pageDate = new LocalDate();
    private LocalDate checkedDate;
    private boolean initialized;
    private final GestureDetector swipe;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                turnPage(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        showPage();
    }

    /**
     * The dates of the cells in order, seven a row; null for an empty cell.
     */
    protected abstract List<LocalDate> getShownDates(LocalDate pageDate);

    /**
     * The date pages later (earlier when negative), on the same day of its page where there is one.
     */
    protected abstract LocalDate plusPages(LocalDate date, int pages);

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
            check(pageDate);
            notifyChange(pageDate, DateChangeBehavior.INITIALIZE);
        } else {
            notifyChange(null, DateChangeBehavior.INITIALIZE);
        }
    }

    /** Every touch goes by the swipe detector first; a swipe turns the page, whose new cells replace the touched one. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return swipe.onTouchEvent(event) || super.dispatchTouchEvent(event);
    }

    private void showPage() {
        removeAllViews();
        LocalDate today = new LocalDate();
        List<LocalDate> days = getShownDates(pageDate);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = null;
        for (int i = 0; i < days.size(); i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            LocalDate date = days.get(i);
            if (date != null) {
                cell.setText(String.valueOf(date.getDayOfMonth()));
                cell.setTextColor(date.equals(today) ? Color.RED : Color.BLACK);
                cell.setTag(date);
                cell.setOnClickListener(v -> {
                    check(date);
                    notifyChange(date, DateChangeBehavior.CLICK);
                });
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        check(checkedDate);
    }

    /** A single-default-checked calendar checks the same day on the new page and reports it. */
    private void turnPage(int pages) {
        boolean checksDay = checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && checkedDate != null;
        pageDate = plusPages(checksDay ? checkedDate : pageDate, pages);
        checkedDate = checksDay ? pageDate : checkedDate;
        showPage();
        if (checksDay) {
            notifyChange(pageDate, DateChangeBehavior.PAGE);
        }
    }

    /** Moves the mark to date's cell; findViewWithTag finds no cell for a null date. */
    private void check(LocalDate date) {
        View previous = findViewWithTag(checkedDate);
        if (previous != null) {
            previous.setBackground(null);
        }
        checkedDate = date;
        View cell = findViewWithTag(date);
        if (cell != null) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(0x332196F3);
            cell.setBackground(mark);
        }
    }

    private void notifyChange(LocalDate localDate, DateChangeBehavior behavior) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, pageDate.getYear(), pageDate.getMonthOfYear(), localDate, behavior);
        }
    }
}
