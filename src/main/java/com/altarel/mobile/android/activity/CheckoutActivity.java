/*
 * Checkout form for ordering one photo, passed in as a Media extra. The header shows the show
 * name, the photographer and a square preview. Each keystroke in a field is forwarded to the
 * presenter together with the field's type, and the order button calls the presenter. The
 * presenter answers through displayInvalidField, showLoading, showSuccess and showError. An error
 * on a field is cleared as soon as the user edits or focuses that field.
 */
package com.altarel.mobile.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;


import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.contract.CheckoutActivityContract;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.android.view.ProgressButtonLayout;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.mvp.MvpActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class CheckoutActivity extends MvpActivity<CheckoutActivityContract.View, CheckoutActivityContract.Presenter>
        implements CheckoutActivityContract.View {

    /**
     * Extra keys are prefixed with the class's full name so they cannot clash with other extras in
     * the intent.
     */
    private static final String EXTRA_TITLE = "com.altarel.mobile.android.activity.CheckoutActivity.EXTRA_TITLE";
    private static final String EXTRA_MEDIA = "com.altarel.mobile.android.activity.CheckoutActivity.EXTRA_MEDIA";
    private Media mMedia;
    private TextInputLayout mFirstNameTextInputLayout;
    private TextInputLayout mLastNameTextInputLayout;
    private TextInputLayout mEmailTextInputLayout;
    private TextInputLayout mPhoneTextInputLayout;
    private ProgressButtonLayout mProgressButtonLayout;

    public static void startCheckoutActivity(Context context, String title, Media media) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        // Media goes in as a Parcelable and is read back with getParcelableExtra in
        // onPrePresenterCreation.
        intent.putExtra(EXTRA_MEDIA, media);
        context.startActivity(intent);
    }

    @Override
    protected CheckoutActivityContract.Presenter instantiatePresenter() {
        // Hands mMedia to the presenter, so it relies on onPrePresenterCreation having read the
        // extra before this runs.
        return new CheckoutPresenterImpl(mMedia, AhrApplication.getEventDataManager());
    }

    @Override
    protected void onPrePresenterCreation(Bundle savedInstanceState) {
        super.onPrePresenterCreation(savedInstanceState);

        setUpToolbar();

        // The lines that follow dereference mMedia without a null check, so the activity must be
        // started with a media extra, as startCheckoutActivity does.
        mMedia = getIntent().getParcelableExtra(EXTRA_MEDIA);
        ((TextView) findViewById(R.id.activity_checkout_title)).setText(mMedia.getShowName());
        addPhotographer(findViewById(R.id.activity_checkout_photographer));
        displayImage(findViewById(R.id.activity_checkout_image));

        mFirstNameTextInputLayout = findViewById(R.id.activity_checkout_first_name_container);
        mFirstNameTextInputLayout.getEditText()
                .addTextChangedListener(getTextWatcher(EditTextType.FIRST_NAME, mFirstNameTextInputLayout));
        mFirstNameTextInputLayout.getEditText()
                .setOnFocusChangeListener(getOnFocusChangedListener(mFirstNameTextInputLayout));
        mLastNameTextInputLayout = findViewById(R.id.activity_checkout_last_name_container);
        mLastNameTextInputLayout.getEditText()
                .addTextChangedListener(getTextWatcher(EditTextType.LAST_NAME, mLastNameTextInputLayout));
        mLastNameTextInputLayout.getEditText()
                .setOnFocusChangeListener(getOnFocusChangedListener(mLastNameTextInputLayout));
        mEmailTextInputLayout = findViewById(R.id.activity_checkout_email_container);
        mEmailTextInputLayout.getEditText().addTextChangedListener(getTextWatcher(EditTextType.EMAIL, mEmailTextInputLayout));
        mEmailTextInputLayout.getEditText().setOnFocusChangeListener(getOnFocusChangedListener(mEmailTextInputLayout));
        mPhoneTextInputLayout = findViewById(R.id.activity_checkout_phone_container);
        mPhoneTextInputLayout.getEditText().addTextChangedListener(getTextWatcher(EditTextType.PHONE, mPhoneTextInputLayout));
        mPhoneTextInputLayout.getEditText().setOnFocusChangeListener(getOnFocusChangedListener(mPhoneTextInputLayout));

        // The comments field reports its text as COMMENTS, but it has no focus listener and
        // displayInvalidField has no case for it, so it never shows an error.
        TextInputLayout commentsLayout = findViewById(R.id.activity_checkout_comments_container);
        commentsLayout.getEditText()
                .addTextChangedListener(getTextWatcher(EditTextType.COMMENTS, commentsLayout));
        mProgressButtonLayout = findViewById(R.id.activity_checkout_order_button_container);
        findViewById(R.id.activity_checkout_order_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().onOrderClicked();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpToolbar() {
        setSupportActionBar(findViewById(R.id.activity_checkout_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // setElevation takes pixels, so 5dp is converted for the current screen density first.
        getSupportActionBar().setElevation(UiUtils.convertDpToPixel(5.0F, this));
    }

    private void displayImage(final RoundedImageView roundedImageView) {
        // Deferred with post until the view has been laid out; before layout getWidth would return
        // 0.
        roundedImageView.post(new Runnable() {
            @Override
            public void run() {
                // The width is used for both sides, so a 600px-wide view gets a 600x600 centre
                // crop.
                Picasso.get().load(mMedia.getSizes().getPreview().getFullPath())
                        .resize(roundedImageView.getWidth(), roundedImageView.getWidth())
                        .centerCrop()
                        .into(roundedImageView);
            }
        });
    }

    /**
     * A non-empty custom display name wins; otherwise first and last name are joined. A first name
     * "Ann" with no last name gives "Ann", and a missing first name with "Lee" gives " Lee" with a
     * leading space. With neither, the label keeps its layout text.
     */
    private void addPhotographer(TextView photographer) {
        if (mMedia.getPhotographer() != null) {
            if (mMedia.getPhotographer().getCustomDisplayName() != null && !mMedia.getPhotographer().getCustomDisplayName().isEmpty()) {
                photographer.setText("Photographer: " + mMedia.getPhotographer().getCustomDisplayName());
            } else if (mMedia.getPhotographer().getPerson() != null) {
                String photographerStr = "";
                if (mMedia.getPhotographer().getPerson().getFirstname() != null) {
                    photographerStr = mMedia.getPhotographer().getPerson().getFirstname();
                }
                if (mMedia.getPhotographer().getPerson().getLastname() != null) {
                    photographerStr += " " + mMedia.getPhotographer().getPerson().getLastname();
                }
                if (!photographerStr.isEmpty()) {
                    photographer.setText("Photographer: " + photographerStr);
                }
            }
        }
    }

    private TextWatcher getTextWatcher(final EditTextType type, final TextInputLayout textInputLayout) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the field's whole current text, not just the change, so the presenter
                // always receives the latest value for that type.
                getPresenter().onTextChanged(s, type);
                // Any edit removes the error shown on this field.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    private View.OnFocusChangeListener getOnFocusChangedListener(final TextInputLayout textInputLayout) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus clears the error; losing focus leaves it in place.
                if (hasFocus) {
                    textInputLayout.setErrorEnabled(false);
                }
            }
        };
    }

    @Override
    public void displayInvalidField(EditTextType type) {
        // Each case puts the same invalid-field message on the matching layout and enables it;
        // COMMENTS is not handled.
        switch (type) {
            case FIRST_NAME:
                mFirstNameTextInputLayout.setError(getString(R.string.activity_checkout_invalid_field));
                mFirstNameTextInputLayout.setEnabled(true);
                break;
            case LAST_NAME:
                mLastNameTextInputLayout.setError(getString(R.string.activity_checkout_invalid_field));
                mLastNameTextInputLayout.setEnabled(true);
                break;
            case EMAIL:
                mEmailTextInputLayout.setError(getString(R.string.activity_checkout_invalid_field));
                mEmailTextInputLayout.setEnabled(true);
                break;
            case PHONE:
                mPhoneTextInputLayout.setError(getString(R.string.activity_checkout_invalid_field));
                mPhoneTextInputLayout.setEnabled(true);
                break;
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            mProgressButtonLayout.startLoading();
        } else {
            mProgressButtonLayout.stopLoading();
        }
    }

    @Override
    public void showSuccess() {
        Toast.makeText(this, "Photo ordered succesfully", Toast.LENGTH_SHORT).show();
        // On success the checkout closes. showError leaves the form open so the order can be sent
        // again.
        finish();
    }

    @Override
    public void showError() {
        Toast.makeText(this, "Could not order photo", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkout;
    }

    @Override
    protected CheckoutActivityContract.View getMvpView() {
        return this;
    }

    /**
     * Identifies a form field both in the text callbacks sent to the presenter and in
     * displayInvalidField.
     */
    public enum EditTextType {
        FIRST_NAME,
        LAST_NAME,
        EMAIL,
        PHONE,
        COMMENTS
    }
}
