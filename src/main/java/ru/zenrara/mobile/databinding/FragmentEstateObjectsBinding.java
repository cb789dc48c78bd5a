/*
 * Binds the views of the fragment_estate_objects layout to typed final fields. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up nine child views by ID and
 * passes them, with the root, to the private constructor. The fields cover a list in a
 * RecyclerView, an empty state made of a background, an image, three text lines and a Group, and a
 * progress bar over its own background. A binding can only be obtained through inflate or bind, so
 * each field is set once and is non-null for as long as the binding exists.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentEstateObjectsBinding implements ViewBinding {
    /**
     * Root of the bound layout, exposed only through getRoot; it is typed as ConstraintLayout
     * because bind casts the root view to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View emptyBackground;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyLineOneTextView;

    @NonNull
    public final TextView emptyLineThreeTextView;

    @NonNull
    public final TextView emptyLineTwoTextView;

    /**
     * Changing a ConstraintLayout Group's visibility applies to every view the layout lists in it,
     * so the empty state can be shown or hidden with one call.
     */
    @NonNull
    public final Group noObjectsGroup;

    @NonNull
    public final RecyclerView objectsRecyclerView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final View progressBackground;

    private FragmentEstateObjectsBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyBackground,
            @NonNull ImageView emptyImage, @NonNull TextView emptyLineOneTextView,
            @NonNull TextView emptyLineThreeTextView, @NonNull TextView emptyLineTwoTextView,
            @NonNull Group noObjectsGroup, @NonNull RecyclerView objectsRecyclerView,
            @NonNull ProgressBar progress, @NonNull View progressBackground) {
        this.rootView = rootView;
        this.emptyBackground = emptyBackground;
        this.emptyImage = emptyImage;
        this.emptyLineOneTextView = emptyLineOneTextView;
        this.emptyLineThreeTextView = emptyLineThreeTextView;
        this.emptyLineTwoTextView = emptyLineTwoTextView;
        this.noObjectsGroup = noObjectsGroup;
        this.objectsRecyclerView = objectsRecyclerView;
        this.progress = progress;
        this.progressBackground = progressBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a parent and is returned detached.
     */
    @NonNull
    public static FragmentEstateObjectsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEstateObjectsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflated root rather than the parent is what
        // reaches bind; a non-null parent then only supplies layout params, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.fragment_estate_objects, parent, false);
        // parent must be non-null when attachToParent is true, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEstateObjectsBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below instead of building
        // a binding with null fields.
        missingId: {
            id = R.id.empty_background;
            View emptyBackground = rootView.findViewById(id);
            if (emptyBackground == null) {
                break missingId;
            }

            id = R.id.empty_image;
            ImageView emptyImage = rootView.findViewById(id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.empty_line_one_text_view;
            TextView emptyLineOneTextView = rootView.findViewById(id);
            if (emptyLineOneTextView == null) {
                break missingId;
            }

            id = R.id.empty_line_three_text_view;
            TextView emptyLineThreeTextView = rootView.findViewById(id);
            if (emptyLineThreeTextView == null) {
                break missingId;
            }

            id = R.id.empty_line_two_text_view;
            TextView emptyLineTwoTextView = rootView.findViewById(id);
            if (emptyLineTwoTextView == null) {
                break missingId;
            }

            id = R.id.no_objects_group;
            Group noObjectsGroup = rootView.findViewById(id);
            if (noObjectsGroup == null) {
                break missingId;
            }

            id = R.id.objects_recycler_view;
            RecyclerView objectsRecyclerView = rootView.findViewById(id);
            if (objectsRecyclerView == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressBackground;
            View progressBackground = rootView.findViewById(id);
            if (progressBackground == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentEstateObjectsBinding((ConstraintLayout) rootView, emptyBackground,
                    emptyImage, emptyLineOneTextView, emptyLineThreeTextView, emptyLineTwoTextView,
                    noObjectsGroup, objectsRecyclerView, progress, progressBackground);
        }
        // Example: if empty_image is missing, id still equals R.id.empty_image, getResourceName
        // returns a name of the form package:id/empty_image, and the exception message ends with
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
