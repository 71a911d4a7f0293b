// Stand-in for the flip-digit view TabDigit (com.pelvemex.digit), which the package registry does not serve.
// Draws one digit, white on a dark rounded card, in code; no flip animation.
package com.pelvemex.digit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TabDigit extends View {
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private int digit;

    public TabDigit(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardPaint.setColor(0xFF333333);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2);
    }

    /**
     * Shows the given digit, 0 to 9.
     */
    public void setChar(int digit) {
        this.digit = digit;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (60 * density), widthMeasureSpec),
                resolveSize((int) (84 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        canvas.drawRoundRect(0, 0, w, h, w / 10, w / 10, cardPaint);
        textPaint.setTextSize(h * 0.7f);
        // Centre the glyph vertically on its ascent/descent box.
        float y = h / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(String.valueOf(digit), w / 2, y, textPaint);
        // The fold line of a flip card.
        canvas.drawLine(0, h / 2, w, h / 2, linePaint);
    }
}
