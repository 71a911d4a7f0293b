/*
 * Drives the audio, image and video clean-up screens against a media store filled through
 * MediaProvider. It checks what each list shows, how selection changes the count on the delete
 * button, and that confirming removes exactly the chosen files from disk. Each screen test
 * installs a fresh provider, adds rows, opens the tool by its home label, then polls with waitFor
 * until the background query has filled the RecyclerView before tapping anything. The helpers at
 * the bottom map a media row to its file, build one-colour images with a taken time, find a row by
 * its text, compare drawables pixel by pixel and read cell colours to check grid order.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.prilania.base.entity.OptionItem;
import com.prilania.base.ui.adapter.AudioListAdapder;
import com.prilania.base.ui.adapter.ImageAdmAdapter;
import com.prilania.base.ui.mime.always.AdmAudioActivity;
import com.prilania.base.ui.mime.always.AdmImageActivity;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.VTBDateTimeUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The audio, image and video clean-up tools over the media store.
 */
public class CleanUpTest extends AppTest {
    /**
     * The collection a row is added to decides which tool lists it.
     */
    private static final Uri AUDIO = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri VIDEO = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    @Test
    public void audioToolListsSelectsAndDeletes() throws Exception {
        MediaProvider media = MediaProvider.install();
        // The fourth argument is a duration in milliseconds, as the list later shows it: 65_000 is
        // 65 s and reads 01:05, while 3_723_000 is 1 h 2 min 3 s and reads 01:02:03, so an hour
        // field appears only once the duration reaches an hour.
        File song = file(media.add(AUDIO, "song.mp3", "audio/mpeg", 65_000, new byte[64]), media);
        File voice = file(media.add(AUDIO, "voice.wav", "audio/wav", 3_723_000, new byte[32]), media);
        AdmAudioActivity activity = tool("音频管理");
        RecyclerView list = activity.findViewById(R.id.recycler);
        // The rows arrive from a background query, so asserting right after launch would see an
        // empty list.
        waitFor(() -> list.getChildCount() == 2);
        // Every cursor the screen opened on the provider must already be closed once loading has
        // finished.
        assertTrue(media.cursors.stream().allMatch(Cursor::isClosed));
        screenshot(activity, "audio");
        List<String> shown = texts(activity);
        // Nothing is selected on entry, hence 全选 and 删除(0); each row's date text comes from the
        // file's lastModified time, formatted with VTBDateTimeUtil.
        assertTrue(shown.toString(), shown.containsAll(List.of("音频管理", "全选", "删除(0)", "song.mp3", "01:05",
                VTBDateTimeUtil.formatDateTime(song.lastModified()), "voice.wav", "01:02:03")));
        // The icon is compared by bitmap pixels, so a different drawable with the same picture
        // would also pass.
        assertTrue(sameImage(row(list, "song.mp3").findViewById(R.id.ad_image), R.drawable.ic_base_mp3));

        // Deleting with nothing selected only shows a toast and must not open the confirmation
        // AlertDialog.
        tap(activity, "删除(0)");
        assertEquals(activity.getString(R.string.vbst_toast_01), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // 全选 selects both rows and turns into 取消 with 删除(2); 取消 clears the selection and restores
        // 全选 and 删除(0).
        tap(activity, "全选");
        assertTrue(texts(activity).containsAll(List.of("取消", "删除(2)")));
        tap(activity, "取消");
        assertTrue(texts(activity).containsAll(List.of("全选", "删除(0)")));
        // Row taps toggle: song goes on, voice goes on and then off again, which leaves a count of
        // one.
        tap(activity, "song.mp3");
        tap(activity, "voice.wav");
        tap(activity, "voice.wav");
        assertTrue(texts(activity).contains("删除(1)"));

        // Deletion asks first; confirm() presses the positive button, and only the selected song
        // file is removed from disk.
        tap(activity, "删除(1)");
        confirm();
        assertFalse(song.exists());
        assertTrue(voice.exists());
        assertEquals(activity.getString(R.string.vbst_toast_02), ShadowToast.getTextOfLatestToast());
        // The list reloads without the deleted row, and the count on the button drops back to 0.
        shown = texts(activity);
        assertTrue(shown.toString(), shown.contains("voice.wav") && !shown.contains("song.mp3") && shown.contains("删除(0)"));
    }

    @Test
    public void imageToolShowsNewestJpegPngGifFirstAndDeletesTheSelectedFiles() throws Exception {
        MediaProvider media = MediaProvider.install();
        // The taken times 1000, 2000 and 3000 set the expected order; image/jpg is listed next to
        // image/jpeg, while the webp picture must be left out.
        File red = file(image(media, "red.jpg", "image/jpeg", Color.RED, 1000), media);
        File green = file(image(media, "green.jpg", "image/jpg", Color.GREEN, 2000), media);
        File blue = file(image(media, "blue.png", "image/png", Color.BLUE, 3000), media);
        image(media, "black.webp", "image/webp", Color.BLACK, 4000);
        AdmImageActivity activity = tool("图片管理");
        RecyclerView grid = activity.findViewById(R.id.recycler);
        // Newest first by DATE_TAKEN gives blue (3000), green (2000), red (1000), so "BGR"; a
        // fourth cell or a cell whose image hasn't loaded yet would break the string, so the wait
        // also covers image loading.
        waitFor(() -> grid.getChildCount() == 3 && hues(grid).equals("BGR"));
        assertTrue(media.cursors.stream().allMatch(Cursor::isClosed));
        screenshot(activity, "images");
        assertTrue(texts(activity).containsAll(List.of("图片管理", "全选", "删除(0)")));

        tap(activity, "全选");
        assertTrue(texts(activity).contains("删除(3)"));
        // With all three selected, tapping the first cell, which is blue, deselects it and leaves
        // red and green counted.
        grid.getChildAt(0).performClick();
        idle();
        assertTrue(texts(activity).contains("删除(2)"));
        tap(activity, "删除(2)");
        confirm();
        // After the deletion only the blue cell remains, and the count resets to 0.
        waitFor(() -> grid.getChildCount() == 1 && hues(grid).equals("B"));
        assertTrue(texts(activity).contains("删除(0)"));
        assertFalse(red.exists() || green.exists());
        assertTrue(blue.exists());
    }

    @Test
    public void videoToolDeletesTheSelectedFiles() throws Exception {
        MediaProvider media = MediaProvider.install();
        // Both videos have the same duration; the click on child 1 must map to second.mp4, as the
        // checks on the files below require.
        File first = file(media.add(VIDEO, "first.mp4", "video/mp4", 5_000, new byte[64]), media);
        File second = file(media.add(VIDEO, "second.mp4", "video/mp4", 5_000, new byte[64]), media);
        AdmImageActivity activity = tool("视频管理");
        RecyclerView grid = activity.findViewById(R.id.recycler);
        waitFor(() -> grid.getChildCount() == 2);
        assertTrue(texts(activity).contains("视频管理"));

        // No 全选 first: in this tool a single cell tap already selects, so the button reads 删除(1).
        grid.getChildAt(1).performClick();
        idle();
        tap(activity, "删除(1)");
        confirm();
        // The grid drops the deleted cell right after confirm, without any further waiting.
        assertEquals(1, grid.getChildCount());
        assertTrue(first.exists());
        assertFalse(second.exists());
    }

    /** Each suffix gets its icon, flac and unknown ones the default; a row without duration reads the file. */
    @Test
    @Config(qualifiers = "+h900dp")
    public void audioTypeIconFollowsThePathSuffix() throws Exception {
        // The +h900dp height gives room for all eight rows to be laid out, because row() only
        // searches children that are attached.
        MediaProvider media = MediaProvider.install();
        // The names and icons are parallel arrays; flac and opus both expect the ic_base_ftarn
        // icon.
        String[] names = {"a.mp3", "b.wav", "c.m4a", "d.ogg", "e.aac", "f.flac", "g.opus"};
        int[] icons = {R.drawable.ic_base_mp3, R.drawable.ic_base_wav, R.drawable.ic_base_m4a, R.drawable.ic_base_ogg,
                R.drawable.ic_base_aac, R.drawable.ic_base_ftarn, R.drawable.ic_base_ftarn};
        for (String name : names) {
            // Each of these rows gets a nonzero duration, so only h.mp3 leads the screen to read
            // its file.
            media.add(AUDIO, name, "audio/x", 1000, new byte[8]);
        }
        // With a duration of 0 the row falls back to the file; the shadow retriever reports 42000
        // ms for that path, which must show as 00:42.
        Uri silent = media.add(AUDIO, "h.mp3", "audio/mpeg", 0, new byte[8]);
        ShadowMediaMetadataRetriever.addMetadata(file(silent, media).getPath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "42000");
        AdmAudioActivity activity = tool("音频管理");
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == names.length + 1);
        for (int i = 0; i < names.length; i++) {
            assertTrue(names[i], sameImage(row(list, names[i]).findViewById(R.id.ad_image), icons[i]));
        }
        assertEquals("00:42", ((TextView) row(list, "h.mp3").findViewById(R.id.ad_duration)).getText().toString());
    }

