/*
 * Wraps the other_apartment layout, whose root is a LinearLayout, in an object that exposes nine
 * child views: two RelativeLayout containers, six TextViews and an ImageView. inflate produces the
 * view tree, bind resolves the nine ids against it in a fixed order, and the private constructor
 * stores the results. Construction happens only after every lookup succeeds, so code holding an
 * instance can use each field without null checks.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class OtherApartmentBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the layout's root to that type. getRoot returns it
     * with the same type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout PecentRel;

    @NonNull
    public final TextView PecentText;

    @NonNull
    public final RelativeLayout Raz;

    @NonNull
    public final TextView Remont;

    @NonNull
    public final TextView Rezerv;

    @NonNull
    public final TextView Rub;

    @NonNull
    public final TextView area;

    @NonNull
    public final ImageView planApartment;

    @NonNull
    public final TextView price;

    /**
     * The constructor is private, so instances come only from bind, after all nine views have been
     * found.
     */
    private OtherApartmentBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout PecentRel, @NonNull TextView PecentText,
            @NonNull RelativeLayout Raz, @NonNull TextView Remont, @NonNull TextView Rezerv,
            @NonNull TextView Rub, @NonNull TextView area, @NonNull ImageView planApartment,
            @NonNull TextView price) {
        this.rootView = rootView;
        this.PecentRel = PecentRel;
        this.PecentText = PecentText;
        this.Raz = Raz;
        this.Remont = Remont;
        this.Rezerv = Rezerv;
        this.Rub = Rub;
        this.area = area;
        this.planApartment = planApartment;
        this.price = price;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with a null parent and no attaching. The returned root has no container
     * layout params until it is added somewhere.
     */
    @NonNull
    public static OtherApartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherApartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root rather than parent.
        // bind needs that, because it casts the root to LinearLayout. Attaching is then done by
        // hand below.
        View root = inflater.inflate(R.layout.other_apartment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherApartmentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The order of lookups decides which id a failure reports. If Pecent_Rel and price are
            // both absent, Pecent_Rel is named and price is never searched.
            id = R.id.Pecent_Rel;
            RelativeLayout PecentRel = rootView.findViewById(id);
            if (PecentRel == null) {
                break missingId;
            }

            id = R.id.Pecent_Text;
            TextView PecentText = rootView.findViewById(id);
            if (PecentText == null) {
                break missingId;
            }

            id = R.id.Raz;
            RelativeLayout Raz = rootView.findViewById(id);
            if (Raz == null) {
                break missingId;
            }

            id = R.id.Remont;
            TextView Remont = rootView.findViewById(id);
            if (Remont == null) {
                break missingId;
            }

            id = R.id.Rezerv;
            TextView Rezerv = rootView.findViewById(id);
            if (Rezerv == null) {
                break missingId;
            }

            id = R.id.Rub;
            TextView Rub = rootView.findViewById(id);
            if (Rub == null) {
                break missingId;
            }

            id = R.id.area;
            TextView area = rootView.findViewById(id);
            if (area == null) {
                break missingId;
            }

            id = R.id.planApartment;
            ImageView planApartment = rootView.findViewById(id);
            if (planApartment == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            // The cast happens only after all nine lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException here, not the missing-view exception.
            return new OtherApartmentBinding((LinearLayout) rootView, PecentRel, PecentText, Raz,
                    Remont, Rezerv, Rub, area, planApartment, price);
        }
        // id still holds the value from the lookup that failed, so the message names exactly that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
