package com.prilania.base.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.prilania.base.utils.DimenUtil;

/**
 * One line of text on the view's background. While scrolling, the text moves left by
 * movePreFrame pixels a frame and comes back in from the right edge after it has left on the
 * left; otherwise it stays centred. While flashing, its alpha swings between full and
 * (100 - flashDepth)% at flashFrequency / 20 times a second.
 */
public class MarqueeView extends View {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private boolean scrolling;
    private float textX;
    private int movePreFrame = 1;
    private boolean flashEnable;
    private int flashFrequency;
    private int flashDepth;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DimenUtil.dp2px(context, 32));
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * The paint the text is drawn with; changes to it show from the next frame on.
     */
    public TextPaint getTextPaint() {
        return textPaint;
    }

    /**
     * @param size in pixels
     */
    public void setTextSize(int size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * Starts from the right edge.
     */
    public void startScroll() {
        scrolling = true;
        textX = getWidth();
        invalidate();
    }

    public void stopScroll() {
        scrolling = false;
        invalidate();
    }

    public void setMovePreFrame(int movePreFrame) {
        this.movePreFrame = movePreFrame;
    }

    public void setFlashEnable(boolean flashEnable) {
        this.flashEnable = flashEnable;
        invalidate();
    }

    /**
     * @param flashFrequency 0 to 100; 0 leaves the text steady
     */
    public void setFlashFrequency(int flashFrequency) {
        this.flashFrequency = flashFrequency;
    }

    /**
     * @param flashDepth 0 to 100, how far the alpha drops at the dimmest point
     */
    public void setFlashDepth(int flashDepth) {
        this.flashDepth = flashDepth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textWidth = textPaint.measureText(text);
        float x;
        if (scrolling) {
            x = textX;
            textX -= movePreFrame;
            if (textX < -textWidth) {
                textX = getWidth();
            }
        } else {
            x = (getWidth() - textWidth) / 2;
        }
        // Centres the text's ascent-to-descent box vertically.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;

        int color = textPaint.getColor();
        if (flashEnable) {
            double seconds = SystemClock.uptimeMillis() / 1000.0;
            double wave = (1 - Math.cos(2 * Math.PI * seconds * flashFrequency / 20.0)) / 2;
            float alpha = (float) (1 - flashDepth / 100.0 * wave);
            textPaint.setAlpha((int) (Color.alpha(color) * alpha));
        }
        canvas.drawText(text, x, baseline, textPaint);
        textPaint.setColor(color);

        if (scrolling || flashEnable) {
            postInvalidateOnAnimation();
        }
    }
}
