/*
 * Tests clock-in records from the category tab through storage, as well as the history screen that
 * lists them. Adding a record passes through the app's own explanation dialog, then the system
 * permission request answered by answerPermissions, then the add popup found by popup(), whose
 * image is chosen through ConcatTest.pick. Saved records are read back through the same DAO the
 * app uses, via records(). The history test inserts records directly and checks that each tab
 * shows only its own category. The remaining tests cover recreation of the activities, the
 * adapter's trailing add card and RecordConverters round trips.
 */
package com.prilania.base;

import static com.prilania.base.ConcatTest.colour;
import static com.prilania.base.ConcatTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.prilania.base.dao.ClockInRecordDao;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.entity.ClockInRecord;
import com.prilania.base.entity.RecordConverters;
import com.prilania.base.entity.WatermarkMark;
import com.prilania.base.ui.adapter.ClockInRecordAdapter;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.ui.mime.record.RecordActivity;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Clock-in on a category page (permission prompt, popup with a picked image, saved and
 * shown); the record history by category; the add card and the converters the records use.
 */
public class ClockInTest extends AppTest {

    /** The user's answer in the system's permission dialog to the app's last request. */
    private static void answerPermissions(Activity activity, boolean allow) {
        // Answers the request the shadow recorded last, giving every requested permission the same
        // result.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // On allow, the permissions are also granted on the application, so that later permission
        // checks by the app see them and not just the callback.
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The result is delivered straight to the activity, and idle runs whatever the callback
        // posts, such as showing the popup.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    /** The add-record popup, if one is showing. */
    private static View popup() {
        // Only dialogs that are still showing and contain 添加打卡 count, so the permission dialogs
        // and a dismissed popup are skipped; null means that no popup is up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && byText(dialog.getWindow().getDecorView(), "添加打卡") != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    private static ClockInRecordDao records() {
        // Uses the DatabaseManager instance for the application context, the same store the
        // screens write to.
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getRecordDao();
    }

    @Test
    public void addRecordAsksForStorageThenSavesThePickedImageUnderTheCategory() throws Exception {
        MediaProvider media = MediaProvider.install();
        // A single red picture gives the picker something to choose and gives the result a colour
        // to check.
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "lunch.png", "image/png", 0, MediaProvider.png(Color.RED));
        // The 食物 tab saves under the classify key "food", as the DAO queries below expect.
        MainActivity home = homeTab("食物");
        assertTrue(texts(home).contains("添加记录"));

        tap(home, "添加记录");
        // Before the system request, the app asks with its own dialog; choosing 取消 there ends
        // without opening any popup.
        assertTrue(texts(latestDialog()).contains("为了选择并保存打卡图片，需要获取存储权限，是否允许？"));
        tap(latestDialog(), "取消");
        assertNull(popup());

        tap(home, "添加记录");
        tap(latestDialog(), "确定");
        answerPermissions(home, true);
        View popup = popup();
        // No title: a toast, nothing saved, the popup stays.
        tap(popup, "确定");
        assertEquals("请输入标题", texts(ShadowToast.getLatestToast().getView()).get(0));
        // Failed validation stores nothing under food.
        assertTrue(records().findByClassify("food").isEmpty());
        assertNotNull(popup());
        ((EditText) popup.findViewById(R.id.edit_title)).setText("午饭");
        // Tapping the image opens the picker; pick ticks its first picture and confirms, then
        // settle lets the image draw so its centre reads red.
        popup.findViewById(R.id.iv_image).performClick();
        idle();
        ConcatTest.pick(home, 1);
        settle();
        assertEquals(Color.RED, colour(popup.findViewById(R.id.iv_image)));

        // A valid save closes the popup and stores exactly one food record with the typed title
        // and none under study.
        tap(popup, "确定");
        assertNull(popup());
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        List<ClockInRecord> food = records().findByClassify("food");
        assertEquals(1, food.size());
        assertEquals("午饭", food.get(0).title);
        assertTrue(records().findByClassify("study").isEmpty());

        settle();
        // The title's parent is the record item, whose iv_1 shows the saved red image; the item's
        // grandparent is the list.
        View card = byText(home.getWindow().getDecorView(), "午饭");
        View item = (View) card.getParent();
        assertEquals(Color.RED, colour(item.findViewById(R.id.iv_1)));
        RecyclerView list = (RecyclerView) item.getParent().getParent();
        // One record plus the trailing add card makes two children.
        assertEquals(2, list.getChildCount());
        assertTrue(texts(list.getChildAt(1)).contains("添加记录"));
        screenshot(home, "clock-in");
    }

    @Test
    public void refusedStorageOpensNoPopup() throws Exception {
        MainActivity home = homeTab("学习");
        tap(home, "添加记录");
        tap(latestDialog(), "确定");
        answerPermissions(home, false);
        assertNull(popup());
    }

