/*
 * Holds typed references to the root RelativeLayout of the dialog_comment layout and fifteen of
 * its child views, so callers reach them through fields instead of repeated lookups. Either
 * inflate builds the view tree and passes it to bind, or a caller hands an existing tree to bind
 * directly. bind searches for each child by resource id in a fixed order and constructs the object
 * only when every search succeeds, so each public field is set once and is never null afterwards.
 * The first id not found ends the search with a NullPointerException naming it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class DialogCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores here the view it was given, cast to RelativeLayout, so the
   * layout's top element must be of that type or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddFile;

  @NonNull
  public final RelativeLayout closeDialogComment;

  @NonNull
  public final EditText comment;

  @NonNull
  public final Button commentSend;

  @NonNull
  public final RoundKornerRelativeLayout getFileSecondBtn;

  @NonNull
  public final RoundKornerRelativeLayout lc1;

  @NonNull
  public final RoundKornerRelativeLayout lc2;

  @NonNull
  public final RoundKornerRelativeLayout lc3;

  @NonNull
  public final LinearLayout listAddFile;

  @NonNull
  public final HorizontalScrollView scrollPhoto;

  @NonNull
  public final LinearLayout selectCategory;

  @NonNull
  public final TextView textWindowFail;

  @NonNull
  public final TextView typeCategory;

  @NonNull
  public final RoundKornerRelativeLayout windowFail;

  @NonNull
  public final RelativeLayout windowFailClose;

  private DialogCommentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnAddFile,
      @NonNull RelativeLayout closeDialogComment, @NonNull EditText comment,
      @NonNull Button commentSend, @NonNull RoundKornerRelativeLayout getFileSecondBtn,
      @NonNull RoundKornerRelativeLayout lc1, @NonNull RoundKornerRelativeLayout lc2,
      @NonNull RoundKornerRelativeLayout lc3, @NonNull LinearLayout listAddFile,
      @NonNull HorizontalScrollView scrollPhoto, @NonNull LinearLayout selectCategory,
      @NonNull TextView textWindowFail, @NonNull TextView typeCategory,
      @NonNull RoundKornerRelativeLayout windowFail, @NonNull RelativeLayout windowFailClose) {
    this.rootView = rootView;
    this.btnAddFile = btnAddFile;
    this.closeDialogComment = closeDialogComment;
    this.comment = comment;
    this.commentSend = commentSend;
    this.getFileSecondBtn = getFileSecondBtn;
    this.lc1 = lc1;
    this.lc2 = lc2;
    this.lc3 = lc3;
    this.listAddFile = listAddFile;
    this.scrollPhoto = scrollPhoto;
    this.selectCategory = selectCategory;
    this.textWindowFail = textWindowFail;
    this.typeCategory = typeCategory;
    this.windowFail = windowFail;
    this.windowFailClose = windowFailClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from one, and the caller must add
    // getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false so that inflate returns the layout's own root rather than
    // the parent; parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    // Attaching is done by hand here. If attachToParent is true and parent is null, addView throws
    // a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump: a failed lookup breaks to the error path after it, while full
    // success returns from inside it, and id keeps whichever lookup was running.
    missingId: {
      id = R.id.btnAddFile;
      LinearLayout btnAddFile = rootView.findViewById(id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.closeDialogComment;
      RelativeLayout closeDialogComment = rootView.findViewById(id);
      if (closeDialogComment == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentSend;
      Button commentSend = rootView.findViewById(id);
      if (commentSend == null) {
        break missingId;
      }

      id = R.id.getFileSecondBtn;
      RoundKornerRelativeLayout getFileSecondBtn = rootView.findViewById(id);
      if (getFileSecondBtn == null) {
        break missingId;
      }

      id = R.id.lc1;
      RoundKornerRelativeLayout lc1 = rootView.findViewById(id);
      if (lc1 == null) {
        break missingId;
      }

      id = R.id.lc2;
      RoundKornerRelativeLayout lc2 = rootView.findViewById(id);
      if (lc2 == null) {
        break missingId;
      }

      id = R.id.lc3;
      RoundKornerRelativeLayout lc3 = rootView.findViewById(id);
      if (lc3 == null) {
        break missingId;
      }

      id = R.id.listAddFile;
      LinearLayout listAddFile = rootView.findViewById(id);
      if (listAddFile == null) {
        break missingId;
      }

      id = R.id.scrollPhoto;
      HorizontalScrollView scrollPhoto = rootView.findViewById(id);
      if (scrollPhoto == null) {
        break missingId;
      }

      id = R.id.selectCategory;
      LinearLayout selectCategory = rootView.findViewById(id);
      if (selectCategory == null) {
        break missingId;
      }

      id = R.id.textWindowFail;
      TextView textWindowFail = rootView.findViewById(id);
      if (textWindowFail == null) {
        break missingId;
      }

      id = R.id.typeCategory;
      TextView typeCategory = rootView.findViewById(id);
      if (typeCategory == null) {
        break missingId;
      }

      id = R.id.window_fail;
      RoundKornerRelativeLayout windowFail = rootView.findViewById(id);
      if (windowFail == null) {
        break missingId;
      }

      id = R.id.windowFailClose;
      RelativeLayout windowFailClose = rootView.findViewById(id);
      if (windowFailClose == null) {
        break missingId;
      }

      return new DialogCommentBinding((RelativeLayout) rootView, btnAddFile, closeDialogComment,
          comment, commentSend, getFileSecondBtn, lc1, lc2, lc3, listAddFile, scrollPhoto,
          selectCategory, textWindowFail, typeCategory, windowFail, windowFailClose);
    }
    // The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces. Example: if btnAddFile and closeDialogComment are found but comment is
    // not, id still holds R.id.comment, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
