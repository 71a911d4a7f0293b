/*
 * Shows clock-in records as rows of image and title that alternate between left and right
 * alignment, followed by one extra row that runs onAddBtnClick when tapped. getItemCount reports
 * one more than the list, so convert sees index mDatas.size() for that add row.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.feitian.cslgsd.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entity.ClockInRecord;

import java.util.List;

public class ClockInRecordAdapter extends BaseRecylerAdapter<ClockInRecord> {
    private final Context context;
    private final Runnable onAddBtnClick;

    public ClockInRecordAdapter(Context context, List<ClockInRecord> datas, int itemLayoutId, Runnable onAddBtnClick) {
        super(context, datas, itemLayoutId);
        this.context = context;
        this.onAddBtnClick = onAddBtnClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int index) {
        LinearLayout container = (LinearLayout) holder.getView(R.id.container);
        // Even indexes align left and odd indexes align right, so with three records the add row
        // at index 3 is right-aligned.
        container.setGravity(index % 2 == 0 ? Gravity.LEFT : Gravity.RIGHT);
        RoundedImageView iv1 = (RoundedImageView) holder.getView(R.id.iv_1);
        TextView tvRecord = (TextView) holder.getView(R.id.tv_record);
        // The extra last item is the "add record" button
        if (index == mDatas.size()) {
            iv1.setImageResource(R.mipmap.aa_dk_tj);
            tvRecord.setText("添加记录");
            holder.getView(R.id.inner_container).setOnClickListener(v -> onAddBtnClick.run());
            return;
        }
        ClockInRecord record = mDatas.get(index);
        // Clears any listener that a recycled add row left on this view, so tapping a record does
        // nothing.
        holder.getView(R.id.inner_container).setOnClickListener(null);
        // Glide.with(itemView) ties the request to the view, and the new load replaces any earlier
        // load into iv1.
        Glide.with(holder.itemView)
                .load(record.imagePath)
                .into(iv1);
        tvRecord.setText(record.title);
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + 1;
    }
}
