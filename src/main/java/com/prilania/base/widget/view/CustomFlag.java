package com.prilania.base.widget.view;

import android.content.Context;

import com.prilania.base.databinding.ViewFlagBinding;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.flag.FlagView;

/**
 * The colour wheel's flag: a swatch of the picked colour and its code as "#AARRGGBB".
 */
public class CustomFlag extends FlagView {
    private final ViewFlagBinding binding;

    /**
     * FlagView inflates layout as its only child.
     */
    public CustomFlag(Context context, int layout) {
        super(context, layout);
        binding = ViewFlagBinding.bind(getChildAt(0));
    }

    @Override
    public void onRefresh(ColorEnvelope colorEnvelope) {
        binding.flagColorLayout.setPaintColor(colorEnvelope.getColor());
        binding.flagColorCode.setText("#" + colorEnvelope.getHexCode());
    }
}
