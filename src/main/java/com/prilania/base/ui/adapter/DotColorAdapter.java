/*
 * Shows a list of colour ints as swatches by setting each one as the background of a rounded
 * image; the rows have no click handling.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;

import com.feitian.cslgsd.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DotColorAdapter extends BaseRecylerAdapter<Integer> {
    private final Context context;

    public DotColorAdapter(Context context, List<Integer> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int index) {
        // The colour is unboxed, so a null entry in the list would throw when passed to
        // setBackgroundColor.
        Integer color = mDatas.get(index);
        RoundedImageView ivColor = (RoundedImageView) holder.getView(R.id.iv_dot_color);
        ivColor.setBackgroundColor(color);
    }
}
