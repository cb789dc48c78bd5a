/*
 * Binds the spiner_layout layout by holding a typed reference to one TextView inside a
 * RelativeLayout root. inflate builds the tree and calls bind. bind finds the text view by ID or
 * throws with that ID's resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class SpinerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView namespin;

  private SpinerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView namespin) {
    this.rootView = rootView;
    this.namespin = namespin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only below, and
    // only on request. A null parent with attachToParent true would call addView on null.
    View root = inflater.inflate(R.layout.spiner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerLayoutBinding bind(@NonNull View rootView) {
    // A missing required view falls through to the error below.
    int id;
    missingId: {
      id = R.id.namespin;
      TextView namespin = (TextView) rootView.findViewById(id);
      if (namespin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new SpinerLayoutBinding((RelativeLayout) rootView, namespin);
    }
    // Here id can only be R.id.namespin, the one lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
