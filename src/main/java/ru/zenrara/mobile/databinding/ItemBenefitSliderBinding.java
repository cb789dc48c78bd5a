/*
 * Wraps the root of the item_benefit_slider layout together with its layoutContainer child, so
 * callers reach both through typed fields. Both inflate overloads end in bind, which looks up the
 * child and builds the instance through the private constructor. bind also works on a view
 * inflated elsewhere.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemBenefitSliderBinding implements ViewBinding {
    public final LinearLayout layoutContainer;
    private final LinearLayout rootView;

    private ItemBenefitSliderBinding(LinearLayout rootView, LinearLayout layoutContainer) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemBenefitSliderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemBenefitSliderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout params while
        // the returned view stays the inflated root. When attachToParent is true, viewGroup must
        // be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_benefit_slider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemBenefitSliderBinding bind(View view) {
        LinearLayout layoutContainer = (LinearLayout) view.findViewById(R.id.layoutContainer);
        if (layoutContainer != null) {
            return new ItemBenefitSliderBinding((LinearLayout) view, layoutContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layoutContainer)));
    }
}
