/*
 * Binds the dialog_region layout, rooted in a RelativeLayout, to five typed children: an
 * ImageView, a LinearLayout, a ScrollView, a TextView and a nested RelativeLayout. inflate
 * produces the tree and passes it to bind. bind resolves each ID in turn and throws with the
 * resource name of the first one it cannot find. R.id constants are shared across the app, so
 * backButton uses the same ID constant as the rate-success binding, but here it is looked up only
 * within this layout's tree.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogRegionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Only the LinearLayout itself is bound. Any views inside it are not checked by bind and are
     * reached through this reference.
     */
    @NonNull
    public final LinearLayout listRegion;

    @NonNull
    public final ScrollView scrl;

    @NonNull
    public final TextView textViewItemAlert;

    @NonNull
    public final RelativeLayout titleText;

    private DialogRegionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
                                @NonNull LinearLayout listRegion, @NonNull ScrollView scrl,
                                @NonNull TextView textViewItemAlert, @NonNull RelativeLayout titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.listRegion = listRegion;
        this.scrl = scrl;
        this.textViewItemAlert = textViewItemAlert;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for bind. The parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_region, parent, false);
        // attachToParent true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRegionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the view that was absent.
        // Any later lookups are skipped.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = rootView.findViewById(R.id.backButton);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.list_region;
            LinearLayout listRegion = rootView.findViewById(R.id.list_region);
            if (listRegion == null) {
                break missingId;
            }

            id = R.id.scrl;
            ScrollView scrl = rootView.findViewById(R.id.scrl);
            if (scrl == null) {
                break missingId;
            }

            id = R.id.text_view_item_alert;
            TextView textViewItemAlert = rootView.findViewById(R.id.text_view_item_alert);
            if (textViewItemAlert == null) {
                break missingId;
            }

            id = R.id.title_text;
            RelativeLayout titleText = rootView.findViewById(R.id.title_text);
            if (titleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new DialogRegionBinding((RelativeLayout) rootView, backButton, listRegion, scrl,
                    textViewItemAlert, titleText);
        }
        // Turns the numeric ID into its package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
