/*
 * Shows a list of image address strings, each card forced to the fixed pixel width and height
 * given at construction. Each bind first resizes the card's root view and then hands over to the
 * base adapter's binding, where convert has Glide load the string at that position into iv_image.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

// 单张图片适配器
public class ImageAdapter extends BaseRecylerAdapter<String> {
    private Context context;

    private final int itemWidth;
    private final int itemHeight;
    public ImageAdapter(Context context, List<String> mDatas, int itemLayoutId,int itemWidth,int itemHeight) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Glide is bound to the card view, so a new load into the same ImageView replaces the one
        // a recycled card was still running.
        String item = mDatas.get(position);
        Glide.with(holder.itemView).load(item).into(holder.getImageView(R.id.iv_image));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The view's existing layout params are reused and only width and height are overwritten,
        // so margins and other settings from the item layout stay.
        ViewGroup.LayoutParams layoutParams = holder.getHolderView().getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height =itemHeight;
        holder.getHolderView().setLayoutParams(layoutParams);
        super.onBindViewHolder(holder, position, payloads);
    }
}
