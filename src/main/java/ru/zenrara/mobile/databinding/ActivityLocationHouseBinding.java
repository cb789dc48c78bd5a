/*
 * Gives typed access to the views of the activity_location_house layout, including a Yandex MapKit
 * MapView and a RoundKornerRelativeLayout. inflate creates the tree and passes it to bind, which
 * looks up five children by id in a fixed order. bind stops at the first missing child and reports
 * it as a NullPointerException. parentLayout is not looked up: it is the RelativeLayout root, so
 * it and rootView hold the same object.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.zenrara.mobile.R;

@SuppressWarnings("unused")
public final class ActivityLocationHouseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button arrivedHouse;

    @NonNull
    public final RoundKornerRelativeLayout createRoute;

    @NonNull
    public final TextView headerLocationHouse;

    @NonNull
    public final MapView map;

    /**
     * Same object as rootView; bind sets it from the root rather than finding it by id.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final Toolbar toolbar;

    private ActivityLocationHouseBinding(@NonNull RelativeLayout rootView, @NonNull Button arrivedHouse,
                                         @NonNull RoundKornerRelativeLayout createRoute,
                                         @NonNull TextView headerLocationHouse, @NonNull MapView map,
                                         @NonNull RelativeLayout parentLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.arrivedHouse = arrivedHouse;
        this.createRoute = createRoute;
        this.headerLocationHouse = headerLocationHouse;
        this.map = map;
        this.parentLayout = parentLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationHouseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching even when asked, then adds the root to parent itself. With
        // attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.activity_location_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationHouseBinding bind(@NonNull View rootView) {
        // Tracks the id checked last, so the code after the labeled block knows which view was
        // missing.
        int id;
        missingId:
        {
            // Each lookup sets id first and then searches the whole tree under rootView. A null
            // result breaks out of the block with id still naming that view.
            id = R.id.arrivedHouse;
            Button arrivedHouse = rootView.findViewById(R.id.arrivedHouse);
            if (arrivedHouse == null) {
                break missingId;
            }

            id = R.id.createRoute;
            RoundKornerRelativeLayout createRoute = rootView.findViewById(R.id.createRoute);
            if (createRoute == null) {
                break missingId;
            }

            id = R.id.headerLocationHouse;
            TextView headerLocationHouse = rootView.findViewById(R.id.headerLocationHouse);
            if (headerLocationHouse == null) {
                break missingId;
            }

            id = R.id.map;
            MapView map = rootView.findViewById(R.id.map);
            if (map == null) {
                break missingId;
            }

            // This cast runs before the toolbar lookup, so a root that is not a RelativeLayout
            // throws ClassCastException even if toolbar is also absent.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new ActivityLocationHouseBinding((RelativeLayout) rootView, arrivedHouse, createRoute,
                    headerLocationHouse, map, parentLayout, toolbar);
        }
        // Turns the numeric id into its full resource name. A missing map view gives "Missing
        // required view with ID: ru.zenrara.mobile:id/map".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
