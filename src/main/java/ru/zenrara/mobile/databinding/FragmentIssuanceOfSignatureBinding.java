/*
 * Gathers the eight views of the fragment_issuance_of_signature layout into final fields: two
 * buttons, a title and a description, an icon, a WebView and a progress overlay. The one-argument
 * inflate passes a null parent to the three-argument inflate. That one inflates the layout
 * detached, attaches it if asked, and passes the root to bind. bind looks up each view by ID in a
 * fixed order. It builds the instance only when all eight are present and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentIssuanceOfSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton alternativeButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final ImageView signIconImageView;

  /**
   * Held only as a reference; nothing on the WebView is set up by this class, so any loading or
   * settings are up to the caller.
   */
  @NonNull
  public final WebView socketWebView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that instances come only from bind, which null-checks each of the eight views
   * first.
   */
  private FragmentIssuanceOfSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton alternativeButton, @NonNull TextView descriptionTextView,
      @NonNull MaterialButton mainButton, @NonNull PikProgressBar progress,
      @NonNull View progressBackground, @NonNull ImageView signIconImageView,
      @NonNull WebView socketWebView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.alternativeButton = alternativeButton;
    this.descriptionTextView = descriptionTextView;
    this.mainButton = mainButton;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.signIconImageView = signIconImageView;
    this.socketWebView = socketWebView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssuanceOfSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout_ attributes on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssuanceOfSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root; addView then attaches it, and
    // throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_issuance_of_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssuanceOfSignatureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each failed lookup leaves id set to the ID it was searching for. For example, if
    // alternative_button, descriptionTextView and main_button are found but progress is not, the
    // break happens with id equal to R.id.progress and the message names it.
    missingId: {
      id = R.id.alternative_button;
      MaterialButton alternativeButton = rootView.findViewById(id);
      if (alternativeButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.main_button;
      MaterialButton mainButton = rootView.findViewById(id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.progress;
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.sign_icon_image_view;
      ImageView signIconImageView = rootView.findViewById(id);
      if (signIconImageView == null) {
        break missingId;
      }

      id = R.id.socket_web_view;
      WebView socketWebView = rootView.findViewById(id);
      if (socketWebView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root is cast to ConstraintLayout
      // only here, so a root of another type throws ClassCastException at this point.
      return new FragmentIssuanceOfSignatureBinding((ConstraintLayout) rootView, alternativeButton,
          descriptionTextView, mainButton, progress, progressBackground, signIconImageView,
          socketWebView, titleTextView);
    }
    // getResourceName maps the failing integer ID to package:type/name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
