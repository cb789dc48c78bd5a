/*
 * Binds the activity_program_partner layout. inflate inflates it and calls bind, which finds six
 * child views by id, among them a WebView and an ImageView. It stores them in final fields of a
 * binding rooted at a LinearLayout. No lookup may fail: the first missing id ends the search and
 * bind throws NullPointerException naming that id, so callers never see a partly filled binding.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityProgramPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView WebIcon;

  @NonNull
  public final RelativeLayout fonIcon;

  @NonNull
  public final ImageView iconBank;

  @NonNull
  public final TextView license;

  @NonNull
  public final LinearLayout listProgramBank;

  /**
   * Bound to R.id.toolbarApartment, the same id name that ActivityProgramBankBinding uses, but it
   * is searched for only inside this binding's own tree.
   */
  @NonNull
  public final Toolbar toolbarApartment;

  private ActivityProgramPartnerBinding(@NonNull LinearLayout rootView, @NonNull WebView WebIcon,
      @NonNull RelativeLayout fonIcon, @NonNull ImageView iconBank, @NonNull TextView license,
      @NonNull LinearLayout listProgramBank, @NonNull Toolbar toolbarApartment) {
    this.rootView = rootView;
    this.WebIcon = WebIcon;
    this.fonIcon = fonIcon;
    this.iconBank = iconBank;
    this.license = license;
    this.listProgramBank = listProgramBank;
    this.toolbarApartment = toolbarApartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_program_partner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramPartnerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This is the first lookup, so if WebIcon is missing, no other view is checked.
      id = R.id.WebIcon;
      WebView WebIcon = (WebView) rootView.findViewById(id);
      if (WebIcon == null) {
        break missingId;
      }

      id = R.id.fonIcon;
      RelativeLayout fonIcon = (RelativeLayout) rootView.findViewById(id);
      if (fonIcon == null) {
        break missingId;
      }

      id = R.id.iconBank;
      ImageView iconBank = (ImageView) rootView.findViewById(id);
      if (iconBank == null) {
        break missingId;
      }

      id = R.id.license;
      TextView license = (TextView) rootView.findViewById(id);
      if (license == null) {
        break missingId;
      }

      id = R.id.listProgramBank;
      LinearLayout listProgramBank = (LinearLayout) rootView.findViewById(id);
      if (listProgramBank == null) {
        break missingId;
      }

      id = R.id.toolbarApartment;
      Toolbar toolbarApartment = (Toolbar) rootView.findViewById(id);
      if (toolbarApartment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityProgramPartnerBinding((LinearLayout) rootView, WebIcon, fonIcon, iconBank,
          license, listProgramBank, toolbarApartment);
    }
    // id still holds the last id tried, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
