/*
 * Gives typed access to the item_benefits_radiobutton layout: its LinearLayout root and the
 * selectedRadioButton inside it. inflate builds the view tree and hands it to bind, which resolves
 * the radio button and fails fast if the layout lacks it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemBenefitsRadiobuttonBinding implements ViewBinding {
    public final RadioButton selectedRadioButton;
    private final LinearLayout rootView;

    private ItemBenefitsRadiobuttonBinding(LinearLayout rootView, RadioButton selectedRadioButton) {
        this.rootView = rootView;
        this.selectedRadioButton = selectedRadioButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemBenefitsRadiobuttonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemBenefitsRadiobuttonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_benefits_radiobutton, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemBenefitsRadiobuttonBinding bind(View view) {
        // findViewById also checks the view itself, so the lookup succeeds whether the id sits on
        // the root or on any descendant. A miss throws with the resource name of the id, in the
        // form package:id/selectedRadioButton.
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.selectedRadioButton);
        if (radioButton != null) {
            return new ItemBenefitsRadiobuttonBinding((LinearLayout) view, radioButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.selectedRadioButton)));
    }
}
