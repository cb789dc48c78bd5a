/*
 * Wraps the item_favorite_title layout, a LinearLayout root whose one bound child is a divider
 * view. The inflate overloads delegate to bind, which returns a holder when the divider is found
 * and throws otherwise.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemFavoriteTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View because bind applies no cast, so only the presence of the id is
     * required.
     */
    @NonNull
    public final View divider;

    private ItemFavoriteTitleBinding(@NonNull LinearLayout rootView, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the item root, which is then added to the
        // parent only if asked.
        View root = inflater.inflate(R.layout.item_favorite_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteTitleBinding bind(@NonNull View rootView) {
        // Looks up the required view; if it is missing, it is reported by its id.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The only type check is the LinearLayout cast on the root, which throws
            // ClassCastException for another root class.
            return new ItemFavoriteTitleBinding((LinearLayout) rootView, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
