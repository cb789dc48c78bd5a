/*
 * Wraps the item_more_banks layout, holding its LinearLayoutCompat root and three children found
 * by id. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so each instance has every field non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemMoreBanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout expandMore;

  @NonNull
  public final LinearLayoutCompat moreBanksContainer;

  private ItemMoreBanksBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout expandMore, @NonNull LinearLayoutCompat moreBanksContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.expandMore = expandMore;
    this.moreBanksContainer = moreBanksContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root itself, so bind always gets the inflated root.
   * The parent still supplies layout params, and a true flag needs a non-null parent because
   * addView is called on it.
   */
  @NonNull
  public static ItemMoreBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable tracks the lookup in progress, so a break reports the first view not found:
   * with arrow present but expand_more absent, the message names expand_more. The root cast fails
   * if the root is not a LinearLayoutCompat.
   */
  @NonNull
  public static ItemMoreBanksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.expand_more;
      LinearLayout expandMore = rootView.findViewById(id);
      if (expandMore == null) {
        break missingId;
      }

      id = R.id.more_banks_container;
      LinearLayoutCompat moreBanksContainer = rootView.findViewById(id);
      if (moreBanksContainer == null) {
        break missingId;
      }

      return new ItemMoreBanksBinding((LinearLayoutCompat) rootView, arrow, expandMore,
          moreBanksContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
