/*
 * Previews a scrolling marquee text whose font, colours, scrolling and flashing are edited in
 * three tabbed fragments. The activity creates those fragments and a BarrageActivityViewModel
 * before super.onCreate. It shows the fragments in a ViewPager2 tied to a TabLayout and observes
 * each LiveData field of the view model, passing every new value to the marquee view. Text typed
 * in the edit box replaces the marquee text as it changes.
 */
package com.prilania.base.ui.mime.always;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.feitian.cslgsd.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityBarrageBinding;
import com.prilania.base.entity.FontType;
import com.prilania.base.ui.mime.always.fra.BarrageBgFragment;
import com.prilania.base.ui.mime.always.fra.BarrageFontFragment;
import com.prilania.base.ui.mime.always.fra.BarrageScrollFragment;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;

public class BarrageActivity extends BaseActivity<ActivityBarrageBinding, BasePresenter> implements TextWatcher {
    /**
     * One label per fragment, indexed by tab position. The array and fragmentList must stay the
     * same length and order, or onConfigureTab reads past the end.
     */
    private String[] tabLabels = new String[]{"字体设置", "背景设置", "滚动设置"};
    /**
     * Filled once in initData. The pager adapter hands out these same instances by position
     * instead of creating new ones.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private BarrageActivityViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData runs before super.onCreate, so the fragments and the view model already exist
        // when the base onCreate and setDataBindingLayout run.
        initData();
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_barrage);
    }

    private void initData() {
        fragmentList.add(new BarrageFontFragment());
        fragmentList.add(new BarrageBgFragment());
        fragmentList.add(new BarrageScrollFragment());
        // Scoped to this activity's ViewModelStore, so it keeps its values across configuration
        // changes of the activity.
        viewModel = new ViewModelProvider(this).get(BarrageActivityViewModel.class);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        binding.marqueeView.setText("演示文字");
        // The blur view blurs what is drawn in container, clearing each frame with the window
        // background, at radius 10.
        binding.blurView.setupWith(binding.container, new RenderScriptBlur(this))
                .setFrameClearDrawable(getWindow().getDecorView().getBackground())
                .setBlurRadius(10);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // Swiping between pages is turned off, so pages change only through the tabs wired by the
        // mediator below.
        binding.viewPager.setUserInputEnabled(false);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Each tab gets a custom TextView, inflated with tab.view as its parent
                        // for layout params but not attached to it.
                        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tab_custom_view, tab.view, false);
                        textView.setText(tabLabels[position]);
                        tab.setCustomView(textView);
                    }
                });
        mediator.attach();
        // Each observer below is tied to this activity's lifecycle and forwards one setting to the
        // marquee view.
        viewModel.fontFile.observe(this, new Observer<FontType>() {
            @Override
            public void onChanged(FontType s) {
                // The font path is resolved inside the app's assets folder.
                Typeface typeface = Typeface.createFromAsset(getAssets(), s.path);
                binding.marqueeView.getTextPaint().setTypeface(typeface);
            }
        });
        viewModel.textSize.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.marqueeView.setTextSize(integer);
            }
        });
        viewModel.textColor.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.marqueeView.setTextColor(integer);
            }
        });
        viewModel.backgroundColor.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.marqueeView.setBackgroundColor(integer);
            }
        });
        viewModel.scrollable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true starts scrolling and false stops it.
                if (aBoolean) {
                    binding.marqueeView.startScroll();
                } else {
                    binding.marqueeView.stopScroll();
                }
            }
        });
        viewModel.scrollSpeed.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.marqueeView.setMovePreFrame(integer);
            }
        });
        viewModel.flashEnable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.marqueeView.setFlashEnable(aBoolean);
            }
        });
        viewModel.flashFrequency.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.marqueeView.setFlashFrequency(integer);
            }
        });
        viewModel.flashDepth.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.marqueeView.setFlashDepth(integer);
            }
        });
        binding.editText.addTextChangedListener(this);
        CoreManager.getInstance().showForActivity(this);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty input falls back to the placeholder set in initView, so the marquee is never left
        // blank.
        binding.marqueeView.setText(editable.length() == 0 ? "演示文字" : editable.toString());
    }
}
