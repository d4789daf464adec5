/*
 * Declares the checkout screen's view and presenter. The presenter receives each text change
 * tagged with a CheckoutActivity.EditTextType and the order click, and the view marks an invalid
 * field by that same type or shows loading, error or success.
 */
package com.altarel.mobile.android.activity.contract;

import com.altarel.mobile.android.activity.CheckoutActivity;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

public interface CheckoutActivityContract {

    interface View extends MvpView {

        void displayInvalidField(CheckoutActivity.EditTextType fieldType);

        void showError();

        void showSuccess();

        void showLoading(boolean isLoading);

    }

    interface Presenter extends MvpPresenter<View> {

        void onTextChanged(CharSequence text, CheckoutActivity.EditTextType type);

        void onOrderClicked();
    }

}
