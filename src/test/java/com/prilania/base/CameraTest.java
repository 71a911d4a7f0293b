/*
 * Robolectric tests for the camera screen reached from the tool cards. The ratio, facing and flash
 * buttons are checked against the CameraView's layout params, its properties and the resource each
 * icon was made from. The filter panel is checked through the camera's current filter, panel
 * visibility and colours drawn at item centres. A recreated watermark camera is checked for its
 * fragment count. The shutter is verified by counting the camera library's log lines, which needs
 * the library's log level raised first.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.filters.BrightnessFilter;
import com.prilania.base.ui.mime.camera.CameraActivity;
import com.prilania.base.ui.mime.camera.fra.CameraFilterFragment;
import com.prilania.base.ui.mime.camera.fra.CameraWatermarkFragment;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.utils.ImageFilterProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The camera's switches and its filter panel. Robolectric has no camera device, so
 * the shutter is followed up to the snapshot request the camera library receives.
 */
public class CameraTest extends AppTest {

    /** Ratio, facing and flash cycle with their icons; the shutter asks for a snapshot. */
    @Test
    public void switchesCycleAndShutterAsksForSnapshot() throws Exception {
        CameraActivity activity = tool("滤镜相机");
        CameraView camera = activity.findViewById(R.id.camera_view);
        ImageView ratio = activity.findViewById(R.id.ic_ratio);
        View header = activity.findViewById(R.id.header);
        View footer = activity.findViewById(R.id.footer);
        int fullHeight = ((View) camera.getParent()).getHeight();

        // Four clicks cycle 1:1, 16:9 and 3:4, then no ratio, meaning full height.
        String[] ratios = {"1:1", "16:9", "3:4", null};
        int[] ratioIcons = {R.mipmap.aa_bl1, R.mipmap.aa_bl3, R.mipmap.aa_bl4, R.mipmap.aa_bl2};
        // A W:H ratio gives height = width × H / W. Example: width 720 gives 720, 405, 960, then
        // the parent's height.
        int[] heights = {camera.getWidth(), camera.getWidth() * 9 / 16, camera.getWidth() * 4 / 3, fullHeight};
        for (int i = 0; i < ratios.length; i++) {
            ratio.performClick();
            idle();
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) camera.getLayoutParams();
            assertEquals(ratios[i], lp.dimensionRatio);
            // A height of 0 means match-constraint, which a ratio needs to take effect. Without a
            // ratio the height is MATCH_PARENT.
            assertEquals(ratios[i] == null ? ConstraintLayout.LayoutParams.MATCH_PARENT : 0, lp.height);
            // One pixel of slack for rounding.
            assertEquals(heights[i], camera.getHeight(), 1);
            // Header and footer are white while a ratio is set and transparent at full height.
            int bar = ratios[i] == null ? Color.TRANSPARENT : Color.WHITE;
            assertEquals(bar, ((ColorDrawable) header.getBackground()).getColor());
            assertEquals(bar, ((ColorDrawable) footer.getBackground()).getColor());
            assertEquals(ratioIcons[i], icon(ratio));
        }

        ImageView facing = activity.findViewById(R.id.ic_facing);
        for (Facing expected : new Facing[]{Facing.FRONT, Facing.BACK}) {
            facing.performClick();
            assertEquals(expected, camera.getFacing());
            // Both facings show the same switch icon.
            assertEquals(R.mipmap.aa_xzxk, icon(facing));
        }
        ImageView flash = activity.findViewById(R.id.ic_flash);
        // Three clicks cycle torch, auto and off, each with its own icon.
        Flash[] flashes = {Flash.TORCH, Flash.AUTO, Flash.OFF};
        int[] flashIcons = {R.mipmap.aa_kai, R.mipmap.aa_zd, R.mipmap.aa_gb};
        for (int i = 0; i < flashes.length; i++) {
            flash.performClick();
            assertEquals(flashes[i], camera.getFlash());
            assertEquals(flashIcons[i], icon(flash));
        }