    @Test
    public void historyListsEachCategorysRecordsUnderItsTab() throws Exception {
        // Keys are the stored classify names, labels are the tab titles, and colours mark each
        // record's image; all three arrays are indexed together.
        String[] keys = {"food", "study", "mood", "play"};
        String[] labels = {"食物", "学习", "心情", "娱乐"};
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < keys.length; i++) {
            File image = new File(context.getCacheDir(), keys[i] + ".png");
            Files.write(image.toPath(), MediaProvider.png(colours[i]));
            ClockInRecord record = new ClockInRecord(image.getPath(), labels[i] + "打卡");
            record.classifyName = keys[i];
            // Month 2 is March in GregorianCalendar, and the days run 1 to 4 at 08:30, so record i
            // shows as 2024.03.0(i+1).
            record.createdTime = new GregorianCalendar(2024, 2, i + 1, 8, 30).getTime();
            records().insert(record);
        }

        RecordActivity history = tool("打卡记录");
        for (int i = 0; i < keys.length; i++) {
            tap(history, labels[i]);
            settle();
            for (int j = 0; j < keys.length; j++) {
                // For tab i, the record of label j shows only when i equals j, so each tab lists
                // its own category alone.
                assertEquals(labels[j], i == j, texts(history).contains(labels[j] + "打卡"));
            }
            // The title's grandparent is the row holding that record's date and image.
            View item = (View) byText(history.getWindow().getDecorView(), labels[i] + "打卡").getParent().getParent();
            assertTrue(texts(item).contains("2024.03.0" + (i + 1)));
            assertEquals(colours[i], colour(item.findViewById(R.id.iv_1)));
        }
        screenshot(history, "record-history");
    }

    /** Pages rebuilt by the system (as after the process was let go) show their category's records. */
    @Test
    public void recordPagesComeBackAfterRecreation() {
        // A record without an image path still lists by its title.
        ClockInRecord record = new ClockInRecord(null, "早餐");
        record.classifyName = "food";
        records().insert(record);
        ActivityController<MainActivity> visit = Robolectric.buildActivity(MainActivity.class).setup();
        tap(visit.get(), "食物");
        // Recreation rebuilds the activity and its pages, and the restored food tab must reload
        // the record from the database.
        visit.recreate();
        idle();
        assertTrue(texts(visit.get()).containsAll(List.of("早餐", "添加记录")));

        ActivityController<RecordActivity> history = Robolectric.buildActivity(RecordActivity.class).setup();
        idle();
        history.recreate();
        idle();
        assertTrue(texts(history.get()).contains("早餐"));
    }

    /** The list's last item is the add card (an empty list shows only it); a record's item never adds. */
    @Test
    public void trailingAddCard() {
        Context context = RuntimeEnvironment.getApplication();
        List<ClockInRecord> list = new ArrayList<>(List.of(new ClockInRecord(null, "a"), new ClockInRecord(null, "b")));
        int[] adds = {0};
        // The callback counts how often the add card asks to add.
        ClockInRecordAdapter adapter = new ClockInRecordAdapter(context, list, R.layout.item_record, () -> adds[0]++);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        // Two records plus the add card give 3 items.
        assertEquals(3, adapter.getItemCount());

        MyRecylerViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Position 2, one past the last record, binds the add card.
        adapter.onBindViewHolder(holder, 2);
        assertTrue(texts(holder.itemView).contains("添加记录"));
        holder.getView(R.id.inner_container).performClick();
        assertEquals(1, adds[0]);

        // The same view recycled for a record: right-hand side, its title, and a tap adds nothing.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(List.of("b"), texts(holder.itemView));
        // The mask keeps only the horizontal part of the gravity, so a vertical setting doesn't
        // affect the check.
        assertEquals(Gravity.RIGHT, ((LinearLayout) holder.getView(R.id.container)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        holder.getView(R.id.inner_container).performClick();
        assertEquals(1, adds[0]);

        // With no records the add card remains, giving a count of 1.
        adapter.addAllAndClear(new ArrayList<>());
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void convertersRoundTrip() {
        RecordConverters converters = new RecordConverters();
        // The date has second precision, and the round trip must keep it equal down to the
        // millisecond value of Date.
        Date date = new GregorianCalendar(2024, 2, 5, 21, 7, 30).getTime();
        assertEquals(date, converters.dateFromString(converters.stringFromDate(date)));
        WatermarkMark mark = new WatermarkMark("地点");
        mark.remark = "北京";
        List<WatermarkMark> marks = converters.marksFromString(converters.stringFromMarks(List.of(mark, new WatermarkMark("天气"))));
        assertEquals(2, marks.size());
        assertEquals("地点", marks.get(0).name);
        assertEquals("北京", marks.get(0).remark);
        assertEquals("天气", marks.get(1).name);
        // A mark created without a remark comes back with a null remark.
        assertNull(marks.get(1).remark);
        // Null in either converter comes back as null rather than an empty value.
        assertNull(converters.dateFromString(converters.stringFromDate(null)));
        assertNull(converters.marksFromString(converters.stringFromMarks(null)));
    }
}
