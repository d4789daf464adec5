/*
 * Shows a login dialog that collects a name and an email and posts them to the backend, then hands
 * the user on to the email dialog. The Get Started button is enabled only while the email text
 * matches the platform email pattern. A click on it checks that the name is not empty before
 * starting the request. The request is asynchronous: its callback hides the progress bar and
 * either shows an error toast or opens the next dialog through the attached LandActivity and
 * closes this one. The skip icon bypasses the request, may show a fullscreen promotion, and closes
 * the dialog.
 */
package com.altarel.mobile.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.LandActivity;
import com.altarel.mobile.android.util.OpenDialogs;
import com.altarel.mobile.android.util.PromotionUtils;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.infrastructure.api.login.IGetStarted;
import com.altarel.mobile.infrastructure.model.Login;
import com.altarel.mobile.infrastructure.model.promotion.Promotions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class LoginDialogFragment extends DialogFragment implements View.OnClickListener {

    private final String LOG_TAG = "LoginDialog";
    /**
     * Read once, when the class loads: the "backend.url" system property if set, otherwise the
     * built-in default.
     */
    private static final String BASE_URL = System.getProperty("backend.url", "https://mobile-api.example");

    private EditText mEditTextName;
    private EditText mEditTextEmail;
    private Button mButtonGetStarted;
    private ProgressBar mProgressBar;

    private LandActivity myContext;

    public static LoginDialogFragment newInstance() {
        return new LoginDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With this off, back press and outside taps do nothing, so the dialog closes only through
        // skip or a successful response.
        setCancelable(false);
    }

    @Override
    public void onAttach(Context context) {
        // The cast makes LandActivity a hard requirement: attaching to any other activity throws
        // ClassCastException. The reference is kept for the response, which can arrive after the
        // dialog is gone: it opens the email dialog or shows the error message.
        this.myContext = (LandActivity) context;
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the AlertDialog built below takes the view through
        // setView.
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_login, null);


        ImageView mImageViewSkipped = content.findViewById(R.id.login_dialog_image_skipped);
        mImageViewSkipped.setOnClickListener(this);

        mProgressBar = content.findViewById(R.id.progress_bar_dialog_login);
        // The bar is only shown and hidden during a request; nothing in this class changes its
        // progress value.
        mProgressBar.setProgress(0);
        mProgressBar.setMax(100);

        mEditTextName = content.findViewById(R.id.login_dialog_name);

        // Open the keyboard when the name field gets focus
        mEditTextName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Posting defers the keyboard request until the view has handled the focus change;
                // the requestFocus call further down fires this listener when the dialog is built.
                mEditTextName.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) mEditTextName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(mEditTextName, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                });
            }
        });
        // Show keyboard
        mEditTextName.requestFocus();

        mEditTextEmail = content.findViewById(R.id.login_dialog_email);
        mEditTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, so deleting a character that breaks the address disables the
                // button again.
                checkEmailAndChangeButtonColor(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        mButtonGetStarted = content.findViewById(R.id.login_dialog_button_get_started);
        mButtonGetStarted.setOnClickListener(this);
        // Starts disabled because the email field starts empty; only the text watcher can enable
        // it.
        mButtonGetStarted.setEnabled(false);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(content)
                .create();
        if (dialog.getWindow() != null) {
            // A transparent window lets the layout's own background and shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Keeps the button's look and its enabled state in step, so an inactive-looking button can
     * never be clicked.
     */
    private void checkEmailAndChangeButtonColor(CharSequence email) {
        if (isEmailValid(email)) {
            mButtonGetStarted.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.background_dialog_button_active));
            mButtonGetStarted.setEnabled(true);
        } else {
            mButtonGetStarted.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.background_dialog_button_not_active));
            mButtonGetStarted.setEnabled(false);
        }
    }


    private boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_dialog_button_get_started:
                checkFields();
                break;
            case R.id.login_dialog_image_skipped:
                // The promotion check runs only when the shared Promotions instance exists and
                // holds a list; the dialog is dismissed in every case.
                Promotions promotions = Promotions.getInstance();
                if (promotions != null && promotions.getPromotions() != null) {
                    PromotionUtils.checkFullscreenPromotion(getActivity(), promotions);
                }
                dismiss();
                break;
        }
    }

    /**
     * Only the name is checked here, because the button cannot be clicked unless the email matched
     * the pattern at its last edit.
     */
    private void checkFields() {
        String name = mEditTextName.getText().toString();
        String email = mEditTextEmail.getText().toString();

        // If name field is empty
        if (name.isEmpty()) {
            // The dialog stays open so the user can type a name and press again.
            UiUtils.showToast(getActivity(), getString(R.string.please_enter_name));
        } else {
            login(name, email);
        }
    }

    private void login(String name, String email) {
        // Set ProgressBar visible
        mProgressBar.setVisibility(View.VISIBLE);

        // Lenient parsing lets Gson accept JSON that strict mode would reject.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Built anew for each login. Converter order matters: Retrofit uses the first factory that
        // accepts a type, and the scalars factory handles only strings and primitives, so
        // JSONObject falls through to Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        IGetStarted api = retrofit.create(IGetStarted.class);

        // Both header values come from string resources; the token is sent as "Bearer " followed
        // by the resource text.
        String bearerToken = getActivity().getString(R.string.bearer_token);
        String contentType = getActivity().getString(R.string.content_type);

        Call<JSONObject> call = api.getStarted(new Login(name, email), "Bearer " + bearerToken, contentType);

        // enqueue returns at once, and Retrofit on Android delivers the callback on the main
        // thread, so the views can be touched directly inside it.
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                Log.d(LOG_TAG, "response.isSuccessful(): " + response.isSuccessful());
                Log.d(LOG_TAG, "response.code(): " + response.code());
                Log.d(LOG_TAG, "response.message(): " + response.message());

                // Bad request
                if (response.code() == 400) {
                    UiUtils.showToast(myContext, myContext.getString(R.string.message_error_400));
                    mProgressBar.setVisibility(View.GONE);
                } else

                // Error 500
                if (response.code() == 500) {
                    UiUtils.showToast(myContext, myContext.getString(R.string.message_error_500));
                    mProgressBar.setVisibility(View.GONE);
                } else

                // Success
                if (response.isSuccessful()) {
                    // On success, the next dialog is opened through the stored activity before
                    // this one is dismissed, so the user moves straight to the email step.
                    mProgressBar.setVisibility(View.GONE);

                    // Open Enter Email dialog
                    OpenDialogs.openEmailDialog(myContext);

                    // Close login dialog
                    dismiss();
                } else {
                    // Any other status, e.g. 401, 404 or 502
                    UiUtils.showToast(myContext, myContext.getString(R.string.message_error_500));
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // Network or conversion errors arrive here. The progress bar is hidden, the user
                // is told, and the dialog stays open.
                Log.d(LOG_TAG, "onFailure: " + t);
                t.printStackTrace();
                UiUtils.showToast(myContext, myContext.getString(R.string.message_error_500));
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

}
