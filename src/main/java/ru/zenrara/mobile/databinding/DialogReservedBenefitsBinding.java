/*
 * Gives typed access to the views of the reserved-benefits dialog layout, which pairs a tab bar
 * with a pager and holds several RelativeLayout sections and a progress bar. The inflate overloads
 * inflate that layout and pass its root to bind, which searches the root for each required view
 * and builds an instance only after all are found. The root must be a RelativeLayout, and the
 * first missing view is reported by a NullPointerException carrying its resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.NoSwipePager;

public final class DialogReservedBenefitsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * cancel, header, notUpdate and progressbar are all typed as RelativeLayout, so a view of
   * another type under those ids fails with a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final TextView disableTextView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout notUpdate;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button update;

  @NonNull
  public final NoSwipePager viewpager;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private DialogReservedBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull LinearLayout buttonLayout,
      @NonNull RelativeLayout cancel, @NonNull TextView disableTextView,
      @NonNull RelativeLayout header, @NonNull RelativeLayout notUpdate,
      @NonNull RelativeLayout progressbar, @NonNull View tabDivider, @NonNull TabLayout tabLayout,
      @NonNull Button update, @NonNull NoSwipePager viewpager) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.buttonLayout = buttonLayout;
    this.cancel = cancel;
    this.disableTextView = disableTextView;
    this.header = header;
    this.notUpdate = notUpdate;
    this.progressbar = progressbar;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.update = update;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservedBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement to the caller through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservedBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done by addView
    // before bind runs.
    View root = inflater.inflate(R.layout.dialog_reserved_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservedBenefitsBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; on a break it is the first id that had no view.
    int id;
    missingId: {
      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      RelativeLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.disableTextView;
      TextView disableTextView = rootView.findViewById(id);
      if (disableTextView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.notUpdate;
      RelativeLayout notUpdate = rootView.findViewById(id);
      if (notUpdate == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View tabDivider = rootView.findViewById(id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means none of the views searched before it was
      // missing.
      id = R.id.viewpager;
      NoSwipePager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new DialogReservedBenefitsBinding((RelativeLayout) rootView, ProgressLoadProgramm,
          buttonLayout, cancel, disableTextView, header, notUpdate, progressbar, tabDivider,
          tabLayout, update, viewpager);
    }
    // Example: if tabLayout is missing, every id up to tab_divider was found, id equals
    // R.id.tabLayout, and the message names it while update and viewpager stay unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
