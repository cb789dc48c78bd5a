/*
 * Binds the views of the activity_registration layout, whose root is a LinearLayout, to fifteen
 * typed fields. inflate builds the view tree and passes its root to bind. bind resolves fourteen
 * child IDs one by one and fills one more field, rootview, from the root itself. The holder is
 * built only when every lookup succeeds. A missing ID ends the labeled block, and the method then
 * throws a NullPointerException that names that ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import ru.zenrara.mobile.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as the public rootview field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ContactMessageMenu;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final RelativeLayout blockResetPassword;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  /**
   * Field names turn underscored layout IDs into camel case: nav_view, reset_webview and
   * toolbar_wrap bind to navView, resetWebview and toolbarWrap.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Button next;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final WebView resetWebview;

  /**
   * Not found by ID: bind sets it to the root cast to LinearLayout, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout rootview;

  /**
   * Typed as plain View, so any widget class under the shadow ID is accepted.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarWrap;

  @NonNull
  public final ImageView zamok;

  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ContactMessageMenu, @NonNull ProgressBar ProgressLoadProgramm,
      @NonNull RelativeLayout blockResetPassword, @NonNull FrameLayout container,
      @NonNull ImageView icon, @NonNull NavigationView navView, @NonNull Button next,
      @NonNull RelativeLayout progressbar, @NonNull WebView resetWebview,
      @NonNull LinearLayout rootview, @NonNull View shadow, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarWrap, @NonNull ImageView zamok) {
    this.rootView = rootView;
    this.ContactMessageMenu = ContactMessageMenu;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.blockResetPassword = blockResetPassword;
    this.container = container;
    this.icon = icon;
    this.navView = navView;
    this.next = next;
    this.progressbar = progressbar;
    this.resetWebview = resetWebview;
    this.rootview = rootview;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarWrap = toolbarWrap;
    this.zamok = zamok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; when attachToParent is true, the root is added to the parent
    // afterwards, before binding.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: any break skips the constructor call and falls
    // through to the error path, with id pointing at the view that was not found.
    missingId: {
      id = R.id.ContactMessageMenu;
      RelativeLayout ContactMessageMenu = rootView.findViewById(id);
      if (ContactMessageMenu == null) {
        break missingId;
      }

      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.blockResetPassword;
      RelativeLayout blockResetPassword = rootView.findViewById(id);
      if (blockResetPassword == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.reset_webview;
      WebView resetWebview = rootView.findViewById(id);
      if (resetWebview == null) {
        break missingId;
      }

      // The root stands in for its own ID, so id is left unchanged and there is no null check
      // here; a root that is not a LinearLayout throws ClassCastException at this point, before
      // shadow, toolbar, toolbar_wrap and zamok are looked up.
      LinearLayout rootview = (LinearLayout) rootView;

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_wrap;
      FrameLayout toolbarWrap = rootView.findViewById(id);
      if (toolbarWrap == null) {
        break missingId;
      }

      id = R.id.zamok;
      ImageView zamok = rootView.findViewById(id);
      if (zamok == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootview, so both fields hold the
      // same LinearLayout.
      return new ActivityRegistrationBinding((LinearLayout) rootView, ContactMessageMenu,
          ProgressLoadProgramm, blockResetPassword, container, icon, navView, next, progressbar,
          resetWebview, rootview, shadow, toolbar, toolbarWrap, zamok);
    }
    // For example, a layout without zamok yields a message ending in package:id/zamok, since that
    // was the last ID assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