        // The library's scheduling message appears in ShadowLog only at this level, which
        // snapshotRequests needs.
        CameraLogger.setLogLevel(CameraLogger.LEVEL_INFO);
        activity.findViewById(R.id.iv_take_photo).performClick();
        // Exactly one snapshot is scheduled for one shutter press.
        assertEquals(1, snapshotRequests());
    }

    /** Select a filter, drag its strength, clear it; every category shows its thumbnails. */
    @Test
    public void filterPanelSelectsStrengthensAndClears() throws Exception {
        CameraActivity activity = tool("滤镜相机");
        CameraView camera = activity.findViewById(R.id.camera_view);
        View slider = activity.findViewById(R.id.seek_bar_container);
        tap(activity, "滤镜");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.filter_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.simple_view).getVisibility());
        // The strength slider stays hidden until a filter is chosen.
        assertEquals(View.GONE, slider.getVisibility());

        tap(activity, "纯色1");
        View item = itemShowing(activity, "纯色1");
        Filter filter = camera.getFilter();
        // 纯色1 maps to a BrightnessFilter.
        assertTrue(filter instanceof BrightnessFilter);
        // The selected item draws a black shadow over its centre.
        assertEquals(Color.BLACK, centre(item.findViewById(R.id.iv_shadow)));
        assertEquals(View.VISIBLE, item.findViewById(R.id.seek_bar).getVisibility());
        assertEquals(View.VISIBLE, slider.getVisibility());
        screenshot(activity, "camera-filter");

        SeekBar strength = activity.findViewById(R.id.ratio_seek_bar);
        drag(strength, 0.75f);
        assertEquals(75, strength.getProgress());
        // Dragging changes the same filter object rather than setting a new one.
        assertSame(filter, camera.getFilter());
        // The parameter is progress / 100: 75 gives 0.75.
        assertEquals(0.75f, ((BrightnessFilter) filter).getParameter1(), 0.001f);
        drag(strength, 0f);
        assertEquals(0f, ((BrightnessFilter) filter).getParameter1(), 0.001f);

        // Tapping the selected item again clears the filter.
        tap(activity, "纯色1");
        assertTrue(camera.getFilter() instanceof NoFilter);
        assertEquals(View.GONE, slider.getVisibility());
        item = itemShowing(activity, "纯色1");
        assertEquals(View.GONE, item.findViewById(R.id.seek_bar).getVisibility());
        assertEquals(Color.TRANSPARENT, centre(item.findViewById(R.id.iv_shadow)));

        String[] categories = {"纯色", "花卉", "美白", "运动", "美食", "自然", "复古"};
        int[][] thumbnails = {ImageFilterProvider.getPureColorThumbnails(), ImageFilterProvider.getFlowerThumbnails(),
                ImageFilterProvider.getGirlThumbnails(), ImageFilterProvider.getMotionThumbnails(),
                ImageFilterProvider.getFoodThumbnails(), ImageFilterProvider.getNatureThumbnails(),
                ImageFilterProvider.getOldThumbnails()};
        RecyclerView filters = activity.findViewById(R.id.filter_recycler);
        RecyclerView categoryRow = activity.findViewById(R.id.category_recycler);
        for (int c = 0; c < categories.length; c++) {
            // Scrolling first brings the category label into the laid-out children that tap
            // searches.
            categoryRow.scrollToPosition(c);
            idle();
            tap(categoryRow, categories[c]);
            assertTrue(filters.getChildCount() > 0);
            for (int i = 0; i < filters.getChildCount(); i++) {
                View child = filters.getChildAt(i);
                int position = filters.getChildAdapterPosition(child);
                // Labels are the category name plus position + 1; position 2 under 花卉 reads 花卉3.
                assertEquals(categories[c] + (position + 1), texts(child).get(0));
                // The thumbnail must be the provider's entry at the same position. Only laid-out
                // children are checked.
                assertEquals(thumbnails[c][position], icon(child.findViewById(R.id.circle_image)));
            }
        }

    }

    /** Rebuilt after a turn, the watermark camera holds one filter and one watermark panel. */
    @Test
    public void recreatedCameraKeepsOnePanelEach() {
        MainActivity home = homeTab("工具");
        tap(home, "水印相机");
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        // Fragments restored by the FragmentManager and any added by the new instance would both
        // count. Exactly two, in this order, means neither panel is duplicated.
        camera.recreate();
        idle();
        List<Fragment> panels = camera.get().getSupportFragmentManager().getFragments();
        assertEquals(2, panels.size());
        assertTrue(panels.get(0) instanceof CameraFilterFragment);
        assertTrue(panels.get(1) instanceof CameraWatermarkFragment);
    }

    private static int icon(View imageView) {
        // The shadow reports which resource the drawable was created from, so icons are compared
        // by id.
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    /** The colour the view draws at its centre. */
    private static int centre(View view) {
        // The view must already have a size, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The item of the filter list whose label is text. */
    private static View itemShowing(CameraActivity activity, String text) {
        RecyclerView filters = activity.findViewById(R.id.filter_recycler);
        // Only items currently laid out are searched.
        for (int i = 0; i < filters.getChildCount(); i++) {
            if (byText(filters.getChildAt(i), text) != null) {
                return filters.getChildAt(i);
            }
        }
        throw new AssertionError(text + " is not in the filter list");
    }

    /** A finger put down and lifted at this fraction of the seek bar's track. */
    private static void drag(SeekBar bar, float fraction) {
        // Example: fraction 0.75 of a 360-pixel track with 20 left padding gives x = 290.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same down time, with the up 50 ms later at the same point.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Snapshots the camera library was asked for (it logs each request it schedules). */
    private static long snapshotRequests() {
        // Counts only this tag's lines containing the scheduling text, one per requested snapshot.
        return ShadowLog.getLogsForTag("CameraOrchestrator").stream()
                .filter(log -> log.msg.contains("TAKE PICTURE SNAPSHOT - Scheduling")).count();
    }
}
