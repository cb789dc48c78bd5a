/*
 * Provides typed access to the views of the activity_list_gk_send_message layout. inflate builds
 * the view tree and hands it to bind. bind finds the list and toolbarApartment children by id and
 * stores them with the LinearLayout root in an immutable holder. A missing child stops bind with a
 * NullPointerException that names its resource.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

@SuppressWarnings("unused")
public final class ActivityListGkSendMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout list;

    @NonNull
    public final Toolbar toolbarApartment;

    /**
     * Private so every instance comes from bind, after both children have been found.
     */
    private ActivityListGkSendMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout list,
                                             @NonNull Toolbar toolbarApartment) {
        this.rootView = rootView;
        this.list = list;
        this.toolbarApartment = toolbarApartment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListGkSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListGkSendMessageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the root's layout parameters are built for it; attaching is
        // done separately below. Passing true for attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_list_gk_send_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListGkSendMessageBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error path after the block can report which one
        // failed.
        int id;
        // Labeled block: each break jumps to the error path below, and the block is left normally
        // only through the return at its end.
        missingId:
        {
            id = R.id.list;
            LinearLayout list = rootView.findViewById(R.id.list);
            if (list == null) {
                break missingId;
            }

            id = R.id.toolbarApartment;
            Toolbar toolbarApartment = rootView.findViewById(R.id.toolbarApartment);
            if (toolbarApartment == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other type fails here with
            // ClassCastException.
            return new ActivityListGkSendMessageBinding((LinearLayout) rootView, list, toolbarApartment);
        }
        // A missing toolbarApartment is reported by its full resource name, ending in
        // ":id/toolbarApartment".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
