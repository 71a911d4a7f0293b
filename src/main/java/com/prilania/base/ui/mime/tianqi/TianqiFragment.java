/*
 * Shows today's date and weekday above two lists filled with fixed weather rows: a vertical
 * seven-day list and a horizontal hourly list. Everything is built once in initView, which reads
 * the clock for the date label, the weekday label and the hour that trims the hourly list. The
 * hourly rows are created in hour order so that a row's index equals its hour. That index is what
 * lets the current hour pick the starting row.
 */
package com.prilania.base.ui.mime.tianqi;

import android.graphics.Rect;
import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.nlf.calendar.Solar;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.FraTianqiBinding;
import com.prilania.base.entity.Weather;
import com.prilania.base.ui.adapter.TianqiAdapter;
import com.prilania.base.ui.adapter.TianqiAdapter2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TianqiFragment extends BaseFragment<FraTianqiBinding, BasePresenter> {


    @Override
    public void initView() {
        // The same Date instance feeds both the date label and the hour lookup below, so both use
        // one reading of the clock.
        Date date = new Date();
        // Formats as two-digit month and day, for example 03-07, with no year.
        binding.tvDate.setText(DateFormat.format("MM-dd",date));

        // Builds a Solar date from the device calendar and converts it to Lunar only to get the
        // weekday as Chinese text, which is appended after the fixed prefix.
        Solar solar = Solar.fromCalendar(Calendar.getInstance());
        binding.tvWeekDay.setText("星期"+solar.getLunar().getWeekInChinese());

        // Seven fixed daily rows: a label, an icon resource and two integers whose meaning is set
        // by Weather.
        List<Weather> list = new ArrayList<>();
        list.add(new Weather("星期一", R.mipmap.aa_tq_dy, 24, 12));
        list.add(new Weather("星期二", R.mipmap.aa_tq_dy1, 25, 16));
        list.add(new Weather("星期三", R.mipmap.aa_tq_q, 27, 18));
        list.add(new Weather("星期四", R.mipmap.aa_tq_by, 24, 19));
        list.add(new Weather("星期五", R.mipmap.aa_tq_zy, 23, 10));
        list.add(new Weather("星期六", R.mipmap.aa_tq_xy, 25, 12));
        list.add(new Weather("星期天", R.mipmap.aa_tq_q, 24, 15));

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // TianqiAdapter renders each row with the item_tianqi layout.
        TianqiAdapter adapter = new TianqiAdapter(mContext, list, R.layout.item_tianqi);
        binding.recycler.setAdapter(adapter);

        // Twenty-four rows, one per hour 0 to 23, kept in hour order so the list index matches
        // Calendar.HOUR_OF_DAY.
        List<Weather> list2 = new ArrayList<>();
        list2.add(new Weather("0AM", R.mipmap.aa_tq_dy1, 25, 16));
        list2.add(new Weather("1AM", R.mipmap.aa_tq_q, 28, 18));
        list2.add(new Weather("2AM", R.mipmap.aa_tq_by, 24, 19));
        list2.add(new Weather("3AM", R.mipmap.aa_tq_zy, 24, 10));
        list2.add(new Weather("4AM", R.mipmap.aa_tq_xy, 25, 12));
        list2.add(new Weather("5AM", R.mipmap.aa_tq_q, 27, 15));
        list2.add(new Weather("6AM", R.mipmap.aa_tq_by, 29, 15));
        list2.add(new Weather("7AM", R.mipmap.aa_tq_q, 30, 15));
        list2.add(new Weather("8AM", R.mipmap.aa_tq_dy, 32, 15));
        list2.add(new Weather("9AM", R.mipmap.aa_tq_q, 30, 15));
        list2.add(new Weather("10AM", R.mipmap.aa_tq_zy, 24, 15));
        list2.add(new Weather("11AM", R.mipmap.aa_tq_q, 24, 15));
        list2.add(new Weather("12PM", R.mipmap.aa_tq_dy1, 25, 16));
        list2.add(new Weather("13PM", R.mipmap.aa_tq_q, 28, 18));
        list2.add(new Weather("14PM", R.mipmap.aa_tq_by, 24, 19));
        list2.add(new Weather("15PM", R.mipmap.aa_tq_zy, 24, 10));
        list2.add(new Weather("16PM", R.mipmap.aa_tq_xy, 25, 12));
        list2.add(new Weather("17PM", R.mipmap.aa_tq_q, 27, 15));
        list2.add(new Weather("18PM", R.mipmap.aa_tq_by, 29, 15));
        list2.add(new Weather("19PM", R.mipmap.aa_tq_q, 30, 15));
        list2.add(new Weather("20PM", R.mipmap.aa_tq_dy, 32, 15));
        list2.add(new Weather("21PM", R.mipmap.aa_tq_q, 30, 15));
        list2.add(new Weather("22PM", R.mipmap.aa_tq_zy, 24, 15));
        list2.add(new Weather("23PM", R.mipmap.aa_tq_q, 24, 15));


        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // HOUR_OF_DAY is always 0 to 23, so the sublist is never empty. For example, at 14:30 it
        // is subList(14, 24): ten rows starting at "14PM". subList is a view over list2, not a
        // copy.
        List<Weather> data2 = list2.subList(cal.get(Calendar.HOUR_OF_DAY), list2.size());
        // Relabels the first visible row, which is the current hour, by writing into the shared
        // Weather object.
        data2.get(0).weekDay = "现在";

        binding.recycler2.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        // Adds a 40 pixel left gap before every item except the first, so the row starts flush
        // with the edge while items stay spaced apart. The value is raw pixels, not dp.
        binding.recycler2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // 计算当前Item的位置
                int position = parent.getChildAdapterPosition(view);
                // 如果Item位置不是0，则设置左边距
                if (position != 0) {
                    outRect.left = 40; // 将左边距设置为40px
                }
            }
        });
        // TianqiAdapter2 gets only the trimmed view and renders it with item_tianqi2.
        TianqiAdapter2 adapter2 = new TianqiAdapter2(mContext, data2, R.layout.item_tianqi2);
        binding.recycler2.setAdapter(adapter2);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tianqi;
    }

    @Override
    public void onClickCallback(View view) {

    }
}
