/*
 * Lists watermark groups for picking one. Each card holds a nested list of the group's marks and
 * an edit icon that is shown only on the currently selected group. The selection lives in a
 * LiveData supplied by the caller, which the adapter only reads. An observer tied to the context's
 * lifecycle redraws every card when that selection changes, so the context must be a
 * LifecycleOwner or the constructor throws ClassCastException.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entity.WatermarkGroup;

import java.util.List;
import java.util.function.Consumer;

public class WatermarkAdapter extends BaseRecylerAdapter<WatermarkGroup> {
    private Context context;
    private final MutableLiveData<WatermarkGroup> curWatermark;
    private Consumer<WatermarkGroup> onEditItem;

    public WatermarkAdapter(Context context, List<WatermarkGroup> mDatas, int itemLayoutId,
                            MutableLiveData<WatermarkGroup> watermark) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        this.curWatermark = watermark;

        watermark.observe((LifecycleOwner) context, new Observer<WatermarkGroup>() {
            @Override
            public void onChanged(WatermarkGroup watermarkGroup) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Matches by groupId, not object identity, so a copy of the selected group also counts. A null
     * item or an empty selection gives false.
     */
    public boolean assertSelected(WatermarkGroup item) {
        if (item == null || curWatermark == null || curWatermark.getValue() == null) return false;
        return item.groupId == curWatermark.getValue().groupId;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WatermarkGroup item = mDatas.get(position);
        // Each bind creates a new layout manager and a new KeyValueAdapter over the group's
        // addedMarks, so a recycled card always shows its current group's marks.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.linear_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new KeyValueAdapter(context, item.addedMarks,
                R.layout.item_key_value));
        // Clicks on the middle layer are forwarded to the card's root view, so a click listener on
        // the root also fires for taps on that layer.
        holder.getView(R.id.middle_layer).setOnClickListener(v -> {
            holder.getHolderView().performClick();
        });

        ImageView rlEdit = (ImageView) holder.getView(R.id.ic_edit);
        rlEdit.setVisibility(assertSelected(item) ? View.VISIBLE : View.GONE);
        rlEdit.setOnClickListener(v -> {
            // The API 24 check guards the call to Consumer.accept; below that level a tap on the
            // icon does nothing.
            if (onEditItem != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                onEditItem.accept(item);
            }
        });

    }

    public void setOnEditItem(Consumer<WatermarkGroup> onEditItem) {
        this.onEditItem = onEditItem;
    }
}
