/*
 * Wraps a signature list item: a RelativeLayout root holding a CardView, a title, a status block
 * with image and description, and a continue block with an action TextView. inflate loads
 * item_signature and passes it to bind, which finds seven children by id. The private constructor
 * only stores what bind found, so a caller cannot build a binding with a null child.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemSignatureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actionContinue;

    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final RelativeLayout continueLayout;

    @NonNull
    public final TextView statusDesc;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final TextView title;

    private ItemSignatureBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView actionContinue, @NonNull CardView cardLayout,
            @NonNull RelativeLayout continueLayout, @NonNull TextView statusDesc,
            @NonNull ImageView statusImage, @NonNull RelativeLayout statusLayout,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.actionContinue = actionContinue;
        this.cardLayout = cardLayout;
        this.continueLayout = continueLayout;
        this.statusDesc = statusDesc;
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
    public static ItemSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent throws at addView, so callers that attach must
        // pass a real ViewGroup.
        View root = inflater.inflate(R.layout.item_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignatureBinding bind(@NonNull View rootView) {
        int id;
        // Each of the seven lookups sets id first and breaks on null. If status_image is absent,
        // the lookups for status_layout and title never run, and the message names status_image.
        missingId: {
            id = R.id.actionContinue;
            // The typed assignment casts whatever view carries this id; a non-TextView with
            // actionContinue fails with ClassCastException rather than reaching the missing-view
            // path.
            TextView actionContinue = rootView.findViewById(id);
            if (actionContinue == null) {
                break missingId;
            }

            id = R.id.card_layout;
            CardView cardLayout = rootView.findViewById(id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.continue_layout;
            RelativeLayout continueLayout = rootView.findViewById(id);
            if (continueLayout == null) {
                break missingId;
            }

            id = R.id.status_desc;
            TextView statusDesc = rootView.findViewById(id);
            if (statusDesc == null) {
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

            // title is the last required child. Passing this check means the whole set of seven is
            // present.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Nested RelativeLayouts such as continueLayout and
            // statusLayout are separate children and do not satisfy this cast for the root.
            return new ItemSignatureBinding((RelativeLayout) rootView, actionContinue, cardLayout,
                    continueLayout, statusDesc, statusImage, statusLayout, title);
        }
        // The message uses the package:type/entry form of the id, so it points to the exact absent
        // element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
