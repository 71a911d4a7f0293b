// Stand-in for ncalendar's (com.necer.ncalendar) WeekCalendar; the library is not served by the package
// registry. One row: a week, Sunday to Saturday; a page is a week.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> getShownDates(LocalDate pageDate) {
        // Joda numbers Monday 1 .. Sunday 7; Sunday starts the week here.
        LocalDate sunday = pageDate.minusDays(pageDate.getDayOfWeek() % 7);
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(sunday.plusDays(i));
        }
        return days;
    }

    @Override
    protected LocalDate plusPages(LocalDate date, int pages) {
        return date.plusWeeks(pages);
    }
}
