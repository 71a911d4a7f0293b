/*
 * Lists clock-in records, each card showing its creation date, its image loaded by Glide from the
 * stored path, and its title.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;

import com.bumptech.glide.Glide;
import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entity.ClockInRecord;

import java.util.List;

public class RecordAdapter extends BaseRecylerAdapter<ClockInRecord> {

    private final Context context;


    public RecordAdapter(Context context, List<ClockInRecord> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ClockInRecord record = mDatas.get(position);
        // The pattern prints year, month and day joined by dots with no time part, so records from
        // the same day show the same date.
        String fmt = "yyyy.MM.dd";
        holder.setText(R.id.tv_date, (String) DateFormat.format(fmt, record.createdTime));
        Glide.with(holder.itemView).load(record.imagePath).into(holder.getImageView(R.id.iv_1));
        holder.setText(R.id.tv_content, record.title);
    }
}
