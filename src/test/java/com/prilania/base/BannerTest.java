/*
 * Robolectric tests for the scrolling banner screen, its font chooser and its colour chooser. Each
 * test reaches these screens by tapping through the home tabs. The tests check results in three
 * ways: the MarqueeView's Paint, slider progress, and pixels of frames drawn into bitmaps. visit
 * and leave open and close the banner through an ActivityController. page finds a settings page by
 * its fragment tag. touch and slide send a down and an up event. ink, step and peakRed read
 * positions and colour from drawn frames. openFonts must run before a chooser result is handed
 * back, because it stores the request in the fontRequest field.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.prilania.base.entity.FontType;
import com.prilania.base.ui.mime.always.BarrageActivity;
import com.prilania.base.ui.mime.always.ChooseColorActivity;
import com.prilania.base.ui.mime.always.ChooseFontActivity;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.widget.view.MarqueeView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The scrolling banner, its font chooser and its colour chooser. */
public class BannerTest extends AppTest {
    /**
     * The same array the chooser shows by default. On the banner's rows, position 0 is the + dot,
     * so with no custom colours dot n shows PALETTE[n - 1].
     */
    private static final Integer[] PALETTE = ChooseColorActivity.defaultColors;
    /**
     * Mixes CJK characters, Latin letters and digits, so two typefaces that differ in any of these
     * draw different bitmaps.
     */
    private static final String SAMPLE = "演示文字Hello123";
    /**
     * Set by openFonts. Its intent is the request that receiveResult must be given so the banner
     * can match the result to it.
     */
    private ShadowActivity.IntentForResult fontRequest;

    /** Every setting of the three tabs reaches the banner; font and size outlive a visit. */
    @Test
    public void bannerTakesEverySetting() throws Exception {
        MainActivity home = homeTab("工具");
        ActivityController<BarrageActivity> visit = visit(home);
        BarrageActivity banner = visit.get();
        MarqueeView marquee = banner.findViewById(R.id.marquee_view);
        Paint paint = marquee.getTextPaint();
        View fontPage = page(banner, 0);
        SeekBar size = fontPage.findViewById(R.id.seek_bar);
        // The slider starts at 50.
        assertEquals(50, size.getProgress());
        slide(size, 10);
        // Progress 10 gives a text size of 40, four times the progress.
        assertEquals(40f, paint.getTextSize(), 0);

        tap(banner, "滚动设置");
        View scrollPage = page(banner, 2);
        // This switch is touched again before the flash checks below, and that second touch starts
        // the flashing they measure. Until then the text stays steady for ink and step.
        touch(scrollPage.findViewById(R.id.flash_switch));
        slide(scrollPage.findViewById(R.id.speed_seek_bar), 30);
        // Speed 30 moves the text 30 pixels from one frame to the next.
        assertEquals(30, step(marquee));
        touch(scrollPage.findViewById(R.id.scroll_switch));
        // With scrolling off, two frames in a row draw the text in the same place.
        assertEquals(0, step(marquee));
        int[] ink = ink(marquee);
        // Left margin ink[0] and right margin width - 1 - ink[1] agree within 2 pixels, so the
        // still text is centred.
        assertEquals(ink[0], marquee.getWidth() - 1 - ink[1], 2);   // still and centred

        EditText edit = banner.findViewById(R.id.edit_text);
        edit.setText("Hi");
        ink = ink(marquee);
        // The inked width matches the measured width of "Hi" within 6 pixels.
        assertEquals(paint.measureText("Hi"), ink[1] - ink[0], 6);
        edit.setText("");
        ink = ink(marquee);
        // With the field empty, the banner draws 演示文字 rather than nothing.
        assertEquals(paint.measureText("演示文字"), ink[1] - ink[0], 6);

        // Red on black, one flash a second (frequency 20), alpha down to 20% (depth 80).
        touch(scrollPage.findViewById(R.id.flash_switch));
        // Per the comment above, frequency 20 is one flash per second.
        slide(scrollPage.findViewById(R.id.frequency_seek_bar), 20);
        // Depth 80 leaves 20% alpha at the dimmest point.
        slide(scrollPage.findViewById(R.id.deep_seek_bar), 80);
        clockAt(0);
        assertEquals(255, peakRed(marquee), 3);
        clockAt(500);
        // Half a second into the flash, red reaches 255 × 20% = 51, within 3.
        assertEquals(51, peakRed(marquee), 3);
        touch(scrollPage.findViewById(R.id.flash_switch));
        // Turning the flash off restores full red at once, without waiting for a cycle.
        assertEquals(255, peakRed(marquee), 3);

        tap(banner, "字体设置");
        ChooseFontActivity chooser = openFonts(banner);
        tick(chooser, "荆南俊俊体");
        // The chooser's result is handed to the banner by hand, using the request intent that
        // openFonts saved.
        shadowOf(banner).receiveResult(fontRequest.intent, shadowOf(chooser).getResultCode(),
                shadowOf(chooser).getResultIntent());
        idle();
        assertEquals("荆南俊俊体", fontName(banner));
        // Compares against a Paint built straight from the font's asset file at the same size 40.
        assertTrue(glyphs(paint).sameAs(glyphs(font(FontType.BWXJ, 40))));

        RecyclerView textDots = fontPage.findViewById(R.id.recycler);
        tapDot(textDots, 2);
        assertEquals((int) PALETTE[1], paint.getColor());
        tapDot(textDots, 0);
        assertEquals(ChooseColorActivity.class.getName(),
                shadowOf(banner).getNextStartedActivity().getComponent().getClassName());

        tap(banner, "背景设置");
        tapDot(page(banner, 1).findViewById(R.id.recycler), 3);
        // Background dot 3 is PALETTE[2], following the same + offset as the text row.
        assertEquals((int) PALETTE[2], ((ColorDrawable) marquee.getBackground()).getColor());
        screenshot(banner, "banner");

        // A fresh visit after leaving must reload the size, typeface, slider position and font
        // name.
        leave(visit);
        banner = visit(home).get();
        paint = ((MarqueeView) banner.findViewById(R.id.marquee_view)).getTextPaint();
        assertEquals(40f, paint.getTextSize(), 0);
        assertTrue(glyphs(paint).sameAs(glyphs(font(FontType.BWXJ, 40))));
        assertEquals(10, ((SeekBar) page(banner, 0).findViewById(R.id.seek_bar)).getProgress());
        assertEquals("荆南俊俊体", fontName(banner));
    }

