/*
 * Gives typed access to the seven required children of the item_ipoteka_form layout: a CardView,
 * an ImageView and five text views. The inflate overloads create the layout and hand its root to
 * bind. bind resolves each child by ID, constructs the binding only after all are present, and
 * otherwise throws a NullPointerException naming the first absent ID. getRoot returns the
 * RelativeLayout root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemIpotekaFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemIpotekaFormBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardLayout,
      @NonNull TextView date, @NonNull TextView price, @NonNull TextView status,
      @NonNull ImageView statusImage, @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.date = date;
    this.price = price;
    this.status = status;
    this.statusImage = statusImage;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpotekaFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpotekaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent is, so inflate returns the new root rather
    // than parent. Attaching happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ipoteka_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpotekaFormBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the first missing one.
    int id;
    // For example, if card_layout and date are found but price is not, the break leaves id as
    // R.id.price and the later lookups never run.
    missingId: {
      id = R.id.card_layout;
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind is given a root of another
      // type.
      return new ItemIpotekaFormBinding((RelativeLayout) rootView, cardLayout, date, price, status,
          statusImage, title, type);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
