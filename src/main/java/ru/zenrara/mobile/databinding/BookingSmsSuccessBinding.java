/*
 * Wraps the next button, title label and toolbar of the booking_sms_success layout in final
 * fields. inflate creates the layout and forwards the root to bind, which finds the three children
 * by id and constructs the binding, or throws naming the first id it could not find.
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

public final class BookingSmsSuccessBinding implements ViewBinding {
    /**
     * Must be a RelativeLayout, since bind casts the view it is given.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button next;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    private BookingSmsSuccessBinding(@NonNull RelativeLayout rootView, @NonNull Button next,
            @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.next = next;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingSmsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingSmsSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching the root; addView does it once if asked,
        // and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.booking_sms_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingSmsSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.next;
            Button next = rootView.findViewById(R.id.next);
            if (next == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Last check; reaching the return means next, title and toolbar were all found, e.g. a
            // layout lacking only toolbar throws naming id/toolbar.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new BookingSmsSuccessBinding((RelativeLayout) rootView, next, title, toolbar);
        }
        // getResourceName gives a package:id/name string for the stored id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
