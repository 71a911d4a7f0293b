/*
 * Edits the barrage text settings held in the shared BarrageActivityViewModel: font, size and
 * color. The font comes back from ChooseFontActivity as an activity result. A seek bar drives the
 * size, scaled by TEXT_SIZE_SCALE. The color is picked from a dot list rebuilt in onStart.
 * initView restores the saved font and size into the model, the observers in bindEvent mirror the
 * model onto the views, and onStop writes font and size back to SharedPreferences, so they carry
 * over to the next run.
 */
package com.prilania.base.ui.mime.always.fra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.feitian.cslgsd.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.prilania.base.databinding.FraBarrageFontBinding;
import com.prilania.base.entity.FontType;
import com.prilania.base.ui.adapter.DotColorAdapter3;
import com.prilania.base.ui.mime.always.BarrageActivityViewModel;
import com.prilania.base.ui.mime.always.ChooseColorActivity;
import com.prilania.base.ui.mime.always.ChooseFontActivity;
import com.prilania.base.utils.DimenUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarrageFontFragment extends BaseFragment<FraBarrageFontBinding, BasePresenter> implements SeekBar.OnSeekBarChangeListener {
    private BarrageActivityViewModel viewModel;
    private static final String KEY_FONT_FILE = "KEY_FONT_FILE";
    private static final String KEY_TEXT_SIZE = "KEY_TEXT_SIZE";
    /**
     * Seek bar progress times this gives the text size: progress 10 means size 40, and size 42
     * reads back as progress 10 because the cast truncates 10.5.
     */
    private double TEXT_SIZE_SCALE = 4.0;
    /**
     * Key under which onStart looks up the JSON list of custom colors.
     */
    private static final String KEY_CUSTOM_COLORS = "KEY_CUSTOM_COLORS";
    private DotColorAdapter3 dotColorAdapter;
    private List<Integer> customColors = new ArrayList<>();
    private List<Integer> totalColors = new ArrayList<>();
    /**
     * Matched in onActivityResult to recognise the reply from the font picker.
     */
    private static final int REQUEST_CODE_CHOOSE_FONT = 1;

    private void chooseFont() {
        Intent intent = new Intent(getLifecycleActivity(), ChooseFontActivity.class);
        // Sends the font currently in the model so the picker can start from it.
        intent.putExtra(ChooseFontActivity.EXTRA_FONT_FILE, viewModel.fontFile.getValue());
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_FONT);
    }

    private void onItemClick(Integer color) {
        // Writes textColor, so the same kind of dot list drives the text color here rather than
        // the background.
        viewModel.textColor.setValue(color);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_barrage_font;
    }

    @Override
    public void bindEvent() {
        binding.cellFont.setOnClickListener(view -> chooseFont());

        // Also fires with the current value once the fragment is started, so a font restored in
        // initView is named right away.
        viewModel.fontFile.observe(this, new Observer<FontType>() {
            @Override
            public void onChanged(FontType type) {
                binding.tvFontName.setText(type.displayName);
            }
        });

        viewModel.textSize.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer size) {
                // This setProgress does not write back into the model because onProgressChanged
                // acts only when fromUser is true; without that check sizes would be rounded down
                // to multiples of four, 42 turning into 40.
                binding.seekBar.setProgress((int) (size / TEXT_SIZE_SCALE));
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(this);

    }

    @Override
    public void initView() {
        viewModel =new ViewModelProvider(mContext).get(BarrageActivityViewModel.class);

        Gson gson = new Gson();
        // Restores the font saved in onStop as JSON; an empty string means nothing was saved and
        // the model keeps whatever it had.
        String jsonFont = SharedPreferencesUtil.getString(mContext, KEY_FONT_FILE);
        if (!StringUtils.isEmpty(jsonFont)) {
            FontType fontType = gson.fromJson(jsonFont, FontType.class);
            viewModel.fontFile.setValue(fontType);
        }
        int textSize = SharedPreferencesUtil.getInt(mContext, KEY_TEXT_SIZE);
        // Only a positive stored size is applied, so a missing or zero entry leaves the model's
        // size as it was.
        if (textSize > 0) {
            viewModel.textSize.setValue(textSize);
        }

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // every item but the first gets a left gap
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DimenUtil.dp2px(mContext, 10);
                }
            }
        };
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.addItemDecoration(itemDecoration);

        // Same wiring as the background list: the first lambda opens ChooseColorActivity, the
        // second receives a picked color, and totalColors is filled later in onStart.
        dotColorAdapter = new DotColorAdapter3(mContext, totalColors, R.layout.item_dot_color,
                () -> skipAct(ChooseColorActivity.class),
                this::onItemClick);

        binding.recycler.setAdapter(dotColorAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for the font request is used, and a missing FontType extra
        // leaves the current font in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_FONT) {
                FontType fontType = (FontType) data.getSerializableExtra(ChooseFontActivity.EXTRA_FONT_FILE);
                if (fontType != null) {
                    viewModel.fontFile.setValue(fontType);
                }
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Dragging to 12, for example, sets the size to 48.
            viewModel.textSize.setValue((int) (progress * TEXT_SIZE_SCALE));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public void onStart() {
        super.onStart();
        // Rebuilt on every start so colors added in ChooseColorActivity appear after returning;
        // custom colors come first, then the defaults, and clearing first stops the list from
        // growing with each restart.
        String json = SharedPreferencesUtil.getString(mContext, KEY_CUSTOM_COLORS);
        if (!StringUtils.isEmpty(json)) {
            Type type = new TypeToken<List<Integer>>() {
            }.getType();
            customColors = new Gson().fromJson(json, type);
        }
        totalColors.clear();
        totalColors.addAll(customColors);
        totalColors.addAll(Arrays.asList(ChooseColorActivity.defaultColors));
        dotColorAdapter.addAllAndClear(totalColors);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pairs with the restore in initView: the font is stored as JSON, and nothing is written
        // when no font is set.
        FontType fontType = viewModel.fontFile.getValue();
        if (fontType != null) {
            Gson gson = new Gson();
            String jsonFile = gson.toJson(fontType);
            SharedPreferencesUtil.putString(mContext, KEY_FONT_FILE, jsonFile);
        }

        int textSize = viewModel.textSize.getValue();
        // Sizes of zero or below are not saved, matching the positive check used when restoring.
        if (textSize > 0) {
            SharedPreferencesUtil.putInt(mContext, KEY_TEXT_SIZE, textSize);
        }
    }
}
