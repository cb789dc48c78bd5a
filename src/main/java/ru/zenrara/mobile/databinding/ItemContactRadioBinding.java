/*
 * Binds the item_contact_radio layout, pairing a RadioButton with a TextView under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which resolves radio and
 * then text and throws naming the first one missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemContactRadioBinding implements ViewBinding {
    public final RadioButton radio;
    public final TextView text;
    private final ConstraintLayout rootView;

    private ItemContactRadioBinding(ConstraintLayout rootView, RadioButton radio, TextView text) {
        this.rootView = rootView;
        this.radio = radio;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemContactRadioBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemContactRadioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false gives the root layout params from the parent
        // without attaching it; the addView below does the attaching when requested.
        View inflate = layoutInflater.inflate(R.layout.item_contact_radio, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemContactRadioBinding bind(View view) {
        // The radio is checked first, so a layout missing both children reports radio. The text
        // check runs only after the radio is found.
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.radio);
        if (radioButton != null) {
            TextView textView = (TextView) view.findViewById(R.id.text);
            if (textView != null) {
                // A root that is not a ConstraintLayout fails this cast with ClassCastException.
                return new ItemContactRadioBinding((ConstraintLayout) view, radioButton, textView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.radio)));
    }
}
