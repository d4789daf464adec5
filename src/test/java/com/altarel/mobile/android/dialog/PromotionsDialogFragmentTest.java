/*
 * Checks the full-screen promotion dialog that the landing screen opens for a registered user. It
 * covers when the dialog appears, its countdown and close button, its link, and closing itself
 * when its image fails to load. It also checks that a shown promotion is recorded in shared
 * preferences under promo-16 as a date string and is not shown again until 48 hours have passed.
 * setUp saves REGISTERED before each test so the registration dialogs stay closed. Countdown
 * timing is driven by the main looper's clock with idleFor. Saved dates are written with
 * Date.toString() to match the stored format.
 */
package com.altarel.mobile.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;
import com.altarel.mobile.android.activity.LandActivity;
import com.altarel.mobile.android.util.OpenDialogs;
import com.altarel.mobile.android.util.PromotionUtils;
import com.altarel.mobile.infrastructure.model.promotion.Image;
import com.altarel.mobile.infrastructure.model.promotion.Promotion;
import com.altarel.mobile.infrastructure.model.promotion.Promotions;
import com.altarel.mobile.infrastructure.sharedpreferencessaver.SharedPreferencesSaver;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J27: the full-screen promotion (location 16) shown to a registered user at the landing screen's start,
 * at most once in 48 hours; the bottom advert's promotion (location 17) kept for the other screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionsDialogFragmentTest {

    private static final String PROMOTION = "OM.AHR.MOBILE.ANDROID.PROMOTION_DIALOG_TAG";

    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        ManifestProviders.installAll();
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesSaver.setRegisterStatus(app, app.getString(R.string.STATUS_REGISTERED));
    }

    /**
     * Null when no promotion dialog is attached.
     */
    private static PromotionsDialogFragment promotion(Activity activity) {
        return (PromotionsDialogFragment) ((LandActivity) activity).getSupportFragmentManager().findFragmentByTag(PROMOTION);
    }

    private static SharedPreferences prefs() {
        // Opens the same preferences file the app writes through SharedPreferencesSaver, so tests
        // can read and plant the saved date.
        return RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesSaver.SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void fullScreenPromotionCountsDownClosesAndIsNotShownAgainWithin48Hours() {
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        TestSupport.idleUntil(() -> promotion(land) != null);
        Dialog dialog = promotion(land).getDialog();
        // The dialog fragment is added before its content shows. Wait for the main layout to
        // become visible; by then the shown date is saved under promo-16.
        TestSupport.idleUntil(() -> dialog.findViewById(R.id.dialog_promotion_ll_main).getVisibility() == View.VISIBLE);
        assertTrue(prefs().contains("promo-16"));
        boolean bottomAdvert = false;
        // Besides the full-screen promotion, the loaded set must include at least one promotion
        // for location 17, the bottom advert.
        for (Promotion p : Promotions.getInstance().getPromotions()) {
            bottomAdvert |= p.getLocations().contains(17);
        }
        assertTrue(bottomAdvert);

        // Advancing the looper clock six seconds runs out the countdown and hides the counter
        // frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_promotion_fl_count).getVisibility());
        dialog.findViewById(R.id.dialog_promotion_fl_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(promotion(land));

        // A second landing screen inside the 48 hours gets one second of real time to fetch, and
        // no dialog may appear.
        LandActivity again = Robolectric.buildActivity(LandActivity.class).setup().get();
        long end = System.currentTimeMillis() + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(promotion(again));
    }

    @Test
    public void tappingThePromotionOpensItsLink() {
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        TestSupport.idleUntil(() -> promotion(land) != null);
        Dialog dialog = promotion(land).getDialog();
        TestSupport.idleUntil(() -> dialog.findViewById(R.id.dialog_promotion_ll_main).getVisibility() == View.VISIBLE);
        // Tapping the image starts an ACTION_VIEW intent for the promotion's link. The dialog is
        // then gone once the looper idles.
        dialog.findViewById(R.id.dialog_promotion_image).performClick();
        Intent view = shadowOf(land).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://sponsor.example/offer", view.getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(promotion(land));
    }

    @Test
    public void aPromotionWhoseImageFailsToLoadCloses() {
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        TestSupport.idleUntil(() -> promotion(land) != null);
        // Dismisses the automatic dialog, so the broken promotion is the only one under the tag.
        promotion(land).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // A promotion whose image path points at a file the back end does not serve.
        Promotion broken = new Promotion();
        broken.setId("promo-broken");
        broken.setImage(new Image());
        broken.getImage().setFullPath(TestSupport.backend().baseUrl() + "/images/missing.jpg");
        OpenDialogs.openPromotionDialog(land, broken);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(promotion(land));
        // Picasso hands its result over after a 200 ms batch delay on the looper's clock.
        TestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return promotion(land) == null;
        });
    }

    @Test
    public void promotionComesBackOnlyAfter48Hours() {
        // Boundary cases: 47 h 59 min ago has not passed, exactly 48 h has, and an unparsable
        // string counts as not passed.
        long hour = TimeUnit.HOURS.toMillis(1);
        long now = System.currentTimeMillis();
        assertFalse(PromotionUtils.is48HoursPassed(new Date(now - 47 * hour - 59 * 60_000).toString()));
        assertTrue(PromotionUtils.is48HoursPassed(new Date(now - 48 * hour).toString()));
        assertFalse(PromotionUtils.is48HoursPassed("not a date"));

        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        TestSupport.idleUntil(() -> promotion(land) != null);
        promotion(land).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Plants a date 49 hours old after the open dialog was dismissed, so
        // checkFullscreenPromotion opens the promotion again.
        prefs().edit().putString("promo-16", new Date(now - 49 * hour).toString()).commit();
        PromotionUtils.checkFullscreenPromotion(land, Promotions.getInstance());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(promotion(land));
        // Showing it again saves a fresh date, so the 48 hours start over.
        assertFalse(PromotionUtils.is48HoursPassed(prefs().getString("promo-16", "")));
    }

    @Test
    public void savedDateIsReadOnAGermanDevice() {
        // Date.toString() always writes English day and month names, so reading the saved value
        // must not depend on the default locale. This is checked under German and then restored.
        Locale english = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertTrue(PromotionUtils.is48HoursPassed(new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(49)).toString()));
        } finally {
            Locale.setDefault(english);
        }
    }
}
