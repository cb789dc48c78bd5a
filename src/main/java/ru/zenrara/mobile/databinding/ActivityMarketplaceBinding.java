/*
 * Gives typed access to the thirteen child views of the activity_marketplace layout and to its
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which finds each child by
 * id in the order the fields are declared. bind then builds an immutable holder whose public final
 * fields callers read directly. If an id is absent, bind leaves the labeled block and throws a
 * NullPointerException naming that id's resource. A root that is not a ConstraintLayout throws
 * ClassCastException once all children are found.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

@SuppressWarnings("unused")
public final class ActivityMarketplaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once by the constructor, so it refers to the same view
     * for the life of the binding.
     */
    @NonNull
    public final ImageView closeImageView;

    /**
     * The four dotNImageView fields are separate ImageViews, each found by its own id. Nothing
     * here links them to each other or to the offer text views.
     */
    @NonNull
    public final ImageView dot1ImageView;

    @NonNull
    public final ImageView dot2ImageView;

    @NonNull
    public final ImageView dot3ImageView;

    @NonNull
    public final ImageView dot4ImageView;

    @NonNull
    public final Button goToMarketButton;

    /**
     * offer1TextView to offer4TextView follow the same pattern: one id per view, checked in
     * numeric order.
     */
    @NonNull
    public final TextView offer1TextView;

    @NonNull
    public final TextView offer2TextView;

    @NonNull
    public final TextView offer3TextView;

    @NonNull
    public final TextView offer4TextView;

    @NonNull
    public final ImageView partOfMarketPlaceImageView;

    @NonNull
    public final TextView pikMarketTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Arguments are positional and several share a type. Swapping two ImageView or TextView
     * arguments, here or in the call in bind, still compiles but binds the wrong views.
     */
    private ActivityMarketplaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImageView,
                                       @NonNull ImageView dot1ImageView, @NonNull ImageView dot2ImageView,
                                       @NonNull ImageView dot3ImageView, @NonNull ImageView dot4ImageView,
                                       @NonNull Button goToMarketButton, @NonNull TextView offer1TextView,
                                       @NonNull TextView offer2TextView, @NonNull TextView offer3TextView,
                                       @NonNull TextView offer4TextView,
                                       @NonNull ImageView partOfMarketPlaceImageView,
                                       @NonNull TextView pikMarketTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.dot1ImageView = dot1ImageView;
        this.dot2ImageView = dot2ImageView;
        this.dot3ImageView = dot3ImageView;
        this.dot4ImageView = dot4ImageView;
        this.goToMarketButton = goToMarketButton;
        this.offer1TextView = offer1TextView;
        this.offer2TextView = offer2TextView;
        this.offer3TextView = offer3TextView;
        this.offer4TextView = offer4TextView;
        this.partOfMarketPlaceImageView = partOfMarketPlaceImageView;
        this.pikMarketTextView = pikMarketTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller places getRoot() in a view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketplaceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates unattached, then attaches by hand only when attachToParent is true. A
        // null parent together with true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_marketplace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketplaceBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Every lookup assigns it before searching, so the
        // error path reports the right name.
        int id;
        // Labeled block: the only normal way out is the return at its end, and every break leads
        // straight to the error below.
        missingId:
        {
            id = R.id.closeImageView;
            ImageView closeImageView = rootView.findViewById(R.id.closeImageView);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.dot1ImageView;
            ImageView dot1ImageView = rootView.findViewById(R.id.dot1ImageView);
            if (dot1ImageView == null) {
                break missingId;
            }

            id = R.id.dot2ImageView;
            ImageView dot2ImageView = rootView.findViewById(R.id.dot2ImageView);
            if (dot2ImageView == null) {
                break missingId;
            }

            id = R.id.dot3ImageView;
            ImageView dot3ImageView = rootView.findViewById(R.id.dot3ImageView);
            if (dot3ImageView == null) {
                break missingId;
            }

            id = R.id.dot4ImageView;
            ImageView dot4ImageView = rootView.findViewById(R.id.dot4ImageView);
            if (dot4ImageView == null) {
                break missingId;
            }

            // The button is checked between the dot images and the offer texts, matching field
            // order. The first view missing in this sequence is the one reported.
            id = R.id.goToMarketButton;
            Button goToMarketButton = rootView.findViewById(R.id.goToMarketButton);
            if (goToMarketButton == null) {
                break missingId;
            }

            id = R.id.offer1TextView;
            TextView offer1TextView = rootView.findViewById(R.id.offer1TextView);
            if (offer1TextView == null) {
                break missingId;
            }

            id = R.id.offer2TextView;
            TextView offer2TextView = rootView.findViewById(R.id.offer2TextView);
            if (offer2TextView == null) {
                break missingId;
            }

            id = R.id.offer3TextView;
            TextView offer3TextView = rootView.findViewById(R.id.offer3TextView);
            if (offer3TextView == null) {
                break missingId;
            }

            id = R.id.offer4TextView;
            TextView offer4TextView = rootView.findViewById(R.id.offer4TextView);
            if (offer4TextView == null) {
                break missingId;
            }

            id = R.id.partOfMarketPlaceImageView;
            ImageView partOfMarketPlaceImageView = rootView.findViewById(R.id.partOfMarketPlaceImageView);
            if (partOfMarketPlaceImageView == null) {
                break missingId;
            }

            id = R.id.pikMarketTextView;
            TextView pikMarketTextView = rootView.findViewById(R.id.pikMarketTextView);
            if (pikMarketTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = rootView.findViewById(R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null views.
            return new ActivityMarketplaceBinding((ConstraintLayout) rootView, closeImageView, dot1ImageView,
                    dot2ImageView, dot3ImageView, dot4ImageView, goToMarketButton, offer1TextView, offer2TextView,
                    offer3TextView, offer4TextView, partOfMarketPlaceImageView, pikMarketTextView, titleTextView);
        }
        // A missing offer3TextView gives "Missing required view with ID:
        // ru.zenrara.mobile:id/offer3TextView". Views listed after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
