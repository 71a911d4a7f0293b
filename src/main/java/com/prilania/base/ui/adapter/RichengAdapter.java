/*
 * Lists schedule entries, each showing the event time as hours and minutes, the title, and a
 * reminder line built from category, with the card background tinted according to the description
 * label.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entity.Schedule;

import java.util.List;

public class RichengAdapter extends BaseRecylerAdapter<Schedule> {

    private final Context context;


    public RichengAdapter(Context context, List<Schedule> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Schedule schedule = mDatas.get(position);
        holder.setText(R.id.tv_time, DateFormat.format("HH:mm", schedule.eventDate).toString());
        holder.setText(R.id.tv_title, schedule.title);
        holder.setText(R.id.tv_tip_date, "提醒时间: " + schedule.category);
        Drawable first = holder.getView(R.id.inner_container).getBackground();
        // The tint is chosen by exact text match against three labels. Any other value keeps the
        // drawable's current tint, which on a recycled card is the previous entry's. A null
        // description throws NullPointerException, because a String switch hashes its value.
        switch (schedule.description) {
            case "紧急":
                first.setTint(Color.parseColor("#ffcb66"));
                break;
            case "重要":
                first.setTint(Color.parseColor("#6c5dc8"));
                break;
            case "普通":
                first.setTint(Color.parseColor("#3b6bea"));
                break;
        }

    }
}