    /** The counts never go below 0; the image adapter ignores taps while not editing. */
    @Test
    public void selectionCountsStayInRange() {
        Activity context = home();
        AudioItemBaseEntity audio = new AudioItemBaseEntity();
        audio.setShowEdit(true);
        List<AudioItemBaseEntity> audios = new ArrayList<>(List.of(audio));
        AudioListAdapder audioAdapter = new AudioListAdapder(context, audios, R.layout.vbst_item_audio);
        // Whatever setSe does to this unselected row, the count must stay 0 and must not become
        // negative.
        audioAdapter.setSe(0);
        assertEquals(0, audioAdapter.getSeCount());

        OptionItem item = new OptionItem();
        ImageAdmAdapter imageAdapter = new ImageAdmAdapter(context, new ArrayList<>(List.of(item)), R.layout.vbst_item_image_adm);
        // The image adapter isn't in edit mode yet, so the tap leaves the item disabled and the
        // count at 0.
        imageAdapter.setSe(0);
        assertFalse(item.isEnabled());
        assertEquals(0, imageAdapter.getSeCount());
        // An item enabled outside edit mode and then toggled ends up disabled, yet the count stays
        // 0 instead of dropping to -1.
        item.setEnabled(true);
        imageAdapter.setIsEdit(true);
        imageAdapter.setSe(0);
        assertFalse(item.isEnabled());
        assertEquals(0, imageAdapter.getSeCount());
    }

