/*
 * Loads the watermark groups from the database and shows them in a horizontal list. When none are
 * stored, it first inserts a seeded set of three. initView must run before bindEvent, because
 * bindEvent sets listeners on the adapter that initView creates. Edits come back through
 * editLauncher, and onEdited swaps the returned group into the shared list by groupId before
 * refreshing the adapter.
 */
package com.prilania.base.ui.mime.camera.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.WatermarkDao;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.FraCameraWatermarkBinding;
import com.prilania.base.entity.WatermarkGroup;
import com.prilania.base.entity.WatermarkMark;
import com.prilania.base.ui.adapter.WatermarkAdapter;
import com.prilania.base.ui.mime.camera.CameraActivityViewModel;
import com.prilania.base.ui.mime.camera.WatermarkEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Watermark panel of the camera: the stored watermark groups, seeded on first use. A tap makes a
 * group the activity's current watermark; the selected group's edit icon opens
 * WatermarkEditActivity, and the edited group replaces it in the list and becomes current.
 */
public class CameraWatermarkFragment extends BaseFragment<FraCameraWatermarkBinding, BasePresenter> {
    /**
     * This is fetched through ViewModelProvider(mContext), so curWatermark is the same instance
     * the activity and any other fragment using that owner get.
     */
    private CameraActivityViewModel viewModel;
    /**
     * This is the list object handed to the adapter; onEdited replaces entries in it and then
     * passes it back through addAllAndClear.
     */
    private List<WatermarkGroup> groups;
    private WatermarkAdapter adapter;

    /**
     * The launcher is registered as a field initializer, while the fragment is being created,
     * because registerForActivityResult must be called before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled edit, or a result without data, leaves both the list and the current
                // watermark unchanged.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    onEdited((WatermarkGroup) result.getData()
                            .getSerializableExtra(WatermarkEditActivity.EXTRA_WATERMARK));
                }
            });

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_camera_watermark;
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(mContext).get(CameraActivityViewModel.class);

        WatermarkDao dao = DatabaseManager.getInstance(mContext).getWatermarkDao();
        groups = dao.getAll();
        // An empty table is treated as first use. The seed is stored with the fixed ids from
        // seedGroups, and the in-memory list is the seed itself rather than a reload from the
        // database.
        if (groups.isEmpty()) {
            groups = seedGroups();
            dao.insertAll(groups);
        }

        binding.recycler.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter observes the watermark with its context, so it gets the activity.
        adapter = new WatermarkAdapter(mContext, groups, R.layout.item_watermark,
                viewModel.curWatermark);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // A tap only sets the current watermark; the list contents stay the same.
        adapter.setOnItemClickLitener((view, position, entity) ->
                viewModel.curWatermark.setValue((WatermarkGroup) entity));
        adapter.setOnEditItem(group -> {
            Intent intent = new Intent(mContext, WatermarkEditActivity.class);
            // The group goes out under EXTRA_WATERMARK, the same key the result is read back from.
            intent.putExtra(WatermarkEditActivity.EXTRA_WATERMARK, group);
            editLauncher.launch(intent);
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    private void onEdited(WatermarkGroup edited) {
        for (int i = 0; i < groups.size(); i++) {
            // Matches by groupId, not by object identity. Every entry with that id is replaced,
            // and an id not found adds nothing to the list.
            if (groups.get(i).groupId.equals(edited.groupId)) {
                groups.set(i, edited);
            }
        }
        // The adapter is refilled from groups, and only then does the edited group become current.
        adapter.addAllAndClear(groups);
        viewModel.curWatermark.setValue(edited);
    }

    /**
     * Three groups over the marks 时间, 地点, 天气 and 备注, each split between added and
     * available. groupId is not generated, so the ids are given here.
     */
    private List<WatermarkGroup> seedGroups() {
        List<WatermarkGroup> seed = new ArrayList<>();
        seed.add(newGroup(1L, "工作", new String[]{"时间", "地点"}, new String[]{"天气", "备注"}));
        seed.add(newGroup(2L, "出行", new String[]{"地点", "天气"}, new String[]{"时间", "备注"}));
        seed.add(newGroup(3L, "日常", new String[]{"时间", "备注"}, new String[]{"地点", "天气"}));
        return seed;
    }

    private WatermarkGroup newGroup(long groupId, String name, String[] added,
                                    String[] available) {
        // groupId is set by hand after construction, so the seeded groups keep the ids 1, 2 and 3.
        WatermarkGroup group = new WatermarkGroup(name);
        group.groupId = groupId;
        // Each name gets a new WatermarkMark, so no two groups share a mark object, even where the
        // names repeat.
        for (String mark : added) {
            group.addedMarks.add(new WatermarkMark(mark));
        }
        for (String mark : available) {
            group.availableMarks.add(new WatermarkMark(mark));
        }
        return group;
    }
}
