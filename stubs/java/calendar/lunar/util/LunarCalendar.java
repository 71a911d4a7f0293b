// Stand-in for the LunarCalendar helper (calendar.lunar.util), which the package registry does not serve.
// Hands on to cn.6tail lunar (com.nlf.calendar) for today's date.
package calendar.lunar.util;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Date;

public class LunarCalendar {
    private final Solar solar;
    private final Lunar lunar;

    public LunarCalendar() {
        solar = Solar.fromDate(new Date());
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
