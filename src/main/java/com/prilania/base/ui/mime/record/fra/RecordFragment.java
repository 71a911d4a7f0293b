/*
 * Shows the clock-in records for one category key with a dashed connecting line in a given colour,
 * and lets the user add a record to that category. The adapter's add callback leads to onAdd,
 * which asks for storage permissions; on success an AddRecordPop opens. A submitted record goes to
 * addRecord, which waits for a login check before stamping the category, inserting the record and
 * reloading the list through refreshData. Key and colour travel in the fragment arguments, so a
 * rebuilt fragment recovers them in initView.
 */
package com.prilania.base.ui.mime.record.fra;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.feitian.cslgsd.R;
import com.lxj.xpopup.XPopup;
import com.viterbi.basecore.LoginChecker;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.base.dao.ClockInRecordDao;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.FraRecordBinding;
import com.prilania.base.entity.ClockInRecord;
import com.prilania.base.entity.DashLineDecoration;
import com.prilania.base.ui.adapter.ClockInRecordAdapter;
import com.prilania.base.utils.VTBStringUtils;
import com.prilania.base.widget.view.AddRecordPop;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends BaseFragment<FraRecordBinding, BasePresenter> {
    private ClockInRecordDao recordDao;
    private String classifyName;
    private ClockInRecordAdapter clockInRecordAdapter;
    private int connectLineColor;

    /**
     * 添加数据
     * @param record
     */
    private void addRecord(ClockInRecord record){
        // The insert runs only inside onLoggedIn; if the check never reports a login, nothing is
        // saved and the list is not refreshed.
        LoginChecker.getInstance().checkLogin(getLifecycleActivity(), new LoginChecker.LoginCallback() {
            @Override
            public void onLoggedIn() {
                // The record is put into this fragment's category whatever the popup set, so it
                // shows up in this list after the refresh.
                record.classifyName = classifyName;
                recordDao.insert(record);
                ToastUtils.showShort("打卡成功");

                refreshData();
            }
        });
    }

    private void onAdd() {
        // The popup opens only when requestResult reports success; on failure this listener does
        // nothing.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbft_hint_11), getString(R.string.vbft_hint_13)), true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {
                if (success) {
                    new XPopup.Builder(getContext())
                            .asCustom(new AddRecordPop(getContext(), record -> onRecordSubmitted(record)))
                            .show();
                }

            }

            // Lets the popup's lambda forward the submitted record to addRecord.
            private void onRecordSubmitted(ClockInRecord record) {
                addRecord(record);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Re-reads the whole category and replaces the adapter contents; unlike initView there is
        // no null check here, so the adapter gets whatever the DAO returns.
        List<ClockInRecord> list = recordDao.findByClassify(classifyName);
        clockInRecordAdapter.addAllAndClear(list);
    }

    /** For the system, which rebuilds the fragment with the arguments it had. */
    public RecordFragment() {
    }

    /**
     * Both values go into the arguments; initView reads the colour with getInt, which also yields
     * 0 when the key is absent.
     */
    public RecordFragment(String classifyName, int connectLineColor) {
        Bundle arguments = new Bundle();
        arguments.putString("classifyName", classifyName);
        arguments.putInt("connectLineColor", connectLineColor);
        setArguments(arguments);
    }

    @Override
    public void initView() {
        classifyName = requireArguments().getString("classifyName");
        connectLineColor = requireArguments().getInt("connectLineColor");
        recordDao = DatabaseManager.getInstance(mContext).getRecordDao();

        List<ClockInRecord> list = recordDao.findByClassify(classifyName);
        if (list == null){
            list = new ArrayList<>();
        }

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The decoration draws with connectLineColor, so the colour has to be read from the
        // arguments before this line.
        binding.recycler.addItemDecoration(new DashLineDecoration(connectLineColor));
        // The lambda is how a tap in the adapter reaches onAdd and starts the permission and popup
        // flow.
        clockInRecordAdapter = new ClockInRecordAdapter(mContext, list, R.layout.item_record, () -> onAdd());
        binding.recycler.setAdapter(clockInRecordAdapter);
    }


    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_record;
    }

}
