package ru.zenrara.mobile.complex.parking;

import ru.zenrara.mobile.R;

/**
 * Lists the storerooms (chess plan type 6) of the complex chosen in ComplexCardActivity, the same
 * way ParkingActivity lists its parking places. Tapping a level opens its plan in
 * ParkingPlanActivity, which tells storerooms from parking places by the row text.
 */
public class StorageActivity extends ParkingActivity {

    public StorageActivity() {
        layoutId = R.layout.activity_storage;
        toolbarId = R.id.toolbarStorage;
        title = "Кладовые";
        types = "6";
        filePrefix = "Storage";
        Text = "Кладовая ";
    }

    /**
     * Storerooms are not chosen per building on the gen plan, so every building is listed.
     */
    @Override
    protected String selectedBulkName() {
        return "-1";
    }
}
