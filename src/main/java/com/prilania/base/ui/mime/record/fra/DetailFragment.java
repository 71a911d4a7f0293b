/*
 * Lists the stored clock-in records for one category key, read once from the record DAO when the
 * view is set up and shown in a vertical RecyclerView. The key travels in the fragment arguments,
 * not only in a field, so a fragment rebuilt through the no-argument constructor still finds it in
 * initView.
 */
package com.prilania.base.ui.mime.record.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.ClockInRecordDao;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.FraRecordDetailBinding;
import com.prilania.base.entity.ClockInRecord;
import com.prilania.base.ui.adapter.RecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailFragment extends BaseFragment<FraRecordDetailBinding, BasePresenter> {
    private ClockInRecordDao recordDao;
    private String classifyName;
    private RecordAdapter clockInRecordAdapter;

    /** For the system, which rebuilds the fragment with the arguments it had. */
    public DetailFragment() {
    }

    /**
     * Stores the key under "classifyName"; initView reads it back with requireArguments, which
     * throws if no arguments were ever set.
     */
    public DetailFragment(String classifyName) {
        Bundle arguments = new Bundle();
        arguments.putString("classifyName", classifyName);
        setArguments(arguments);
    }

    @Override
    public void initView() {
        classifyName = requireArguments().getString("classifyName");
        recordDao = DatabaseManager.getInstance(mContext).getRecordDao();

        // A null result becomes an empty list so the adapter always gets a list; nothing in this
        // class queries again later.
        List<ClockInRecord> list = recordDao.findByClassify(classifyName);
        if (list == null){
            list = new ArrayList<>();
        }

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        clockInRecordAdapter = new RecordAdapter(mContext, list, R.layout.item_record2);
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
        return R.layout.fra_record_detail;
    }

}
