/*
 * Inflates the dialog_feature_text layout, or binds an existing view, and keeps typed references
 * to its RelativeLayout root and six child views, among them a ScrollView and a LinearLayout. Both
 * inflate overloads feed into bind, which finds each id in declaration order and constructs the
 * object only when all six exist. A missing view ends the search and raises a NullPointerException
 * carrying that view's resource name, and the root must also be a RelativeLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogFeatureTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final LinearLayout exitLinear;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, so every argument has already been checked non-null.
   */
  private DialogFeatureTextBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView exit, @NonNull LinearLayout exitLinear, @NonNull RelativeLayout header,
      @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.exit = exit;
    this.exitLinear = exitLinear;
    this.header = header;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeatureTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while attaching false lets parent shape the layout params.
    // When attachToParent is true, a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_feature_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exit;
      // The generic findViewById result is cast to ImageView in this assignment, so a view of
      // another class under R.id.exit throws a ClassCastException instead of the missing-view
      // message.
      ImageView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitLinear;
      LinearLayout exitLinear = rootView.findViewById(id);
      if (exitLinear == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogFeatureTextBinding((RelativeLayout) rootView, content, exit, exitLinear,
          header, scrollView, title);
    }
    // Example: if content, exit and exitLinear are found but header is absent, id is R.id.header
    // here, and scrollView and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
