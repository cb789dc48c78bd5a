/*
 * Binds the filter_commercial_price_item layout: a range seek bar, a price text field and a title
 * text view under a ConstraintLayout root. inflate creates the layout and passes its root to bind.
 * bind looks up the three children in order by ID and builds the object only when all are found,
 * so a built object never holds a null view.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.RangeSeekBar;

public final class FilterCommercialPriceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * RangeSeekBar is the app's own view class; the layout element with this ID must be of that
     * type.
     */
    @NonNull
    public final RangeSeekBar customRangeBar;

    @NonNull
    public final TextInputEditText priceTextInputEditText;

    @NonNull
    public final TextView titleTextView;

    private FilterCommercialPriceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RangeSeekBar customRangeBar,
            @NonNull TextInputEditText priceTextInputEditText, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.customRangeBar = customRangeBar;
        this.priceTextInputEditText = priceTextInputEditText;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterCommercialPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterCommercialPriceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, comes back, and that root is
        // what bind searches.
        View root = inflater.inflate(R.layout.filter_commercial_price_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterCommercialPriceItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.customRangeBar;
            // findViewById is generic, so the result is cast to RangeSeekBar on assignment; a view
            // of another type under this ID fails with ClassCastException.
            RangeSeekBar customRangeBar = rootView.findViewById(R.id.customRangeBar);
            if (customRangeBar == null) {
                break missingId;
            }

            id = R.id.priceTextInputEditText;
            TextInputEditText priceTextInputEditText = rootView.findViewById(R.id.priceTextInputEditText);
            if (priceTextInputEditText == null) {
                break missingId;
            }

            // Checked last, so it is named in the error only when the bar and the price field were
            // both found.
            id = R.id.titleTextView;
            TextView titleTextView = rootView.findViewById(R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            return new FilterCommercialPriceItemBinding((ConstraintLayout) rootView, customRangeBar,
                    priceTextInputEditText, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
