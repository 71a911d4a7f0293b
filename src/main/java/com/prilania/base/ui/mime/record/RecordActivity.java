/*
 * Shows four record lists in a ViewPager2 with a TabLayout above it, one DetailFragment per
 * category key, so each tab reads the records stored under its own key. initView builds the
 * fragment list first; the pager adapter and the tab mediator then read it by position.
 * fragmentList and tabLabels therefore have to stay the same length and in matching order. User
 * swipes are turned off, so pages are changed through the tabs.
 */
package com.prilania.base.ui.mime.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.feitian.cslgsd.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityRecordBinding;
import com.prilania.base.ui.mime.record.fra.DetailFragment;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity<ActivityRecordBinding, BasePresenter>  {
    /**
     * Indexed by the same position as fragmentList, so position 0 labels the "food" page, 1
     * "study", 2 "mood" and 3 "play".
     */
    private String[] tabLabels = {"食物", "学习", "心情", "娱乐"};
    /**
     * Filled once in initView; the adapter hands out these same instances instead of building new
     * ones per position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();



    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // The order of these adds fixes each page's position and must match tabLabels.
        fragmentList.add(new DetailFragment("food"));
        fragmentList.add(new DetailFragment("study"));
        fragmentList.add(new DetailFragment("mood"));
        fragmentList.add(new DetailFragment("play"));

        binding.viewPager.setUserInputEnabled(false); // 不让滑动

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position maps straight to the list index, 0 to 3 for the four fragments.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        // attach() links tabs to pager and calls onConfigureTab once per adapter item, so the tab
        // count follows getItemCount.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // tab.view is passed only for layout params with attachToRoot false; setCustomView
                // places the view. An adapter with more items than tabLabels would make the label
                // lookup throw.
                TextView tabTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tab_custom_view2, tab.view, false);
                tabTextView.setText(tabLabels[position]);
                tab.setCustomView(tabTextView);
            }
        }).attach();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_record);
    }

    @Override
    public void onClickCallback(View view) {

    }

  
}