    /** Six rows, each in its own font file from the assets; the ticked one is returned. */
    @Test
    public void fontChooserShowsSixFontsAndReturnsTheTickedOne() throws Exception {
        // tool opens the banner from its card; the chooser then comes from the font page.
        ChooseFontActivity chooser = openFonts(tool("滚动字幕"));
        screenshot(chooser, "choose_font");
        List<Bitmap> shown = new ArrayList<>();
        for (FontType font : FontType.values()) {
            // Finds the row by its display name and uses the paint that row actually draws with.
            Paint row = ((TextView) byText(chooser.getWindow().getDecorView(), font.displayName)).getPaint();
            Bitmap glyphs = glyphs(row);
            assertTrue(font.name(), glyphs.sameAs(glyphs(font(font, row.getTextSize()))));
            for (Bitmap other : shown) {
                // Each font must also differ from every font checked before it, so no two rows
                // share a typeface.
                assertFalse(font.name(), glyphs.sameAs(other));
            }
            shown.add(glyphs);
        }
        tick(chooser, "南构无恙行书");
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The result carries the enum constant itself as a serializable extra.
        assertEquals(FontType.QCFY, shadowOf(chooser).getResultIntent()
                .getSerializableExtra(ChooseFontActivity.EXTRA_FONT_FILE));
    }

