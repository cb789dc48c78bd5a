/*
 * Binds the grid_programm_credit layout, exposing a LinearLayout root and six children: four
 * TextViews, an ImageView and a plain View. Both inflate overloads hand the built tree to bind,
 * which resolves the children one after another and constructs the binding only when all six are
 * found. The fields are final and set once, so a binding refers to the views of the tree it was
 * built from.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridProgrammCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Price;

  @NonNull
  public final TextView Title;

  @NonNull
  public final TextView adress;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View v;

  private GridProgrammCreditBinding(@NonNull LinearLayout rootView, @NonNull TextView Price,
      @NonNull TextView Title, @NonNull TextView adress, @NonNull TextView date,
      @NonNull ImageView image, @NonNull View v) {
    this.rootView = rootView;
    this.Price = Price;
    this.Title = Title;
    this.adress = adress;
    this.date = date;
    this.image = image;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridProgrammCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProgrammCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false for the inflater. When attachToParent is true the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_programm_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProgrammCreditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is Price, Title, adress, date, image, then the last View. For example, a
    // missing date leaves id at R.id.date, so neither later view is searched.
    missingId: {
      id = R.id.Price;
      TextView Price = rootView.findViewById(id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.adress;
      TextView adress = rootView.findViewById(id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.v;
      // The local is typed as View, so any view class with this id satisfies the lookup.
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new GridProgrammCreditBinding((LinearLayout) rootView, Price, Title, adress, date,
          image, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
