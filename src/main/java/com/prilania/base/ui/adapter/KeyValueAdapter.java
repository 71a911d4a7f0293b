/*
 * Lists WatermarkMark entries as single text lines of the form name:remark.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entity.WatermarkMark;

import java.util.List;

public class KeyValueAdapter extends BaseRecylerAdapter<WatermarkMark> {
    private Context context;

    public KeyValueAdapter(Context context, List<WatermarkMark> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }
    
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WatermarkMark item = mDatas.get(position);
        // A null remark is replaced in the item itself, not only for display, so a mark named
        // Place with no remark shows as "Place:".
        if (item.remark == null) {
            item.remark = "";
        }
        holder.setText(R.id.tv_key_value,item.name + ":" + item.remark);
    }
}
