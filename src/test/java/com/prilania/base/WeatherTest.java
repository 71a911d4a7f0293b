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

/** Job 3: the weather page's date, weekday, seven days and the hours from now on. */
public class WeatherTest extends AppTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void weatherShowsTodaySevenDaysAndHoursFromNow() throws Exception {
        MainActivity home = homeTab("天气");
        View page = tianqi(home);
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        screenshot(home, "t1-weather");
        assertEquals(DateFormat.format("MM-dd", now).toString(), text(page, R.id.tv_date));
        assertEquals("星期" + "日一二三四五六".charAt(now.get(Calendar.DAY_OF_WEEK) - 1), text(page, R.id.tv_week_day));
        assertEquals(List.of("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期天"), labels(page, R.id.recycler));
        List<String> hours = labels(page, R.id.recycler2);
        assertEquals(24 - hour, hours.size());
        assertEquals("现在", hours.get(0));
        for (int i = 1; i < hours.size(); i++) {
            assertEquals(label(hour + i), hours.get(i));
        }
    }

    /** The first and the last hour of the day: all 24 rows, and the last one alone. */
    @Test
    public void hourlyRowIsCutAtTheCurrentHour() {
        List<String> all = new ArrayList<>(List.of("现在"));
        for (int h = 1; h < 24; h++) {
            all.add(label(h));
        }
        assertEquals(all, hoursAt(0));
        assertEquals(List.of("现在"), hoursAt(23));
    }

    /** The hourly labels shown when the local time is hour:xx (the time zone is moved to get there). */
    private List<String> hoursAt(int hour) {
        int utcHour = (int) (System.currentTimeMillis() / 3600000L % 24);
        int offset = Math.floorMod(hour - utcHour, 24);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset)));
        return labels(tianqi(homeTab("天气")), R.id.recycler2);
    }

    private static String label(int hour) {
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
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(text(holder.itemView, R.id.tv_week_day));
        }
        return out;
    }
}
