/*
 * Wraps a selectable remark row with a ConstraintLayout root, a check icon and a category name
 * TextView. inflate loads item_select_remark and calls bind, which looks up both children by id
 * and fails fast if either is absent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemSelectRemarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconCheck;

    @NonNull
    public final TextView nameCategory;

    private ItemSelectRemarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconCheck, @NonNull TextView nameCategory) {
        this.rootView = rootView;
        this.iconCheck = iconCheck;
        this.nameCategory = nameCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent shape the root's layout params
        // without adding the view. This is the form adapters need when the list itself adds the
        // row later.
        View root = inflater.inflate(R.layout.item_select_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectRemarkBinding bind(@NonNull View rootView) {
        int id;
        // The label block acts as a shared error exit. Whichever id was assigned last before the
        // break is the one reported, for example icon_check when no check icon exists.
        missingId: {
            id = R.id.icon_check;
            ImageView iconCheck = rootView.findViewById(id);
            if (iconCheck == null) {
                break missingId;
            }

            id = R.id.name_category;
            TextView nameCategory = rootView.findViewById(id);
            if (nameCategory == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast. A view found by id but of the
            // wrong widget type fails earlier, at the typed findViewById assignment, with
            // ClassCastException.
            return new ItemSelectRemarkBinding((ConstraintLayout) rootView, iconCheck, nameCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
