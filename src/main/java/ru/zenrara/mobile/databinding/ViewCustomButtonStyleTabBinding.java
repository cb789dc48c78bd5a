/*
 * Binds the view_custom_button_style_tab layout: a FrameLayout root that holds a single
 * MaterialButton with id tab_button. bind finds that button and builds the holder. The inflate
 * overloads produce the tree and hand its root to bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class ViewCustomButtonStyleTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton tabButton;

  /**
   * Private; bind supplies a non-null button every time it reaches this constructor.
   */
  private ViewCustomButtonStyleTabBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton tabButton) {
    this.rootView = rootView;
    this.tabButton = tabButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomButtonStyleTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The button tree comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomButtonStyleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the manual addView below runs when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_button_style_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomButtonStyleTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_button;
      MaterialButton tabButton = rootView.findViewById(id);
      if (tabButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewCustomButtonStyleTabBinding((FrameLayout) rootView, tabButton);
    }
    // Only reached when tab_button is absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
