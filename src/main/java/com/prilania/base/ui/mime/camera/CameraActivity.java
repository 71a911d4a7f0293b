/*
 * Runs a picture-mode camera screen whose preview ratio, lens facing and flash are cycled by
 * tapping header icons through bindSwitchableValue. The chosen filter, its strength and the chosen
 * watermark live in CameraActivityViewModel. Observers here push them onto the CameraView, the
 * seek bar and the watermark text, and the seek bar writes user changes back into the view model.
 * Intent extras decide whether the filter and watermark icons show and whether the watermark panel
 * fragment is added. Each shutter button takes a preview snapshot, and the camera listener passes
 * the result to handlePictureTaken, which saves it to the gallery and shows it as a thumbnail.
 */
package com.prilania.base.ui.mime.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.feitian.cslgsd.R;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.filter.OneParameterFilter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.base.databinding.ActivityCameraBinding;
import com.prilania.base.entity.WatermarkGroup;
import com.prilania.base.ui.mime.camera.fra.CameraFilterFragment;
import com.prilania.base.ui.mime.camera.fra.CameraWatermarkFragment;

import java.util.function.Consumer;
import java.util.stream.Collectors;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> implements SeekBar.OnSeekBarChangeListener {

    public static final String EXTRA_SHOW_FILTER = "EXTRA_SHOW_FILTER";
    public static final String EXTRA_SHOW_WATERMARK = "EXTRA_SHOW_WATERMARK";
    /**
     * Set from intent extras in initData. showFilter only toggles the filter icon, while
     * showWatermark also decides thumbnail and watermark icon visibility and whether the watermark
     * fragment is added.
     */
    private boolean showFilter;
    private boolean showWatermark;

    private CameraActivityViewModel viewModel;

    // 点击图标时循环切换取值，并同步更新图标
    private <V> void bindSwitchableValue(ImageView imageView,
                                         V[] valueArr,
                                         int[] iconArr,
                                         Consumer<V> onActiveValueChange) {
        // The index starts at 0, and LiveData hands that value to the observer once the activity
        // starts, so the first entry of each array is applied without a tap.
        MutableLiveData<Integer> liveData = new MutableLiveData<>(0);
        liveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                imageView.setImageResource(iconArr[id]);

                // Below Android N only the icon changes; the chosen value reaches the callback
                // only on N and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    onActiveValueChange.accept(valueArr[id]);
                }
            }
        });

        imageView.setOnClickListener(v -> {
            // Wraps the index modulo the array length: with four ratio values, taps go 0, 1, 2, 3
            // and back to 0.
            liveData.setValue((liveData.getValue() + 1) % valueArr.length);
        });
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(CameraActivityViewModel.class);

        showWatermark = getIntent().getBooleanExtra(EXTRA_SHOW_WATERMARK, false);
        showFilter = getIntent().getBooleanExtra(EXTRA_SHOW_FILTER, false);
    }

    private void initFragment() {
        // A recreated activity gets its panels back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.filter_fragment_container) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.filter_fragment_container, new CameraFilterFragment(), null)
                .commit();

        // The filter fragment is added whenever its container is empty, but the watermark fragment
        // only when the watermark extra was true.
        if (showWatermark) {
            getSupportFragmentManager().beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.watermark_fragment_container, new CameraWatermarkFragment(), null)
                    .commit();
        }
    }

    private void showOneHiddenTheOther(View show, View hidden) {
        show.setAlpha(0f);
        show.setVisibility(View.VISIBLE);
        // A view reuses its animator, so clearing the listener stops a GONE listener left from an
        // earlier fade-out of this same view from firing and hiding it again.
        show.animate()
                .alpha(1f)
                .setDuration(400)
                .setListener(null);

        hidden.animate()
                .alpha(0f)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE is set only after the 400 ms fade, so the panel stays laid out
                        // while it fades.
                        hidden.setVisibility(View.GONE);
                    }
                });
    }

    private void takePhoto() {
        // The result does not come back here; it arrives through the CameraListener registered in
        // initView, which calls handlePictureTaken.
        binding.cameraView.takePictureSnapshot();
    }

    private void updateBgColor(String mode) {
        // A full-height preview (null ratio) leaves header and footer transparent over the camera;
        // any fixed ratio gives them a white background.
        int color = mode == null ? Color.TRANSPARENT : Color.WHITE;
        binding.header.setBackgroundColor(color);
        binding.footer.setBackgroundColor(color);
    }

    @Override
    public void bindEvent() {
        binding.ivQuit.setOnClickListener(view -> finish());

        binding.ratioSeekBar.setOnSeekBarChangeListener(this);

        // Ratio values pair index by index with icons; null means no ratio, so the preview fills
        // the parent.
        bindSwitchableValue(binding.icRatio,
                new String[]{null, "1:1", "16:9", "3:4"},
                new int[]{R.mipmap.aa_bl2, R.mipmap.aa_bl1, R.mipmap.aa_bl3, R.mipmap.aa_bl4}, (String mode) -> {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.cameraView.getLayoutParams();
                    if (mode == null) {
                        lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    } else {
                        // Height 0 is ConstraintLayout's match-constraint size, which lets
                        // dimensionRatio derive the height from the width; for example, a 1080 px
                        // wide view at "16:9" comes out about 608 px tall.
                        lp.height = 0;
                    }
                    lp.dimensionRatio = mode;
                    binding.cameraView.setLayoutParams(lp);

                    updateBgColor(mode);
                });

        bindSwitchableValue(binding.icFacing,
                new Facing[]{Facing.BACK, Facing.FRONT},
                new int[]{R.mipmap.aa_xzxk, R.mipmap.aa_xzxk},
                (facing) -> binding.cameraView.setFacing(facing));

        bindSwitchableValue(binding.icFlash,
                new Flash[]{Flash.OFF, Flash.TORCH, Flash.AUTO},
                new int[]{R.mipmap.aa_gb, R.mipmap.aa_kai, R.mipmap.aa_zd},
                (flash) -> binding.cameraView.setFlash(flash));

        // region 滤镜、水印
        viewModel.progress.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                OneParameterFilter curFilter = viewModel.curFilter.getValue();
                if (curFilter != null) {
                    curFilter.setParameter1((float) integer / 100);
                    binding.cameraView.setFilter(curFilter);
                }
            }
        });
        viewModel.curFilter.observe(this, new Observer<OneParameterFilter>() {
            @Override
            public void onChanged(OneParameterFilter filter) {
                if (filter == null) {
                    binding.seekBarContainer.setVisibility(View.GONE);

                    // A null selection is shown as NoFilter so the preview drops any earlier
                    // effect, and the strength slider is hidden.
                    NoFilter f = new NoFilter();
                    binding.cameraView.setFilter(f);
                } else {
                    binding.seekBarContainer.setVisibility(View.VISIBLE);

                    binding.cameraView.setFilter(filter);
                    // Syncs the slider to the filter's stored parameter, so 0.4 shows as 40. This
                    // change reaches onProgressChanged with fromUser false, so it is not written
                    // back into viewModel.progress.
                    binding.ratioSeekBar.setProgress((int) (100 * filter.getParameter1()));
                }
            }
        });
        viewModel.curWatermark.observe(this, new Observer<WatermarkGroup>() {
            @Override
            public void onChanged(WatermarkGroup watermarkGroup) {
                if (watermarkGroup == null) {
                    binding.textWatermark.setText("");
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Each added mark becomes one "name: remark" line, and lines are joined by
                        // newlines. A null remark is first replaced by an empty string on the mark
                        // object itself.
                        String joined = watermarkGroup.addedMarks.stream()
                                .map((mark) -> {
                                    if (mark.remark == null) mark.remark = "";

                                    return mark.name + ": " + mark.remark;
                                })
                                .collect(Collectors.joining("\n"));
                        binding.textWatermark.setText(joined);
                    }
                }
            }
        });
        binding.icWatermark.setOnClickListener((view) -> {
            showOneHiddenTheOther(binding.watermarkContainer, binding.simpleView);
        });
        binding.icDown2.setOnClickListener((view) -> {
            showOneHiddenTheOther(binding.simpleView, binding.watermarkContainer);
        });
        binding.ivTakePhotoSmall2.setOnClickListener((view) -> this.takePhoto());
        binding.icFilter.setOnClickListener((view) -> {
            // The slider shows with the filter panel only when a filter is already selected.
            binding.seekBarContainer.setVisibility(viewModel.curFilter.getValue() != null ? View.VISIBLE : View.GONE);
            showOneHiddenTheOther(binding.filterContainer, binding.simpleView);
        });
        binding.icDown.setOnClickListener((view) -> {
            binding.seekBarContainer.setVisibility(View.GONE);
            showOneHiddenTheOther(binding.simpleView, binding.filterContainer);
        });
        binding.ivTakePhotoSmall.setOnClickListener((view) -> this.takePhoto());
        // endregion

        binding.ivTakePhoto.setOnClickListener((view) -> this.takePhoto());
    }

    @Override
    public void onClickCallback(View view) {

    }

    public void handlePictureTaken(@NonNull PictureResult result) {
        ToastUtils.showShort("拍摄成功");

        result.toBitmap(new BitmapCallback() {
            @Override
            public void onBitmapReady(@Nullable Bitmap photo) {
                // Stores the decoded bitmap in the shared image collection with an empty title and
                // description, then shows it in the result thumbnail.
                MediaStore.Images.Media.insertImage(getContentResolver(), photo, "", "");
                binding.ivTakeResult.setImageBitmap(photo);
            }
        });
    }

    @Override
    public void initView() {
        // Binding the camera to this activity's lifecycle lets CameraView open and close the
        // camera with it.
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.setMode(Mode.PICTURE);

        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                handlePictureTaken(result);
            }
        });

        // With watermarks enabled, the last-shot thumbnail is hidden and the watermark icon is
        // shown; otherwise the reverse.
        binding.ivTakeResult.setVisibility(showWatermark ? View.GONE : View.VISIBLE);
        binding.icWatermark.setVisibility(showWatermark ? View.VISIBLE : View.GONE);
        binding.icFilter.setVisibility(showFilter ? View.VISIBLE : View.GONE);

        initFragment();
        CoreManager.getInstance().attachActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData sets viewModel and the show flags before the layout is set, and initView and
        // bindEvent read both.
        initData();

        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are forwarded; setProgress calls from the curFilter observer are ignored
        // here.
        if (fromUser) {
            viewModel.progress.setValue(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
