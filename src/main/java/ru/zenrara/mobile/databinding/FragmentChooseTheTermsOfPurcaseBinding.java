/*
 * Wraps the terms-of-purchase layout, a LinearLayout root holding an ImageView, a RecyclerView and
 * a title TextView, in an object whose final fields hold those child views. Callers get one
 * through either inflate overload, which inflates the layout and hands it to bind, or through bind
 * directly on a view inflated elsewhere. bind looks up all three children by id once, so later
 * access needs no lookups. It fails with a NullPointerException naming the first id it cannot
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class FragmentChooseTheTermsOfPurcaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetImageView;

  @NonNull
  public final RecyclerView chooseTermOfPurchaseRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that all three views
   * exist.
   */
  private FragmentChooseTheTermsOfPurcaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSheetImageView,
      @NonNull RecyclerView chooseTermOfPurchaseRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomSheetImageView = bottomSheetImageView;
    this.chooseTermOfPurchaseRecyclerView = chooseTermOfPurchaseRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTheTermsOfPurcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTheTermsOfPurcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout
    // parameters here. Attachment happens in the next step, and attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_the_terms_of_purcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTheTermsOfPurcaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this labeled block leaves id naming the
    // view that was missing. Lookups run in field order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.bottomSheetImageView;
      ImageView bottomSheetImageView = (ImageView) rootView.findViewById(id);
      if (bottomSheetImageView == null) {
        break missingId;
      }

      id = R.id.chooseTermOfPurchaseRecyclerView;
      RecyclerView chooseTermOfPurchaseRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (chooseTermOfPurchaseRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentChooseTheTermsOfPurcaseBinding((LinearLayout) rootView, bottomSheetImageView,
          chooseTermOfPurchaseRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
