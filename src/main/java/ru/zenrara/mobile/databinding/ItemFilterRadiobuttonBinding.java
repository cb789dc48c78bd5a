/*
 * Binds the item_filter_radiobutton layout, a LinearLayout root with one RadioButton. inflate
 * produces the tree and hands it to bind, which requires the button under R.id.selectedRadioButton
 * and builds the binding only when it is found.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemFilterRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction, because bind throws before reaching the constructor when the
   * lookup returns null.
   */
  @NonNull
  public final RadioButton selectedRadioButton;

  private ItemFilterRadiobuttonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton selectedRadioButton) {
    this.rootView = rootView;
    this.selectedRadioButton = selectedRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_filter_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRadiobuttonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RadioButton selectedRadioButton = rootView.findViewById(R.id.selectedRadioButton);
      if (selectedRadioButton == null) {
        id = R.id.selectedRadioButton;
        break missingId;
      }
      return new ItemFilterRadiobuttonBinding((LinearLayout) rootView, selectedRadioButton);
    }
    // The message names the missing id as a resource name. A root of the wrong type fails instead
    // with ClassCastException at the cast above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
