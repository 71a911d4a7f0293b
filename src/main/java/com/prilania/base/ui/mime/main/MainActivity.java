/*
 * Hosts seven pages in a ViewPager2 with swiping turned off, so only the tab strip changes the
 * page. initView builds the fragments in tab order, and the pager adapter hands out those same
 * instances by position. TabLayoutMediator names each tab from tabLabels at that position. The
 * four record pages use one class and differ in category key and accent colour.
 */
package com.prilania.base.ui.mime.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.feitian.cslgsd.R;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityMainBinding;
import com.prilania.base.ui.mime.record.fra.RecordFragment;
import com.prilania.base.ui.mime.richeng.RichengFragment;
import com.prilania.base.ui.mime.tianqi.TianqiFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: schedules, weather, one clock-in page per record category and the tools, one tab
 * each.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Order must match fragmentList. The record categories are the keys RecordActivity reads.
     */
    private String[] tabLabels = {"日程", "天气", "食物", "学习", "心情", "娱乐", "工具"};
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        fragmentList.add(new RichengFragment());
        fragmentList.add(new TianqiFragment());
        // The category key and a parsed ARGB colour go to each record page, in the same order as
        // their labels.
        fragmentList.add(new RecordFragment("food", Color.parseColor("#ff9800")));
        fragmentList.add(new RecordFragment("study", Color.parseColor("#3b6bea")));
        fragmentList.add(new RecordFragment("mood", Color.parseColor("#e91e63")));
        fragmentList.add(new RecordFragment("play", Color.parseColor("#4caf50")));
        fragmentList.add(new ToolsFragment());

        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance rather than a new one, so each page is the
                // fragment constructed above.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // tabLabels needs an entry for every fragment position, 0 to 6 here, and attach links the
        // tabs to the pager.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(tabLabels[position])).attach();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
