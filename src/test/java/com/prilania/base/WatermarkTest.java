/*
 * Exercises the watermark camera's group panel and the group editor through their views and
 * DatabaseManager's watermark dao. The first test checks each stored group's card against its
 * marks, selects a group to show its text and edit icon, then builds the editor from the camera's
 * request and feeds its result back to the camera. The second moves marks between the editor's
 * added and available lists, remarks them, saves, and compares both the returned group and the
 * stored one. Intents in both directions go through parcelled(), a Parcel round trip, so extras
 * arrive as copies rather than the sender's objects.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.entity.WatermarkGroup;
import com.prilania.base.entity.WatermarkMark;
import com.prilania.base.ui.mime.camera.CameraActivity;
import com.prilania.base.ui.mime.camera.WatermarkEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The watermark camera's panel of stored groups and the group editor it opens.
 * Intents are passed through a Parcel, as between the phone's processes.
 */
public class WatermarkTest extends AppTest {

    /** Stored groups listed; a tap shows its marks; its edit icon edits it and the edit comes back. */
    @Test
    public void panelShowsGroupsAndTakesBackTheEdit() throws Exception {
        CameraActivity camera = watermarkPanel();
        RecyclerView panel = camera.findViewById(R.id.recycler);
        TextView shown = camera.findViewById(R.id.text_watermark);
        List<WatermarkGroup> stored = DatabaseManager.getInstance(camera).getWatermarkDao().getAll();
        // Three stored groups are expected before any edit, one card per group in the panel.
        assertEquals(3, stored.size());
        assertEquals(3, panel.getAdapter().getItemCount());
        // Only laid-out cards are checked, each against the stored group at the same index.
        for (int i = 0; i < panel.getChildCount(); i++) {
            List<String> lines = new ArrayList<>();
            for (WatermarkMark mark : stored.get(i).addedMarks) {
                // A mark with no remark shows as its name and a colon.
                lines.add(mark.name + ":");
            }
            assertEquals(lines, texts(card(panel, i)));
            // Before any selection no card offers its edit icon.
            assertEquals(View.GONE, card(panel, i).findViewById(R.id.ic_edit).getVisibility());
        }

        card(panel, 1).findViewById(R.id.middle_layer).performClick();
        idle();
        // The selected group's marks show one per line as "name: remark", the remarks empty here.
        assertEquals("地点: \n天气: ", shown.getText().toString());
        // Only the selected group offers its edit icon.
        assertEquals(View.GONE, card(panel, 0).findViewById(R.id.ic_edit).getVisibility());
        assertEquals(View.VISIBLE, card(panel, 1).findViewById(R.id.ic_edit).getVisibility());
        screenshot(camera, "watermark-panel");

        card(panel, 1).findViewById(R.id.ic_edit).performClick();
        // The editor is not started automatically; the recorded request is taken and the editor
        // built from a parcelled copy of it.
        ShadowActivity.IntentForResult request = shadowOf(camera).getNextStartedActivityForResult();
        WatermarkEditActivity edit = edit(request.intent);
        remark(edit, "地点", "北京");
        tap(edit, "保存");
        // The result goes back through another Parcel round trip before the camera receives it.
        shadowOf(camera).receiveResult(request.intent, shadowOf(edit).getResultCode(),
                parcelled(shadowOf(edit).getResultIntent()));
        idle();
        assertEquals("地点: 北京\n天气: ", shown.getText().toString());
        // Both the shown text and the group's card carry the remark, and the group stays selected.
        assertEquals(List.of("地点:北京", "天气:"), texts(card(panel, 1)));
        assertEquals(View.VISIBLE, card(panel, 1).findViewById(R.id.ic_edit).getVisibility());
    }

