/*
 * Maps the booking_sms_error layout onto five fields: a goToChat container, a next button, text
 * and title labels, and a toolbar. The inflate overloads produce the view tree and pass it to
 * bind; bind walks the children in a fixed order, stops at the first one absent and throws with
 * its resource name, and otherwise constructs the binding around the given root. All fields are
 * final and non-null once construction succeeds.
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

public final class BookingSmsErrorBinding implements ViewBinding {
    /**
     * bind casts the supplied view to RelativeLayout, so this holds only for layouts whose top
     * element is that type.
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
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    private BookingSmsErrorBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout goToChat, @NonNull Button next, @NonNull TextView text,
            @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.goToChat = goToChat;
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
    public static BookingSmsErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingSmsErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; parent lends layout params and addView
        // attaches on request, throwing if parent is null.
        View root = inflater.inflate(R.layout.booking_sms_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingSmsErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // goToChat is checked first, so a layout missing it and any later view reports only
            // goToChat.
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

            return new BookingSmsErrorBinding((RelativeLayout) rootView, goToChat, next, text,
                    title, toolbar);
        }
        // Only the saved id of the first failure reaches getResourceName; views after it were
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
