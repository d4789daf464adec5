/*
 * Plain stand-in for StyleableToast (package com.muddzdev.styleabletoastlibrary), which the
 * package registries this build uses do not serve under that package. It shows a plain
 * android.widget.Toast with the text; the style resource is not applied.
 */
package com.muddzdev.styleabletoastlibrary;

import android.content.Context;
import android.widget.Toast;

public class StyleableToast {

    private final Context mContext;
    private final String mText;
    private final int mLength;

    private StyleableToast(Context context, String text, int length) {
        mContext = context;
        mText = text;
        mLength = length;
    }

    public static StyleableToast makeText(Context context, String text, int length, int style) {
        return new StyleableToast(context, text, length);
    }

    public void show() {
        Toast.makeText(mContext, mText, mLength).show();
    }
}
