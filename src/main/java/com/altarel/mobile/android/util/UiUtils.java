/*
 * Static helpers for converting dp to pixels, tinting a drawable placed on the left of a TextView,
 * and showing a custom toast near the top of the screen. Both toast methods inflate the same
 * custom_toast layout; the image variant also makes its image view visible.
 */
package com.altarel.mobile.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.altarel.mobile.R;

public class UiUtils {

	public static float convertDpToPixel(float dp, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// densityDpi / 160 is the dp-to-pixel scale. For example, 10 dp on a 480 dpi screen gives
		// 10 × 3 = 30 px.
		return dp * (metrics.densityDpi / 160f);
	}

	public static void tintAndAddDrawableToTextView(int colorRes, int drawableRes, TextView textView) {
		int color = ContextCompat.getColor(textView.getContext(), colorRes);
		Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableRes);
		Drawable newDrawable = tint(color, drawable);
		textView.setCompoundDrawablesWithIntrinsicBounds(newDrawable, null, null, null);
	}

	public static Drawable tint(int color, Drawable drawable) {
		// Callers must use the returned drawable, because the tint is set on the wrapper.
		Drawable wrapDrawable = DrawableCompat.wrap(drawable);
		DrawableCompat.setTint(wrapDrawable, color);
		return wrapDrawable;
	}

	public static void showToast(Activity context, String message) {
		LayoutInflater inflater = context.getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) context.findViewById(R.id.custom_toast_layout_id));
		TextView customToastText = layout.findViewById(R.id.custom_toast_text);
		customToastText.setText(message);
		Toast toastWarning = new Toast(context);
		toastWarning.setDuration(Toast.LENGTH_LONG);
		// TOP gravity with a y offset of 100 pixels shows the toast 100 px below the top edge
		// instead of at the default bottom position.
		toastWarning.setGravity(Gravity.TOP, 0, 100);
		toastWarning.setView(layout);
		toastWarning.show();
	}

	public static void showToastWithImage(Activity context, String message) {
		LayoutInflater inflater = context.getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) context.findViewById(R.id.custom_toast_layout_id));
		TextView customToastText = layout.findViewById(R.id.custom_toast_text);
		customToastText.setText(message);
		ImageView customImage = layout.findViewById(R.id.custom_toast_image);
		customImage.setVisibility(View.VISIBLE);

		Toast toastWarning = new Toast(context);
		toastWarning.setDuration(Toast.LENGTH_LONG);
		toastWarning.setGravity(Gravity.TOP, 0, 100);
		toastWarning.setView(layout);
		toastWarning.show();
	}
}
