/*
 * Builds a title bar entirely in code: a back icon at the start, a title in the centre and a text
 * at the end, all added as children of one FrameLayout. The two texts come from the view's styled
 * attributes. Only the end text is kept, so getRightText can hand it to callers after
 * construction. Tapping the back icon unwraps the view's context until it finds an Activity and
 * finishes it.
 */
package com.prilania.base.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.feitian.cslgsd.R;
import com.prilania.base.utils.DimenUtil;

/**
 * Title bar: a back arrow on the left that finishes the hosting Activity, the title
 * (app:navTitle) in the middle and a text (app:navRightText) on the right.
 */
public class TopNavBar extends FrameLayout {
    /**
     * Kept as a field, unlike the back icon and the title, because getRightText returns it later.
     */
    private final TextView rightText;

    public TopNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children laid out with MATCH_PARENT height stretch to this 48dp minimum.
        setMinimumHeight(DimenUtil.dp2px(context, 48));
        // The same 12dp is used all round the back icon and only horizontally on the end text.
        int padding = DimenUtil.dp2px(context, 12);

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.abc_ic_ab_back_material);
        // Tints the drawable black whatever colours the resource itself has.
        back.setColorFilter(Color.BLACK);
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(v -> finishActivity());
        // MATCH_PARENT height lets the back icon's tap area span the whole bar.
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        TextView title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        rightText = new TextView(context);
        rightText.setTextColor(Color.BLACK);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(padding, 0, padding, 0);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        // TypedArray.getString returns null for an attribute that is not set, and setText(null)
        // then shows empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopNavBar);
        title.setText(a.getString(R.styleable.TopNavBar_navTitle));
        rightText.setText(a.getString(R.styleable.TopNavBar_navRightText));
        // The TypedArray must not be read after recycle, so both texts are read first.
        a.recycle();
    }

    /**
     * Returns the same view that is on the bar, so text changes made through it show directly.
     */
    public TextView getRightText() {
        return rightText;
    }

    /**
     * The view's context may be a wrapper around the Activity, so it is unwrapped first.
     */
    private void finishActivity() {
        // Starts from the view's own context, which may be a wrapper such as a theme wrapper
        // around the Activity.
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
                return;
            }
            // Steps one wrapper inward. The loop ends without finishing anything once a context is
            // not a ContextWrapper.
            context = ((ContextWrapper) context).getBaseContext();
        }
    }
}
