/*
 * Binds the connection-error layout, a FrameLayout root holding a single MaterialButton, so
 * callers reach that button through a field instead of a lookup. Either inflate overload inflates
 * the layout and calls bind, which throws a NullPointerException naming the button's id if the
 * view tree lacks it.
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

public final class FragmentConnectionErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Only bind calls this, after confirming the button exists.
   */
  private FragmentConnectionErrorBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's own FrameLayout root. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionErrorBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id the message below can name is R.id.button.
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      return new FragmentConnectionErrorBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
