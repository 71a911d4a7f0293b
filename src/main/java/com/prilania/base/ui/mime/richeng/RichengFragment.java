/*
 * Shows the saved schedules whose eventDate falls on the day picked in a week or month calendar,
 * sorted by time. selectedDateStr, a yyyy-MM-dd string, is the shared state: initView sets it to
 * today, and each calendar's change listener overwrites it and calls refreshData. refreshData
 * loads every schedule, keeps those whose date formats to the same string and replaces the adapter
 * contents. The tab bar only switches which calendar is visible, and onResume refreshes again so
 * entries added in AddRichengActivity appear on return.
 */
package com.prilania.base.ui.mime.richeng;

import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.feitian.cslgsd.R;
import com.google.android.material.tabs.TabLayout;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.dao.ScheduleDao;
import com.prilania.base.databinding.FraRichengBinding;
import com.prilania.base.entity.Schedule;
import com.prilania.base.ui.adapter.RichengAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;

public class RichengFragment extends BaseFragment<FraRichengBinding, BasePresenter> {
    private RichengAdapter richengAdapter;
    private List<Schedule> list = new ArrayList<>();
    private ScheduleDao richengDao;


    private String selectedDateStr;// yyyy-MM-dd
    /**
     * The pattern drops the time of day, so entries at 00:01 and 23:59 match when their yyyy-MM-dd
     * strings are equal.
     */
    private boolean isSameDate(Date eventDate) {
        String eventDateStr = DateFormat.format("yyyy-MM-dd", eventDate).toString();
        return eventDateStr.equals(selectedDateStr);
    }

    @Override
    public void bindEvent() {
        binding.week.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED);
        binding.week.setOnCalendarChangedListener(new OnCalendarChangedListener() {

            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior calendarState) {
                // A null localDate leaves selectedDateStr and the list unchanged. Joda's
                // LocalDate.toString gives the ISO yyyy-MM-dd form, the same shape isSameDate
                // builds, so the two strings compare directly.
                if (localDate != null){
                    selectedDateStr = localDate.toString();
                    refreshData();
                }
            }
        });
        // The month calendar starts with a day checked, while the week calendar starts with none.
        binding.month.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        binding.month.setOnCalendarChangedListener(new OnCalendarChangedListener() {

            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior calendarState) {
                if (localDate != null){
                    selectedDateStr = localDate.toString();
                    refreshData();
                }
            }
        });

        binding.ivAdd.setOnClickListener(v->{
            skipAct(AddRichengActivity.class);
        } );
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 0 shows only the week view and position 1 only the month view.
                binding.week.setVisibility(position == 0? View.VISIBLE : View.GONE);
                binding.month.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.tabLayout.getTabAt(0).select();
    }

    @Override
    public void initView() {
        richengDao = DatabaseManager.getInstance(mContext).getRichengDao();
        // Today in yyyy-MM-dd, so the first refresh lists today's entries before any calendar
        // change.
        selectedDateStr = DateFormat.format("yyyy-MM-dd", new Date()).toString();
        binding.tvMonth.setText(DateFormat.format("yyyy.MM", new Date()).toString());

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets this list; refreshData later replaces its contents through
        // addAllAndClear.
        richengAdapter = new RichengAdapter(mContext, list, R.layout.item_richeng);
        binding.recycler.setAdapter(richengAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this fragment, including after AddRichengActivity finishes, so a
        // new entry shows without a manual reload.
        refreshData();
    }

    @Override
    public void onClickCallback(View view) {

    }

    public void refreshData(){
        // All schedules are loaded and filtered in memory, so the work grows with the whole table
        // rather than the day's count.
        List<Schedule> all = richengDao.getAll();

        List<Schedule> collect = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Keeps the schedules on the selected day and sorts them by eventDate ascending,
            // earliest first.
            collect = all.stream()
                    .filter(h -> isSameDate(h.eventDate))
                    .sorted(Comparator.comparing(h->h.eventDate))
                    .collect(Collectors.toList());
        }
        // An empty day still clears the adapter after the toast, so the previous day's entries
        // disappear.
        if (collect.size() == 0) {
            ToastUtils.showShort(selectedDateStr + "暂无日程");
        }
        richengAdapter.addAllAndClear(collect);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_richeng;
    }
}
