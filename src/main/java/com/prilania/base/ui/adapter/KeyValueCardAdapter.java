/*
 * Shows watermark marks as editable cards, each with a title, a text field holding the mark's
 * remark, and either a delete or an add icon chosen by the mode fixed at construction. Taps and
 * text edits are not handled here but passed, with the card's position, to the EditCallback given
 * to setEditCallback. The listeners call that callback without a null check, so it has to be set
 * before the user touches a card. Each text field keeps its current watcher in its view tag so
 * that a rebind can swap it.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entity.WatermarkMark;

import java.util.List;

/**
 * 水印键值对
 */
public class KeyValueCardAdapter extends BaseRecylerAdapter<WatermarkMark> {
    /**
     * Values for editMode: EDIT_DELETE shows only the delete icon and EDIT_ADD only the add icon;
     * any other value hides both.
     */
    public final static int EDIT_DELETE = 0;
    public final static int EDIT_ADD = 1;
    private final int editMode;
    private EditCallback editCallback;
    private Context context;

    public KeyValueCardAdapter(Context context, List<WatermarkMark> mDatas, final int itemLayoutId,
                               int editMode) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
        this.editMode = editMode;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WatermarkMark item = mDatas.get(position);
        holder.setText(R.id.tv_title, item.name);
        View rDel = holder.getView(R.id.ic_delete);
        rDel.setVisibility(editMode == EDIT_DELETE ? View.VISIBLE : View.GONE);
        View rAdd = holder.getView(R.id.ic_add);
        rAdd.setVisibility(editMode == EDIT_ADD ? View.VISIBLE : View.GONE);

        rDel.setOnClickListener(v -> {
            editCallback.onDeleteClick(position, item);
        });
        rAdd.setOnClickListener(v -> {
            editCallback.onAddClick(position, item);
        });

        EditText editText = (EditText) holder.getView(R.id.edit_text);
        // One watcher per EditText: the one from an earlier bind goes before setText, so that a
        // reused card writes only to the mark it holds now.
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        // setText runs while no watcher is attached, so filling in the stored remark is not
        // reported back through onValueChanged.
        editText.setText(item.remark);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, so the callback gets the full text after each keystroke,
                // indexed by the position captured at this bind.
                editCallback.onValueChanged(position, s.toString());
            }
        };
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    public void setEditCallback(EditCallback callback) {
        editCallback = callback;
    }

    public interface EditCallback {
        void onValueChanged(int index, String o);

        void onAddClick(int index, WatermarkMark o);

        void onDeleteClick(int index, WatermarkMark o);
    }
}
