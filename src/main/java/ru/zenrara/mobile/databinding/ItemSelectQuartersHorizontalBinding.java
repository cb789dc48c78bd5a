/*
 * Wraps a horizontal quarters card whose root is a MaterialCardView holding three TextViews for
 * building info, object name and quarters info. Callers get an instance from inflate, which loads
 * the item_select_quarters_horizontal layout and passes it to bind, or by giving bind a view they
 * already inflated. bind finds all three text views or throws, so the fields are safe to use right
 * after construction.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.zenrara.mobile.R;

public final class ItemSelectQuartersHorizontalBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView buildingInfoTextView;

    @NonNull
    public final TextView objectNameTextView;

    @NonNull
    public final TextView quartersInfoTextView;

    private ItemSelectQuartersHorizontalBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView buildingInfoTextView, @NonNull TextView objectNameTextView,
            @NonNull TextView quartersInfoTextView) {
        this.rootView = rootView;
        this.buildingInfoTextView = buildingInfoTextView;
        this.objectNameTextView = objectNameTextView;
        this.quartersInfoTextView = quartersInfoTextView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectQuartersHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectQuartersHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives layout params for that ViewGroup.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_select_quarters_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectQuartersHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first absent view. If building_info_text_view
        // exists but object_name_text_view does not, the third lookup never runs.
        missingId: {
            id = R.id.building_info_text_view;
            TextView buildingInfoTextView = rootView.findViewById(id);
            if (buildingInfoTextView == null) {
                break missingId;
            }

            id = R.id.object_name_text_view;
            TextView objectNameTextView = rootView.findViewById(id);
            if (objectNameTextView == null) {
                break missingId;
            }

            id = R.id.quarters_info_text_view;
            TextView quartersInfoTextView = rootView.findViewById(id);
            if (quartersInfoTextView == null) {
                break missingId;
            }

            // Reaching this line means all three lookups succeeded. The root itself must be a
            // MaterialCardView for the cast to pass.
            return new ItemSelectQuartersHorizontalBinding((MaterialCardView) rootView,
                    buildingInfoTextView, objectNameTextView, quartersInfoTextView);
        }
        // getResourceName turns the numeric id into its package:type/entry text, so the message
        // names the absent view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
