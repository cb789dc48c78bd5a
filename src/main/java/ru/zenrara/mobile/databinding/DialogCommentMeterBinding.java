/*
 * Binds the dialog_comment_meter layout, whose root must be a RelativeLayout, to four typed
 * child-view fields. inflate creates the tree and defers to bind. bind finds commentEdit,
 * rightCloseButton, sendComment and sendCommentDummy in that order and builds the object only if
 * all four exist; otherwise it throws a NullPointerException carrying the first missing id's
 * resource name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class DialogCommentMeterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final ImageButton rightCloseButton;

  @NonNull
  public final Button sendComment;

  @NonNull
  public final RoundKornerRelativeLayout sendCommentDummy;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so no field is ever
   * null.
   */
  private DialogCommentMeterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText commentEdit, @NonNull ImageButton rightCloseButton,
      @NonNull Button sendComment, @NonNull RoundKornerRelativeLayout sendCommentDummy) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.rightCloseButton = rightCloseButton;
    this.sendComment = sendComment;
    this.sendCommentDummy = sendCommentDummy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_meter, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The view is added only after
    // inflating with attach off, so root is the layout's top view either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentMeterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentEdit;
      EditText commentEdit = rootView.findViewById(id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.rightCloseButton;
      ImageButton rightCloseButton = rootView.findViewById(id);
      // Example: if rightCloseButton is absent, the break happens here, sendComment and
      // sendCommentDummy are never searched, and the error names rightCloseButton's id.
      if (rightCloseButton == null) {
        break missingId;
      }

      id = R.id.sendComment;
      Button sendComment = rootView.findViewById(id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.sendCommentDummy;
      RoundKornerRelativeLayout sendCommentDummy = rootView.findViewById(id);
      if (sendCommentDummy == null) {
        break missingId;
      }

      return new DialogCommentMeterBinding((RelativeLayout) rootView, commentEdit, rightCloseButton,
          sendComment, sendCommentDummy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
