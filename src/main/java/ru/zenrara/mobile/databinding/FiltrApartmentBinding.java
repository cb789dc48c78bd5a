/*
 * Binds the filtr_apartment layout and exposes thirteen of its views, all under a RelativeLayout
 * root. They are three range seek bars, six text views named TextMin and TextMax, a button, an
 * image view, a switch and one more text view. inflate builds the layout and passes its root to
 * bind. bind looks each view up by ID in a fixed order and builds the object only when all
 * thirteen are found, throwing for the first that is not.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.RangeSeekBar;

public final class FiltrApartmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Some field names drop the underscores of their IDs: AreaApartment comes from
     * R.id.Area_apartment, CostApartment from R.id.Cost_apartment, FloorApartment from
     * R.id.Floor_apartment and btnBack from R.id.btn_back.
     */
    @NonNull
    public final RangeSeekBar AreaApartment;

    @NonNull
    public final RangeSeekBar CostApartment;

    @NonNull
    public final RangeSeekBar FloorApartment;

    @NonNull
    public final Button RezervedHouse;

    /**
     * The six TextMin and TextMax fields are plain TextViews, separate from the seek bars. This
     * class sets no text and adds no listeners, so keeping them in step with the seek bars is up
     * to callers.
     */
    @NonNull
    public final TextView TextMaxArea;

    @NonNull
    public final TextView TextMaxFloor;

    @NonNull
    public final TextView TextMaxPrice;

    @NonNull
    public final TextView TextMinArea;

    @NonNull
    public final TextView TextMinFloor;

    @NonNull
    public final TextView TextMinPrice;

    @NonNull
    public final ImageView btnBack;

    /**
     * The layout element with ID switch1 must be a SwitchCompat or a subclass, or the assignment
     * in bind fails.
     */
    @NonNull
    public final SwitchCompat switch1;

    @NonNull
    public final TextView textView2;

    private FiltrApartmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RangeSeekBar AreaApartment, @NonNull RangeSeekBar CostApartment,
            @NonNull RangeSeekBar FloorApartment, @NonNull Button RezervedHouse,
            @NonNull TextView TextMaxArea, @NonNull TextView TextMaxFloor,
            @NonNull TextView TextMaxPrice, @NonNull TextView TextMinArea,
            @NonNull TextView TextMinFloor, @NonNull TextView TextMinPrice,
            @NonNull ImageView btnBack, @NonNull SwitchCompat switch1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.AreaApartment = AreaApartment;
        this.CostApartment = CostApartment;
        this.FloorApartment = FloorApartment;
        this.RezervedHouse = RezervedHouse;
        this.TextMaxArea = TextMaxArea;
        this.TextMaxFloor = TextMaxFloor;
        this.TextMaxPrice = TextMaxPrice;
        this.TextMinArea = TextMinArea;
        this.TextMinFloor = TextMinFloor;
        this.TextMinPrice = TextMinPrice;
        this.btnBack = btnBack;
        this.switch1 = switch1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FiltrApartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FiltrApartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value, so bind searches the
        // layout itself; parent supplies only layout params.
        View root = inflater.inflate(R.layout.filtr_apartment, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FiltrApartmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookup order is fixed: the three seek bars, RezervedHouse, the six TextMax and TextMin
        // views, btn_back, switch1, then textView2. The error names the first gap in that order,
        // so if Floor_apartment and textView2 were both missing, only Floor_apartment would be
        // reported.
        missingId: {
            id = R.id.Area_apartment;
            RangeSeekBar AreaApartment = rootView.findViewById(R.id.Area_apartment);
            if (AreaApartment == null) {
                break missingId;
            }

            id = R.id.Cost_apartment;
            RangeSeekBar CostApartment = rootView.findViewById(R.id.Cost_apartment);
            if (CostApartment == null) {
                break missingId;
            }

            id = R.id.Floor_apartment;
            RangeSeekBar FloorApartment = rootView.findViewById(R.id.Floor_apartment);
            if (FloorApartment == null) {
                break missingId;
            }

            id = R.id.RezervedHouse;
            // Each assignment casts the found view to the local's type; a view of a different type
            // under that ID throws ClassCastException rather than reaching the null check.
            Button RezervedHouse = rootView.findViewById(R.id.RezervedHouse);
            if (RezervedHouse == null) {
                break missingId;
            }

            id = R.id.TextMaxArea;
            TextView TextMaxArea = rootView.findViewById(R.id.TextMaxArea);
            if (TextMaxArea == null) {
                break missingId;
            }

            id = R.id.TextMaxFloor;
            TextView TextMaxFloor = rootView.findViewById(R.id.TextMaxFloor);
            if (TextMaxFloor == null) {
                break missingId;
            }

            id = R.id.TextMaxPrice;
            TextView TextMaxPrice = rootView.findViewById(R.id.TextMaxPrice);
            if (TextMaxPrice == null) {
                break missingId;
            }

            id = R.id.TextMinArea;
            TextView TextMinArea = rootView.findViewById(R.id.TextMinArea);
            if (TextMinArea == null) {
                break missingId;
            }

            id = R.id.TextMinFloor;
            TextView TextMinFloor = rootView.findViewById(R.id.TextMinFloor);
            if (TextMinFloor == null) {
                break missingId;
            }

            id = R.id.TextMinPrice;
            TextView TextMinPrice = rootView.findViewById(R.id.TextMinPrice);
            if (TextMinPrice == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(R.id.btn_back);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.switch1;
            SwitchCompat switch1 = rootView.findViewById(R.id.switch1);
            if (switch1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The six TextViews would still
            // compile if swapped among themselves, so their order must match the parameter list by
            // hand.
            return new FiltrApartmentBinding((RelativeLayout) rootView, AreaApartment, CostApartment,
                    FloorApartment, RezervedHouse, TextMaxArea, TextMaxFloor, TextMaxPrice,
                    TextMinArea, TextMinFloor, TextMinPrice, btnBack, switch1, textView2);
        }
        // No binding is returned when any lookup fails, so callers never receive one with a null
        // field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
