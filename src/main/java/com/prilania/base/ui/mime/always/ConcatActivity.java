/*
 * Lays out images from the file paths passed in the intent as one picture, either stacked in a
 * column or side by side in a row, and can save that view to the gallery. The direction LiveData
 * drives the screen. onResume sets it to vertical, the switch button negates it, and its observer
 * relabels the button and rebuilds the grid. The top bar's right text captures the grid as a
 * bitmap and inserts it into MediaStore.
 */
package com.prilania.base.ui.mime.always;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.base.databinding.ActivityConcatBinding;
import com.prilania.base.ui.adapter.ImageAdapter;
import com.prilania.base.utils.BitmapUtil;

import java.util.ArrayList;

public class ConcatActivity extends BaseActivity<ActivityConcatBinding, BasePresenter> {

    public static final String EXTRA_FILE_PATH_LIST = "EXTRA_FILE_PATH_LIST";

    private ArrayList<String> filePathList;

    private MutableLiveData<Integer> direction = new MutableLiveData<>();

    /**
     * The two directions are -1 and 1, so switching between them is a sign flip.
     */
    private final int DIRECTION_HORIZON = -1;

    private final int DIRECTION_VERTICAL = 1;

    @Override
    public void bindEvent() {

        direction.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                switch (integer) {
                    case DIRECTION_HORIZON: {
                        // The label names the layout that a tap on the button switches to, not the
                        // current one.
                        binding.tvSwitch.setText("竖图");
                        horizonConcat();
                        break;
                    }
                    case DIRECTION_VERTICAL: {
                        binding.tvSwitch.setText("横图");
                        verticalConcat();
                        break;
                    }
                }
            }
        });

        binding.tvSwitch.setOnClickListener(v -> {
            // Relies on onResume having set a value first; getValue on an unset LiveData returns
            // null, and unboxing it would throw.
            direction.setValue(-direction.getValue());
        });

        binding.topNavBar.getRightText().setOnClickListener(v -> {
            saveEditResult();
        });
    }

    private void saveEditResult() {
        Bitmap bitmap = BitmapUtil.captureView(binding.recycler);
        // insertImage gives null when the gallery did not take the picture.
        String url = MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, "", "");
        ToastUtils.showShort(url == null ? "保存失败" : "保存成功");
    }

    private void initData() {
        filePathList = getIntent().getStringArrayListExtra(EXTRA_FILE_PATH_LIST);
    }

    private void horizonConcat() {
        // Posted so the frame has been measured and getWidth returns its real size rather than 0.
        binding.frameLayout.post(() -> {
            // Splits the width evenly and makes each item 4:3 tall. For example, 1080 px wide with
            // 3 images gives items 360 px wide and 478 px tall, in a grid with one column per
            // image.
            int itemWidth = binding.frameLayout.getWidth() / filePathList.size();
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext, filePathList.size()));
            ImageAdapter imageAdapter = new ImageAdapter(mContext, filePathList, R.layout.item_image, itemWidth, (int) (itemWidth * 1.33D));
            binding.recycler.setAdapter(imageAdapter);
        });
    }

    private void verticalConcat() {
        binding.frameLayout.post(() -> {
            // For example, 1800 px tall with 3 images gives items 600 px tall and 450 px wide, one
            // per row, the same 3:4 shape as the horizontal case.
            int itemHeight = binding.frameLayout.getHeight() / filePathList.size();
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 1));
            ImageAdapter imageAdapter = new ImageAdapter(mContext, filePathList, R.layout.item_image, (int) (itemHeight * 0.75D), itemHeight);
            binding.recycler.setAdapter(imageAdapter);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initData();
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_concat);
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting it on every resume resets the layout to vertical whenever the screen returns. It
        // also fires the observer, which builds the first grid.
        direction.setValue(DIRECTION_VERTICAL);
    }

    @Override
    public void onClickCallback(View view) {

    }

}
