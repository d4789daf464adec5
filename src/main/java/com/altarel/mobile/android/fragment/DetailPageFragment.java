/*
 * Shows the details of one Show: its name, category, dates, website, description, address,
 * coordinates, map, organizer and documents. The Show arrives through onShowUpdated, which can
 * happen before the view exists. It is cached in mShow and forwarded to the presenter only after
 * onViewCreated sets mIsViewReady, and onViewCreated replays any Show that arrived earlier. The
 * map reports readiness on its own schedule through onMapReady. Two flags cover both orders:
 * populateView draws the location when the map is already ready, and onMapReady draws it when a
 * Show is already cached. Map lifecycle calls are forwarded to MapManager from onResume, onPause,
 * onLowMemory and onDestroyView.
 */
package com.altarel.mobile.android.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.WebViewActivity;
import com.altarel.mobile.android.fragment.contract.DetailPageFragmentContract;
import com.altarel.mobile.android.util.IntentUtils;
import com.altarel.mobile.android.util.MapManager;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.android.util.show.ShowUpdateListener;
import com.altarel.mobile.infrastructure.model.Coordinate;
import com.altarel.mobile.infrastructure.model.Document;
import com.altarel.mobile.infrastructure.model.Organizer;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.model.Time;
import com.altarel.mobile.infrastructure.mvp.MvpFragment;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DetailPageFragment extends MvpFragment<DetailPageFragmentContract.DetailView, DetailPageFragmentContract.DetailPresenter>
        implements DetailPageFragmentContract.DetailView, ShowUpdateListener, MapManager.MapEventListener {

    private TextView mTitle;
    private TextView mCategory;
    private TextView mStartAt;
    private TextView mEndsAt;
    private TextView mWeb;

    private TextView mDescription;

    private TextView mAddress1;
    private TextView mAddress2;
    private TextView mAddress3;
    private TextView mLatitude;
    private TextView mLongitude;
    private MapView mMapView;
    private View mDirections;

    private TextView mOrganizerName;
    private TextView mOrganizerCompany;
    private TextView mOrganizerAddress;
    private TextView mOrganizerEmail;
    private TextView mOrganizerPhone;

    private ViewGroup mDocumentsContainer;
    private ViewGroup mDocumentsInnerContainer;

    private MapManager mMapManager;

    /**
     * The last Show received, kept so it can be replayed once the view or the map becomes ready.
     */
    private Show mShow;

    /**
     * Set by onMapReady. Until then, populateView skips drawing the location and leaves that to
     * onMapReady.
     */
    private boolean mIsMapReady;
    /**
     * Set in onViewCreated. It decides whether onShowUpdated forwards to the presenter right away
     * or only caches the Show.
     */
    private boolean mIsViewReady;

    @Override
    protected View getFragmentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_detail_page, container, false);
    }

    @Override
    protected DetailPageFragmentContract.DetailPresenter instantiatePresenter() {
        return new DetailPagePresenterImpl();
    }

    @Override
    protected void onPrePresenterCreation(View view, @Nullable Bundle savedInstanceState) {
        mTitle = view.findViewById(R.id.fragment_detail_page_show_name);
        mCategory = view.findViewById(R.id.fragment_detail_page_show_category);
        mStartAt = view.findViewById(R.id.fragment_detail_page_show_start_at);
        mEndsAt = view.findViewById(R.id.fragment_detail_page_show_ends_at);
        mWeb = view.findViewById(R.id.fragment_detail_page_show_web);
        mDescription = view.findViewById(R.id.fragment_detail_page_show_description);

        mAddress1 = view.findViewById(R.id.fragment_detail_page_show_address_line_1);
        mAddress2 = view.findViewById(R.id.fragment_detail_page_show_address_line_2);
        mAddress3 = view.findViewById(R.id.fragment_detail_page_show_address_line_3);
        mLatitude = view.findViewById(R.id.fragment_detail_page_show_latitude);
        mLongitude = view.findViewById(R.id.fragment_detail_page_show_longitude);
        mMapView = view.findViewById(R.id.fragment_detail_page_show_map_view);
        mDirections = view.findViewById(R.id.fragment_detail_page_show_directions_button);

        mOrganizerName = view.findViewById(R.id.fragment_detail_page_show_organizer_name);
        mOrganizerCompany = view.findViewById(R.id.fragment_detail_page_show_organizer_company);
        mOrganizerAddress = view.findViewById(R.id.fragment_detail_page_show_organizer_address);
        mOrganizerEmail = view.findViewById(R.id.fragment_detail_page_show_organizer_email);
        mOrganizerPhone = view.findViewById(R.id.fragment_detail_page_show_organizer_phone);
        mDocumentsContainer = view.findViewById(R.id.fragment_detail_page_show_documents_container);
        mDocumentsInnerContainer = view.findViewById(R.id.fragment_detail_page_show_documents_inner_container);

        // Called while the views are bound, so mMapView already exists. onResume, onPause,
        // onLowMemory and onDestroyView all rely on mMapManager being set here.
        configureMap();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is set before the replay, so a Show arriving during the call below is forwarded
        // directly as well.
        mIsViewReady = true;
        if(mShow != null){
            getPresenter().onShowUpdated(mShow);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapManager.onPause();
    }

    @Override
    public void onLowMemory() {
        mMapManager.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        mMapManager.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void populateView(Show show) {
        // isAdded guards the calls below that need a Context, such as getString and
        // ContextCompat.getColor. When the fragment is detached, the whole update is skipped.
        if(isAdded()) {
            mTitle.setText(show.getGeneral().getName());
            configureCategory(show.getGeneral().getCategory());
            configureStartAt(show.getTime(), show.getShowStartDate());
            configureEndAt(show.getTime(), show.getShowEndDate());
            configureWebLink(show.getGeneral().getWebsite());
            mDescription.setText(show.getGeneral().getContent());

            // The location text fields must be non-null, because equals("") is called on them
            // directly. Empty lines are hidden, and shown again when a later show fills them.
            if (!show.getLocation().getAddress1().equals("")) {
                mAddress1.setVisibility(View.VISIBLE);
                mAddress1.setText(show.getLocation().getAddress1());
            } else {
                mAddress1.setVisibility(View.GONE);
            }
            if (!show.getLocation().getAddress2().equals("")) {
                mAddress2.setVisibility(View.VISIBLE);
                mAddress2.setText(show.getLocation().getAddress2());
            } else {
                mAddress2.setVisibility(View.GONE);
            }

            // Joins the non-empty parts with ", ". For zip "12345", city "Springfield" and country
            // "Utopia" the line reads "12345, Springfield, Utopia". With an empty zip it becomes
            // "Springfield, Utopia". The country name is always added, without any check.
            String address3 = "";
            if (!show.getLocation().getZip().equals("")) {
                address3 += show.getLocation().getZip() + ", ";
            }
            if (!show.getLocation().getCity().equals("")) {
                address3 += show.getLocation().getCity() + ", ";
            }
            address3 += show.getLocation().getCountryName();
            mAddress3.setText(address3);

            // Float.toString always uses a dot and does not depend on locale, and "%s" copies it
            // unchanged. For example, 45.5f shows as "45.5" even in locales that use a decimal
            // comma.
            mLatitude.setText(String.format(Locale.getDefault(), "%s"
                    , Float.toString(show.getLocation().getCoordinate().getLatitude())));
            mLongitude.setText(String.format(Locale.getDefault(), "%s"
                    , Float.toString(show.getLocation().getCoordinate().getLongitude())));
            configureGetDirections(show.getLocation().getCoordinate());

            // When the map is not ready yet, the location is drawn later by onMapReady from mShow.
            if (mIsMapReady) {
                mMapManager.showLocation(new LatLng(show.getLocation().getCoordinate().getLatitude()
                        , show.getLocation().getCoordinate().getLongitude()));
            }

            configureOrganizerName(show.getOrganizer());
            configureOrganizerCompany(show.getOrganizer());
            configureOrganizerAddress(show.getOrganizer());
            configureOrganizerEmail(show.getOrganizer());
            configureOrganizerPhone(show.getOrganizer());
            configureDocuments(show.getDocuments());
         }
    }

    private void configureCategory(String category) {
        // The category must be non-null, since equals is called on it. An empty category hides the
        // row.
        if(!category.equals("")) {
            mCategory.setVisibility(View.VISIBLE);
            mCategory.setText(category);
        }else {
            mCategory.setVisibility(View.GONE);
        }
    }

    private void configureWebLink(final String website){
        // Null or empty hides the row. Otherwise the whole text becomes one clickable,
        // primary-coloured span that opens the URL.
        if(website != null && !website.equals("")) {
            SpannableString text = new SpannableString(website);
            ClickableSpan spannable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    IntentUtils.openUrl(getActivity(), website);
                }
            };
            text.setSpan(spannable, 0, website.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.primary)), 0, website.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mWeb.setVisibility(View.VISIBLE);
            mWeb.setText(text);
            // LinkMovementMethod is what passes taps on to the ClickableSpan. Without it the text
            // looks like a link but does nothing.
            mWeb.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            mWeb.setVisibility(View.GONE);
        }
    }

    private void configureEndAt(Time time, Long showEndDate) {
        // Both the Calendar and the formatter use the show's own time zone, so the printed time is
        // the show's local time rather than the device's. An unknown zone ID falls back to GMT, as
        // TimeZone.getTimeZone does. showEndDate must be non-null, because setTimeInMillis unboxes
        // it.
        Calendar localTime = Calendar.getInstance(TimeZone.getTimeZone(time.getTimezone()));
        localTime.setTimeInMillis(showEndDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EE MMM dd HH:mm:ss zzz yyyy", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(time.getTimezone()));
        mEndsAt.setText(getString(R.string.fragment_detail_show_end_at, simpleDateFormat.format(localTime.getTime())));
    }

    private void configureStartAt(Time time, Long showStartDate) {
        // Same approach as configureEndAt: the instant is formatted in the show's time zone with
        // the device locale, and showStartDate must be non-null.
        Calendar localTime = Calendar.getInstance(TimeZone.getTimeZone(time.getTimezone()));
        localTime.setTimeInMillis(showStartDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EE MMM dd HH:mm:ss zzz yyyy", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(time.getTimezone()));
        mStartAt.setText(getString(R.string.fragment_detail_show_start_at, simpleDateFormat.format(localTime.getTime())));
    }

    private void configureMap() {
        // Called from onPrePresenterCreation. Registering this fragment as the listener is what
        // lets onMapReady set mIsMapReady later.
        mMapManager = new MapManager(mMapView);
        mMapManager.onCreate(null);
        mMapManager.setMapListener(this);
    }

    private void configureGetDirections(final Coordinate coordinate){
        // The click listener captures this coordinate and opens directions to it. It is replaced
        // each time populateView runs.
        if(coordinate != null) {
            mDirections.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.openDirections(getActivity(), coordinate);
                }
            });
        }
    }

    private void configureOrganizerName(Organizer organizer){
        // The organizer must be non-null. The name row is always visible and has no empty check.
        UiUtils.tintAndAddDrawableToTextView(R.color.text_primary_dark, R.drawable.ic_account, mOrganizerName);
        mOrganizerName.setText(organizer.getName());
    }

    private void configureOrganizerCompany(Organizer organizer){
        if(organizer.getCompanyName() != null && !organizer.getCompanyName().equals("")) {
            UiUtils.tintAndAddDrawableToTextView(R.color.text_primary_dark, R.drawable.ic_business, mOrganizerCompany);
            mOrganizerCompany.setVisibility(View.VISIBLE);
            mOrganizerCompany.setText(organizer.getCompanyName());
        }else{
            mOrganizerCompany.setVisibility(View.GONE);
        }
    }

    private void configureOrganizerAddress(Organizer organizer){
        UiUtils.tintAndAddDrawableToTextView(R.color.text_primary_dark, R.drawable.ic_location, mOrganizerAddress);
        // Always starts with address1 and ", ", then appends the region with ", " when present,
        // then the country in upper case. For example, "1 Main St", "", "ab" gives "1 Main St,
        // AB".
        String address = organizer.getAddress1() + ", ";
        if(organizer.getStateProvinceRegion() != null && !organizer.getStateProvinceRegion().equals("")){
            address += organizer.getStateProvinceRegion() + ", ";
        }
        if(organizer.getCountry() != null && !organizer.getCountry().isEmpty()){
            address += organizer.getCountry().toUpperCase();
        }
        mOrganizerAddress.setText(address);
    }

    private void configureOrganizerEmail(final Organizer organizer){
        // Built the same way as the website link: the whole address is one clickable coloured
        // span, and a tap opens an email to that address. Null or empty hides the row.
        if(organizer.getEmail() != null && !organizer.getEmail().equals("")) {
            SpannableString text = new SpannableString(organizer.getEmail());
            ClickableSpan spannable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    IntentUtils.openEmail(getActivity(), organizer.getEmail());
                }
            };
            text.setSpan(spannable, 0, organizer.getEmail().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.primary)), 0, organizer.getEmail().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mOrganizerEmail.setVisibility(View.VISIBLE);
            mOrganizerEmail.setText(text);
            mOrganizerEmail.setMovementMethod(LinkMovementMethod.getInstance());
            UiUtils.tintAndAddDrawableToTextView(R.color.text_primary_dark, R.drawable.ic_email, mOrganizerEmail);
        }else{
            mOrganizerEmail.setVisibility(View.GONE);
        }
    }

    private void configureOrganizerPhone(Organizer organizer){
        // Null or empty hides the row. The phone number is shown as plain text with no tap action.
        if(organizer.getTelephone() != null && !organizer.getTelephone().equals("")) {
            UiUtils.tintAndAddDrawableToTextView(R.color.text_primary_dark, R.drawable.ic_phone, mOrganizerPhone);
            mOrganizerPhone.setVisibility(View.VISIBLE);
            mOrganizerPhone.setText(organizer.getTelephone());
        }else{
            mOrganizerPhone.setVisibility(View.GONE);
        }
    }

    private void configureDocuments(List<Document> documents) {
        // A null or empty list hides the whole documents section.
        if(documents != null && !documents.isEmpty()){

            mDocumentsContainer.setVisibility(View.VISIBLE);
            // Clears the rows from an earlier populateView call, so a repeated update does not add
            // duplicate document entries.
            mDocumentsInnerContainer.removeAllViews();

            for(Document document : documents){
                mDocumentsInnerContainer.addView(createDocumentTextView(mDocumentsInnerContainer.getContext(), document));
            }

        }else {
            mDocumentsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one row per document. A tap opens the document's file URL in WebViewActivity, titled
     * with the document name.
     */
    private TextView createDocumentTextView(Context context, final Document document) {
        TextView textView = new TextView(context);
        decorateTextView(textView, document);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.startWebViewActivity(view.getContext(), document.getName(), document.getFile().getUrl(), true);
            }
        });
        return textView;
    }

    private void decorateTextView(TextView textView, Document document) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 8 dp is converted to pixels and cut to an int, which becomes the gap below each document
        // row.
        int marginBottom = Float.valueOf(UiUtils.convertDpToPixel(8, textView.getContext())).intValue();
        params.setMargins(0, 0, 0, marginBottom);
        textView.setLayoutParams(params);
        UiUtils.tintAndAddDrawableToTextView(R.color.text_primary_dark, R.drawable.ic_document, textView);
        textView.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(R.dimen.xxsmall));
        textView.setText(document.getName());
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_primary_dark));
        textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        // The text size is in sp, so it follows the user's font scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    @Override
    public void onShowUpdated(Show show) {
        // Always cached, even before the view exists, so that onViewCreated and onMapReady can use
        // it later.
        mShow = show;
        if(mIsViewReady) {
            getPresenter().onShowUpdated(show);
        }
    }

    @Override
    public void onMapReady() {
        // The flag is set before the check, so any later populateView also draws the location. If
        // a Show is already cached, its location is shown right away, which covers a map that
        // becomes ready after the data.
        mIsMapReady = true;
        if(mShow != null) {
            mMapManager.showLocation(new LatLng(mShow.getLocation().getCoordinate().getLatitude()
                    , mShow.getLocation().getCoordinate().getLongitude()));
        }
    }

    @Override
    protected DetailPageFragmentContract.DetailView getMvpView() {
        return this;
    }
}
