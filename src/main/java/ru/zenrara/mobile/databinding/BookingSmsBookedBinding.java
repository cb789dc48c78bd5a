/*
 * Keeps references to the next button, text and title labels and toolbar of the booking_sms_booked
 * layout. inflate builds the layout and calls bind, which checks the four children in order and
 * builds the instance only when all are found, else throws naming the first missing one.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class BookingSmsBookedBinding implements ViewBinding {
    /**
     * getRoot hands this back; it is the very view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button next;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    private BookingSmsBookedBinding(@NonNull RelativeLayout rootView, @NonNull Button next,
            @NonNull TextView text, @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.next = next;
        this.text = text;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingSmsBookedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingSmsBookedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent true, the root is added exactly once by addView, not by
        // the inflater; a null parent in that case throws.
        View root = inflater.inflate(R.layout.booking_sms_booked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingSmsBookedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.next;
            Button next = rootView.findViewById(R.id.next);
            if (next == null) {
                break missingId;
            }

            // Reached only when next was found; a missing text stops here with id set to
            // R.id.text, so later lookups never run.
            id = R.id.text;
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new BookingSmsBookedBinding((RelativeLayout) rootView, next, text, title,
                    toolbar);
        }
        // The message joins the fixed prefix with the resource name, e.g. Missing required view
        // with ID: followed by package:id/text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
