/*
 * Binds the fragment_bti_payment_process layout, whose root is a FrameLayout, to four child views:
 * a WebView, a PikProgressBar, a ConstraintLayout and a TextView. inflate builds the tree and
 * hands it to bind; bind looks each child up by id and creates the binding only when all four
 * exist, otherwise it throws a NullPointerException with the missing id's resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentBtiPaymentProcessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView formPayWebView;

  @NonNull
  public final PikProgressBar progress;

  /**
   * A nested ConstraintLayout found by id, distinct from the FrameLayout root kept in rootView.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView textLoader;

  /**
   * Private: bind is the only creator, so the four child fields are non-null in every instance.
   */
  private FragmentBtiPaymentProcessBinding(@NonNull FrameLayout rootView,
      @NonNull WebView formPayWebView, @NonNull PikProgressBar progress,
      @NonNull ConstraintLayout progressLayout, @NonNull TextView textLoader) {
    this.rootView = rootView;
    this.formPayWebView = formPayWebView;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.textLoader = textLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtiPaymentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtiPaymentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bti_payment_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtiPaymentProcessBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.form_pay_web_view;
      // The WebView is looked up like any other view; the binding only stores the reference and
      // starts no loading itself.
      WebView formPayWebView = (WebView) rootView.findViewById(id);
      if (formPayWebView == null) {
        break missingId;
      }

      id = R.id.progress;
      PikProgressBar progress = (PikProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = (ConstraintLayout) rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.text_loader;
      TextView textLoader = (TextView) rootView.findViewById(id);
      if (textLoader == null) {
        break missingId;
      }

      // The root cast to FrameLayout is the last check, so getRoot returns the same object bind
      // received.
      return new FragmentBtiPaymentProcessBinding((FrameLayout) rootView, formPayWebView, progress,
          progressLayout, textLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
