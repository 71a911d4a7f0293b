/*
 * Binds the scroll and flash controls to the shared BarrageActivityViewModel in both directions.
 * Each switch and seek bar writes its new value into a LiveData only when the user made the
 * change. An observer on the same LiveData pushes model values back onto the control, so values
 * set elsewhere appear here without being echoed back into the model. Seek bar progress is stored
 * as is, with no scaling.
 */
package com.prilania.base.ui.mime.always.fra;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.FraBarrageScrollBinding;
import com.prilania.base.ui.mime.always.BarrageActivityViewModel;

public class BarrageScrollFragment extends BaseFragment<FraBarrageScrollBinding, BasePresenter> {
    private BarrageActivityViewModel viewModel;

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_barrage_scroll;
    }

    @Override
    public void initView() {
        // Taken from mContext rather than this fragment, so it is the same instance the other
        // barrage fragments edit; bindEvent uses it, so this must run before bindEvent.
        viewModel =new ViewModelProvider(mContext).get(BarrageActivityViewModel.class);
    }

    @Override
    public void bindEvent() {
        binding.scrollSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed separates a user's tap from the setChecked calls made by the observers
                // below; without it each observer update would be written straight back into the
                // model.
                if (buttonView.isPressed()) {
                    viewModel.scrollable.setValue(isChecked);
                }
            }
        });

        binding.flashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same guard for the flash switch, so only a real tap changes flashEnable.
                if (buttonView.isPressed()) {
                    viewModel.flashEnable.setValue(isChecked);
                }
            }
        });

        // Also delivers the current value once the fragment is started, so the switches show the
        // state already held in the model.
        viewModel.scrollable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                binding.scrollSwitch.setChecked(enable);
            }
        });
        viewModel.flashEnable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                binding.flashSwitch.setChecked(enable);
            }
        });

        binding.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out the setProgress calls made by the observers further down,
                // which also reach this listener.
                if (fromUser) {
                    viewModel.scrollSpeed.setValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.frequencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress goes into flashFrequency unscaled, so its range is whatever range
                    // the seek bar itself allows.
                    viewModel.flashFrequency.setValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.deepSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Same rule for the depth bar: only drags by the user reach flashDepth.
                    viewModel.flashDepth.setValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Model-to-view side of the three seek bars; these setProgress calls reach the listeners
        // above with fromUser false and stop there.
        viewModel.scrollSpeed.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer progress) {
                binding.speedSeekBar.setProgress(progress);
            }
        });
        viewModel.flashFrequency.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer progress) {
                binding.frequencySeekBar.setProgress(progress);
            }
        });
        viewModel.flashDepth.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer progress) {
                binding.deepSeekBar.setProgress(progress);
            }
        });
    }
}
