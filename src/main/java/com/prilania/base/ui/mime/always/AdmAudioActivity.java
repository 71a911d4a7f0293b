/*
 * Lists every audio entry in the device's external MediaStore and lets the user delete chosen
 * files. showAudio runs the query on an IO thread and maps each row to an AudioItemBaseEntity.
 * Back on the main thread it refills listAda and the adapter. The right title toggles edit mode,
 * which writes every item's showEdit flag and the adapter's selected count; item taps go to the
 * adapter's setSe. The delete button collects flagged items, asks for confirmation, deletes their
 * files and drops them from the list.
 */
package com.prilania.base.ui.mime.always;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.feitian.cslgsd.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.base.databinding.VbstActivityAdmImageBinding;
import com.prilania.base.ui.adapter.AudioListAdapder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdmAudioActivity extends WrapperBaseActivity<VbstActivityAdmImageBinding, BasePresenter> {

    /**
     * The same list object is passed to the adapter's constructor in initView and again to
     * addAllAndClear after each load or delete.
     */
    private List<AudioItemBaseEntity> listAda;
    private AudioListAdapder adapter;
    /**
     * Edit mode flag flipped by the right title. It decides the right title text, the showEdit
     * value written to every item, and whether the selected count starts at the list size or at
     * zero.
     */
    private boolean isEdit = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_adm_image);
    }




    /**
     * 展示所有音频
     */
    private void showAudio() {
        showLoadingDialog();
        // The MediaStore query and row mapping run on the IO scheduler. The result is delivered on
        // the main thread, where listAda and the adapter are touched.
        Observable.create(new ObservableOnSubscribe<List<AudioItemBaseEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AudioItemBaseEntity>> emitter) throws Exception {
                List<AudioItemBaseEntity> items = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // All columns, no selection filter, ordered by TITLE_KEY ascending.
                    cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
                    // A null or empty cursor emits an empty list and returns early; the finally
                    // block still runs, so an empty cursor is closed.
                    if (cursor == null || cursor.getCount() <= 0) {
                        emitter.onNext(items);
                        return;
                    }
                    if (cursor.moveToFirst()) {
                        while (!cursor.isAfterLast()) {
                            long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                            String suffix = "";
                            // Known extensions map to fixed names. Otherwise the text after the
                            // last dot is used, so /music/a.opus gives opus. A path with no dot
                            // gives the whole path, because lastIndexOf returns -1 and -1 + 1 is
                            // 0.
                            if(path.endsWith(".mp3")){
                                suffix = "mp3";
                            }else if(path.endsWith(".wav")){
                                suffix = "wav";
                            }else if(path.endsWith(".m4a")){
                                suffix = "m4a";
                            }else if(path.endsWith(".ogg")){
                                suffix = "ogg";
                            }else if(path.endsWith(".aac")){
                                suffix = "aac";
                            }else if(path.endsWith(".flac")){
                                suffix = "flac";
                            }else{
                                suffix = path.substring(path.lastIndexOf(".")+1);
                            }
                            // A zero DURATION column is replaced by a value the helper reads from
                            // the file at path, before it is formatted below.
                            if (duration == 0) {
                                duration = VTBStringBaseUtils.getLocalVideoDuration(path);
                            }
                            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                            String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                            String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                            // The shown title is taken from the file name in the path, not from
                            // the TITLE column.
                            File file = new File(path);
                            String fileName = file.getName();
                            AudioItemBaseEntity mAudioItemBean = new AudioItemBaseEntity();
                            mAudioItemBean.setLastModified(file.lastModified());
                            mAudioItemBean.setId(id);
                            mAudioItemBean.setUrl(path);
                            mAudioItemBean.setTitle(VTBStringBaseUtils.toUtf8(fileName));
                            mAudioItemBean.setDuration(VTBStringBaseUtils.formatTime2(duration));
                            // A missing artist becomes an empty string, so the entity never holds
                            // null there.
                            if (artist == null) {
                                mAudioItemBean.setArtist("");
                            } else {
                                mAudioItemBean.setArtist(VTBStringBaseUtils.toUtf8(artist));
                            }
                            mAudioItemBean.setSize(size);
                            mAudioItemBean.setType(suffix);
                            items.add(mAudioItemBean);
                            cursor.moveToNext();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                emitter.onNext(items);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<AudioItemBaseEntity>>() {
            @Override
            public void accept(List<AudioItemBaseEntity> audioItemBaseEntities) throws Exception {
                hideLoadingDialog();
                // The new rows replace the old contents of the same list object instead of
                // swapping in a new list.
                listAda.clear();
                listAda.addAll(audioItemBaseEntities);
                adapter.addAllAndClear(listAda);
            }
        });
    }

    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        binding.tvDelete.setOnClickListener(this);
        // bindEvent dereferences adapter, so initView must already have created it.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object entity) {
               // Selection state lives in the adapter. After each tap the delete label is rebuilt
               // from the adapter's selected count.
               adapter.setSe(position);
               binding.tvDelete.setText(String.format(getString(R.string.vbst_hint_01),adapter.getSeCount()));
            }
        });

    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbst_title_01));
        showRightTitle(getString(R.string.vbst_menu_02));
        listAda =  new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new AudioListAdapder(mContext, listAda, R.layout.vbst_item_audio);
        binding.recycler.setAdapter(adapter);
        // showAudio needs listAda and adapter, which are created just above; the query result is
        // written into both.
        showAudio();
        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().showForActivity(this);
    }



    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Entering edit mode sets showEdit on every item and the count to the list size, so all
        // items start selected; leaving it clears the flags and sets the count to 0. For 12 items
        // the label is formatted with 12, and then with 0 on the next tap.
        if (id == R.id.tv_title_right) {
            isEdit = !isEdit;
            if (isEdit) {
                getRightTitle().setText(getString(R.string.vbst_menu_03));
            } else {
                getRightTitle().setText(getString(R.string.vbst_menu_02));
            }
            for (int i = 0; i<listAda.size();i++){
                listAda.get(i).setShowEdit(isEdit);
            }
            adapter.notifyDataSetChanged();
            if(isEdit){
                adapter.setSeCount(listAda.size());
            }else{
                adapter.setSeCount(0);
            }
            binding.tvDelete.setText(String.format(getString(R.string.vbst_hint_01),adapter.getSeCount()));
        }else if(id == R.id.tv_delete){
            // Selected items are those whose showEdit flag is true. With none, a toast is shown
            // and no dialog opens.
            List<AudioItemBaseEntity> selected = new ArrayList<>();
            for (int i = 0;i<listAda.size();i++){
                if(listAda.get(i).isShowEdit()){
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
                    // Each selected file is deleted, and only a successful delete sends a media
                    // scan broadcast for its path so MediaStore drops the entry. The item leaves
                    // the list whether or not the delete succeeded.
                    for(int i = 0;i<selected.size();i++){
                        File file = new File(selected.get(i).getUrl());
                        if(FileUtils.delete(file)){
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(file));
                            sendBroadcast(intent);
                        }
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
