/*
 * Holds the HomeRoomPlan and homepricePlan labels and the ImageHousePlan and ImagePlan images of
 * the btn_plan layout, under a ConstraintLayout root. Inflation always goes through bind, which
 * resolves the four children in field order, builds the binding only when all exist, and otherwise
 * throws a NullPointerException carrying the first missing id's resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class BtnPlanBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so btn_plan's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView HomeRoomPlan;

    @NonNull
    public final ImageView ImageHousePlan;

    @NonNull
    public final ImageView ImagePlan;

    @NonNull
    public final TextView homepricePlan;

    private BtnPlanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView HomeRoomPlan,
            @NonNull ImageView ImageHousePlan, @NonNull ImageView ImagePlan,
            @NonNull TextView homepricePlan) {
        this.rootView = rootView;
        this.HomeRoomPlan = HomeRoomPlan;
        this.ImageHousePlan = ImageHousePlan;
        this.ImagePlan = ImagePlan;
        this.homepricePlan = homepricePlan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BtnPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BtnPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching here would make inflate return the parent instead of the root, so the root is
        // added by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.btn_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BtnPlanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.HomeRoomPlan;
            TextView HomeRoomPlan = rootView.findViewById(R.id.HomeRoomPlan);
            if (HomeRoomPlan == null) {
                break missingId;
            }

            id = R.id.ImageHousePlan;
            ImageView ImageHousePlan = rootView.findViewById(R.id.ImageHousePlan);
            if (ImageHousePlan == null) {
                break missingId;
            }

            // ImagePlan is looked up after ImageHousePlan, so when both are absent the error names
            // ImageHousePlan.
            id = R.id.ImagePlan;
            ImageView ImagePlan = rootView.findViewById(R.id.ImagePlan);
            if (ImagePlan == null) {
                break missingId;
            }

            id = R.id.homepricePlan;
            TextView homepricePlan = rootView.findViewById(R.id.homepricePlan);
            if (homepricePlan == null) {
                break missingId;
            }

            return new BtnPlanBinding((ConstraintLayout) rootView, HomeRoomPlan, ImageHousePlan,
                    ImagePlan, homepricePlan);
        }
        // id names the view whose lookup returned null, e.g. id/homepricePlan when only that label
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
