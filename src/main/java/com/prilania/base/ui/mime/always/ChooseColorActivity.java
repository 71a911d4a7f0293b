/*
 * Lets the user pick a color with a color picker and shows the picked custom colors next to a
 * fixed row of preset colors. The custom list is kept between visits. initView loads the saved
 * list from SharedPreferences as JSON, then builds two horizontal lists. The custom list's adapter
 * calls back into onAddCustomColor, which pushes the picker's current color to the front. onPause
 * writes customColorList back as JSON.
 */
package com.prilania.base.ui.mime.always;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.feitian.cslgsd.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.prilania.base.databinding.ActivityChooseColorBinding;
import com.prilania.base.ui.adapter.DotColorAdapter;
import com.prilania.base.ui.adapter.DotColorAdapter2;
import com.prilania.base.utils.DimenUtil;
import com.prilania.base.widget.view.CustomFlag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseColorActivity extends BaseActivity<ActivityChooseColorBinding, BasePresenter> {

    /**
     * Eight fixed preset colors for the second list, parsed from hex once when the class loads.
     */
    public static Integer[] defaultColors = {
            Color.parseColor("#f40b1c"), Color.parseColor("#f5ab29"), Color.parseColor("#f9fd38"),
            Color.parseColor("#2cfd2d"), Color.parseColor("#4afefd"), Color.parseColor("#3924fa"),
            Color.parseColor("#ad26fc"), Color.parseColor("#873ae1")};

    /**
     * Starts empty and stays empty if nothing was saved. initData replaces it with the stored
     * list, so initData must run before the custom adapter is built from this field.
     */
    private List<Integer> customColorList = new ArrayList<>();

    private DotColorAdapter2 customColorAdapter;

    public static String KEY_CUSTOM_COLORS = "KEY_CUSTOM_COLORS";

    @Override
    public void bindEvent() {

    }

    private void initData() {
        String customColorString = SharedPreferencesUtil.getString(mContext, KEY_CUSTOM_COLORS);
        if (!StringUtils.isEmpty(customColorString)) {
            TypeToken<List<Integer>> typeToken = new TypeToken<List<Integer>>(){};
            // The TypeToken keeps the generic element type, so Gson builds Integer entries instead
            // of its default number type.
            customColorList = new Gson().fromJson(customColorString, typeToken.getType());
        }
    }

    private void onAddCustomColor(){
        int color = binding.colorPickerView.getColor();
        // Index 0 puts the newest color first. Nothing checks for duplicates, so picking the same
        // color twice lists it twice.
        customColorList.add(0, color);
        customColorAdapter.addAllAndClear(customColorList);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initView() {

        initData();

        binding.colorPickerView.setFlagView(new CustomFlag(this, R.layout.view_flag));

        // Adds a 10 dp left gap to every item except the first, so three dots get two gaps. One
        // instance serves both lists.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.left = DimenUtil.dp2px(mContext, 10);
                }
            }
        };

        binding.customRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.customRecycler.addItemDecoration(itemDecoration);
        customColorAdapter = new DotColorAdapter2(mContext, customColorList, R.layout.item_dot_color, this::onAddCustomColor);
        binding.customRecycler.setAdapter(customColorAdapter);

        binding.defaultRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.defaultRecycler.addItemDecoration(itemDecoration);
        DotColorAdapter colorAdapter = new DotColorAdapter(mContext, Arrays.asList(defaultColors), R.layout.item_dot_color);
        binding.defaultRecycler.setAdapter(colorAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_choose_color);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps colors added since the last save. The list is written as a
        // JSON array of ARGB ints, for example [-16777216] for opaque black.
        String customColors = new Gson().toJson(customColorList);
        SharedPreferencesUtil.putString(mContext, KEY_CUSTOM_COLORS, customColors);
    }

    @Override
    public void onClickCallback(View view) {

    }

}