    /**
     * Presses the positive button of the newest dialog, which must be an AlertDialog or the cast
     * fails, then runs the posted main-thread work so that the deletion's effects can be seen.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The file behind a media store row. */
    private static File file(Uri row, MediaProvider media) {
        // Reads the DATA column of the one row behind the Uri; the test treats that value as an
        // absolute file path.
        try (Cursor cursor = media.query(row, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return new File(cursor.getString(0));
        }
    }

    /** An 8x8 picture of one colour, taken at the given time. */
    private static Uri image(MediaProvider media, String name, String mime, int colour, long taken) throws Exception {
        // 8x8 pixels are enough for hues to sample from; the compression format follows the
        // suffix, PNG or lossless WEBP, with JPEG for any other name, at quality 100.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.JPEG, 100, bytes);
        // The row is added with a duration of 0, and DATE_TAKEN is set afterwards by a separate
        // update, because add takes no taken time.
        Uri row = media.add(IMAGES, name, mime, 0, bytes.toByteArray());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATE_TAKEN, taken);
        media.update(row, values, null, null);
        return row;
    }

    /** The list row showing this name. */
    private static View row(RecyclerView list, String name) {
        // Only attached children are searched, so a row scrolled out of view isn't found, and the
        // error lists the texts that are visible.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (byText(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed: " + texts(list));
    }

    private static boolean sameImage(ImageView view, int drawable) {
        // Both drawables must be BitmapDrawables for the casts to work; sameAs compares size,
        // config and pixels.
        Bitmap expected = ((BitmapDrawable) ContextCompat.getDrawable(view.getContext(), drawable)).getBitmap();
        return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(expected);
    }

    /** The main colour (R, G, B or - for none) at the centre of each grid cell, in order. */
    private static String hues(RecyclerView grid) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // A cell that hasn't been laid out has zero size and createBitmap throws, which is why
            // callers check the child count first in the same && condition.
            Bitmap bitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
            cell.draw(new Canvas(bitmap));
            int c = bitmap.getPixel(cell.getWidth() / 2, cell.getHeight() / 2);
            // One channel above 200 with the other two below 60 picks the letter; pure blue (0, 0,
            // 255) gives B, while black, white or an empty cell give -.
            out.append(Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60 ? "R"
                    : Color.green(c) > 200 && Color.red(c) < 60 && Color.blue(c) < 60 ? "G"
                    : Color.blue(c) > 200 && Color.red(c) < 60 && Color.green(c) < 60 ? "B" : "-");
        }
        return out.toString();
    }

    /** Lets the background work (queries, image loads) finish and reach the main thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 10 ms sleep (about 2 s): the sleep lets background threads
        // progress, and idle runs whatever they posted to the main thread.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // The condition is checked once more, so success on the very last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
