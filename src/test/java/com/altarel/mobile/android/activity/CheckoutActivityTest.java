/*
 * Exercises the order form reached from the photo viewer: which required fields it refuses, the
 * button's spinner, and the order body the stub back end receives. checkout walks the album path
 * to the form. type writes a field through its TextInputLayout and error reads one back. Order
 * counts are taken before each action because the back end keeps its orders across tests.
 */
package com.altarel.mobile.android.activity;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J19, ordering the photo the viewer shows: the four required fields, an empty one refused with
 * the form's message, a complete order posted to the back end and confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    /**
     * The four required fields, each of which gets the invalid-field error; the comments field is
     * not among them.
     */
    private static final List<Integer> FIELDS = Arrays.asList(R.id.activity_checkout_first_name_container,
            R.id.activity_checkout_last_name_container, R.id.activity_checkout_email_container, R.id.activity_checkout_phone_container);

    @BeforeClass
    public static void startBackend() {
        TestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        ManifestProviders.installAll();
        TestSupport.clearStore();
    }

    /** The order form for the class album's second photo, opened with the viewer's buy item. */
    private static CheckoutActivity checkout() {
        // Pre-album row 1 is the class album, and photo 1 in the viewer is its second photo,
        // m2502-1-02.
        ImageViewerActivity viewer = ImageViewerActivityTest.tapPhoto(AlbumActivityTest.openRow(PreAlbumActivityTest.preAlbum(), 1), 1);
        shadowOf(viewer).clickMenuItem(R.id.action_buy);
        return Robolectric.buildActivity(CheckoutActivity.class, shadowOf(viewer).getNextStartedActivity()).setup().get();
    }

    private static void type(CheckoutActivity activity, int field, String text) {
        ((TextInputLayout) activity.findViewById(field)).getEditText().setText(text);
    }

    private static CharSequence error(CheckoutActivity activity, int field) {
        TextInputLayout layout = activity.findViewById(field);
        // Reads as null whenever the layout's error display is off, not only when no message was
        // ever set.
        return layout.isErrorEnabled() ? layout.getError() : null;
    }

    @Test
    public void completeOrderIsPostedAndConfirmed() {
        CheckoutActivity activity = checkout();
        // The back end keeps orders across tests, so the count before this order is the baseline.
        int before = TestSupport.backend().accepted("/orders").size();
        type(activity, R.id.activity_checkout_first_name_container, "Ann");
        type(activity, R.id.activity_checkout_last_name_container, "Rider");
        type(activity, R.id.activity_checkout_email_container, "ann@example.org");
        type(activity, R.id.activity_checkout_phone_container, "+43 1 234");
        type(activity, R.id.activity_checkout_comments_container, "Print 20x30");
        activity.findViewById(R.id.activity_checkout_order_button).performClick();

        // the button's spinner (CircularProgressView) animates without end, even once hidden, so
        // the looper is run task by task, never idled, after a tap on the order button
        long end = System.currentTimeMillis() + 10_000;
        // Stops as soon as the form finishes, or after ten seconds, so the assertion below reports
        // a hang instead of blocking.
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(activity.isFinishing());
        assertEquals("Photo ordered succesfully", ShadowToast.getTextOfLatestToast());
        List<String> orders = TestSupport.backend().accepted("/orders");
        assertEquals(before + 1, orders.size());
        // Index before is the order that this test posted.
        String order = orders.get(before);
        // Checked as substrings of the posted JSON: the first and last names are joined with one
        // space into name, and url holds the fixed APP ORDER.
        for (String pair : Arrays.asList("\"name\":\"Ann Rider\"", "\"email\":\"ann@example.org\"", "\"phone\":\"+43 1 234\"",
                "\"comment\":\"Print 20x30\"", "\"media\":\"m2502-1-02\"", "\"photographer\":\"p1\"",
                "\"show_name\":\"Spring Classic 2025\"", "\"class_name\":\"Yearling Fillies\"", "\"url\":\"APP ORDER\"")) {
            assertTrue(order + " has " + pair, order.contains(pair));
        }
    }

    @Test
    public void theOrderButtonShowsNoSpinnerBeforeAnOrderIsSent() {
        CheckoutActivity activity = checkout();
        ViewGroup container = activity.findViewById(R.id.activity_checkout_order_button_container);
        // The second child, the spinner, stays GONE until an order is sent.
        assertEquals(2, container.getChildCount());
        assertEquals(View.GONE, container.getChildAt(1).getVisibility());
    }

    @Test
    public void eachMissingRequiredFieldIsMarkedAndNothingIsSent() {
        CheckoutActivity activity = checkout();
        int before = TestSupport.backend().accepted("/orders").size();
        String invalid = activity.getString(R.string.activity_checkout_invalid_field);
        // Nothing has been typed yet, so all four required fields must show the error.
        activity.findViewById(R.id.activity_checkout_order_button).performClick();
        for (int field : FIELDS) {
            assertEquals(invalid, error(activity, field).toString());
        }

        // typing clears a field's message; a field typed and then emptied is still refused
        type(activity, R.id.activity_checkout_first_name_container, "Ann");
        assertNull(error(activity, R.id.activity_checkout_first_name_container));
        type(activity, R.id.activity_checkout_last_name_container, "Rider");
        type(activity, R.id.activity_checkout_email_container, "ann@example.org");
        type(activity, R.id.activity_checkout_phone_container, "1");
        // Typed and then emptied, so the phone field is empty again at the next tap.
        type(activity, R.id.activity_checkout_phone_container, "");
        activity.findViewById(R.id.activity_checkout_order_button).performClick();
        assertNull(error(activity, R.id.activity_checkout_email_container));
        // Only the emptied phone field is refused; the email, now filled, has no message.
        assertEquals(invalid, error(activity, R.id.activity_checkout_phone_container).toString());
        // No order was posted, and the button stays usable for another try.
        assertEquals(before, TestSupport.backend().accepted("/orders").size());
        assertTrue(activity.findViewById(R.id.activity_checkout_order_button).isClickable());
    }
}
