/*
 * Shows OptionItem images in a grid with a selection mode: in edit mode each card shows a mark
 * that follows the item's enabled flag, and outside it the mark is hidden. setIsEdit switches the
 * mode and redraws every card, while setSe flips one item and keeps seCount, the running number of
 * enabled items, in step. seCount is never recomputed from the list; only setSe and setSeCount
 * change it.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entity.OptionItem;

import java.util.List;

// 单张图片适配器
public class ImageAdmAdapter extends BaseRecylerAdapter<OptionItem> {
    private Context context;

    private int seCount = 0;

    private boolean isEdit;

    public ImageAdmAdapter(Context context, List<OptionItem> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The same error drawable serves as placeholder and failure image, and
        // DiskCacheStrategy.ALL keeps both the source and the center-cropped result on disk.
        RequestOptions op = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The item's name is passed as the image location.
        holder.setImageByUrlHasTag(context,R.id.iv_image,mDatas.get(position).getName(),op);
        if (isEdit) {
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
            if (mDatas.get(position).isEnabled()) {
                holder.setImageResource(R.id.iv_se,R.mipmap.vbst_ic_se_02);
            } else {
                holder.setImageResource(R.id.iv_se,R.mipmap.vbst_ic_se_un);
            }
        } else {
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }


    }

    public int getSeCount() {
        return seCount;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Ignored outside edit mode. Example: with seCount 2, tapping an enabled item turns it off and
     * seCount becomes 1. The floor at zero covers items that were enabled before the count was
     * set.
     */
    public void setSe(int position) {
        if (!isEdit) return;
        mDatas.get(position).setEnabled(!mDatas.get(position).isEnabled());
        notifyItemChanged(position);
        if (mDatas.get(position).isEnabled()) {
            seCount++;
        } else {
            seCount--;
            if (seCount < 0) {
                seCount = 0;
            }
        }
    }

    public void setSeCount(int seCount) {
        this.seCount = seCount;
    }
}
