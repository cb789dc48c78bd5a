/*
 * Holds typed references to the survey dialog's views: header controls, the free-text field, the
 * send and skip actions and the vote area. inflate builds the dialog_survey layout and passes its
 * root to bind, which looks up nine child ids in declaration order and stops at the first missing
 * one with a NullPointerException naming it. The content field is not looked up but is the
 * LinearLayout root itself, so content and getRoot always return the same view.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Refers to the root LinearLayout rather than a child, so changes made through it affect the
   * whole dialog.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView skip;

  @NonNull
  public final EditText text;

  @NonNull
  public final View thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout voteContainer;

  @NonNull
  public final RelativeLayout voteLayout;

  private DialogSurveyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout content, @NonNull View divider, @NonNull Button send,
      @NonNull TextView skip, @NonNull EditText text, @NonNull View thumb,
      @NonNull TextView title, @NonNull LinearLayout voteContainer,
      @NonNull RelativeLayout voteLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.content = content;
    this.divider = divider;
    this.send = send;
    this.skip = skip;
    this.text = text;
    this.thumb = thumb;
    this.title = title;
    this.voteContainer = voteContainer;
    this.voteLayout = voteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and attaching is done by addView instead; the same root is then
    // bound whether or not it was attached, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run top to bottom: if both backButton and send were absent, only backButton's name
      // would appear in the exception.
      ImageView backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        id = R.id.backButton;
        break missingId;
      }
      // content takes the root directly instead of a lookup, so it can never be the missing view;
      // this cast fails with ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      Button send = rootView.findViewById(R.id.send);
      if (send == null) {
        id = R.id.send;
        break missingId;
      }
      TextView skip = rootView.findViewById(R.id.skip);
      if (skip == null) {
        id = R.id.skip;
        break missingId;
      }
      EditText text = rootView.findViewById(R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }
      View thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        id = R.id.thumb;
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      LinearLayout voteContainer = rootView.findViewById(R.id.voteContainer);
      if (voteContainer == null) {
        id = R.id.voteContainer;
        break missingId;
      }
      RelativeLayout voteLayout = rootView.findViewById(R.id.voteLayout);
      if (voteLayout == null) {
        id = R.id.voteLayout;
        break missingId;
      }
      return new DialogSurveyBinding((LinearLayout) rootView, backButton, content, divider, send,
          skip, text, thumb, title, voteContainer, voteLayout);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message says which view the layout lacks rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
