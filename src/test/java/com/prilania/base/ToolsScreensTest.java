/*
 * Tests the flip clock and ruler tools, each opened through the shared tool() helper with a
 * landscape configuration. Both must request landscape orientation and set the fullscreen window
 * flag. The clock test reads the six flip digits by drawing each and matching it against freshly
 * drawn cards, and compares the date texts with java.util and the lunar library. The ruler test
 * sets a display xdpi, draws the view and finds the long marks along one pixel row to check their
 * spacing per centimetre.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.feitian.cslgsd.R;
import com.nlf.calendar.Lunar;
import com.pelvemex.digit.TabDigit;
import com.prilania.base.ui.mime.always.FlipClockActivity;
import com.prilania.base.ui.mime.always.RulerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The full-screen landscape tools, on a phone turned as they ask. */
@Config(qualifiers = "+land")
public class ToolsScreensTest extends AppTest {
    /**
     * Order matters: the digits concatenated in this order must read as HHmmss.
     */
    private static final int[] DIGITS = {R.id.charHighHour, R.id.charLowHour, R.id.charHighMinute,
            R.id.charLowMinute, R.id.charHighSecond, R.id.charLowSecond};

    /** The digits show the time and follow it; month-day, weekday and lunar date. */
    @Test
    public void flipClockShowsTheTimeAndTheDay() throws Exception {
        FlipClockActivity clock = tool("翻页时钟");
        assertFullScreenLandscape(clock);
        String first = shownTime(clock);
        // A one-second wait ensures at least the seconds digit differs.
        Thread.sleep(1000);   // the clock reads the wall clock
        assertNotEquals(first, shownTime(clock));

        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        Lunar lunar = Lunar.fromDate(today);
        assertEquals(new SimpleDateFormat("MM-dd", Locale.ROOT).format(today),
                text(clock, R.id.tv_month_day_num));
        // DAY_OF_WEEK counts Sunday as 1, so subtracting one indexes these seven characters
        // starting at Sunday.
        assertEquals("星期" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1),
                text(clock, R.id.tv_weekday));
        assertEquals(lunar.getMonthInChinese() + "月" + lunar.getDayInChinese(),
                text(clock, R.id.tv_month_day));
        screenshot(clock, "flip_clock");
    }

    /** The ruler fills the screen, a long mark every centimetre by the display's xdpi. */
    @Test
    public void rulerMarksCentimetresByTheDisplayDpi() throws Exception {
        RulerActivity ruler = tool("尺子");
        assertFullScreenLandscape(ruler);
        ViewGroup content = ruler.findViewById(android.R.id.content);
        View view = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(view.isShown());
        assertEquals(content.getWidth(), view.getWidth());
        screenshot(ruler, "ruler");

        // A screen of 300 physical dots per inch across; a row across the long marks only.
        ruler.getResources().getDisplayMetrics().xdpi = 300f;
        Bitmap bitmap = draw(view);
        // 18 dp converted to pixels by density; at density 2.0 that is row 36.
        int y = (int) (18 * ruler.getResources().getDisplayMetrics().density);
        List<Float> marks = new ArrayList<>();
        int start = -1;
        // x runs one past the last column, where dark is forced false, so a mark touching the
        // right edge is still closed and recorded.
        for (int x = 0; x <= bitmap.getWidth(); x++) {
            boolean dark = x < bitmap.getWidth() && Color.alpha(bitmap.getPixel(x, y)) > 128;
            if (dark && start < 0) {
                start = x;
            } else if (!dark && start >= 0) {
                // A mark's position is the centre of its dark run: a run from 10 to 12 records 11.
                marks.add((start + x - 1) / 2f);
                start = -1;
            }
        }
        // 300 dots per inch over 2.54 cm per inch is about 118.1 px per centimetre.
        float perCm = 300f / 2.54f;
        // One mark per whole centimetre from 0: a 1000 px wide view gives floor(1000 / 118.1) + 1
        // = 9 marks.
        assertEquals((int) (bitmap.getWidth() / perCm) + 1, marks.size());
        for (int cm = 0; cm < marks.size(); cm++) {
            // Each mark within 1.5 px of its exact position.
            assertEquals(cm * perCm, marks.get(cm), 1.5);
        }
    }

    private static void assertFullScreenLandscape(Activity activity) {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** After a tick, the six digits as HHmmss, checked against the wall clock. */
    private static String shownTime(Activity clock) {
        SimpleDateFormat format = new SimpleDateFormat("HHmmss", Locale.ROOT);
        // Up to three tries: a reading counts only if the wall-clock second did not change while
        // the digits were read, so a tick mid-read cannot cause a false mismatch.
        for (int attempt = 0; attempt < 3; attempt++) {
            String before = format.format(new Date());
            idle();
            StringBuilder shown = new StringBuilder();
            for (int id : DIGITS) {
                shown.append(digit((TabDigit) clock.findViewById(id)));
            }
            if (before.equals(format.format(new Date()))) {
                assertEquals(before, shown.toString());
                return before;
            }
        }
        throw new AssertionError();
    }

    /** The digit a fresh card of the same size draws alike. */
    private static int digit(TabDigit card) {
        Bitmap shown = draw(card);
        // Each candidate is a new TabDigit laid out to the same size; the first whose drawing is
        // pixel-identical gives the digit.
        for (int d = 0; d <= 9; d++) {
            TabDigit other = new TabDigit(card.getContext(), null);
            other.layout(0, 0, card.getWidth(), card.getHeight());
            other.setChar(d);
            if (draw(other).sameAs(shown)) {
                return d;
            }
        }
        throw new AssertionError();
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
