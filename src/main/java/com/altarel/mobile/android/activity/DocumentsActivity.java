/*
 * Lists the documents attached to one show event. The event id travels in an Intent extra to the
 * presenter, which loads the event and calls populateView. That sets the toolbar title and appends
 * one styled TextView per document to an inner container. Tapping a row opens the document's file
 * URL in WebViewActivity, titled with the document name. onPrePresenterCreation looks up the
 * toolbar and the container that populateView later uses.
 */
package com.altarel.mobile.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.contract.DocumentsActivityContract;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.infrastructure.model.Document;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.mvp.MvpActivity;

public class DocumentsActivity extends MvpActivity<DocumentsActivityContract.DocumentsView,
        DocumentsActivityContract.DocumentsPresenter> implements
        DocumentsActivityContract.DocumentsView {
    /**
     * Key for the event id extra; written by startDocumentsActivity and read back in
     * instantiatePresenter.
     */
    private static final String EXTRA_SHOW_EVENT_ID =
            "DocumentsActivity;EXTRA_SHOW_EVENT_ID";
    private ViewGroup mInnerContainer;

    /**
     * Packs the event id into the Intent so instantiatePresenter can read it when the screen is
     * created.
     */
    public static void startDocumentsActivity(Context context, String id) {
        Intent documentsIntent = new Intent(context, DocumentsActivity.class);
        documentsIntent.putExtra(EXTRA_SHOW_EVENT_ID, id);
        context.startActivity(documentsIntent);
    }

    @Override
    protected DocumentsActivityContract.DocumentsPresenter instantiatePresenter() {
        return new DocumentsPresenterImpl(getIntent().getStringExtra(EXTRA_SHOW_EVENT_ID));
    }

    @Override
    protected void onPrePresenterCreation(Bundle savedInstanceState) {
        super.onPrePresenterCreation(savedInstanceState);
        setUpToolbar();
        mInnerContainer = findViewById(R.id.activity_documents_documents_inner_container);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes the screen; every item is still passed on to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.activity_documents_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Elevation is given in dp and converted to pixels for the current display.
        getSupportActionBar().setElevation(UiUtils.convertDpToPixel(5.0f, this));
    }

    /**
     * The document is captured by the click listener, which passes its name, its file URL and true
     * to WebViewActivity.
     */
    private TextView createDocumentTextView(Context context, final Document document) {
        TextView documentTextView = new TextView(context);
        decorateTextView(documentTextView, document);
        documentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startWebViewActivity(v.getContext(), document.getName(),
                        document.getFile().getUrl(), true);
            }
        });
        return documentTextView;
    }

    private void decorateTextView(TextView documentTextView, Document document) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // An 8dp bottom margin, converted to pixels and truncated to an int, spaces consecutive
        // document rows.
        int marginInPx = Float.valueOf(UiUtils.convertDpToPixel(8.0f,
                documentTextView.getContext())).intValue();
        params.setMargins(0, 0, 0, marginInPx);
        documentTextView.setLayoutParams(params);
        // Adds the document icon, tinted with the text colour, as a compound drawable, with
        // xxsmall padding between icon and text.
        UiUtils.tintAndAddDrawableToTextView(R.color.text_primary_dark, R.drawable.ic_document,
                documentTextView);
        documentTextView.setCompoundDrawablePadding(getResources()
                .getDimensionPixelOffset(R.dimen.xxsmall));
        documentTextView.setText(document.getName());
        documentTextView.setTextColor(ContextCompat.getColor(documentTextView.getContext(),
                R.color.text_primary_dark));
        documentTextView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        // SP units make the size of 16 follow the user's font scale setting.
        documentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
    }

    @Override
    public void populateView(Event event) {
        // Rows are appended in the order the event lists its documents.
        getSupportActionBar().setTitle(event.getName());
        for (Document document : event.getDocuments()) {
            mInnerContainer.addView(createDocumentTextView(this, document));
        }
    }

    @Override
    public void onErrorRetrievingShowEvent() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_documents;
    }

    @Override
    protected DocumentsActivityContract.DocumentsView getMvpView() {
        return this;
    }
}
