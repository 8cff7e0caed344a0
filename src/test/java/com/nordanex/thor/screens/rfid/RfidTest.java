package com.nordanex.thor.screens.rfid;


import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.screens.SignedIn;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RfidTest {
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        a = SignedIn.start();
        a.screenNavigator.goToRfid();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof RFIDController);
    }

    private RecyclerView list() {
        return AppFixture.top(a).getView().findViewById(R.id.rfid_list);
    }

    private void clickFab(int id) {
        AppFixture.top(a).getView().findViewById(id).findViewById(R.id.root).performClick();
    }

    @Test
    public void anActivatedFirstPartyCardShowsInTheList() throws Exception {
        clickFab(R.id.fab_add_rfid);
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof RFIDActivateController);
        AppFixture.top(a).getView().findViewById(R.id.rb_activate_first_party).performClick();
        AppFixture.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("FIRST_PARTY") != null);
        View sheet = ((BottomSheetDialogFragment) a.getSupportFragmentManager().findFragmentByTag("FIRST_PARTY")).getView();
        ((TextView) sheet.findViewById(R.id.tiet_rfid_card_number)).setText("FP-7001");
        sheet.findViewById(R.id.btn_rfid_add_card).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof RFIDController && list().getChildCount() > 0
                && "FP-7001".equals(((TextView) list().getChildAt(list().getChildCount() - 1).findViewById(R.id.tv_number)).getText().toString()));
    }
}
