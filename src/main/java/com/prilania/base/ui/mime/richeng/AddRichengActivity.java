/*
 * Collects a new schedule entry on one screen and saves it through the schedule DAO. A single
 * Schedule object is filled step by step: the date picker sets eventDate, and the two list popups
 * set description and category from the chosen label. The confirm button, after a login check,
 * copies title and note from the text fields. Saving is refused with a toast while the title is
 * empty; otherwise the entry is inserted and the screen closes. Fields the user never picks keep
 * the values new Schedule() gave them.
 */
package com.prilania.base.ui.mime.richeng;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.feitian.cslgsd.R;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.viterbi.basecore.LoginChecker;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityAddRichengBinding;
import com.prilania.base.entity.Schedule;

import java.util.Date;

/**
 * @name 添加新日程
 */
public class AddRichengActivity extends BaseActivity<ActivityAddRichengBinding, BasePresenter> {

    /**
     * One instance per screen, shared by every popup callback and onConfirm; it is inserted on a
     * successful confirm and the activity then finishes.
     */
    private Schedule schedule = new Schedule();


    @Override
    public void bindEvent() {
        binding.tvPriority.setOnClickListener(v->{
            showPriorityPop();
        });
        binding.tvDate.setOnClickListener(v->{
            showDataPop();
        });
        binding.tvTips.setOnClickListener(v->{
            showTipsPop();
        });
        binding.tvConfirm.setOnClickListener(v->{
            // onConfirm runs only from onLoggedIn, so no schedule is saved unless the check
            // reports a login.
            LoginChecker.getInstance().checkLogin(AddRichengActivity.this, new LoginChecker.LoginCallback() {
                @Override
                public void onLoggedIn() {
                    onConfirm();
                }
            });

        });


    }

    /**
     * 确定按钮按下
     */
    private void onConfirm() {
        // Title and note are read at confirm time, not while typing, so the latest text in the
        // fields is what gets saved.
        schedule.title = binding.editTextTitle.getText().toString();
        schedule.note = binding.editTextNotes.getText().toString();

        // StringUtils.isEmpty is true only for null or length 0, so a title of just spaces such as
        // "  " passes and is saved.
        if (StringUtils.isEmpty(schedule.title)){
            ToastUtils.showShort("请输入标题");
            return;
        }

        DatabaseManager.getInstance(mContext).getRichengDao().insert(schedule);
        ToastUtils.showShort("日程添加成功");
        finish();
    }


    @Override
    public void initView() {
        // The confirm handler later passes this same activity to checkLogin.
        LoginChecker.getInstance().register(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_richeng);
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * 时间选择弹窗
     */
    private void showDataPop() {
        // Type.ALL lets the user pick both date and time; the callback keeps the full millisecond
        // value in schedule.eventDate, while the label shows it only down to the minute.
        new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        schedule.eventDate = new Date(millseconds);
                        binding.tvDate.setText(DateFormat.format("yyyy-MM-dd HH:mm", schedule.eventDate));
                    }
                })//点击确定按钮的回调
                .setCancelStringId("取消")//取消按钮文字
                .setSureStringId("确认")//确定按钮文字
                .setTitleStringId("时间选择")//标题
                .setYearText("年")//年单位
                .setMonthText("月")//月单位
                .setDayText("日")//日单位
                .setHourText("时")//时单位
                .setMinuteText("分")//分单位
                .setCyclic(false)
                .setCurrentMillseconds(System.currentTimeMillis())//初始化展示时间
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))//弹框背景颜色
                .setType(Type.ALL)//展示样式
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))//文字颜色
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))//头部工具背景颜色
                .setWheelItemTextSize(12)//滚轮文字大小
                .build().show(getSupportFragmentManager(), "");//展示
    }

    /**
     * 优先级弹窗
     */
    private void showPriorityPop(){
        // The chosen label text itself is stored in description; the position is ignored.
        new XPopup.Builder(this)
                .asCenterList("", new String[]{"普通", "重要", "紧急"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        schedule.description = text;
                        binding.tvPriority.setText(text);
                    }
                })
                .show();
    }

    /**
     * 提示弹窗
     */
    private void showTipsPop() {
        new XPopup.Builder(this)
                .asCenterList("", new String[]{"当天", "提前一天", "提前两天", "提前一周"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        schedule.category = text;
                        binding.tvTips.setText(text);
                    }
                })
                .show();
    }
}
