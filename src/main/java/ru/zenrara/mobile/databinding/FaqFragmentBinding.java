/*
 * Binds faq_fragment, a RelativeLayout screen with a search bar that holds an icon and an
 * EditText, a RecyclerView list, and a progress container with its ProgressBar. Callers inflate
 * through inflate, optionally with a parent, and then use the typed fields. bind finds all six
 * children in a fixed order and throws NullPointerException naming the first absent id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FaqFragmentBinding implements ViewBinding {
    /**
     * This field is the actual ProgressBar; the progressbar field below is a RelativeLayout, not a
     * ProgressBar.
     */
    public final ProgressBar ProgressLoadProgramm;
    public final RelativeLayout progressbar;
    public final RecyclerView recycler;
    /**
     * The field names are camelCase while the ids are search_bar and search_icon, so the lookups
     * in bind use the snake_case ids.
     */
    public final RelativeLayout searchBar;
    public final ImageView searchIcon;
    public final EditText searchView;
    private final RelativeLayout rootView;

    private FaqFragmentBinding(RelativeLayout rootView, ProgressBar ProgressLoadProgramm, RelativeLayout progressbar, RecyclerView recycler, RelativeLayout searchBar, ImageView searchIcon, EditText searchView) {
        this.rootView = rootView;
        this.ProgressLoadProgramm = ProgressLoadProgramm;
        this.progressbar = progressbar;
        this.recycler = recycler;
        this.searchBar = searchBar;
        this.searchIcon = searchIcon;
        this.searchView = searchView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FaqFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added only on request, so a null parent is acceptable
     * when attachToParent is false.
     */
    public static FaqFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.faq_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FaqFragmentBinding bind(View rootView) {
        ProgressBar ProgressLoadProgramm = (ProgressBar) rootView.findViewById(R.id.ProgressLoadProgramm);
        if (ProgressLoadProgramm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ProgressLoadProgramm)));
        }
        RelativeLayout progressbar = (RelativeLayout) rootView.findViewById(R.id.progressbar);
        if (progressbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progressbar)));
        }
        // Throws ClassCastException if the view with this id has any other type.
        RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler)));
        }
        RelativeLayout searchBar = (RelativeLayout) rootView.findViewById(R.id.search_bar);
        if (searchBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.search_bar)));
        }
        ImageView searchIcon = (ImageView) rootView.findViewById(R.id.search_icon);
        if (searchIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.search_icon)));
        }
        // An EditText is expected at searchView; if the id points to some other view type, the
        // cast throws before the null check runs.
        EditText searchView = (EditText) rootView.findViewById(R.id.searchView);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.searchView)));
        }
        // The constructor arguments follow the lookup order here, so each local maps to the field
        // of the same name.
        return new FaqFragmentBinding((RelativeLayout) rootView, ProgressLoadProgramm, progressbar, recycler, searchBar, searchIcon, searchView);
    }
}
