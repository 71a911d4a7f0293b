/*
 * Lists the FontType fonts, each name drawn in its own typeface, with a radio button for single
 * selection. A user tap calls setSelected, which stores the row's index and rebinds the old and
 * new rows. convert then redraws their check state and card colour. getSelected returns the font
 * at the stored index.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.feitian.cslgsd.R;
import com.google.android.material.card.MaterialCardView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entity.FontType;

import java.util.List;

public class FontAssetsAdapter extends BaseRecylerAdapter<FontType> {
    private final Context context;

    /**
     * Index last redrawn as selected, kept so that row can be redrawn unselected; -1 means none.
     */
    private int preSelectedIndex = -1;
    private int curSelectedIndex = -1;

    public FontAssetsAdapter(Context context, List<FontType> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int index) {
        FontType fontType = mDatas.get(index);
        TextView tvFontName = (TextView) holder.getView(R.id.tv_font_name);
        // Loads the font file from assets on every bind.
        tvFontName.setTypeface(Typeface.createFromAsset(context.getAssets(), fontType.path));
        tvFontName.setText(fontType.displayName);

        boolean isSelected = index == curSelectedIndex;
        RadioButton radioButton = (RadioButton) holder.getView(R.id.radio_button);
        radioButton.setChecked(isSelected);
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only taps count. A recycled view still carries its previous listener when
                // setChecked runs above, and the isPressed check keeps that call from selecting
                // the previous font.
                if (buttonView.isPressed()) setSelected(fontType);
            }
        });

        MaterialCardView holderView = (MaterialCardView) holder.getHolderView();
        holderView.setCardBackgroundColor(radioButton.isChecked() ? context.getColor(R.color.pink) : context.getColor(R.color.black333));
    }

    public FontType getSelected() {
        return curSelectedIndex >= 0 ? mDatas.get(curSelectedIndex) : null;
    }

    public void setSelected(FontType menuItem) {
        curSelectedIndex = mDatas.indexOf(menuItem);
        // Choosing index 4 after index 2 rebinds rows 2 and 4 and sets preSelectedIndex to 4;
        // choosing 4 again rebinds nothing.
        if (curSelectedIndex >= 0 && preSelectedIndex != curSelectedIndex) {
            if (preSelectedIndex >= 0)
                notifyItemChanged(preSelectedIndex);
            notifyItemChanged(curSelectedIndex);
            preSelectedIndex = curSelectedIndex;
        }
    }
}
