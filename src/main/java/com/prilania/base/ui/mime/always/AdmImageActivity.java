/*
 * Shows images or videos from the external MediaStore in a three-column grid and deletes the ones
 * the user selects. The type intent extra, read in initView, picks the title and which store
 * showImage queries on an IO thread. Each row's path becomes an OptionItem, and those items refill
 * listAda and the adapter on the main thread. The right title toggles edit mode, which writes
 * every item's enabled flag and the adapter's selected count. The delete button collects enabled
 * items, confirms, deletes their files and removes them from the list.
 */
package com.prilania.base.ui.mime.always;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.feitian.cslgsd.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.base.databinding.VbstActivityAdmImageBinding;
import com.prilania.base.entity.OptionItem;
import com.prilania.base.ui.adapter.ImageAdmAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdmImageActivity extends WrapperBaseActivity<VbstActivityAdmImageBinding, BasePresenter> {
    /**
     * Set from the type intent extra in initView. Only image and video are recognised; any other
     * value or a missing extra leaves the cursor null, so the list stays empty.
     */
    private String type;
    /**
     * Each OptionItem holds a file path in its name and uses its enabled flag as the selected
     * mark. The same list is handed to the adapter.
     */
    private List<OptionItem> listAda;
    private ImageAdmAdapter adapter;
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_adm_image);
    }

    /**
     * 展示图片
     */
    private void showImage() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<OptionItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OptionItem>> emitter) throws Exception {
                List<OptionItem> item = new ArrayList<>();
                Cursor cursor = null;
                if ("image".equals(type)) {
                    Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    //只查询jpeg、png、jpg和gif的图片
                    cursor = mContext.getContentResolver().query(mImageUri, null,
                            MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=?",
                            new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"},
                            MediaStore.Images.Media.DATE_TAKEN + " DESC");
                } else if ("video".equals(type)) {
                    // Video rows are read with no filter and no sort order.
                    cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                }
                if (cursor == null) {
                    emitter.onNext(item);
                    return;
                }
                // The path is read through MediaStore.Images.Media.DATA for both kinds. That
                // constant is the shared MediaColumns.DATA column, so it also names the path
                // column in video rows.
                while (cursor.moveToNext()) {
                    //获取图片的路径
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    //获取该图片的父路径名
                    File parentFile = new File(path).getParentFile();

                    // A path with no parent directory, such as a bare file name, is skipped.
                    if (parentFile == null) {
                        continue;
                    }
                    OptionItem optionItem = new OptionItem();
                    optionItem.setName(path);
                    // New items start unselected.
                    optionItem.setEnabled(false);
                    item.add(optionItem);
                }
                cursor.close();
                emitter.onNext(item);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<OptionItem>>() {
            @Override
            public void accept(List<OptionItem> optionItems) throws Exception {
                hideLoadingDialog();
                listAda.clear();
                listAda.addAll(optionItems);
                adapter.addAllAndClear(listAda);
            }
        });


    }

    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        binding.tvDelete.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object entity) {
                adapter.setSe(position);
                binding.tvDelete.setText(String.format(getString(R.string.vbst_hint_01),adapter.getSeCount()));
            }
        });

    }

    @Override
    public void initView() {
        // type must be set before showImage is called below, because the background query branches
        // on it.
        type = getIntent().getStringExtra("type");
        if ("image".equals(type)) {
            initToolBar(getString(R.string.vbst_title_02));
        } else if ("video".equals(type)) {
            initToolBar(getString(R.string.vbst_title_03));
        }
        showRightTitle(getString(R.string.vbst_menu_02));
        listAda = new ArrayList<>();
        // Three items per row, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new ImageAdmAdapter(mContext, listAda, R.layout.vbst_item_image_adm);
        adapter.setIsEdit(true);
        binding.recycler.setAdapter(adapter);
        showImage();
        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().showForActivity(this);

    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Entering edit mode sets enabled on every item and the count to the list size, so all
        // items start selected. Leaving it clears the flags and sets the count to 0.
        if (id == R.id.tv_title_right) {
            isEdit = !isEdit;
            if (isEdit) {
                getRightTitle().setText(getString(R.string.vbst_menu_03));
            } else {
                getRightTitle().setText(getString(R.string.vbst_menu_02));
            }
            for (int i = 0; i < listAda.size(); i++) {
                listAda.get(i).setEnabled(isEdit);
            }
            adapter.notifyDataSetChanged();
            if (isEdit) {
                adapter.setSeCount(listAda.size());
            } else {
                adapter.setSeCount(0);
            }
            binding.tvDelete.setText(String.format(getString(R.string.vbst_hint_01),adapter.getSeCount()));
        } else if (id == R.id.tv_delete) {
            // Selected items are those whose enabled flag is true. With none, a toast is shown and
            // no dialog opens.
            List<OptionItem> selected = new ArrayList<>();
            for (int i = 0; i < listAda.size(); i++) {
                if (listAda.get(i).isEnabled()) {
                    selected.add(listAda.get(i));
                }
            }
            if(selected.size() <= 0){
                ToastUtils.showShort(getString(R.string.vbst_toast_01));
                return;
            }
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbst_hint_02), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    for (int i = 0; i < selected.size(); i++) {
                        if ("image".equals(type) || "video".equals(type)) {
                            // The file itself is deleted. A scan broadcast follows a successful
                            // delete so MediaStore drops the file.
                            File file = new File(selected.get(i).getName());
                            if (FileUtils.delete(file)) {
                                //使用广播刷新
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(Uri.fromFile(file));
                                sendBroadcast(intent);
                            }
                        }
                        // The item leaves the list even when the delete fails.
                        listAda.remove(selected.get(i));

                    }
                    // After removal the count is reset and the label is written with a literal 0
                    // to match it.
                    adapter.setSeCount(0);
                    adapter.addAllAndClear(listAda);
                    ToastUtils.showShort(getString(R.string.vbst_toast_02));
                    binding.tvDelete.setText(String.format(getString(R.string.vbst_hint_01),0));
                }

                @Override
                public void cancel() {

                }
            });

        }
    }


}
