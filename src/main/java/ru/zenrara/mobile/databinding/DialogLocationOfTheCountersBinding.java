/*
 * Gives typed access to the dialog_location_of_the_counters layout: a toolbar, a tab layout, a
 * ViewPager2 and a close button under a LinearLayout root. Callers either inflate, which builds
 * the tree and then calls bind, or call bind directly on a tree they already hold. bind checks all
 * four children before creating the instance, so every public field is non-null once construction
 * succeeds. This binding does not link the tab layout to the pager.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.zenrara.mobile.R;

public final class DialogLocationOfTheCountersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButtonBottom;

  @NonNull
  public final ViewPager2 meterTypeLocationViewPager;

  @NonNull
  public final TabLayout meterTypeTabLayout;

  @NonNull
  public final Toolbar toolbar;

  private DialogLocationOfTheCountersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButtonBottom,
      @NonNull ViewPager2 meterTypeLocationViewPager, @NonNull TabLayout meterTypeTabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeButtonBottom = closeButtonBottom;
    this.meterTypeLocationViewPager = meterTypeLocationViewPager;
    this.meterTypeTabLayout = meterTypeTabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationOfTheCountersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationOfTheCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location_of_the_counters, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of letting the inflater attach it, keeps the value handed to
      // bind as the inflated layout itself. When the inflater attaches, it returns the parent
      // instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationOfTheCountersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButtonBottom;
      MaterialButton closeButtonBottom = rootView.findViewById(id);
      if (closeButtonBottom == null) {
        break missingId;
      }

      // A missing pager or tab layout aborts the whole bind, so a partial binding is never
      // returned.
      id = R.id.meter_type_location_view_pager;
      ViewPager2 meterTypeLocationViewPager = rootView.findViewById(id);
      if (meterTypeLocationViewPager == null) {
        break missingId;
      }

      id = R.id.meter_type_tab_layout;
      TabLayout meterTypeTabLayout = rootView.findViewById(id);
      if (meterTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogLocationOfTheCountersBinding((LinearLayout) rootView, closeButtonBottom,
          meterTypeLocationViewPager, meterTypeTabLayout, toolbar);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
