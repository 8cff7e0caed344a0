/*
 * Walks the vehicle flow for the signed-in user. It goes through the brand list, the first brand's
 * models, and the edit form prefilled for the picked model. It saves with a changed range, reopens
 * the saved vehicle and deletes it. Each result is checked in the server's stored vehicle list for
 * that user, which is fetched once before the flow starts.
 */
package com.nordanex.thor.screens.vehicle;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.main.AppFixture;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.screens.SignedIn;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VehiclesTest {

    @Test
    public void aPickedModelIsSavedAsTheDefaultVehicleEditedAndDeleted() throws Exception {
        MainActivity a = SignedIn.start();
        // The later checks read this same list object again, so they rely on the server changing
        // it in place.
        List<Map<String, Object>> vehicles = AppFixture.server().owned(SignedIn.EMAIL, "vehicles");
        a.screenNavigator.goToVehicles();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof VehicleBrandsController && list(a).getChildCount() > 0);
        View brand = list(a).getChildAt(0);
        assertEquals("Nordic Motors", ((TextView) brand.findViewById(R.id.tv_vehicle_brand)).getText().toString());
        ListView models = brand.findViewById(R.id.list_vehicles);
        brand.performClick();
        // The second model's row must be laid out with a height before the click, and
        // performItemClick gets position 1 to match that row.
        AppFixture.waitFor(() -> models.getChildCount() > 1 && models.getChildAt(1).getHeight() > 0);
        models.performItemClick(models.getChildAt(1), 1, 0);

        AppFixture.waitFor(() -> AppFixture.top(a) instanceof VehicleEditController && ((VehicleEditController) AppFixture.top(a)).rangeText.length() > 0);
        VehicleEditController edit = (VehicleEditController) AppFixture.top(a);
        // 420 is the picked model's prefilled range; the save below changes it to 400.
        assertEquals("420", edit.rangeText.getText().toString());
        edit.rangeText.setText("400");
        edit.saveButton.performClick();
        AppFixture.waitFor(() -> vehicles.size() == 1 && AppFixture.top(a) instanceof VehicleBrandsController);
        // The saved vehicle, the account's only one, must be the default, with its range stored
        // under Version.MaximumRange.
        assertEquals(true, vehicles.get(0).get("IsDefaultVehicle"));
        assertEquals(400, ((Number) ((Map<?, ?>) vehicles.get(0).get("Version")).get("MaximumRange")).intValue());

        // After the save, the list shows two rows, and the first is taken as the saved vehicle;
        // its form must show the stored 400.
        AppFixture.waitFor(() -> list(a).getChildCount() == 2);
        list(a).getChildAt(0).performClick();
        AppFixture.waitFor(() -> AppFixture.top(a) instanceof VehicleEditController && ((VehicleEditController) AppFixture.top(a)).rangeText.length() > 0);
        edit = (VehicleEditController) AppFixture.top(a);
        assertEquals("400", edit.rangeText.getText().toString());
        edit.deleteButton.performClick();
        // The delete passes once the server's list is empty.
        AppFixture.waitFor(vehicles::isEmpty);
    }

    private static RecyclerView list(MainActivity a) {
        return AppFixture.top(a).getView().findViewById(R.id.recycler_view);
    }
}
