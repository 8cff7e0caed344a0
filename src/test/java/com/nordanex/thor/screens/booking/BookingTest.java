/*
 * Books connectors through the create-booking screen as users signed in before the app starts, and
 * checks the outcome on the replacement server and in the bookings list. bookAndList is the shared
 * path: it gets the server, signs in, starts the app and books a connector. It then waits until
 * the create screen is left, opens the list and waits for exactly one booking. The other tests
 * build on that helper or repeat its first steps, to check the picked start time and the details
 * sheet's cancel.
 */
package com.nordanex.thor.screens.booking;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.networking.SignedIn;
import com.nordanex.thor.screens.booking.create.CreateBookingController;
import com.nordanex.thor.screens.booking.create.CreateBookingData;
import com.nordanex.thor.screens.booking.details.BookingDetailsController;
import com.nordanex.thor.screens.booking.list.BookingsListController;
import com.nordanex.thor.views.ExtendedTimePickerDialog;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @Test
    public void aCreatedBookingIsListed() throws Exception {
        bookAndList("anna@example.com", "anna-pass");
    }

    @Test
    public void theTimePickedForTheStartIsTheBookingsStart() throws Exception {
        // The server is fetched before SignedIn.as, which signs in against it.
        AppFixture.server();
        SignedIn.as("bjorn@example.com", "bjorn-pass");
        MainActivity activity = AppFixture.start();
        activity.screenNavigator.goToCreateBooking(new CreateBookingData("IS*LOC*E1001", null), null);
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof CreateBookingController);
        activity.findViewById(R.id.iv_from).performClick();
        // The picker is a dialog, so it is found as Robolectric's latest dialog rather than among
        // the activity's views.
        AppFixture.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExtendedTimePickerDialog);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((TimePicker) picker.findViewById(R.id.time_picker)).setHour(23);
        ((TimePicker) picker.findViewById(R.id.time_picker)).setMinute(40);
        ((RadioButton) picker.findViewById(R.id.radio_tomorrow)).setChecked(true);
        // Confirming the dialog only sets the start time; the booking is sent when btn_book is
        // clicked.
        picker.findViewById(R.id.btn_ok).performClick();
        activity.findViewById(R.id.btn_book).performClick();
        AppFixture.waitFor(() -> !(AppFixture.top(activity) instanceof CreateBookingController));
        // PlannedFrom is stored with an offset, and moving it to the default zone lets it be
        // compared as local date and time. For example, picked on the 10th, a start of tomorrow at
        // 23:40 must read as the 11th at 23:40 here.
        ZonedDateTime from = OffsetDateTime.parse((String) AppFixture.server().owned("bjorn@example.com", "bookings").get(0).get("PlannedFrom"))
                .atZoneSameInstant(ZoneId.systemDefault());
        assertEquals(ZonedDateTime.now().plusDays(1).toLocalDate().atTime(23, 40), from.toLocalDateTime());
    }

    /** Books a connector as that user and opens the bookings, which list the one booking. */
    private static MainActivity bookAndList(String email, String password) throws Exception {
        AppFixture.server();
        SignedIn.as(email, password);
        MainActivity activity = AppFixture.start();
        activity.screenNavigator.goToCreateBooking(new CreateBookingData("IS*LOC*E1000", null), null);
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof CreateBookingController);
        activity.findViewById(R.id.btn_book).performClick();
        // Leaving the create screen is taken as the sign that the booking went through.
        AppFixture.waitFor(() -> !(AppFixture.top(activity) instanceof CreateBookingController));
        activity.screenNavigator.goToBookings();
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof BookingsListController
                && ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        return activity;
    }

    @Test
    public void aBookingShowsItsDetailsAndIsCancelled() throws Exception {
        MainActivity activity = bookAndList("carla@example.com", "carla-pass");
        // An adapter count of 1 does not mean a row view exists yet, and the click below needs
        // child 0 laid out.
        AppFixture.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount() == 1);
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The sheet holds the location's header and its one point of interest.
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof BookingDetailsController
                && ((BookingDetailsController) AppFixture.top(activity)).list.getAdapter().getItemCount() == 2);
        BookingDetailsController details = (BookingDetailsController) AppFixture.top(activity);
        // The booked connector's charge point name must appear on the details sheet.
        assertEquals("HRP-1", details.chargePointText.getText().toString());
        details.cancelBtn.performClick();
        // Cancelling must return to the list, which must now be empty.
        AppFixture.waitFor(() -> AppFixture.top(activity) instanceof BookingsListController
                && ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 0);
    }
}
