/*
 * Lists camera filters, each with a thumbnail, a label and a strength seek bar, and highlights the
 * filter held in the view model's curFilter. The constructor subscribes to curFilter and redraws
 * every row on each change, so the selection moves without the adapter tracking it.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.feitian.cslgsd.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.filter.OneParameterFilter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.ui.mime.camera.CameraActivityViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CameraFilterAdapter extends BaseRecylerAdapter<OneParameterFilter> {
    private final CameraActivityViewModel viewModel;
    private final String[] filterLabels;
    private final int[] thumbnails;
    private Context context;

    public CameraFilterAdapter(Context context, List<OneParameterFilter> datas, int itemLayoutId,
                               String[] filterLabels, int[] thumbnails,CameraActivityViewModel viewModel) {
        super(context, datas, itemLayoutId);
        this.context = context;
        this.filterLabels = filterLabels;
        this.thumbnails = thumbnails;
        this.viewModel = viewModel;
        // The context is cast to LifecycleOwner, so it must be an activity or another owner; the
        // observer then follows that owner's lifecycle.
        viewModel.curFilter.observe((LifecycleOwner) context, new Observer<OneParameterFilter>() {
            @Override
            public void onChanged(OneParameterFilter filter) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        ((CircleImageView) holder.getView(R.id.circle_image)).setImageResource(thumbnails[pos]);
        OneParameterFilter filter = mDatas.get(pos);
        boolean selected = assertSelected(filter);
        ((RoundedImageView) holder.getView(R.id.iv_shadow))
                .setBackgroundColor(selected ? Color.BLACK : Color.TRANSPARENT);

        SeekBar seekBar = (SeekBar) holder.getView(R.id.seek_bar);
        // Parameter1 is scaled to 0-100 and truncated, so for example 0.456 becomes 45. Only the
        // selected row shows the bar.
        seekBar.setProgress((int) (filter.getParameter1() * 100));
        seekBar.setVisibility(selected ? View.VISIBLE : View.GONE);

        // filterLabels, like thumbnails, is read by position, so both arrays need at least as many
        // entries as the filter list.
        holder.setText(R.id.tv_filter_name,filterLabels[pos]);
    }

    /**
     * A null filter, or a curFilter with no value, counts as not selected; otherwise the filter's
     * equals decides.
     */
    public boolean assertSelected(OneParameterFilter filter) {
        return filter != null && filter.equals(viewModel.curFilter.getValue());
    }
}
