/*
 * Builds the tools page in initView. It sets the title, then for each of ten ActionItems inflates
 * an icon-and-label card into iconLabelContainer and wires the card's tap to the item's onClick.
 * The camera is started with a flag extra naming the panel to show. The media manager gets a type
 * of image or video, and the other tools start by class through skipAct. Image joining starts only
 * after a gallery pick returns paths.
 */
package com.prilania.base.ui.mime.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.feitian.cslgsd.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ItemIconLabelBinding;
import com.prilania.base.databinding.ViewCellBinding;
import com.prilania.base.entity.ActionItem;
import com.prilania.base.entity.ImageLoader;
import com.prilania.base.ui.mime.always.AdmAudioActivity;
import com.prilania.base.ui.mime.always.AdmImageActivity;
import com.prilania.base.ui.mime.always.BarrageActivity;
import com.prilania.base.ui.mime.always.ConcatActivity;
import com.prilania.base.ui.mime.always.FlipClockActivity;
import com.prilania.base.ui.mime.always.RulerActivity;
import com.prilania.base.ui.mime.camera.CameraActivity;
import com.prilania.base.ui.mime.record.RecordActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tools cell: one card per ActionItem, a tap runs the item's onClick.
 */
public class ToolsFragment extends BaseFragment<ViewCellBinding, BasePresenter> {

    /**
     * The extra's name is the flag and its value is true; for example, EXTRA_SHOW_FILTER opens the
     * filter camera.
     */
    private void startCamera(String extra) {
        startActivity(new Intent(mContext, CameraActivity.class).putExtra(extra, true));
    }

    private void startAdmImage(String type) {
        // The type extra selects what AdmImageActivity manages; the callers pass image or video.
        startActivity(new Intent(mContext, AdmImageActivity.class).putExtra("type", type));
    }

    /**
     * Picks several images, then joins them in ConcatActivity.
     */
    private void pickImagesToConcat() {
        // The picker is created from this fragment. Its callback starts ConcatActivity only when
        // there is a result, and a cancel does nothing.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageLoader.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The getRealPath of each picked item, in result order, becomes the list
                        // that ConcatActivity receives under EXTRA_FILE_PATH_LIST.
                        ArrayList<String> paths = new ArrayList<>();
                        for (LocalMedia media : result) {
                            paths.add(media.getRealPath());
                        }
                        startActivity(new Intent(mContext, ConcatActivity.class)
                                .putStringArrayListExtra(ConcatActivity.EXTRA_FILE_PATH_LIST, paths));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("工具");
        // The cards are appended one by one, so this order is their order on screen.
        List<ActionItem> items = Arrays.asList(
                new ActionItem(R.mipmap.ic_tool_filter, "滤镜相机", item -> startCamera(CameraActivity.EXTRA_SHOW_FILTER)),
                new ActionItem(R.mipmap.ic_tool_watermark, "水印相机", item -> startCamera(CameraActivity.EXTRA_SHOW_WATERMARK)),
                new ActionItem(R.mipmap.ic_tool_barrage, "滚动字幕", item -> skipAct(BarrageActivity.class)),
                new ActionItem(R.mipmap.ic_tool_clock, "翻页时钟", item -> skipAct(FlipClockActivity.class)),
                new ActionItem(R.mipmap.ic_tool_ruler, "尺子", item -> skipAct(RulerActivity.class)),
                new ActionItem(R.mipmap.ic_tool_record, "打卡记录", item -> skipAct(RecordActivity.class)),
                new ActionItem(R.mipmap.ic_tool_concat, "图片拼接", item -> pickImagesToConcat()),
                new ActionItem(R.mipmap.ic_tool_audio, "音频管理", item -> skipAct(AdmAudioActivity.class)),
                new ActionItem(R.mipmap.ic_tool_image, "图片管理", item -> startAdmImage("image")),
                new ActionItem(R.mipmap.ic_tool_video, "视频管理", item -> startAdmImage("video")));
        for (ActionItem item : items) {
            // attachToRoot true adds each card to the container as it is inflated, so no separate
            // addView is needed.
            ItemIconLabelBinding card = ItemIconLabelBinding.inflate(LayoutInflater.from(mContext), binding.iconLabelContainer, true);
            ((ImageView) card.getRoot().findViewById(R.id.iv_icon)).setImageResource(item.iconRes);
            ((TextView) card.getRoot().findViewById(R.id.tv_label)).setText(item.title);
            // The lambda captures its own item, so each card runs only that item's action.
            card.getRoot().setOnClickListener(v -> {
                // Any Throwable from the action, checked or not, is rethrown wrapped in a
                // RuntimeException.
                try {
                    item.onClick.accept(item);
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public int onSetLayoutId() {
        // view_cell supplies tvTitle and iconLabelContainer, which initView fills.
        return R.layout.view_cell;
    }

    @Override
    public void onClickCallback(View view) {

    }
}
