/*
 * Binds audio entities to list rows and tracks how many of them are marked. convert fills in the
 * title, the formatted last-modified time and the duration. It also sets a marked or unmarked icon
 * from the isShowEdit flag, and a format icon. setSe flips one item's flag, rebinds that row and
 * moves seCount with it.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.VTBDateTimeUtil;

import java.util.List;

public class AudioListAdapder extends BaseRecylerAdapter<AudioItemBaseEntity> {
    private Context context;
    /**
     * Count of marked items. It changes only through setSe and setSeCount and is never recounted
     * from mDatas, so callers that change flags elsewhere must reset it with setSeCount.
     */
    private int seCount = 0;

    public AudioListAdapder(Context context, List<AudioItemBaseEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.ad_name, mDatas.get(position).getTitle());
        holder.setText(R.id.ad_artist, VTBDateTimeUtil.formatDateTime(mDatas.get(position).getLastModified()));
        holder.setText(R.id.ad_duration, mDatas.get(position).getDuration());
        if (mDatas.get(position).isShowEdit()){
            holder.setImageResource(R.id.iv_se,R.mipmap.vbst_ic_se_02);
        }else {
            holder.setImageResource(R.id.iv_se,R.mipmap.vbst_ic_se_un);
        }
        // The type string must be non-null, because a String switch throws on null. Matching is
        // exact, so for example "MP3" gets the default icon.
        String type = mDatas.get(position).getType();
        switch (type) {
            case "mp3":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_base_mp3));
                break;
            case "m4a":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_base_m4a));
                break;
            case "aac":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_base_aac));
                break;
            case "ogg":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_base_ogg));
                break;
            case "wav":
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_base_wav));
                break;
            default:
                holder.getImageView(R.id.ad_image).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_base_ftarn));
                break;
        }
    }
    public int getSeCount(){
        return seCount;
    }
    public void setSe(int position) {
        mDatas.get(position).setShowEdit(!mDatas.get(position).isShowEdit());
        notifyItemChanged(position);
        // The flag is read after the flip. Turning one on adds one, and turning one off subtracts
        // one but never goes below zero, so an unmark with seCount 0 leaves it at 0.
        if (mDatas.get(position).isShowEdit()){
            seCount++;
        }else {
            seCount --;
            if (seCount < 0){
                seCount = 0;
            }
        }
    }

    public void setSeCount(int seCount) {
        this.seCount = seCount;
    }
}
