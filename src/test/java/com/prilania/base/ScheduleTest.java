/*
 * Drives the schedule page of the home activity: schedules are seeded directly through
 * DatabaseManager's schedule dao, the page is found among the home activity's fragments, and each
 * shown row is read back as time, title, reminder text and a card colour sampled from a drawing of
 * the card. The first test switches between week and month calendars, taps days and swipes to the
 * next month, checking toasts and rows. The second checks that only the picked day's schedules
 * appear, in time order. The third fills the add form, including its date wheels, and checks both
 * the stored schedule and the page after the home activity restarts.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.entity.Schedule;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.ui.mime.richeng.AddRichengActivity;
import com.prilania.base.ui.mime.richeng.RichengFragment;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The schedules of a picked day, and adding one from the + on that page. */
public class ScheduleTest extends AppTest {

    @Test
    public void tabsSwitchCalendarsAndAPickedDayListsItsSchedules() throws Exception {
        // The priority decides the card colour, as the expected rows below show: 紧急 ffcb66, 普通
        // 3b6bea, 重要 6c5dc8.
        seed("晨跑", "紧急", "当天", today(8, 0));
        seed("午饭", "普通", "提前一天", today(12, 30));
        seed("开会", "重要", "提前一周", today(21, 45));
        LocalDate nextMonth = LocalDate.now().plusMonths(1);
        // Day 15 of next month, or 16 when today is the 15th, so the swipe's check of today's day
        // number there finds nothing while the later tap on the checkup day finds it.
        LocalDate checkup = nextMonth.withDayOfMonth(nextMonth.getDayOfMonth() == 15 ? 16 : 15);
        seed("体检", "普通", "当天", checkup.toDateTime(new LocalTime(9, 0)).toDate());
        MainActivity home = home();
        View page = richeng(home);
        View week = page.findViewById(R.id.week);
        View month = page.findViewById(R.id.month);
        // isShown is true only if the view and all its ancestors are visible.
        assertTrue(week.isShown());
        assertFalse(month.isShown());
        // Today is picked at the start.
        assertEquals(List.of("08:00|晨跑|提醒时间: 当天|ffcb66", "12:30|午饭|提醒时间: 提前一天|3b6bea",
                "21:45|开会|提醒时间: 提前一周|6c5dc8"), rows(page));
        screenshot(home, "t1-schedule-day");

        // Another day of the week has none.
        Calendar other = Calendar.getInstance();
        // Tomorrow, or yesterday when today is Saturday, so the tapped day stays within the shown
        // week.
        other.add(Calendar.DAY_OF_MONTH, other.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ? -1 : 1);
        tap(week, String.valueOf(other.get(Calendar.DAY_OF_MONTH)));
        assertEquals(DateFormat.format("yyyy-MM-dd", other) + "暂无日程", toast());
        assertEquals(List.of(), rows(page));

        tap(page, "月");
        assertFalse(week.isShown());
        assertTrue(month.isShown());
        // Today has to be tapped again in the month grid to list its schedules there.
        tap(month, String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        // The month grid leaves room for fewer rows; the rest scroll.
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("08:00|晨跑|提醒时间: 当天|ffcb66", rows(page).get(0));

        // A swipe turns to next month and checks the same day there; a tap on another day lists its own.
        swipeLeft(month);
        // LocalDate prints as yyyy-MM-dd, the same form as the toast's date.
        assertEquals(nextMonth + "暂无日程", toast());
        tap(month, String.valueOf(checkup.getDayOfMonth()));
        assertEquals(List.of("09:00|体检|提醒时间: 当天|3b6bea"), rows(page));
    }

    /** A quick swipe to the left across the view, as touch events from a finger. */
    private static void swipeLeft(View view) {
        // One shared down time; each of the six events is 10 ms later and 15% of the width further
        // left, from 90% to 15% over 50 ms.
        long start = SystemClock.uptimeMillis();
        for (int step = 0; step <= 5; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(start, start + step * 10, action,
                    view.getWidth() * (0.9f - step * 0.15f), view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    @Test
    public void listKeepsOnlyThePickedDayInAscendingTime() {
        // today() sets 59 seconds for hour 23, so yesterdayLate is the last second of yesterday
        // and tomorrowEarly the first second of tomorrow; both must be left out while today's
        // 00:00:00 and 23:59:59 stay in.
        Calendar yesterdayLate = Calendar.getInstance();
        yesterdayLate.setTime(today(23, 59));
        yesterdayLate.add(Calendar.DAY_OF_MONTH, -1);
        Calendar tomorrowEarly = Calendar.getInstance();
        tomorrowEarly.setTime(today(0, 0));
        tomorrowEarly.add(Calendar.DAY_OF_MONTH, 1);
        // Seeded out of time order, so getting 早, 中, 晚 shows the list is sorted by time, not by
        // insertion.
        seed("晚", "普通", "当天", today(23, 59));
        seed("昨天", "普通", "当天", yesterdayLate.getTime());
        seed("中", "普通", "当天", today(12, 0));
        seed("明天", "普通", "当天", tomorrowEarly.getTime());
        seed("早", "普通", "当天", today(0, 0));
        List<String> titles = new ArrayList<>();
        for (String row : rows(richeng(home()))) {
            // The title is the second field of a row string.
            titles.add(row.split("\\|")[1]);
        }
        assertEquals(List.of("早", "中", "晚"), titles);
    }

    @Test
    public void plusAddsASchedulePageReloadsOnReturn() throws Exception {
        // Started from the package's launch intent; the controller is kept so the home activity
        // can be stopped and restarted around each visit to the add page.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.feitian.cslgsd");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity home = controller.get();
        idle();

        AddRichengActivity add = openAdd(home, controller);
        ((EditText) add.findViewById(R.id.edit_text_notes)).setText("带水");
        add.findViewById(R.id.tv_priority).performClick();
        tap(latestDialog(), "紧急");
        add.findViewById(R.id.tv_date).performClick();
        idle();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(latestDialog(), NumberPicker.class, wheels);
        // Wheels come in view order; setting the fourth to 7 and the fifth to 30 gives the
        // expected 07:30 on today's date.
        wheels.get(3).setValue(7);
        wheels.get(4).setValue(30);
        tap(latestDialog(), "确认");
        add.findViewById(R.id.tv_tips).performClick();
        tap(latestDialog(), "提前一天");
        // No title: a toast, nothing stored, the form stays.
        tap(add, "确定");
        assertEquals("请输入标题", toast());
        assertTrue(dao().isEmpty());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.edit_text_title)).setText("跑步");
        tap(add, "确定");
        assertTrue(add.isFinishing());
        Schedule saved = dao().get(0);
        // Priority is stored in description and reminder in category, the same fields seed()
        // fills.
        assertEquals("跑步|带水|紧急|提前一天|" + DateFormat.format("yyyy-MM-dd 07:30", new Date()),
                saved.title + "|" + saved.note + "|" + saved.description + "|" + saved.category + "|"
                        + DateFormat.format("yyyy-MM-dd HH:mm", saved.eventDate));
        // Restarting and resuming the home activity, as a return from the add page would, so the
        // page lists the new schedule.
        controller.restart().resume();
        idle();
        assertTrue(rows(richeng(home)).contains("07:30|跑步|提醒时间: 提前一天|ffcb66"));

        // Only a title: today, now, 普通, 当天.
        add = openAdd(home, controller);
        ((EditText) add.findViewById(R.id.edit_text_title)).setText("读书");
        tap(add, "确定");
        assertTrue(add.isFinishing());
        controller.restart().resume();
        idle();
        // The time shown depends on when the schedule was saved, so the expected row is built from
        // the stored eventDate.
        Schedule plain = dao().get(1);
        assertTrue(rows(richeng(home)).contains(DateFormat.format("HH:mm", plain.eventDate)
                + "|读书|提醒时间: 当天|3b6bea"));
        screenshot(home, "t1-schedule-added");
    }

    private static AddRichengActivity openAdd(MainActivity home, ActivityController<MainActivity> controller) {
        tap(home, "添加");
        AddRichengActivity add = next(home);
        // The home activity is paused and stopped as if covered by the add page, which makes the
        // later restart().resume() a valid lifecycle step.
        controller.pause().stop();
        return add;
    }

    private static List<Schedule> dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRichengDao().getAll();
    }

    private static void seed(String title, String priority, String reminder, Date when) {
        Schedule schedule = new Schedule();
        schedule.title = title;
        schedule.description = priority;
        schedule.category = reminder;
        schedule.eventDate = when;
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRichengDao().insert(schedule);
    }

    private static Date today(int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        // Hour 23 gets 59 seconds, so today(23, 59) is the last second of the day; other hours
        // start at second 0.
        cal.set(Calendar.SECOND, hour == 23 ? 59 : 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    private static View richeng(MainActivity home) {
        // The root view of the first RichengFragment attached to the home activity.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RichengFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no schedule page");
    }

    /** Each shown row as time|title|reminder|colour of its card (rrggbb). */
    private static List<String> rows(View page) {
        ViewGroup list = page.findViewById(R.id.recycler);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View card = row.findViewById(R.id.inner_container);
            Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(bitmap));
            // Sampled 4 px in from the card's right edge at half height; masking off alpha and
            // formatting with %06x turns 0xffffcb66 into ffcb66.
            int colour = bitmap.getPixel(card.getWidth() - 4, card.getHeight() / 2);
            out.add(text(row, R.id.tv_time) + "|" + text(row, R.id.tv_title) + "|" + text(row, R.id.tv_tip_date)
                    + "|" + String.format("%06x", colour & 0xffffff));
        }
        return out;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // The first text found in the latest toast's view.
        return texts(ShadowToast.getLatestToast().getView()).get(0);
    }

    private static <T extends View> void collect(View root, Class<T> type, List<T> out) {
        // Depth-first in child order; once a view matches, its own children are not searched.
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
    }
}
