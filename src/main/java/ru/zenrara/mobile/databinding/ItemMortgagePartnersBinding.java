/*
 * Wraps the item_mortgage_partners layout: a ConstraintLayout root with a ProgressBar
 * ProgressLoadProgramm, RelativeLayouts partners and progressbar, and a LinearLayout partnersList.
 * inflate creates the tree and passes it to bind. bind resolves all four ids before calling the
 * private constructor, so an instance always holds every view.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemMortgagePartnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final RelativeLayout partners;

  @NonNull
  public final LinearLayout partnersList;

  @NonNull
  public final RelativeLayout progressbar;

  private ItemMortgagePartnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull RelativeLayout partners,
      @NonNull LinearLayout partnersList, @NonNull RelativeLayout progressbar) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.partners = partners;
    this.partnersList = partnersList;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the root is returned detached, with no parent layout params.
   */
  @NonNull
  public static ItemMortgagePartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only informs layout params during inflation. Attaching is a separate
   * addView call, which needs a non-null parent when the flag is true.
   */
  @NonNull
  public static ItemMortgagePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mortgage_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The field partnersList comes from id partners_list, and progressbar is a RelativeLayout, not
   * the ProgressBar. The first failed lookup exits the block with id set to it, so a missing
   * partners_list yields a message naming partners_list after two successful lookups.
   */
  @NonNull
  public static ItemMortgagePartnersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.partners;
      RelativeLayout partners = rootView.findViewById(id);
      if (partners == null) {
        break missingId;
      }

      id = R.id.partners_list;
      LinearLayout partnersList = rootView.findViewById(id);
      if (partnersList == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      return new ItemMortgagePartnersBinding((ConstraintLayout) rootView, ProgressLoadProgramm,
          partners, partnersList, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
