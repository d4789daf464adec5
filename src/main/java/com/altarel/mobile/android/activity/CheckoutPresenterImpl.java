/*
 * Collects the checkout form's text per field as the view reports it, then on an order click
 * checks the four required fields and sends an order for this presenter's media item through the
 * data manager. Text lives in mMapContent keyed by field type, and each change overwrites the
 * previous value. A click first turns loading on, then flags every failing field on the view, and
 * submits only when all four pass. Success calls showSuccess on the view; an error turns loading
 * off and shows an error.
 */
package com.altarel.mobile.android.activity;

import com.altarel.mobile.android.activity.contract.CheckoutActivityContract;
import com.altarel.mobile.infrastructure.api.model.out.OrderBody;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CheckoutPresenterImpl extends BaseMvpPresenter<CheckoutActivityContract.View> implements CheckoutActivityContract.Presenter {
    private Media mMedia;
    private ShowDataManager mDataManager;

    /**
     * Latest text per field; a field that was never edited has no key, which checkIfValid treats
     * the same as empty text.
     */
    private Map<CheckoutActivity.EditTextType, String> mMapContent = new HashMap<>();

    public CheckoutPresenterImpl(Media media, ShowDataManager dataManager) {
        this.mMedia = media;
        this.mDataManager = dataManager;
    }

    @Override
    public void onTextChanged(CharSequence s, CheckoutActivity.EditTextType type) {
        mMapContent.put(type, s.toString());
    }

    @Override
    public void onOrderClicked() {
        checkFieldsAreValid();
    }

    private void checkFieldsAreValid() {
        getView().showLoading(true);
        // All four checks run before they are combined, so every invalid field is flagged on the
        // view, not just the first one found.
        boolean isFirstName = checkIfValid(CheckoutActivity.EditTextType.FIRST_NAME);
        boolean isLastName = checkIfValid(CheckoutActivity.EditTextType.LAST_NAME);
        boolean isEmail = checkIfValid(CheckoutActivity.EditTextType.EMAIL);
        boolean isPhone = checkIfValid(CheckoutActivity.EditTextType.PHONE);

        if (isFirstName && isLastName && isEmail && isPhone ) {
            orderPhoto();
        } else {
            getView().showLoading(false);
        }
    }

    private void orderPhoto() {
        // The name joins first and last with one space, e.g. "Ann" and "Lee" give "Ann Lee";
        // comments are null only when never typed, while a cleared comment field is sent as an
        // empty string.
        mDataManager.orderPhoto(new OrderBody.Builder()
                .withName(mMapContent.get(CheckoutActivity.EditTextType.FIRST_NAME) + " " + mMapContent.get(CheckoutActivity.EditTextType.LAST_NAME))
                .withEmail(mMapContent.get(CheckoutActivity.EditTextType.EMAIL))
                .withPhone(mMapContent.get(CheckoutActivity.EditTextType.PHONE))
                .withShowName(mMedia.getShowName())
                .withClassName(mMedia.getClassName())
                .withHorseName(mMedia.getHorseName())
                .withComments(mMapContent.containsKey(CheckoutActivity.EditTextType.COMMENTS) ? mMapContent.get(CheckoutActivity.EditTextType.COMMENTS) : null)
                .withPhotographer(mMedia.getPhotographer().getId())
                .withMedia(mMedia.getId())
                .build()
        ).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
                getView().showSuccess();
            }

            @Override
            public void onError(Throwable e) {
                getView().showLoading(false);
                getView().showError();
            }
        });
    }

    private boolean checkIfValid(CheckoutActivity.EditTextType type) {
        // Only emptiness is tested, so text made of spaces counts as valid.
        boolean isValidMessage = mMapContent.containsKey(type) && !mMapContent.get(type).isEmpty();
        if (!isValidMessage) {
            getView().displayInvalidField(type);
        }
        return isValidMessage;
    }

}
