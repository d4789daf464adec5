/*
 * Opens the email, login and promotion dialog fragments by adding them to the activity's support
 * fragment manager under fixed tags. Each method builds a new fragment and commits with
 * commitAllowingStateLoss. This lets the add go through even after the activity has saved its
 * state, but the transaction is lost if that state is later restored.
 */
package com.altarel.mobile.android.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.altarel.mobile.android.activity.LandActivity;
import com.altarel.mobile.android.dialog.EmailDialogFragment;
import com.altarel.mobile.android.dialog.LoginDialogFragment;
import com.altarel.mobile.android.dialog.PromotionsDialogFragment;
import com.altarel.mobile.infrastructure.model.promotion.Promotion;

public class OpenDialogs {

	private static final String EMAIL_DIALOG_TAG = "OM.AHR.MOBILE.ANDROID.EMAIL_DIALOG_TAG";
	private static final String LOGIN_DIALOG_TAG = "OM.AHR.MOBILE.ANDROID.LOGIN_DIALOG_TAG";
	private static final String PROMOTION_DIALOG_TAG = "OM.AHR.MOBILE.ANDROID.PROMOTION_DIALOG_TAG";

	public static void openEmailDialog(LandActivity activity) {
		FragmentManager fm = activity.getSupportFragmentManager();
		EmailDialogFragment emailDialog = EmailDialogFragment.newInstance();
		FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

		if (fm != null) {
			// Nothing looks up an existing fragment under this tag first, so each call adds a new
			// dialog instance.
			ft.add(emailDialog, EMAIL_DIALOG_TAG);
			ft.commitAllowingStateLoss();
		}
	}

	public static void openLoginDialog(LandActivity activity) {
		FragmentManager fm = activity.getSupportFragmentManager();
		LoginDialogFragment loginDialog = LoginDialogFragment.newInstance();
		FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

		if (fm != null) {
			ft.add(loginDialog, LOGIN_DIALOG_TAG);
			ft.commitAllowingStateLoss();
		}
	}

	/**
	 * Takes a plain Activity and casts it, so the caller must pass a FragmentActivity or the cast
	 * throws ClassCastException.
	 */
	public static void openPromotionDialog(Activity activity, Promotion promotion) {
		FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();

		PromotionsDialogFragment promotionDialog = PromotionsDialogFragment.newInstance(promotion);

		FragmentTransaction ft = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();

		if (fm != null && ft != null) {
			ft.add(promotionDialog, PROMOTION_DIALOG_TAG);
			ft.commitAllowingStateLoss();
		}
	}
}
