/*
 * Binds the fragment_booking_sberpay_result layout, a ConstraintLayout tree, to seven typed fields
 * for its child views. inflate turns the layout resource into views and delegates to bind, which
 * walks the ids in a fixed order, stops at the first one not found and otherwise passes all views
 * to the private constructor. The resulting object only stores references; it adds no listeners
 * and keeps no other state.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class FragmentBookingSberpayResultBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout; getRoot is the only way to read
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bookingsButton;

  @NonNull
  public final MaterialButton chatButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView okImage;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentBookingSberpayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bookingsButton, @NonNull MaterialButton chatButton,
      @NonNull TextView description, @NonNull TextView header, @NonNull ImageView okImage,
      @NonNull View progressBackground, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bookingsButton = bookingsButton;
    this.chatButton = chatButton;
    this.description = description;
    this.header = header;
    this.okImage = okImage;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingSberpayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingSberpayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking_sberpay_result, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, since the
    // view has nothing to be added to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingSberpayResultBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    // The label names the block the checks break out of; the local String declared after it reuses
    // the same name, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.bookings_button;
      MaterialButton bookingsButton = (MaterialButton) rootView.findViewById(id);
      if (bookingsButton == null) {
        break missingId;
      }

      id = R.id.chat_button;
      MaterialButton chatButton = (MaterialButton) rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ok_image;
      ImageView okImage = (ImageView) rootView.findViewById(id);
      if (okImage == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // ProgressBar is the platform widget; a view with this id of an incompatible class raises
      // ClassCastException instead of the missing-view error.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentBookingSberpayResultBinding((ConstraintLayout) rootView, bookingsButton,
          chatButton, description, header, okImage, progressBackground, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
