package com.altarel.mobile.android.view.arrowpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.altarel.mobile.R;

/**
 * One dot of the ArrowViewPagerIndicator, dark when selected and light otherwise, in the colours
 * of the arrows. View.setSelected already redraws, so onDraw only reads isSelected().
 */
public class CircleView extends View {

    private Paint mSelectedPaint;
    private Paint mPaint;

    public CircleView(Context context) {
        super(context);
        mSelectedPaint = new Paint();
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setColor(ContextCompat.getColor(context, R.color.text_primary_dark));

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(ContextCompat.getColor(context, R.color.text_primary_light));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f,
                isSelected() ? mSelectedPaint : mPaint);
    }
}
