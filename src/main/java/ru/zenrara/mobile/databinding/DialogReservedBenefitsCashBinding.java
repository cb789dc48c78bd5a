/*
 * Gives typed access to a banner container, its banner text and a RecyclerView in the
 * reserved-benefits cash layout, under a LinearLayout root. inflate produces the tree, and bind
 * finds the three views and builds an instance only when all are present, otherwise throwing a
 * NullPointerException with the first missing id's name.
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

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class DialogReservedBenefitsCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundKornerRelativeLayout bannerContainer;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final RecyclerView recycler;

  private DialogReservedBenefitsCashBinding(@NonNull LinearLayout rootView,
      @NonNull RoundKornerRelativeLayout bannerContainer, @NonNull TextView bannerText,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerText = bannerText;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservedBenefitsCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservedBenefitsCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional addView below attaches the root before it is bound.
    View root = inflater.inflate(R.layout.dialog_reserved_benefits_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservedBenefitsCashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so a layout lacking both banner views reports bannerContainer rather than
      // bannerText.
      id = R.id.bannerContainer;
      RoundKornerRelativeLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new DialogReservedBenefitsCashBinding((LinearLayout) rootView, bannerContainer,
          bannerText, recycler);
    }
    // Reached only through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
