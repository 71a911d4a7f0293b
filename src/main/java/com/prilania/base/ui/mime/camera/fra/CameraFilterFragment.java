package com.prilania.base.ui.mime.camera.fra;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.feitian.cslgsd.R;
import com.otaliastudios.cameraview.filter.OneParameterFilter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.databinding.FraCameraFilterBinding;
import com.prilania.base.ui.adapter.CameraFilterAdapter;
import com.prilania.base.ui.mime.camera.CameraActivityViewModel;
import com.prilania.base.utils.ImageFilterProvider;

import java.util.Arrays;
import java.util.List;

/**
 * Filter panel of the camera: a row of categories, each with its own thumbnails, above which the
 * chosen category's filters are listed. The first category lists ImageFilterProvider's latest
 * filters, the others its ZG filters. A tap on a filter makes it the activity's current filter;
 * a tap on the current one clears it.
 */
public class CameraFilterFragment extends BaseFragment<FraCameraFilterBinding, BasePresenter> {
    private static final String[] CATEGORY_NAMES = {"纯色", "花卉", "美白", "运动", "美食", "自然", "复古"};

    /**
     * One adapter per category, built once so each keeps its own filter objects.
     */
    private CameraFilterAdapter[] filterAdapters;
    private int curCategory;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_camera_filter;
    }

    @Override
    public void initView() {
        CameraActivityViewModel viewModel =
                new ViewModelProvider(mContext).get(CameraActivityViewModel.class);

        // Same order as CATEGORY_NAMES.
        int[][] thumbnails = {
                ImageFilterProvider.getPureColorThumbnails(),
                ImageFilterProvider.getFlowerThumbnails(),
                ImageFilterProvider.getGirlThumbnails(),
                ImageFilterProvider.getMotionThumbnails(),
                ImageFilterProvider.getFoodThumbnails(),
                ImageFilterProvider.getNatureThumbnails(),
                ImageFilterProvider.getOldThumbnails()
        };

        filterAdapters = new CameraFilterAdapter[CATEGORY_NAMES.length];
        for (int i = 0; i < CATEGORY_NAMES.length; i++) {
            List<OneParameterFilter> filters = i == 0
                    ? ImageFilterProvider.getLatestList() : ImageFilterProvider.getZGList();
            // Labels are the category name and a number, e.g. 花卉1 to 花卉6.
            String[] labels = new String[filters.size()];
            for (int j = 0; j < labels.length; j++) {
                labels[j] = CATEGORY_NAMES[i] + (j + 1);
            }
            // The adapter observes the filter with its context, so it gets the activity.
            CameraFilterAdapter adapter = new CameraFilterAdapter(mContext, filters,
                    R.layout.item_image_filter, labels, thumbnails[i], viewModel);
            adapter.setOnItemClickLitener((view, position, entity) -> {
                OneParameterFilter filter = (OneParameterFilter) entity;
                viewModel.curFilter.setValue(adapter.assertSelected(filter) ? null : filter);
            });
            filterAdapters[i] = adapter;
        }
        binding.filterRecycler.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.filterRecycler.setAdapter(filterAdapters[curCategory]);

        // Each category cell shows its first thumbnail; the chosen one is drawn opaque.
        BaseRecylerAdapter<String> categoryAdapter = new BaseRecylerAdapter<String>(mContext,
                Arrays.asList(CATEGORY_NAMES), R.layout.item_image_filter_2) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                holder.setImageResource(R.id.circle_image, thumbnails[position][0]);
                holder.setText(R.id.tv_filter_name, mDatas.get(position));
                holder.getHolderView().setAlpha(position == curCategory ? 1f : 0.5f);
            }
        };
        categoryAdapter.setOnItemClickLitener((view, position, entity) -> {
            curCategory = position;
            binding.filterRecycler.setAdapter(filterAdapters[position]);
            categoryAdapter.notifyDataSetChanged();
        });
        binding.categoryRecycler.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryRecycler.setAdapter(categoryAdapter);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
