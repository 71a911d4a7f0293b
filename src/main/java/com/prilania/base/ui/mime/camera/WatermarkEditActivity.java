/*
 * Edits one watermark group passed in as a serializable intent extra. Its added and available
 * marks appear in two recycler lists, tapping add or delete moves a mark between the lists, and
 * typed remarks are written straight into the marks. Saving updates the group in the database and
 * returns it as the activity result. initData must run before initView, which builds the adapters
 * from the group's lists, and bindEvent needs those adapters to exist.
 */
package com.prilania.base.ui.mime.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityWatermarkEditBinding;
import com.prilania.base.entity.WatermarkGroup;
import com.prilania.base.entity.WatermarkMark;
import com.prilania.base.ui.adapter.KeyValueCardAdapter;
import com.prilania.base.utils.DimenUtil;

public class WatermarkEditActivity extends BaseActivity<ActivityWatermarkEditBinding, BasePresenter> {

    public static final String EXTRA_WATERMARK = "EXTRA_WATERMARK";

     private KeyValueCardAdapter addedAdapter;
     private KeyValueCardAdapter availableAdapter;

    /**
     * Every edit on this screen changes this object, and this same object is saved and returned.
     */
    private WatermarkGroup srcWatermark;

    private void initData() {
        srcWatermark = (WatermarkGroup) getIntent().getSerializableExtra(EXTRA_WATERMARK);
    }

    private void notifyDataChange() {
        // Called after each move so both recyclers reflect the group's current split of marks.
        addedAdapter.addAllAndClear(srcWatermark.addedMarks);
        availableAdapter.addAllAndClear(srcWatermark.availableMarks);
    }

    private void saveEditResult() {
        DatabaseManager.getInstance(mContext).getWatermarkDao().update(srcWatermark);

        Intent resultIntent = new Intent(this, CameraActivity.class);
        resultIntent.putExtra(EXTRA_WATERMARK, srcWatermark);
        // The result intent carries the edited group under the same extra key that delivered it.
        setResult(Activity.RESULT_OK, resultIntent);

        ToastUtils.showShort("保存成功");

        // Finishes 500 ms later rather than immediately, after the save and the result are already
        // in place.
        new Handler().postDelayed(this::finish, 500);
    }

    @Override
    public void bindEvent() {
        addedAdapter.setEditCallback(new KeyValueCardAdapter.EditCallback() {
            @Override
            public void onValueChanged(int position, String value) {
                // position indexes addedMarks directly, so the remark is stored on the mark object
                // that the save writes.
                srcWatermark.addedMarks.get(position).remark = value;
            }

            @Override
            public void onAddClick(int position, WatermarkMark mark) {

            }

            @Override
            public void onDeleteClick(int position, WatermarkMark mark) {
                // Removal goes by the mark object, not by position. The mark is appended to the
                // end of the available list, so deleting the second of three added marks leaves
                // two added and puts it last among the available.
                srcWatermark.addedMarks.remove(mark);
                srcWatermark.availableMarks.add(mark);

                notifyDataChange();
            }
        });

        availableAdapter.setEditCallback(new KeyValueCardAdapter.EditCallback() {
            @Override
            public void onValueChanged(int position, String value) {
                srcWatermark.availableMarks.get(position).remark = value;
            }

            @Override
            public void onAddClick(int position, WatermarkMark mark) {
                // Mirror of delete: the mark leaves the available list and is appended after the
                // existing added marks.
                srcWatermark.availableMarks.remove(mark);
                srcWatermark.addedMarks.add(mark);

                notifyDataChange();
            }

            @Override
            public void onDeleteClick(int position, WatermarkMark mark) {

            }
        });

        binding.topNavBar.getRightText().setOnClickListener(view -> saveEditResult());
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        binding.addedRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.addedRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every item except the first gets a 16 dp top gap, so there is no space above the
                // first card.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = DimenUtil.dp2px(mContext, 16);
                }
            }
        });
        // The adapter is built over the group's own list. This list uses EDIT_DELETE and the
        // available list uses EDIT_ADD, matching the one callback each list handles below.
        addedAdapter = new KeyValueCardAdapter(mContext, srcWatermark.addedMarks, R.layout.item_watermark_edit, KeyValueCardAdapter.EDIT_DELETE);
        binding.addedRecycler.setAdapter(addedAdapter);

        binding.availableRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.availableRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = DimenUtil.dp2px(mContext, 16);
                }
            }
        });
        availableAdapter = new KeyValueCardAdapter(mContext, srcWatermark.availableMarks, R.layout.item_watermark_edit, KeyValueCardAdapter.EDIT_ADD);
        binding.availableRecycler.setAdapter(availableAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();

        setDataBindingLayout(R.layout.activity_watermark_edit);
    }
}
