/*
 * Draws a dashed line beneath the list items, from each laid-out child's iv_1 icon to the next
 * child's icon, so the line zigzags down the list. Even child indexes run from a left-side icon to
 * a right-side icon in the next child, and odd indexes run back the other way. This fits rows that
 * alternate left and right, like those ClockInRecordAdapter builds.
 */
package com.prilania.base.entity;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.feitian.cslgsd.R;
import com.prilania.base.utils.DimenUtil;

public class DashLineDecoration extends RecyclerView.ItemDecoration {
    private final int dashLineColor;

    public DashLineDecoration(int dashLineColor) {
        this.dashLineColor = dashLineColor;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A new Paint is built for each frame, with a 4dp stroke and dashes of 10px drawn and 10px
        // skipped, starting at phase 0.
        Paint paint = new Paint();
        paint.setColor(dashLineColor);
        paint.setStrokeWidth(DimenUtil.dp2px(parent.getContext(), 4.0F));
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        paint.setAntiAlias(true);
        // The loop stops one short of the child count because each pass joins child i to child
        // i+1, so with fewer than two children nothing is drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View v = parent.getChildAt(i);
            View v1 = parent.getChildAt(i + 1);
            if (i % 2 == 0) {
                ImageView iv = v.findViewById(R.id.iv_1);
                // x is the icon's width, which is the right edge of an icon sitting at the left
                // edge; x1 is the next child's right edge minus its icon width, which is the left
                // edge of an icon flush right.
                int x = iv.getWidth();
                // This is the vertical centre of the icon: a row at y=300 with an 81px-high icon
                // gives 300 + 40 = 340, because the halving is integer division.
                int y = (int) (v.getY() + iv.getHeight() / 2);
                ImageView iv1 = v1.findViewById(R.id.iv_1);
                int x1 = v1.getRight() - iv1.getWidth();
                int y1 = (int) (v1.getY() + iv1.getHeight() / 2);
                Log.e("onDraw", x + " " + y + " " + x1 + " " + y1);
                c.drawLine(x, y, x1, y1, paint);
            } else {
                ImageView iv = v.findViewById(R.id.iv_1);
                int x = v.getRight() - iv.getWidth();
                int y = (int) (v.getY() + iv.getHeight() / 2);
                ImageView iv1 = v1.findViewById(R.id.iv_1);
                int x1 = iv1.getWidth();
                int y1 = (int) (v1.getY() + iv1.getHeight() / 2);
                Log.e("onDraw", x + " " + y + " " + x1 + " " + y1);
                c.drawLine(x, y, x1, y1, paint);
            }
        }
    }
}
