/*
 * Draws an in-between marker: a vertical line over the whole height at the horizontal centre, with
 * a smaller filled dot in the middle. Unlike the start and end markers, the dot and the line share
 * the dark text colour, so the dot reads as a bead on a continuous line. init builds both paints
 * once for reuse in onDraw.
 */
package com.altarel.mobile.android.view.showeventindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.altarel.mobile.R;

public class ShowEventIndicatorMidView extends View {

    private Paint mCirclePaint;
    private Paint mLinePaint;

    public ShowEventIndicatorMidView(Context context) {
        super(context);
        init();
    }

    public ShowEventIndicatorMidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowEventIndicatorMidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.text_primary_dark));

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(getContext().getResources().getDimensionPixelSize(R.dimen.show_event_indicator_line_width));
        mLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.text_primary_dark));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawLine(getWidth() / 2, 0, getWidth() / 2, getHeight(), mLinePaint);
        // The radius is a third of the width, using integer division. A width of 30 gives radius
        // 10, as does 32, which leaves a margin on each side. The line spans (15,0) to (15,height)
        // for width 30.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 3, mCirclePaint);
    }
}
