/*
 * Wraps the item_deal layout in an object holding typed references to its RelativeLayout root and
 * four child views. Both inflate overloads end in bind, which looks up each view in turn and is
 * the only caller of the private constructor, so an instance exists only when every field is
 * non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class ItemDealBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleHidden;

    @NonNull
    public final RoundKornerRelativeLayout wrapper;

    private ItemDealBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
            @NonNull TextView title, @NonNull TextView titleHidden,
            @NonNull RoundKornerRelativeLayout wrapper) {
        this.rootView = rootView;
        this.desc = desc;
        this.title = title;
        this.titleHidden = titleHidden;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. A non-null parent only supplies the root's layout params,
        // and the addView below does the attaching, so bind gets the item's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_deal, parent, false);
        // With a null parent this flag must be false, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDealBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.desc;
            TextView desc = (TextView) rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_hidden;
            TextView titleHidden = (TextView) rootView.findViewById(id);
            if (titleHidden == null) {
                break missingId;
            }

            id = R.id.wrapper;
            // The cast expects the library's rounded-corner layout, so a view of another class
            // under this id throws ClassCastException instead of being reported as missing.
            RoundKornerRelativeLayout wrapper = (RoundKornerRelativeLayout) rootView.findViewById(id);
            if (wrapper == null) {
                break missingId;
            }

            return new ItemDealBinding((RelativeLayout) rootView, desc, title, titleHidden,
                    wrapper);
        }
        // id keeps the id whose lookup failed, and its resource name has the form
        // package:type/entry, so a missing title view gives a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
