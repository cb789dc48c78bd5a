/*
 * Binds a LinearLayout row with an image and a title text from R.layout.component_text_done.
 * inflate passes the new tree to bind, which finds both children by ID, image first, before
 * building the binding. A lookup that returns null ends the method with a NullPointerException
 * naming that ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ComponentTextDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView vTitleDoc;

  private ComponentTextDoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView vTitleDoc) {
    this.rootView = rootView;
    this.image = image;
    this.vTitleDoc = vTitleDoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTextDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTextDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_text_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTextDoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The image ID constant comes from org.koin.android.R, not ru.zenrara.mobile.R, so the
      // layout's image view must resolve to that value.
      id = org.koin.android.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.vTitleDoc;
      TextView vTitleDoc = rootView.findViewById(id);
      if (vTitleDoc == null) {
        break missingId;
      }

      return new ComponentTextDoneBinding((LinearLayout) rootView, image, vTitleDoc);
    }
    // Reached only by a break. id then holds the last ID tried, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
