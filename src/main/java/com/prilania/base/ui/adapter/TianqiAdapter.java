/*
 * Lists per-day weather rows, each showing the weekday, an icon drawable resource, and two
 * temperatures, each followed by the Celsius sign.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entity.Weather;

import java.util.List;

public class TianqiAdapter extends BaseRecylerAdapter<Weather> {

    private final Context context;


    public TianqiAdapter(Context context, List<Weather> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Weather weather = mDatas.get(position);
        holder.setText(R.id.tv_week_day, weather.weekDay);
        holder.setImageResource(R.id.iv_1, weather.iconResId);
        // Both readings are joined to the sign as they are, with no rounding or conversion, so 21
        // and 14 show as 21℃ and 14℃.
        holder.setText(R.id.wendu, weather.temperature + "℃");
        holder.setText(R.id.wendu2, weather.temperatureAlt + "℃");
    }
}
