/*
 * Checks two app utilities under Robolectric: GlideEngine.loadPhoto decoding a PNG file into an
 * ImageView on the home activity's content view, and PreferenceUtil's string lists under the
 * edit-history key. The image test writes a solid-colour PNG to the cache directory, lays out a
 * 120x120 view, starts the load, then polls with waitFor until the view's drawn centre pixel
 * matches. The preference test traces setList, removeItem and unShiftList against getList, showing
 * that removeItem drops only the first match and that unShiftList moves an existing entry to the
 * front instead of adding a second copy.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.utils.GlideEngine;
import com.prilania.base.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The image engine draws a real picture; the string lists kept in preferences.
 */
public class EnginesTest extends AppTest {

    @Test
    public void imageEngineDrawsThePicture() throws Exception {
        MainActivity activity = home();
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(png(Color.BLUE));
        }
        ImageView view = new ImageView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, new FrameLayout.LayoutParams(120, 120));
        // The view is laid out before the load so it has a real size for Glide to target and for
        // centre() to draw into; a zero width or height would make createBitmap throw.
        idle();
        GlideEngine.getInstance().loadPhoto(activity, Uri.fromFile(photo), view);
        waitFor(() -> centre(view) == Color.BLUE);
    }

    @Test
    public void preferenceListsKeepOrderWithoutDuplicates() {
        Context context = RuntimeEnvironment.getApplication();
        String key = PreferenceUtil.PREFERENCE_EDIT_HISTORY;
        // A key never written reads back as an empty list, not null.
        assertEquals(List.of(), PreferenceUtil.getList(context, key));

        PreferenceUtil.setList(context, key, new ArrayList<>(List.of("a", "b", "a", "c")));
        assertEquals(List.of("a", "b", "a", "c"), PreferenceUtil.getList(context, key));
        // Only the first "a" goes: a,b,a,c becomes b,a,c.
        PreferenceUtil.removeItem(context, key, "a");
        assertEquals(List.of("b", "a", "c"), PreferenceUtil.getList(context, key));

        // An entry already present moves to the front rather than being duplicated: b,a,c plus "c"
        // gives c,b,a, still three entries.
        PreferenceUtil.unShiftList(context, key, "c");
        assertEquals(List.of("c", "b", "a"), PreferenceUtil.getList(context, key));
        // A new entry is prepended, growing the list to four.
        PreferenceUtil.unShiftList(context, key, "d");
        assertEquals(List.of("d", "c", "b", "a"), PreferenceUtil.getList(context, key));
    }

    private static byte[] png(int colour) {
        // PNG is lossless, so the one-colour 16x16 bitmap decodes back to exactly this colour and
        // the centre pixel can be compared with ==.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    /** The colour a user sees at the middle of the view. */
    private static int centre(ImageView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Lets Glide's background loads finish and reach the main thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of a 10 ms sleep plus idle(), about two seconds, ending early once
        // the condition holds; the final assert rechecks it so a success on the last round still
        // passes.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
