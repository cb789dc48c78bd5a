/*
 * Binds the subscription_dialog layout by holding typed references to its RelativeLayout root and
 * five child views: a back image, an AppCompatEditText, a LinearLayout form, a Button and a title
 * TextView. A sixth field, dialogRoot, is the root itself rather than a child. inflate builds the
 * tree and passes it to bind. bind looks up each child by ID and throws, naming the first one
 * missing, or returns an immutable binding.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class SubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Refers to the same object as rootView and getRoot(), because bind assigns the root here
   * instead of searching for it.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView title;

  private SubscriptionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull RelativeLayout dialogRoot,
      @NonNull AppCompatEditText email, @NonNull LinearLayout formLayout,
      @NonNull Button subscribeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dialogRoot = dialogRoot;
    this.email = email;
    this.formLayout = formLayout;
    this.subscribeButton = subscribeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when given, but the view is added only below, and only if
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // dialogRoot needs no lookup or null check because it is the root itself, so id is not
      // updated here. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      id = R.id.email;
      AppCompatEditText email = (AppCompatEditText) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = (LinearLayout) rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      Button subscribeButton = (Button) rootView.findViewById(id);
      if (subscribeButton == null) {
        break missingId;
      }

      // The last check in the block. If only title is missing, id is R.id.title when control
      // reaches the error below.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after the five child lookups succeed. The root is passed twice: once as the
      // root and once as dialogRoot.
      return new SubscriptionDialogBinding((RelativeLayout) rootView, backButton,
          dialogRoot, email, formLayout, subscribeButton, title);
    }
    // id names the lookup that failed. Because the lookups stop at the first miss, a later missing
    // view such as title goes unreported when back_button is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
