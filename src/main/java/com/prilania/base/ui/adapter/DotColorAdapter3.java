/*
 * Shows an add-colour button at position 0 followed by the colour swatches, so getItemCount is one
 * more than the list. Tapping the button runs onAddColor, and tapping a swatch passes its colour
 * to onItemClick; either callback may be null.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.feitian.cslgsd.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class DotColorAdapter3 extends BaseRecylerAdapter<Integer> {
    private final Context context;
    private final Runnable onAddColor;
    private final Consumer<Integer> onItemClick;

    public DotColorAdapter3(Context context, List<Integer> datas, int itemLayoutId, Runnable onAddColor, Consumer<Integer> onItemClick) {
        super(context, datas, itemLayoutId);
        this.context = context;
        this.onAddColor = onAddColor;

        this.onItemClick = onItemClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int index) {
        RoundedImageView ivColor = (RoundedImageView) holder.getView(R.id.iv_dot_color);
        // The first item is the "add color" button, colors follow it
        if (index == 0) {
            ivColor.setImageResource(R.mipmap.aa_sy_tj);
            // Transparent resets any colour left by a recycled swatch view.
            ivColor.setBackgroundColor(Color.TRANSPARENT);
            ivColor.setOnClickListener(v -> {
                if (onAddColor != null) onAddColor.run();
            });
            return;
        }
        // Removes an add icon left by a recycled view. Index 1 shows mDatas.get(0), index 2 shows
        // the next colour, and so on.
        ivColor.setImageBitmap(null);
        int color = mDatas.get(index - 1);
        ivColor.setBackgroundColor(color);
        ivColor.setOnClickListener(v -> {
            if (onItemClick != null) try {
                onItemClick.accept(color);
            } catch (Throwable e) {
                // Consumer.accept is declared to throw Throwable, so any failure is rethrown as an
                // unchecked exception.
                throw new RuntimeException(e);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + 1;
    }
}
