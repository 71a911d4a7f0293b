package com.prilania.base.widget.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.feitian.cslgsd.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.prilania.base.entity.ClockInRecord;
import com.prilania.base.entity.ImageLoader;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Popup for a new clock-in record: a title and one image picked from the gallery. Confirm hands
 * the record to the callback and closes; the image path stays null when none was picked. Without
 * a title it toasts and stays open.
 */
public class AddRecordPop extends CenterPopupView {
    private final Consumer<ClockInRecord> onSubmit;
    private String imagePath;

    public AddRecordPop(Context context, Consumer<ClockInRecord> onSubmit) {
        super(context);
        this.onSubmit = onSubmit;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_add_record;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText editTitle = findViewById(R.id.edit_title);
        ImageView ivImage = findViewById(R.id.iv_image);

        ivImage.setOnClickListener(v -> PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageLoader.getInstance())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        imagePath = result.get(0).getAvailablePath();
                        Glide.with(ivImage).load(imagePath).into(ivImage);
                    }

                    @Override
                    public void onCancel() {

                    }
                }));

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // As on the schedule screen, the title is required.
            String title = editTitle.getText().toString();
            if (StringUtils.isEmpty(title)) {
                ToastUtils.showShort("请输入标题");
                return;
            }
            onSubmit.accept(new ClockInRecord(imagePath, title));
            dismiss();
        });
    }
}
