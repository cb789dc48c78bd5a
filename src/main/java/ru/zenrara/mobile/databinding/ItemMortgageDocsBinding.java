/*
 * Wraps the item_mortgage_docs layout: a ConstraintLayout root, one LinearLayout and four
 * ImageViews, all looked up by id. Callers get an instance from inflate, which inflates and then
 * binds, or from bind on an existing view. The constructor is private, so no instance holds a null
 * view.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemMortgageDocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout documents;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final ImageView icons1;

  @NonNull
  public final ImageView icons2;

  @NonNull
  public final ImageView icons3;

  private ItemMortgageDocsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout documents, @NonNull ImageView icons, @NonNull ImageView icons1,
      @NonNull ImageView icons2, @NonNull ImageView icons3) {
    this.rootView = rootView;
    this.documents = documents;
    this.icons = icons;
    this.icons1 = icons1;
    this.icons2 = icons2;
    this.icons3 = icons3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ItemMortgageDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here by addView rather than by the inflater, so the returned binding wraps
   * the layout root, not the parent. Passing true with a null parent fails on addView.
   */
  @NonNull
  public static ItemMortgageDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mortgage_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks documents, then icons, icons1, icons2 and icons3. The first null breaks out with id
   * still set to that lookup, and getResourceName turns it into the name shown in the
   * NullPointerException. Example: if only icons2 is absent, the first three lookups succeed and
   * the message names icons2.
   */
  @NonNull
  public static ItemMortgageDocsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.documents;
      LinearLayout documents = rootView.findViewById(id);
      if (documents == null) {
        break missingId;
      }

      id = R.id.icons;
      ImageView icons = rootView.findViewById(id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.icons1;
      ImageView icons1 = rootView.findViewById(id);
      if (icons1 == null) {
        break missingId;
      }

      id = R.id.icons2;
      ImageView icons2 = rootView.findViewById(id);
      if (icons2 == null) {
        break missingId;
      }

      id = R.id.icons3;
      ImageView icons3 = rootView.findViewById(id);
      if (icons3 == null) {
        break missingId;
      }

      return new ItemMortgageDocsBinding((ConstraintLayout) rootView, documents, icons, icons1,
          icons2, icons3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
