/*
 * Holds typed references to the button, title text and toolbar of the booked_meet_success layout.
 * Both inflate overloads build the layout and pass its root to bind, which looks up each required
 * child by id, throws if one is absent, and otherwise fills the private constructor; bind also
 * works alone on a view already holding this layout.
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

public final class BookedMeetSuccessBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to RelativeLayout, so the layout's top
     * element must be one or a ClassCastException follows.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button next;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    private BookedMeetSuccessBinding(@NonNull RelativeLayout rootView, @NonNull Button next,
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
    public static BookedMeetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookedMeetSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves parent as only the source of layout params, so the addView below
        // attaches the root once; with attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.booked_meet_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookedMeetSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // When next and title are both absent, only next is reported, since the block exits at
            // the first failure.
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

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new BookedMeetSuccessBinding((RelativeLayout) rootView, next, title, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
