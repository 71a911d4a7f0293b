/*
 * Lists every FontType constant, preselects the font the caller passed in, and returns the chosen
 * one as an activity result. The font arrives in the EXTRA_FONT_FILE extra, which initData reads
 * at the start of onCreate. initView builds the adapter and marks that font. The top bar's right
 * text then sends the adapter's selection back under the same key.
 */
package com.prilania.base.ui.mime.always;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityChooseFontBinding;
import com.prilania.base.entity.FontType;
import com.prilania.base.ui.adapter.FontAssetsAdapter;
import com.prilania.base.utils.DimenUtil;

import java.util.Arrays;

public class ChooseFontActivity extends BaseActivity<ActivityChooseFontBinding, BasePresenter> {

    public static final String EXTRA_FONT_FILE = "EXTRA_FONT_FILE";

    private FontAssetsAdapter fontAssetsAdapter;

    /**
     * The font the caller had chosen, or null when the extra is missing; in that case no row is
     * preselected here.
     */
    private FontType preFontFile;

    private void initData() {
        this.preFontFile = (FontType) getIntent().getSerializableExtra(EXTRA_FONT_FILE);
    }

    @Override
    public void bindEvent() {

        binding.topNavBar.getRightText().setOnClickListener(v->{
            FontType fontFile = fontAssetsAdapter.getSelected();
            // Reuses the launching intent, so the result keeps the caller's other extras and only
            // the font extra is replaced.
            Intent intent = getIntent();
            intent.putExtra(EXTRA_FONT_FILE, fontFile);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initView() {

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) binding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.top = DimenUtil.dp2px(mContext, 16);
                }
            }
        });
        fontAssetsAdapter = new FontAssetsAdapter(mContext, Arrays.asList(FontType.values()), R.layout.item_font_assets);
        binding.recycler.setAdapter(fontAssetsAdapter);

        if (null != preFontFile) {
            fontAssetsAdapter.setSelected(preFontFile);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before anything else in onCreate, so preFontFile is set before the base class setup
        // or initView can read it.
        initData();
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_choose_font);
    }

    @Override
    public void onClickCallback(View view) {

    }

}
