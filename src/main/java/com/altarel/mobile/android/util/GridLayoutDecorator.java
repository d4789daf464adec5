/*
 * Spaces items of a three-column grid so that the outer edges get a full gap and each gap between
 * columns is two halves, giving equal widths.
 */
package com.altarel.mobile.android.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;

public class GridLayoutDecorator extends RecyclerView.ItemDecoration {
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		Context context = view.getContext();

		int halfSpace = context.getResources().getDimensionPixelSize(R.dimen.xsmall);
		int itemPosition = parent.getChildLayoutPosition(view);

		outRect.top = halfSpace;

		// Positions 0, 3, 6… form the left column and 2, 5, 8… the right column. Positions 1, 4,
		// 7… get a half gap on both sides.
		if (itemPosition == 0 || itemPosition % 3 == 0) {
			outRect.right = halfSpace / 2;
			outRect.left = halfSpace;
		} else if (itemPosition == 2 || (itemPosition - 2) % 3 == 0) {
			outRect.left = halfSpace / 2;
			outRect.right = halfSpace;
		} else {
			outRect.left = outRect.right = halfSpace / 2;
		}
	}
}
