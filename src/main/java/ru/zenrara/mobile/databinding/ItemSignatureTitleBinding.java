/*
 * Wraps a signature header item with the most children of these bindings: a RelativeLayout root
 * holding an icon, number, title, a status block with image and text, an error block with title
 * and description, and a chat TextView. inflate loads item_signature_title and calls bind, which
 * resolves ten children by id in a fixed order before building the object. A returned binding
 * therefore always has all ten fields set, and a layout lacking any of them throws before
 * construction.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemSignatureTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView errorDesc;

    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final TextView goToChat;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView status;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final TextView title;

    private ItemSignatureTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView errorDesc, @NonNull RelativeLayout errorLayout,
            @NonNull TextView errorTitle, @NonNull TextView goToChat, @NonNull ImageView icon,
            @NonNull TextView number, @NonNull TextView status, @NonNull ImageView statusImage,
            @NonNull RelativeLayout statusLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.errorDesc = errorDesc;
        this.errorLayout = errorLayout;
        this.errorTitle = errorTitle;
        this.goToChat = goToChat;
        this.icon = icon;
        this.number = number;
        this.status = status;
        this.statusImage = statusImage;
        this.statusLayout = statusLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignatureTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignatureTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching; attachToParent controls that through
        // addView. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_signature_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignatureTitleBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its id into id and breaks on null, so the throw below reports
        // the first absent child. With error_layout absent but error_desc present, the second
        // lookup breaks and the message names error_layout.
        missingId: {
            id = R.id.error_desc;
            TextView errorDesc = rootView.findViewById(id);
            if (errorDesc == null) {
                break missingId;
            }

            id = R.id.error_layout;
            RelativeLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.error_title;
            TextView errorTitle = rootView.findViewById(id);
            if (errorTitle == null) {
                break missingId;
            }

            // go_to_chat must be a TextView; a view of another type under this id fails the typed
            // assignment with ClassCastException instead of the missing-view path.
            id = R.id.go_to_chat;
            TextView goToChat = rootView.findViewById(id);
            if (goToChat == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            // status and status_image are separate ids. A layout holding only the image still
            // stops here, on the TextView lookup.
            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.status_image;
            ImageView statusImage = rootView.findViewById(id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.status_layout;
            RelativeLayout statusLayout = rootView.findViewById(id);
            if (statusLayout == null) {
                break missingId;
            }

            // title is checked last, so a tree missing only title runs all nine earlier lookups
            // before failing.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // All ten children are resolved at this point. The root is cast to RelativeLayout, and
            // any other root type fails with ClassCastException.
            return new ItemSignatureTitleBinding((RelativeLayout) rootView, errorDesc, errorLayout,
                    errorTitle, goToChat, icon, number, status, statusImage, statusLayout, title);
        }
        // The leftover id becomes a package:type/entry name, and the failure surfaces as a
        // NullPointerException whose message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
