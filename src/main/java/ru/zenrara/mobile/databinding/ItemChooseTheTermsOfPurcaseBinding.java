/*
 * Binds the item_choose_the_terms_of_purcase layout, pairing a description TextView with a
 * selection RadioButton under a ConstraintLayout root. inflate creates the tree from the layout
 * resource and defers to bind. bind checks the children one at a time and constructs the binding
 * only once both are found.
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

public final class ItemChooseTheTermsOfPurcaseBinding implements ViewBinding {
    public final TextView descriptionTextView;
    public final RadioButton selectedRadioButton;
    private final ConstraintLayout rootView;

    private ItemChooseTheTermsOfPurcaseBinding(ConstraintLayout rootView, TextView descriptionTextView, RadioButton selectedRadioButton) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.selectedRadioButton = selectedRadioButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemChooseTheTermsOfPurcaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChooseTheTermsOfPurcaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is applied by addView after inflation rather than by the inflater, so the
        // method still returns the inflated root.
        View inflate = layoutInflater.inflate(R.layout.item_choose_the_terms_of_purcase, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemChooseTheTermsOfPurcaseBinding bind(View view) {
        // Lookups run in a fixed order, so when both views are absent the exception names
        // descriptionTextView, the first one checked.
        TextView textView = (TextView) view.findViewById(R.id.descriptionTextView);
        if (textView != null) {
            RadioButton radioButton = (RadioButton) view.findViewById(R.id.selectedRadioButton);
            if (radioButton != null) {
                return new ItemChooseTheTermsOfPurcaseBinding((ConstraintLayout) view, textView, radioButton);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.selectedRadioButton)));
        }
        // Reached only when the description lookup returns null; the message carries the full
        // resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.descriptionTextView)));
    }
}