    /**
     * The colour chooser and the + first in the banner's rows: the flag shows the wheel's colour;
     * + puts it first in the custom row, kept across visits and offered after the + of the
     * banner's rows.
     */
    @Test
    public void pickedColoursAreKeptAndOfferedByTheBanner() throws Exception {
        ActivityController<BarrageActivity> visit = visit(homeTab("工具"));
        BarrageActivity banner = visit.get();
        RecyclerView textDots = page(banner, 0).findViewById(R.id.recycler);
        // Dot 0 of the text row is the +, which starts the colour chooser.
        tapDot(textDots, 0);
        ActivityController<ChooseColorActivity> colours = Robolectric.buildActivity(
                ChooseColorActivity.class, shadowOf(banner).getNextStartedActivity()).setup();
        idle();
        ChooseColorActivity chooser = colours.get();
        // The default row shows the first six palette colours in order.
        for (int i = 0; i < 6; i++) {
            assertEquals((int) PALETTE[i], dot(chooser.findViewById(R.id.default_recycler), i));
        }
        RecyclerView custom = chooser.findViewById(R.id.custom_recycler);
        // The custom row starts with only the add button.
        assertEquals(1, custom.getAdapter().getItemCount());
        ColorPickerView wheel = chooser.findViewById(R.id.color_picker_view);
        TextView flag = chooser.findViewById(R.id.flag_color_code);
        touch(wheel, wheel.getWidth() * 0.8f, wheel.getHeight() * 0.5f);
        int first = wheel.getColor();
        // The flag shows the wheel colour as eight upper-case hex digits with alpha first; opaque
        // red would read #FFFF0000.
        assertEquals(String.format("#%08X", first), flag.getText().toString());
        // Adding puts the colour before the add button, so the row becomes [first, +].
        tapDot(custom, 0);
        touch(wheel, wheel.getWidth() * 0.3f, wheel.getHeight() * 0.25f);
        int second = wheel.getColor();
        assertNotEquals(first, second);
        // The add button is now at position 1; adding gives [second, first, +].
        tapDot(custom, 1);
        // A colour's dot adds nothing, even on a view that showed the add button before.
        tapDot(custom, 0);
        // Position 1 now shows first, in a view that earlier showed the add button; the count must
        // stay 3.
        tapDot(custom, 1);
        assertEquals(3, custom.getAdapter().getItemCount());
        screenshot(chooser, "choose_color");
        leave(colours);

        // A new chooser reads the custom colours back, newest first.
        chooser = Robolectric.buildActivity(ChooseColorActivity.class).setup().get();
        idle();
        custom = chooser.findViewById(R.id.custom_recycler);
        assertEquals(3, custom.getAdapter().getItemCount());
        assertEquals(second, dot(custom, 0));
        assertEquals(first, dot(custom, 1));

        // The banner goes through a restart, so its rows show the colours added meanwhile.
        visit.pause().stop().restart().resume();
        idle();
        assertEquals(second, dot(textDots, 1));
        assertEquals(first, dot(textDots, 2));
        // Banner rows run +, then custom colours newest first, then the palette, so PALETTE[0]
        // moves to position 3.
        assertEquals((int) PALETTE[0], dot(textDots, 3));
        tapDot(textDots, 2);
        MarqueeView marquee = banner.findViewById(R.id.marquee_view);
        assertEquals(first, marquee.getTextPaint().getColor());
        tap(banner, "背景设置");
        // The background page offers the custom colours in the same order.
        assertEquals(second, dot(page(banner, 1).findViewById(R.id.recycler), 1));
    }

    /** Slider = size / 4, cut down: a stored 42 shows as 10 and stays 42, not rewritten as 40. */
    @Test
    public void sizeSliderIsAQuarterOfTheTextSize() throws Exception {
        MainActivity home = homeTab("工具");
        // A stored size that is not a multiple of four.
        SharedPreferencesUtil.putInt(home, "KEY_TEXT_SIZE", 42);
        ActivityController<BarrageActivity> visit = visit(home);
        // 42 / 4 = 10.5, and integer division cuts it down to 10.
        assertEquals(10, ((SeekBar) page(visit.get(), 0).findViewById(R.id.seek_bar)).getProgress());
        MarqueeView marquee = visit.get().findViewById(R.id.marquee_view);
        assertEquals(42f, marquee.getTextPaint().getTextSize(), 0);
        leave(visit);
        // Leaving must not write back 10 × 4 = 40.
        assertEquals(42, SharedPreferencesUtil.getInt(home, "KEY_TEXT_SIZE"));
    }

