/*
 * Shows a horizontal row of color dots and writes the tapped color into the backgroundColor
 * LiveData of a BarrageActivityViewModel obtained through mContext. initView sets up the list and
 * its adapter. onStart refills the list each time the fragment starts, with saved custom colors
 * first and the defaults after them. bindEvent adds a second click path that maps adapter
 * positions back onto that same list.
 */
package com.prilania.base.ui.mime.always.fra;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.feitian.cslgsd.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.prilania.base.databinding.FraBarrageBgBinding;
import com.prilania.base.ui.adapter.DotColorAdapter3;
import com.prilania.base.ui.mime.always.BarrageActivityViewModel;
import com.prilania.base.ui.mime.always.ChooseColorActivity;
import com.prilania.base.utils.DimenUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarrageBgFragment extends BaseFragment<FraBarrageBgBinding, BasePresenter> {
    private DotColorAdapter3 dotColorAdapter;
    private BarrageActivityViewModel viewModel;
    /**
     * Custom colors first, then ChooseColorActivity.defaultColors; rebuilt in every onStart and
     * indexed by the position-based click listener in bindEvent.
     */
    private List<Integer> totalColors = new ArrayList<>();
    /**
     * Keeps its last parsed value when the stored JSON is empty, so it is empty only until a saved
     * list has been read once.
     */
    private List<Integer> customColors = new ArrayList<>();

    /**
     * Callback handed to the adapter; it takes the color value directly, with no position
     * arithmetic.
     */
    private void onItemClick(Integer color) {
        viewModel.backgroundColor.setValue(color);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_barrage_bg;
    }

    @Override
    public void initView() {
        // The model comes from mContext rather than from this fragment, so every fragment asking
        // the same owner gets the same instance and the chosen color is shared with them.
        viewModel =new ViewModelProvider(mContext).get(BarrageActivityViewModel.class);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // every item but the first gets a left gap
                if (parent.getChildAdapterPosition(view) != 0) {
                    // dp2px turns 10dp into pixels for the current screen density, so the gap
                    // keeps the same physical size on any screen.
                    outRect.left = DimenUtil.dp2px(mContext, 10);
                }
            }
        };
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.addItemDecoration(itemDecoration);

        // totalColors is still empty here and is filled in onStart; the first lambda opens
        // ChooseColorActivity and the second receives a picked color.
        dotColorAdapter = new DotColorAdapter3(mContext, totalColors, R.layout.item_dot_color,
                () -> skipAct(ChooseColorActivity.class),
                this::onItemClick);
        binding.recycler.setAdapter(dotColorAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start, so colors saved in ChooseColorActivity show up once the user comes
        // back to this screen.
        String json = SharedPreferencesUtil.getString(mContext, ChooseColorActivity.KEY_CUSTOM_COLORS);
        if (!StringUtils.isEmpty(json)) {
            Type type = new TypeToken<List<Integer>>() {
            }.getType();
            customColors = new Gson().fromJson(json, type);
        }
        // Clearing first keeps the list from growing on each restart; with two custom colors they
        // take indices 0 and 1 and the defaults follow from index 2.
        totalColors.clear();
        totalColors.addAll(customColors);
        totalColors.addAll(Arrays.asList(ChooseColorActivity.defaultColors));
        // Relies on initView having created dotColorAdapter already, since it is used here without
        // a null check.
        dotColorAdapter.addAllAndClear(totalColors);
    }

    @Override
    public void bindEvent() {

        dotColorAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object bean) {
                // Adapter positions run one ahead of totalColors: position 0 does nothing and
                // position 3 selects totalColors.get(2).
                if (position == 0) return;
                viewModel.backgroundColor.setValue(totalColors.get(position - 1));
            }
        });
    }
}