    /** Marks moved both ways and remarked; save stores, returns and toasts. */
    @Test
    public void editorMovesMarksAndSaves() throws Exception {
        CameraActivity camera = watermarkPanel();
        RecyclerView panel = camera.findViewById(R.id.recycler);
        card(panel, 0).findViewById(R.id.middle_layer).performClick();
        idle();
        // The edit icon shows only on the selected card, hence the click on it first.
        card(panel, 0).findViewById(R.id.ic_edit).performClick();
        WatermarkEditActivity edit = edit(shadowOf(camera).getNextStartedActivityForResult().intent);
        assertEquals(List.of("时间", "地点"), titles(edit, R.id.added_recycler));
        assertEquals(List.of("天气", "备注"), titles(edit, R.id.available_recycler));

        // Each remark stays with its mark through moves both ways, on cards reused after a scroll too.
        remark(edit, "时间", "早班07:45");
        tap(markCard(edit, R.id.available_recycler, "天气"), "添加");
        tap(markCard(edit, R.id.available_recycler, "备注"), "添加");
        ((RecyclerView) edit.findViewById(R.id.added_recycler)).scrollBy(0, 1000);
        idle();
        tap(markCard(edit, R.id.added_recycler, "地点"), "移除");
        // Removing 地点 sends it to the available list; the added marks keep their relative order.
        assertEquals(List.of("时间", "天气", "备注"), titles(edit, R.id.added_recycler));
        assertEquals(List.of("地点"), titles(edit, R.id.available_recycler));
        remark(edit, "备注", "仓库盘点");
        screenshot(edit, "watermark-edit");
        tap(edit, "保存");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Parcelled as the camera would receive it before the group is read back.
        WatermarkGroup returned = (WatermarkGroup) parcelled(shadowOf(edit).getResultIntent())
                .getSerializableExtra(WatermarkEditActivity.EXTRA_WATERMARK);
        WatermarkGroup saved = DatabaseManager.getInstance(edit).getWatermarkDao().getAll().get(0);
        for (WatermarkGroup group : new WatermarkGroup[]{returned, saved}) {
            // Both the returned copy and the stored row must keep group id 1 and the same marks.
            assertEquals(1L, (long) group.groupId);
            assertEquals(List.of("时间:早班07:45", "天气:", "备注:仓库盘点"), marks(group.addedMarks));
            assertEquals(List.of("地点:"), marks(group.availableMarks));
        }
    }

    /** The watermark camera from the tools tab, its panel opened. */
    private static CameraActivity watermarkPanel() {
        CameraActivity camera = tool("水印相机");
        tap(camera, "水印");
        // Tapping 水印 must make the watermark container visible.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.watermark_container).getVisibility());
        return camera;
    }

    private static View card(RecyclerView list, int position) {
        // Throws when the position has no laid-out view, since the holder is then null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The editor, started with a copy of the camera's request as the phone would deliver it. */
    private static WatermarkEditActivity edit(Intent request) {
        WatermarkEditActivity edit = Robolectric.buildActivity(WatermarkEditActivity.class,
                parcelled(request)).setup().get();
        idle();
        return edit;
    }

    private static void remark(Activity edit, String name, String remark) {
        ((EditText) markCard(edit, R.id.added_recycler, name).findViewById(R.id.edit_text)).setText(remark);
    }

    private static View markCard(Activity edit, int listId, String name) {
        RecyclerView list = edit.findViewById(listId);
        // Only attached children are searched, so the named mark must be laid out; otherwise the
        // test fails with "is not listed".
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (name.contentEquals(((TextView) card.findViewById(R.id.tv_title)).getText())) {
                return card;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    private static List<String> titles(Activity edit, int listId) {
        RecyclerView list = edit.findViewById(listId);
        List<String> out = new ArrayList<>();
        // Walks every adapter position, so every item must be laid out; a position without a view
        // holder would throw.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            out.add(((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    private static List<String> marks(List<WatermarkMark> marks) {
        List<String> out = new ArrayList<>();
        for (WatermarkMark mark : marks) {
            // A null remark prints as empty, so an unremarked mark reads "name:".
            out.add(mark.name + ":" + (mark.remark == null ? "" : mark.remark));
        }
        return out;
    }

    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinding to the start is needed before reading; otherwise createFromParcel would read
        // from where writing ended.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The copy no longer needs the parcel once created, so it can be recycled.
        parcel.recycle();
        return copy;
    }
}
