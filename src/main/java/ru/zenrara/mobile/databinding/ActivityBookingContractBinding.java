/*
 * Binds the views of the activity_booking_contract layout, rooted in a RelativeLayout, to final
 * fields: a progress bar, a button, a container, a toolbar and a text view. The inflate overloads
 * build the tree, and bind finds each of the five children by ID, constructing the binding only
 * when all exist. getRoot returns the root.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

/**
 * Fields are declared in a different order from the constructor parameters, which put
 * ProgressLoadProgramm first. The constructor assigns by name, so the difference has no effect.
 */
public final class ActivityBookingContractBinding implements ViewBinding {
    public final Button agreeUltimate;
    public final ProgressBar ProgressLoadProgramm;
    /**
     * A RelativeLayout despite its name, separate from the ProgressBar held in
     * ProgressLoadProgramm.
     */
    public final RelativeLayout progressbar;
    private final RelativeLayout rootView;
    public final Toolbar toolbarContract;
    public final TextView ultimatumText;

    private ActivityBookingContractBinding(RelativeLayout rootView, ProgressBar ProgressLoadProgramm, Button agreeUltimate, RelativeLayout progressbar, Toolbar toolbarContract, TextView ultimatumText) {
        this.rootView = rootView;
        this.ProgressLoadProgramm = ProgressLoadProgramm;
        this.agreeUltimate = agreeUltimate;
        this.progressbar = progressbar;
        this.toolbarContract = toolbarContract;
        this.ultimatumText = ultimatumText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBookingContractBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBookingContractBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent shapes the root's layout params without the inflater attaching it. The explicit
        // addView runs only when attachToParent is true, and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_booking_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup starts with ProgressLoadProgramm. If that view is missing, id still holds its initial
     * value, so the throw names it and no later lookup runs.
     */
    public static ActivityBookingContractBinding bind(View rootView) {
        int id = R.id.ProgressLoadProgramm;
        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.ProgressLoadProgramm);
        if (progressBar != null) {
            id = R.id.agreeUltimate;
            Button button = (Button) rootView.findViewById(R.id.agreeUltimate);
            if (button != null) {
                id = R.id.progressbar;
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.progressbar);
                if (relativeLayout != null) {
                    id = R.id.toolbarContract;
                    Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbarContract);
                    if (toolbar != null) {
                        id = R.id.ultimatumText;
                        TextView textView = (TextView) rootView.findViewById(R.id.ultimatumText);
                        if (textView != null) {
                            // Arguments follow the constructor's parameter order, with the root
                            // cast to RelativeLayout applied last.
                            return new ActivityBookingContractBinding((RelativeLayout) rootView, progressBar, button, relativeLayout, toolbar, textView);
                        }
                    }
                }
            }
        }
        // Reports only the first missing ID in lookup order, resolved to its full resource name
        // through rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
