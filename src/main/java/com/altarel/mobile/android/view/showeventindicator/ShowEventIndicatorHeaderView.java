/*
 * Draws a start-of-list marker: a filled circle centred in the view, with a radius of half the
 * view's width, and a vertical line from that centre down to the bottom edge. Each constructor
 * calls init, which builds both paints once so onDraw reuses them on every frame.
 */
package com.altarel.mobile.android.view.showeventindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.altarel.mobile.R;

public class ShowEventIndicatorHeaderView extends View {

    private Paint mCirclePaint;
    private Paint mLinePaint;

    public ShowEventIndicatorHeaderView(Context context) {
        super(context);
        init();
    }

    public ShowEventIndicatorHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowEventIndicatorHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The circle uses the primary colour. The line uses the dark text colour and a stroke width in
     * whole pixels read from a dimension resource.
     */
    private void init() {
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.primary));

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(getContext().getResources().getDimensionPixelSize(R.dimen.show_event_indicator_line_width));
        mLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.text_primary_dark));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With width 24 and height 40 the line runs from (12,20) to (12,40), and the circle at
        // (12,20) with radius 12 spans the full width. The circle is drawn second so it covers the
        // top of the line.
        canvas.drawLine(getWidth() / 2, getHeight() / 2, getWidth() / 2, getHeight(), mLinePaint);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, mCirclePaint);
    }
}
