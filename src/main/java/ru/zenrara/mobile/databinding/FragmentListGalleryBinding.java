/*
 * Gathers the views of the fragment_list_gallery layout into final fields: the LinearLayout root,
 * two TextViews and a RecyclerView. Both inflate overloads end in bind. bind treats the root
 * itself as container and looks up description, name and recycler by ID. It throws a
 * NullPointerException naming the first of these that is missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentListGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a child, so container and rootView always refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private so that instances are created only through bind.
   */
  private FragmentListGalleryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView description, @NonNull TextView name, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.name = name;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout's root; a true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_list_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListGalleryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once rather than reaching the missing-view path.
      LinearLayout container = (LinearLayout) rootView;

      // id is assigned before each check that can break, which keeps it definitely assigned where
      // the message is built after the block.
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only after description, name and recycler were all found.
      return new FragmentListGalleryBinding((LinearLayout) rootView, container, description, name,
          recycler);
    }
    // Turns the failing integer ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
