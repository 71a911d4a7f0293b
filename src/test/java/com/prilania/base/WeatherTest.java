/*
 * Checks the weather page against the clock in a whole-hour time zone whose date differs from
 * GMT+8's at run time. The test sets that zone as the default before opening the weather tab, and
 * restoreZone puts the original zone back after each test. It then compares the page's date, its
 * weekday, the seven-day list and the hourly list with what that zone's time gives. The labels
 * helper builds every adapter row off screen, so rows that are not laid out are read too.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.ui.mime.tianqi.TianqiFragment;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** The weather page's date, weekday, seven days and the hours from now on. */
public class WeatherTest extends AppTest {
    /**
     * Captured when the test object is built, before awayFromChina changes it, so that restoreZone
     * can put it back for later tests in the same JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void weatherShowsTodaySevenDaysAndHoursFromNow() throws Exception {
        // Runs before homeTab, so the page is built while the moved zone is the default.
        Calendar now = awayFromChina();
        MainActivity home = homeTab("天气");
        View page = tianqi(home);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        screenshot(home, "t1-weather");
        assertEquals(DateFormat.format("MM-dd", now).toString(), text(page, R.id.tv_date));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes the string;
        // Wednesday gives 4, then index 3, then 三.
        assertEquals("星期" + "日一二三四五六".charAt(now.get(Calendar.DAY_OF_WEEK) - 1), text(page, R.id.tv_week_day));
        assertEquals(List.of("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期天"), labels(page, R.id.recycler));
        List<String> hours = labels(page, R.id.recycler2);
        // There is one row per hour from now to 23; at hour 5 that is 19 rows.
        assertEquals(24 - hour, hours.size());
        assertEquals("现在", hours.get(0));
        for (int i = 1; i < hours.size(); i++) {
            // Row i is i hours after now; at hour 11, row 1 is "12PM".
            assertEquals(label(hour + i), hours.get(i));
        }
    }

    /**
     * Moves the phone to a whole-hour zone whose day now is not China's (GMT+8), the one with the
     * earliest hour (so that most hourly labels show), and gives the time there.
     */
    private static Calendar awayFromChina() {
        int chinaDay = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.DAY_OF_MONTH);
        Calendar away = null;
        // Offsets -12 to +14 span 26 hours, so some zone's date always differs from GMT+8's: -12
        // differs while China's hour is below 20, and +14 differs from China's hour 18 on. This
        // keeps away non-null.
        for (int offset = -12; offset <= 14; offset++) {
            // The format gives a sign and two digits: -5 becomes "GMT-05:00" and 3 becomes
            // "GMT+03:00".
            Calendar local = Calendar.getInstance(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
            if (local.get(Calendar.DAY_OF_MONTH) != chinaDay
                    && (away == null || local.get(Calendar.HOUR_OF_DAY) < away.get(Calendar.HOUR_OF_DAY))) {
                away = local;
            }
        }
        TimeZone.setDefault(away.getTimeZone());
        return away;
    }

    private static String label(int hour) {
        // The hour is not folded to a 12-hour clock: 9 gives "9AM" and 13 gives "13PM".
        return hour + (hour < 12 ? "AM" : "PM");
    }

    private static View tianqi(MainActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TianqiFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no weather page");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The label of every row the list's adapter gives, shown on screen or scrolled to. */
    @SuppressWarnings("unchecked")
    private static List<String> labels(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        // The raw cast lets createViewHolder and bindViewHolder take the holder without knowing
        // the adapter's own holder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder for each position reads rows that are scrolled out of view as well as
            // those on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(text(holder.itemView, R.id.tv_week_day));
        }
        return out;
    }
}
