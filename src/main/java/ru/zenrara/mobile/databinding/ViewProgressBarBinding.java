/*
 * Binds the view_progress_bar layout, which is inflated straight into a caller's parent. bind
 * receives that parent, so the binding's root is the parent itself. There is no parentless
 * inflate, and bind does no cast on the root, so any View holding point1, point2 and point3 is
 * accepted.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ViewProgressBarBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate, this is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  private ViewProgressBarBinding(@NonNull View rootView, @NonNull View point1, @NonNull View point2,
      @NonNull View point3) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a message
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent.
    inflater.inflate(R.layout.view_progress_bar, parent);
    // Binding parent, not the inflated content, so the point lookups search the parent's whole
    // subtree and getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static ViewProgressBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.point1;
      View point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      View point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      View point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      // No cast is made, so rootView can be any View type.
      return new ViewProgressBarBinding(rootView, point1, point2, point3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
