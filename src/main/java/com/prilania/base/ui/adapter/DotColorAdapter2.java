package com.prilania.base.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.feitian.cslgsd.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DotColorAdapter2 extends BaseRecylerAdapter<Integer> {
    private final Context context;
    private final Runnable onAddColor;

    public DotColorAdapter2(Context context, List<Integer> datas, int itemLayoutId, Runnable onAddColor) {
        super(context, datas, itemLayoutId);
        this.context = context;
        this.onAddColor = onAddColor;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int index) {
        // Position mDatas.size() is the add button and only it gets a click listener; a colour
        // bound on a view that was the add button loses it. onAddColor may be null.
        RoundedImageView ivColor = (RoundedImageView) holder.getView(R.id.iv_dot_color);
        // The extra last item is the "add color" button
        if (index == mDatas.size()) {
            ivColor.setImageResource(R.mipmap.aa_sy_tj);
            // The layout's grey, in place of a colour a recycled view may still show.
            ivColor.setBackgroundColor(Color.parseColor("#EEEEEE"));
            ivColor.setOnClickListener(v -> {
                if (onAddColor != null) onAddColor.run();
            });
            return;
        }
        // Clears the add icon a recycled view may still show.
        ivColor.setImageBitmap(null);
        ivColor.setOnClickListener(null);
        ivColor.setClickable(false);
        ivColor.setBackgroundColor(mDatas.get(index));
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + 1;
    }
}
