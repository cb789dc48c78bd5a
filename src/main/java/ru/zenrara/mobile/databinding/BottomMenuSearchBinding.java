/*
 * Binds the bottom_menu_search layout: a search EditText, the List_Region_Adress and Title_header
 * containers, a header container, and the root itself exposed a second time as bottomSheet.
 * inflate builds the layout and calls bind, which looks up four children by id, reuses the root
 * for bottomSheet without a lookup, and throws naming the first id it could not find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class BottomMenuSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ListRegionAdress;

    @NonNull
    public final EditText SearchText;

    @NonNull
    public final LinearLayout TitleHeader;

    /**
     * Same object as rootView; bind assigns the root cast to LinearLayout rather than searching
     * for a child.
     */
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final LinearLayout header;

    private BottomMenuSearchBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ListRegionAdress, @NonNull EditText SearchText,
            @NonNull LinearLayout TitleHeader, @NonNull LinearLayout bottomSheet,
            @NonNull LinearLayout header) {
        this.rootView = rootView;
        this.ListRegionAdress = ListRegionAdress;
        this.SearchText = SearchText;
        this.TitleHeader = TitleHeader;
        this.bottomSheet = bottomSheet;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, which adds the root once and throws on a null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_menu_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomMenuSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Field names drop underscores from the ids, e.g. List_Region_Adress becomes
            // ListRegionAdress.
            id = R.id.List_Region_Adress;
            LinearLayout ListRegionAdress = rootView.findViewById(R.id.List_Region_Adress);
            if (ListRegionAdress == null) {
                break missingId;
            }

            id = R.id.Search_Text;
            EditText SearchText = rootView.findViewById(R.id.Search_Text);
            if (SearchText == null) {
                break missingId;
            }

            id = R.id.Title_header;
            LinearLayout TitleHeader = rootView.findViewById(R.id.Title_header);
            if (TitleHeader == null) {
                break missingId;
            }

            // No id is stored for this step because it cannot fail short of a ClassCastException;
            // id keeps R.id.Title_header until the header lookup sets it.
            LinearLayout bottomSheet = (LinearLayout) rootView;

            id = R.id.header;
            LinearLayout header = rootView.findViewById(R.id.header);
            if (header == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout here and above means the layout's top element must
            // be a LinearLayout.
            return new BottomMenuSearchBinding((LinearLayout) rootView, ListRegionAdress, SearchText, TitleHeader, bottomSheet, header);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
