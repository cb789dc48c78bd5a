/*
 * Binds the dialog_rate_success layout to typed references for its root LinearLayout and six child
 * views: two ImageViews, three TextViews and a Button. Callers get an instance from inflate, which
 * builds the view tree and passes it to bind, or they call bind directly on a tree they already
 * hold. bind looks up each child by ID in a fixed order and throws on the first one it cannot
 * find. Any instance it returns therefore has every final field set.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogRateSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView no;

    @NonNull
    public final Button ok;

    @NonNull
    public final ImageView successIcon;

    @NonNull
    public final TextView title;

    private DialogRateSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
                                     @NonNull TextView desc, @NonNull TextView no, @NonNull Button ok,
                                     @NonNull ImageView successIcon, @NonNull TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.desc = desc;
        this.no = no;
        this.ok = ok;
        this.successIcon = successIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the new root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root, which bind
        // needs. The parent, if one is given, only supplies layout params. Attaching happens
        // through addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_rate_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateSuccessBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path. id is set before
        // each lookup, so after a break it holds the ID that was not found.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = rootView.findViewById(R.id.backButton);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = rootView.findViewById(R.id.desc);
            if (desc == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = rootView.findViewById(R.id.no);
            if (no == null) {
                break missingId;
            }

            id = R.id.ok;
            Button ok = rootView.findViewById(R.id.ok);
            if (ok == null) {
                break missingId;
            }

            id = R.id.success_icon;
            ImageView successIcon = rootView.findViewById(R.id.success_icon);
            if (successIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new DialogRateSuccessBinding((LinearLayout) rootView, backButton, desc, no, ok, successIcon,
                    title);
        }
        // This line is reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
