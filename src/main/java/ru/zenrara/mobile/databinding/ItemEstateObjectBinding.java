/*
 * Maps the item_estate_object layout, whose root is a rounded-corner relative layout, to a holder
 * of eight view references plus the root. inflate creates the item, optionally adds it to a
 * parent, and passes the root to bind. bind resolves seven children by id in declaration order and
 * takes cv from the root itself. The fields are assigned once in the private constructor and never
 * change, so one binding stays tied to one inflated item.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class ItemEstateObjectBinding implements ViewBinding {
    @NonNull
    private final RoundKornerRelativeLayout rootView;

    @NonNull
    public final TextView addressTextView;

    @NonNull
    public final TextView buildingSectionTextView;

    /**
     * Refers to the same object as the root, because bind sets it from rootView without a lookup,
     * so getRoot() and cv are interchangeable.
     */
    @NonNull
    public final RoundKornerRelativeLayout cv;

    /**
     * head and rel are both LinearLayouts, and the layout must declare that class under each id
     * for the casts in bind to succeed.
     */
    @NonNull
    public final LinearLayout head;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView objectNameTextView;

    @NonNull
    public final TextView parkingNumberTextView;

    @NonNull
    public final LinearLayout rel;

    private ItemEstateObjectBinding(@NonNull RoundKornerRelativeLayout rootView,
            @NonNull TextView addressTextView, @NonNull TextView buildingSectionTextView,
            @NonNull RoundKornerRelativeLayout cv, @NonNull LinearLayout head,
            @NonNull ImageView iconImageView, @NonNull TextView objectNameTextView,
            @NonNull TextView parkingNumberTextView, @NonNull LinearLayout rel) {
        this.rootView = rootView;
        this.addressTextView = addressTextView;
        this.buildingSectionTextView = buildingSectionTextView;
        this.cv = cv;
        this.head = head;
        this.iconImageView = iconImageView;
        this.objectNameTextView = objectNameTextView;
        this.parkingNumberTextView = parkingNumberTextView;
        this.rel = rel;
    }

    @Override
    @NonNull
    public RoundKornerRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEstateObjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEstateObjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_estate_object, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEstateObjectBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.address_text_view;
            TextView addressTextView = (TextView) rootView.findViewById(id);
            if (addressTextView == null) {
                break missingId;
            }

            id = R.id.building_section_text_view;
            TextView buildingSectionTextView = (TextView) rootView.findViewById(id);
            if (buildingSectionTextView == null) {
                break missingId;
            }

            // No lookup happens here because the root is cv itself. id is left unchanged, and a
            // root of another class throws ClassCastException at this cast, after the first two
            // lookups and before the rest.
            RoundKornerRelativeLayout cv = (RoundKornerRelativeLayout) rootView;

            // The lookups resume here. If, say, head is absent, id is R.id.head when the block is
            // left and the message names it.
            id = R.id.head;
            LinearLayout head = (LinearLayout) rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            id = R.id.icon_image_view;
            ImageView iconImageView = (ImageView) rootView.findViewById(id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.object_name_text_view;
            TextView objectNameTextView = (TextView) rootView.findViewById(id);
            if (objectNameTextView == null) {
                break missingId;
            }

            id = R.id.parking_number_text_view;
            TextView parkingNumberTextView = (TextView) rootView.findViewById(id);
            if (parkingNumberTextView == null) {
                break missingId;
            }

            id = R.id.rel;
            LinearLayout rel = (LinearLayout) rootView.findViewById(id);
            if (rel == null) {
                break missingId;
            }

            // rootView is cast again to the same type as cv, so the private root field and cv
            // point at one view.
            return new ItemEstateObjectBinding((RoundKornerRelativeLayout) rootView, addressTextView,
                    buildingSectionTextView, cv, head, iconImageView, objectNameTextView,
                    parkingNumberTextView, rel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so neither inflate overload declares it, yet both pass
        // it on to their caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
