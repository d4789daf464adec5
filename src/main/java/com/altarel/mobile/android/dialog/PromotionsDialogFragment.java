/*
 * Shows a single promotion image in a dialog that can't be cancelled, with a countdown before a
 * close button appears. The promotion arrives in the fragment arguments. Creating the fragment
 * records the current time under the promotion id in shared preferences. Building the dialog
 * starts a Picasso load, and only a successful load reveals the layout and starts the timer. A
 * failed load closes the dialog. The dialog closes on an image tap that opens the promotion URL,
 * on the close button, when the timer finishes in the foreground, or on resume after a pause if
 * the timer has not yet ticked.
 */
package com.altarel.mobile.android.dialog;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.altarel.mobile.R;
import com.altarel.mobile.infrastructure.model.promotion.Promotion;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Date;

public class PromotionsDialogFragment extends DialogFragment {

    private final String LOG_TAG = "PromotionsDialog";
    /**
     * Argument key under which newInstance stores the promotion and onCreate reads it back.
     */
    private static final String PROMOTION_MODELS = "PROMOTION_MODELS";
    private CountDownTimer timer;
    private Promotion mPromotion;
    private String mImageUrl;

    /**
     * Set by onPause and never cleared; onResume reads it together with isTimerRun.
     */
    private boolean isPressHome = false;
    /**
     * Becomes true on the first tick and false in onFinish. It stays false if the image never
     * loaded.
     */
    private boolean isTimerRun = false;

    public static PromotionsDialogFragment newInstance (Promotion promotion) {
        Bundle args = new Bundle();
        // Passed as a Serializable argument, so the promotion is restored with the arguments when
        // the fragment is recreated.
        args.putSerializable(PROMOTION_MODELS, promotion);
        PromotionsDialogFragment fragment = new PromotionsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        if (getArguments() != null && getArguments().containsKey(PROMOTION_MODELS)) {
            this.mPromotion = (Promotion) getArguments().getSerializable(PROMOTION_MODELS);
        }
        // Must come after the arguments are read, because the key is the promotion id.
        saveTimeInSharedPrefs();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final View content = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_promotion, null);

        final ImageView mImageView = content.findViewById(R.id.dialog_promotion_image);

        // openUrl does nothing when the promotion has no URL, so a tap then leaves the dialog
        // open.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl();
            }
        });

        // showLayout, and so the timer, starts only when Picasso loads the image. On error,
        // nothing can be shown, so the dialog closes.
        if (this.mPromotion != null) {
            // Get link for Image
            mImageUrl = this.mPromotion.getImage().getFullPath();

            // Load Image from Url with Picasso and show layout
            Picasso.get()
                    .load(mImageUrl)
                    .into(mImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            showLayout(content);
                        }

                        @Override
                        public void onError(Exception e) {
                            // Allows state loss because the load can finish after the activity has
                            // saved its state, when plain dismiss would throw.
                            dismissAllowingStateLoss();
                        }
                    });
        }

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(content)
                .create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    private void showLayout(final View content) {
        LinearLayout layout = content.findViewById(R.id.dialog_promotion_ll_main);
        layout.setVisibility(View.VISIBLE);

        final TextView tvCount = content.findViewById(R.id.dialog_promotion_text_count);
        final FrameLayout flCount = content.findViewById(R.id.dialog_promotion_fl_count);
        final FrameLayout flClose = content.findViewById(R.id.dialog_promotion_fl_close);

        // Counts down to 0 over the first ~6 seconds, then shows the close button
        timer = new CountDownTimer(11000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isTimerRun = true;
                String currentSec;
                // Integer division then minus 5: 10999 ms left gives 10 − 5 = "5", and 5999 ms
                // gives "0". Later ticks give negative values, but by then the count view is
                // hidden.
                currentSec = String.valueOf((millisUntilFinished / 1000) - 5 );
                // Compared as text, so only the tick that produces exactly "0" swaps the count
                // view for the close button.
                if (currentSec.equals("0")) {
                    flCount.setVisibility(View.GONE);
                    flClose.setVisibility(View.VISIBLE);
                    flClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancelling first stops further ticks and onFinish from acting on a
                            // dismissed dialog.
                            timer.cancel();
                            dismiss();
                        }
                    });

                } else {
                    tvCount.setText(currentSec);
                }
            }

            @Override
            public void onFinish() {
                isTimerRun = false;
                // Dismisses only while the app process is foreground or visible. Otherwise the
                // dialog stays, and onResume later closes it because isTimerRun is now false.
                if (foregrounded()) {
                    Log.d("FOREGROUND", "foregrounded(): " + foregrounded());
                    dismiss();
                }else {
                    Log.d("FOREGROUND", "foregrounded(): " + foregrounded());
                }
            }
        }.start();
    }

    private void saveTimeInSharedPrefs() {
        // Get current time
        Date currentTime = Calendar.getInstance().getTime();
        // Save it in String Preferences
        SharedPreferences sharedPref;
        // Looks up the same preference file twice; the editor write happens only when both lookups
        // return non-null.
        if (getActivity().getSharedPreferences("COM.AHR.MOBILE.SHARED_PREF_NAME", Context.MODE_PRIVATE) != null) {
            sharedPref = getActivity().getSharedPreferences("COM.AHR.MOBILE.SHARED_PREF_NAME", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                SharedPreferences.Editor editor = sharedPref.edit();
                // Key is the promotion id and value is Date.toString(), so a repeat showing of the
                // same promotion overwrites the earlier time.
                editor.putString(mPromotion.getId(), currentTime.toString());
                editor.apply();
            }
        }
    }

    private void openUrl() {
        if (mPromotion.getUrl() != null) {
            String url = mPromotion.getUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            // Cancels the timer after starting the viewer, so no tick or onFinish runs after
            // dismiss.
            timer.cancel();
            dismiss();
        }
    }

    public boolean foregrounded() {
        // Fills a fresh info object with this process's own state; its importance field is what
        // the return checks.
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);
    }

    @Override
    public void onPause() {
        // Every pause sets the flag, including one caused by the URL viewer or another activity
        // opening on top.
        super.onPause();
        // When press home button....
        isPressHome = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // ... and then press on the App(recent apps icon), Dialog should be closed
        if (isPressHome && !isTimerRun) {
            // Closes the dialog on return if it was paused before, but only when the timer is not
            // mid-countdown, for example before the image loaded or after onFinish.
            dismiss();
        }
    }
}
