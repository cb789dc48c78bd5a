/*
 * Provides typed access to the item_faq layout: a RelativeLayout root, a title row, an arrow
 * image, a divider, an expandable section from the expandablelayout library and a body text view.
 * Inflation always funnels into bind, which resolves the six children in a fixed order. It builds
 * the holder only if every one is found, and otherwise throws with the name of the first missing
 * id.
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

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.zenrara.mobile.R;

public final class ItemFaqBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrow;

    /**
     * A plain View with no cast in bind, so the layout may use any view class for the divider.
     */
    @NonNull
    public final View divider;

    /**
     * Must be declared in the layout as the library's ExpandableLayout class, since bind casts the
     * found view to it.
     */
    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleWrap;

    private ItemFaqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
            @NonNull View divider, @NonNull ExpandableLayout expandableLayout,
            @NonNull TextView text, @NonNull TextView title, @NonNull RelativeLayout titleWrap) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.divider = divider;
        this.expandableLayout = expandableLayout;
        this.text = text;
        this.title = title;
        this.titleWrap = titleWrap;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, which leaves the root
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the returned view is the item's root. When
        // attachToParent is true, the root is added to the parent in the next step, so the parent
        // must not be null.
        View root = inflater.inflate(R.layout.item_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaqBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = (ImageView) rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.expandable_layout;
            ExpandableLayout expandableLayout = (ExpandableLayout) rootView.findViewById(id);
            if (expandableLayout == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Looked up last, so when both title and titleWrap are missing, title is the one named
            // in the error.
            id = R.id.titleWrap;
            RelativeLayout titleWrap = (RelativeLayout) rootView.findViewById(id);
            if (titleWrap == null) {
                break missingId;
            }

            return new ItemFaqBinding((RelativeLayout) rootView, arrow, divider, expandableLayout,
                    text, title, titleWrap);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
