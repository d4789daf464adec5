package com.altarel.mobile.android.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.altarel.mobile.R;
import com.altarel.mobile.infrastructure.sharedpreferencessaver.SharedPreferencesSaver;

/**
 * Asks the user to confirm the e-mail address just sent. It cannot be cancelled; only OK closes
 * it. Showing it stores the awaiting-confirmation status, so the landing screen shows it again
 * instead of the login dialog until the confirmation link stores the registered status.
 */
public class EmailDialogFragment extends DialogFragment {

    public static EmailDialogFragment newInstance() {
        return new EmailDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        SharedPreferencesSaver.setRegisterStatus(getActivity(), getString(R.string.STATUS_AWAITING_CONFIRMATION));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A null listener is enough: an AlertDialog button dismisses the dialog after the click.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_email_title)
                .setMessage(R.string.dialog_email_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