    /** The screen the 滚动字幕 tool card opens. */
    private static ActivityController<BarrageActivity> visit(MainActivity home) {
        tap(home, "滚动字幕");
        // The started intent is built into a real BarrageActivity. setup runs it through create,
        // start and resume.
        ActivityController<BarrageActivity> visit = Robolectric.buildActivity(
                BarrageActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        idle();
        return visit;
    }

    private static void leave(ActivityController<?> visit) {
        visit.get().finish();
        // finish comes first, so the lifecycle callbacks that follow see an Activity that is
        // finishing.
        visit.pause().stop().destroy();
        idle();
    }

    private static View page(BarrageActivity banner, int position) {
        // Relies on each page's fragment being tagged "f" plus its position. requireView throws if
        // the page has no view yet.
        return banner.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    private static String fontName(BarrageActivity banner) {
        return ((TextView) page(banner, 0).findViewById(R.id.tv_font_name)).getText().toString();
    }

    /** 字体 on the font page: the chooser it starts for a result. */
    private ChooseFontActivity openFonts(BarrageActivity banner) {
        // Searched only on the font page, so the tap hits that page's 字体.
        tap(page(banner, 0), "字体");
        fontRequest = shadowOf(banner).getNextStartedActivityForResult();
        ChooseFontActivity chooser =
                Robolectric.buildActivity(ChooseFontActivity.class, fontRequest.intent).setup().get();
        idle();
        return chooser;
    }

    /** Ticks the font's row, then 确定. */
    private static void tick(ChooseFontActivity chooser, String font) {
        // The label's parent row also holds the row's radio button.
        View row = (View) byText(chooser.getWindow().getDecorView(), font).getParent();
        touch(row.findViewById(R.id.radio_button));
        tap(chooser, "确定");
    }

    /** A finger down and up at x, y in view. */
    private static void touch(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        // Both events share one down time, and the up comes 50 ms later at the same point: a tap,
        // not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void touch(View view) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A tap on the slider's track where it shows progress. */
    private static void slide(SeekBar bar, int progress) {
        // Example: width 400 with 20 padding each side gives a 360 track. Progress 30 of max 100
        // then lands at x = 20 + 108 = 128.
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        touch(bar, bar.getPaddingLeft() + track * progress / (float) bar.getMax(), bar.getHeight() / 2f);
    }

    private static void tapDot(RecyclerView dots, int position) {
        // The holder must be laid out; for a position off screen, findViewHolderForAdapterPosition
        // gives null and this throws.
        touch(dots.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_dot_color));
    }

    /** The colour in the middle of the dot. */
    private static int dot(RecyclerView dots, int position) {
        View view = dots.findViewHolderForAdapterPosition(position).itemView;
        // Reads the pixel at the centre of the whole item view.
        return frame(view).getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static Bitmap frame(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Next frame's first and last column unlike its corner (background), or null. */
    private static int[] ink(View view) {
        Bitmap bitmap = frame(view);
        int left = -1;
        int right = -1;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // A column counts as ink once any pixel differs from the top-left one.
                if (bitmap.getPixel(x, y) != bitmap.getPixel(0, 0)) {
                    // left keeps the first such column and right the last. For text on columns 100
                    // to 180 the result is {100, 180}.
                    left = left < 0 ? x : left;
                    right = x;
                    break;
                }
            }
        }
        return left < 0 ? null : new int[]{left, right};
    }

    /** How far the text moves from one frame to the next, once it is wholly in view. */
    private static int step(MarqueeView marquee) {
        int[] before = ink(marquee);
        // Each ink call draws one more frame. The loop gives up after 200 frames.
        for (int i = 0; i < 200; i++) {
            int[] after = ink(marquee);
            // Both frames must stay clear of the first and last columns, so that clipped text
            // cannot shorten the measured shift.
            if (before != null && after != null && Math.min(before[0], after[0]) > 0
                    && Math.max(before[1], after[1]) < marquee.getWidth() - 1) {
                // A positive shift means the text moved left. For text standing still the shift is
                // 0.
                return before[0] - after[0];
            }
            before = after;
        }
        throw new AssertionError();
    }

    private static int peakRed(MarqueeView marquee) {
        Bitmap bitmap = frame(marquee);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int peak = 0;
        for (int pixel : pixels) {
            // Red on black, so the brightest red channel follows the text's alpha.
            peak = Math.max(peak, Color.red(pixel));
        }
        return peak;
    }

    /** Lets the clock run on to the next time whose milliseconds within the second are ms. */
    private static void clockAt(long ms) {
        // Java's % keeps the sign, hence the + 1000. Example: uptime 1234 and ms 500 give (-734 +
        // 1000) % 1000 = 266. Waiting 266 ms reaches 1500.
        long wait = ((ms - SystemClock.uptimeMillis()) % 1000 + 1000) % 1000;
        ShadowLooper.idleMainLooper(wait, TimeUnit.MILLISECONDS);
    }

    private static Paint font(FontType font, float size) {
        Paint paint = new Paint();
        paint.setTextSize(size);
        // Builds a typeface straight from the font's asset file, independent of how the app loads
        // it.
        paint.setTypeface(Typeface.createFromAsset(
                RuntimeEnvironment.getApplication().getAssets(), font.path));
        return paint;
    }

    /** SAMPLE drawn in black in the typeface and size of paint. */
    private static Bitmap glyphs(Paint paint) {
        Paint black = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only typeface and size are copied. The banner's colour, flash alpha and other settings
        // then cannot change the comparison.
        black.setTypeface(paint.getTypeface());
        black.setTextSize(paint.getTextSize());
        Bitmap bitmap = Bitmap.createBitmap(800, 120, Bitmap.Config.ARGB_8888);
        // The canvas is fixed at 800 × 120 with the baseline at y = 90, so anything past x = 800
        // is clipped the same way for both sides.
        new Canvas(bitmap).drawText(SAMPLE, 10, 90, black);
        return bitmap;
    }
}
