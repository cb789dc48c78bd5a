/*
 * Binds the filter_count_item layout, which holds a range seek bar, the text fields
 * maxTextInputEditText and minTextInputEditText, and a title, all under a ConstraintLayout root.
 * inflate builds the layout, adds it to parent when asked and passes its root to bind. bind finds
 * the four children in order by ID and either returns the object or throws for the first one
 * missing.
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

public final class FilterCountItemBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the four public fields are views found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RangeSeekBar customRangeBar;

    @NonNull
    public final TextInputEditText maxTextInputEditText;

    @NonNull
    public final TextInputEditText minTextInputEditText;

    @NonNull
    public final TextView titleTextView;

    private FilterCountItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RangeSeekBar customRangeBar,
            @NonNull TextInputEditText maxTextInputEditText,
            @NonNull TextInputEditText minTextInputEditText, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.customRangeBar = customRangeBar;
        this.maxTextInputEditText = maxTextInputEditText;
        this.minTextInputEditText = minTextInputEditText;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterCountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterCountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false returns the inflated root itself, which
        // bind needs; parent only supplies layout params.
        View root = inflater.inflate(R.layout.filter_count_item, parent, false);
        // When true, parent must be non-null, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterCountItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.customRangeBar;
            // The lookup order sets which ID is reported. With both text fields missing, id was
            // last set to R.id.maxTextInputEditText before the break, so that is the one named.
            RangeSeekBar customRangeBar = rootView.findViewById(R.id.customRangeBar);
            if (customRangeBar == null) {
                break missingId;
            }

            id = R.id.maxTextInputEditText;
            TextInputEditText maxTextInputEditText = rootView.findViewById(R.id.maxTextInputEditText);
            if (maxTextInputEditText == null) {
                break missingId;
            }

            id = R.id.minTextInputEditText;
            // Reached only after maxTextInputEditText was found, so id is overwritten only once
            // the previous check has passed.
            TextInputEditText minTextInputEditText = rootView.findViewById(R.id.minTextInputEditText);
            if (minTextInputEditText == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = rootView.findViewById(R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            // Every argument here passed its null check above, so each @NonNull field holds a real
            // view.
            return new FilterCountItemBinding((ConstraintLayout) rootView, customRangeBar,
                    maxTextInputEditText, minTextInputEditText, titleTextView);
        }
        // The message carries the full resource name, such as "ru.zenrara.mobile:id/titleTextView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
