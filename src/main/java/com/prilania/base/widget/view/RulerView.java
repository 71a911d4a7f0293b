package com.prilania.base.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.prilania.base.utils.DimenUtil;

/**
 * A ruler along the top edge in real size: the display's xdpi gives the pixels per millimetre.
 * Every millimetre gets a short mark, every centimetre a long one with its number below, to the
 * right of the mark so that the 0 at the edge shows whole, or on its left where the right edge
 * would cut it.
 */
public class RulerView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(DimenUtil.dp2px(context, 1));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(DimenUtil.dp2px(context, 14));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pxPerMm = getResources().getDisplayMetrics().xdpi / 25.4f;
        float shortMark = DimenUtil.dp2px(getContext(), 12);
        float longMark = DimenUtil.dp2px(getContext(), 24);
        for (int mm = 0; mm * pxPerMm <= getWidth(); mm++) {
            float x = mm * pxPerMm;
            if (mm % 10 == 0) {
                canvas.drawLine(x, 0, x, longMark, linePaint);
                String label = String.valueOf(mm / 10);
                float gap = linePaint.getStrokeWidth() * 2;
                float width = textPaint.measureText(label);
                canvas.drawText(label, x + gap + width <= getWidth() ? x + gap : x - gap - width,
                        longMark - textPaint.ascent(), textPaint);
            } else {
                canvas.drawLine(x, 0, x, shortMark, linePaint);
            }
        }
    }
}
