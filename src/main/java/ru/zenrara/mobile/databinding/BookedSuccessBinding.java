/*
 * Binds the booked_success layout to fields for its goToChat container, next button, text and
 * titlereserved labels, and toolbar. Inflation goes through the three-argument inflate, which
 * always ends in bind; bind checks the five children in field order, names the first absent one in
 * a NullPointerException, and only passes a complete set to the private constructor. Each field is
 * final and set once, so an instance stays tied to the root it was built from.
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

public final class BookedSuccessBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so a root of another type fails with
     * ClassCastException even when every child is found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout goToChat;

    @NonNull
    public final Button next;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView titlereserved;

    @NonNull
    public final Toolbar toolbar;

    private BookedSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout goToChat, @NonNull Button next, @NonNull TextView text,
            @NonNull TextView titlereserved, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.goToChat = goToChat;
        this.next = next;
        this.text = text;
        this.titlereserved = titlereserved;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params and nothing to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookedSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached here by the inflater; addView below does it only on request,
        // and needs a non-null parent then.
        View root = inflater.inflate(R.layout.booked_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookedSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.goToChat;
            RelativeLayout goToChat = rootView.findViewById(R.id.goToChat);
            if (goToChat == null) {
                break missingId;
            }

            id = R.id.next;
            Button next = rootView.findViewById(R.id.next);
            if (next == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            id = R.id.titlereserved;
            TextView titlereserved = rootView.findViewById(R.id.titlereserved);
            if (titlereserved == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new BookedSuccessBinding((RelativeLayout) rootView, goToChat, next, text,
                    titlereserved, toolbar);
        }
        // getResourceName turns the saved id into a package:id/name string, e.g. a missing
        // titlereserved yields a message ending in id/titlereserved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
