/*
 * Tests 图片拼接 from picking pictures in PictureSelector to saving the joined image, and provides
 * helpers that ClockInTest reuses. settle, colour and rounded turn asynchronous image loading into
 * colours that can be compared. pick drives the picker's grid and returns the colours of the
 * ticked pictures, so ConcatActivity's list can be checked against them in order. The main test
 * checks the column layout, the switch to a two-span row and back, and that saving adds one
 * gallery row whose file matches the list's size; the second test makes the gallery refuse inserts
 * to reach the failure toast.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.prilania.base.ui.mime.always.ConcatActivity;
import com.prilania.base.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片拼接 picks images in PictureSelector's gallery (drawn by ImageLoader), ConcatActivity joins them.
 */
public class ConcatTest extends AppTest {
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /** Lets background work (the picker's loaders, Glide) finish and post its results. */
    static void settle() throws InterruptedException {
        // A fixed 10 rounds of 20 ms (about 200 ms) with no exit condition, unlike waitFor in
        // CleanUpTest.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** The colour at a view's centre as drawn, each channel rounded to off or full (Color.RED, ...). */
    static int colour(View view) {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return rounded(bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2));
    }

    static int rounded(int pixel) {
        // Each channel is split at 127, so (200, 30, 40) becomes Color.RED; black and white stay
        // black and white.
        return Color.rgb(Color.red(pixel) > 127 ? 255 : 0, Color.green(pixel) > 127 ? 255 : 0, Color.blue(pixel) > 127 ? 255 : 0);
    }

    /**
     * Depth-first, including root itself, so the matches come out in the order the children are
     * drawn.
     */
    private static void views(View root, int id, List<View> out) {
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), id, out);
            }
        }
    }

    /** The picker from started: waits till its grid shows count pictures, ticks them, confirms; their colours. */
    static List<Integer> pick(Activity from, int count) throws InterruptedException {
        Activity picker = next(from);
        List<View> cells = new ArrayList<>();
        List<Integer> colours = new ArrayList<>();
        // Up to 20 settles, about 4 s; black or white cells are treated as not drawn yet, so the
        // loop retries until the first count cells show real colours.
        for (int i = 0; i < 20; i++) {
            settle();
            cells.clear();
            views(picker.getWindow().getDecorView(), com.luck.picture.lib.R.id.ivPicture, cells);
            colours.clear();
            // Only the first count cells are sampled, so the returned colours follow grid order.
            for (View cell : cells.subList(0, Math.min(count, cells.size()))) {
                colours.add(colour(cell));
            }
            if (colours.size() == count && !colours.contains(Color.BLACK) && !colours.contains(Color.WHITE)) {
                break;
            }
        }
        // Each cell's check box is found under the cell's parent; idle after each tick lets the
        // picker record one selection before the next.
        for (View cell : cells.subList(0, count)) {
            ((View) cell.getParent()).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
            idle();
        }
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        settle();
        return colours;
    }

    /**
     * Colours in the order of the children, so that they can be compared with the pick order.
     */
    private static List<Integer> shownColours(RecyclerView recycler) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            out.add(colour(recycler.getChildAt(i)));
        }
        return out;
    }

    @Test
    public void pickedImagesAreJoinedSwitchedAndSavedToTheGallery() throws Exception {
        MediaProvider media = MediaProvider.install();
        media.add(IMAGES, "red.png", "image/png", 0, MediaProvider.png(Color.RED));
        media.add(IMAGES, "green.png", "image/png", 0, MediaProvider.png(Color.GREEN));
        media.add(IMAGES, "blue.png", "image/png", 0, MediaProvider.png(Color.BLUE));
        // The phone's gallery access, which PictureSelector checks on its own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity home = homeTab("工具");
        tap(home, "图片拼接");

        // The picker's grid shows the pictures themselves (ImageLoader), so the ticked ones have colours.
        List<Integer> picked = pick(home, 2);
        assertEquals(2, picked.size());
        // Distinct colours show that two different pictures were ticked.
        assertNotEquals(picked.get(0), picked.get(1));
        assertTrue(List.of(Color.RED, Color.GREEN, Color.BLUE).containsAll(picked));

        ConcatActivity concat = next(home);
        settle();
        RecyclerView recycler = concat.findViewById(R.id.recycler);
        // One span stacks the pictures in a column; the touching edges below show there is no gap
        // between them.
        assertEquals(1, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        assertEquals(picked, shownColours(recycler));
        assertEquals(recycler.getChildAt(0).getBottom(), recycler.getChildAt(1).getTop());
        screenshot(concat, "concat-column");

        // 横图 switches to two spans side by side, and the button turns into 竖图; the order of the
        // pictures stays the same.
        tap(concat, "横图");
        settle();
        assertTrue(texts(concat).contains("竖图"));
        assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        assertEquals(picked, shownColours(recycler));
        assertEquals(recycler.getChildAt(0).getTop(), recycler.getChildAt(1).getTop());
        assertEquals(recycler.getChildAt(0).getRight(), recycler.getChildAt(1).getLeft());
        screenshot(concat, "concat-row");

        tap(concat, "竖图");
        settle();
        assertTrue(texts(concat).contains("横图"));
        assertEquals(1, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());

        tap(concat, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The three pictures added earlier plus the saved one make 4 rows.
        assertEquals(4, media.count(IMAGES));
        // The highest _id is the row the save just added.
        try (Cursor row = media.query(IMAGES, new String[]{MediaStore.MediaColumns.DATA}, null, null, "_id DESC")) {
            row.moveToFirst();
            Bitmap saved = BitmapFactory.decodeFile(row.getString(0));
            // The saved file has the list's own size, so it captures the column as it is drawn on
            // screen.
            assertEquals(recycler.getWidth(), saved.getWidth());
            assertEquals(recycler.getHeight(), saved.getHeight());
            // A quarter of the way down a column of two pictures falls inside the first one, so it
            // must show the first picked colour.
            assertEquals(picked.get(0).intValue(), rounded(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 4)));
        }
    }

    /** A gallery that takes no new picture (full, or closed to the app). */
    public static class FullGallery extends MediaProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returning null in place of a new row's Uri is how this gallery refuses the picture.
            return null;
        }
    }

    /** When the gallery refuses the picture, the save says it failed. */
    @Test
    public void aRefusedSaveSaysSo() throws Exception {
        MediaProvider.install(FullGallery.class);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png");
        Files.write(image.toPath(), MediaProvider.png(Color.RED));
        // ConcatActivity is started directly with one file path in the extra, skipping the picker
        // and the gallery read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConcatActivity.class)
                .putStringArrayListExtra(ConcatActivity.EXTRA_FILE_PATH_LIST, new ArrayList<>(List.of(image.getPath())));
        ConcatActivity concat = Robolectric.buildActivity(ConcatActivity.class, intent).setup().get();
        settle();
        tap(concat, "保存");
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }
}
