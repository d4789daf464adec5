package com.altarel.mobile.android.view.showeventindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.altarel.mobile.R;

/**
 * Indicator of an item that is alone in its section: the circle of the header and footer views,
 * with no line, since there is no item above or below to join.
 */
public class ShowEventIndicatorOnlyView extends View {

    private Paint mCirclePaint;

    public ShowEventIndicatorOnlyView(Context context) {
        super(context);
        init();
    }

    public ShowEventIndicatorOnlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowEventIndicatorOnlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.primary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, mCirclePaint);
    }
}
