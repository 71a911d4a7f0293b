// Stand-in for ncalendar's (com.necer.ncalendar) MonthCalendar; the library is not served by the package
// registry. A grid of one month's days, Sunday first, empty cells around them; a page is a month.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> getShownDates(LocalDate pageDate) {
        LocalDate first = pageDate.withDayOfMonth(1);
        int length = first.dayOfMonth().getMaximumValue();
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < first.getDayOfWeek() % 7; i++) {
            days.add(null);
        }
        for (int d = 0; d < length; d++) {
            days.add(first.plusDays(d));
        }
        while (days.size() % 7 != 0) {
            days.add(null);
        }
        return days;
    }

    @Override
    protected LocalDate plusPages(LocalDate date, int pages) {
        return date.plusMonths(pages);
    }
}
