// Stand-in for the LunarCalendar helper (calendar.lunar.util), which the package registry does not serve.
// Hands on to cn.6tail lunar (com.nlf.calendar) for today's date on the phone's own calendar.
package calendar.lunar.util;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;

public class LunarCalendar {
    private final Solar solar;
    private final Lunar lunar;

    public LunarCalendar() {
        // Solar.fromDate reads a Date in GMT+8; the local year, month and day keep the phone's day.
        Calendar today = Calendar.getInstance();
        solar = Solar.fromYmd(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        lunar = solar.getLunar();
    }

    /**
     * The weekday as one Chinese character: 一 .. 六, 日 for Sunday.
     */
    public String getChineseWeekday() {
        return solar.getWeekInChinese();
    }

    /**
     * The lunar month in Chinese, e.g. 三 (闰 in front for a leap month).
     */
    public String getLunarMonth() {
        return lunar.getMonthInChinese();
    }

    /**
     * The lunar day in Chinese, e.g. 初五.
     */
    public String getLunarDay() {
        return lunar.getDayInChinese();
    }
}
