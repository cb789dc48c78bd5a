/*
 * Holds typed references to the views of the dialog_note layout, so callers can reach its buttons,
 * text views, rounded containers and horizontal scroller without repeated lookups. A caller either
 * passes an inflater to inflate, which builds the layout and hands its root to bind, or passes an
 * existing root straight to bind. bind looks up every required child by id in a fixed order. It
 * either returns a fully populated binding or throws, naming the first id it could not find. The
 * root must be a RoundKornerLinearLayout, because bind casts it to that type before storing it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

/**
 * Every field is final and is set once by the private constructor, so inflate and bind are the
 * only ways to get an instance. Each public field points into the view tree returned by getRoot.
 * The binding holds no state of its own beyond these references.
 */
public final class DialogNoteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. Its
   * type is the layout's top-level container.
   */
  @NonNull
  private final RoundKornerLinearLayout rootView;

  @NonNull
  public final Button addCommentToList;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout btnAddFile;

  @NonNull
  public final LinearLayout btnAddFileClick;

  @NonNull
  public final ImageView categoryArrow;

  @NonNull
  public final TextView categoryElement;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RelativeLayout closeDialogComment;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final ImageView elementArrow;

  @NonNull
  public final Button getFileSecondBtn;

  /**
   * lc1, lc2 and lc3 are three required RoundKornerRelativeLayout views. If any of them is removed
   * from the layout XML, bind throws instead of returning a binding.
   */
  @NonNull
  public final RoundKornerRelativeLayout lc1;

  @NonNull
  public final RoundKornerRelativeLayout lc2;

  @NonNull
  public final RoundKornerRelativeLayout lc3;

  @NonNull
  public final LinearLayout listAddFile;

  @NonNull
  public final HorizontalScrollView scrollPhotoNote;

  @NonNull
  public final RelativeLayout selectCategory;

  @NonNull
  public final RelativeLayout selectElement;

  @NonNull
  public final TextView stageOneTextView;

  @NonNull
  public final TextView stageThreeTextView;

  @NonNull
  public final TextView stageTwoTextView;

  @NonNull
  public final TextView textWindowFail;

  @NonNull
  public final TextView typeCategoryNote;

  @NonNull
  public final TextView typeElement;

  /**
   * windowFail, textWindowFail and windowFailClose are three separate required lookups in bind.
   * Each must exist with the declared type, even if the code using them only ever touches one.
   */
  @NonNull
  public final RoundKornerRelativeLayout windowFail;

  @NonNull
  public final RelativeLayout windowFailClose;

  @NonNull
  public final RelativeLayout writeComment;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only assigns and checks nothing itself.
   */
  private DialogNoteBinding(@NonNull RoundKornerLinearLayout rootView,
      @NonNull Button addCommentToList, @NonNull ImageView arrow,
      @NonNull RelativeLayout btnAddFile, @NonNull LinearLayout btnAddFileClick,
      @NonNull ImageView categoryArrow, @NonNull TextView categoryElement,
      @NonNull TextView categoryTitle, @NonNull RelativeLayout closeDialogComment,
      @NonNull TextView commentText, @NonNull TextView commentTitle, @NonNull ImageView elementArrow,
      @NonNull Button getFileSecondBtn, @NonNull RoundKornerRelativeLayout lc1,
      @NonNull RoundKornerRelativeLayout lc2, @NonNull RoundKornerRelativeLayout lc3,
      @NonNull LinearLayout listAddFile, @NonNull HorizontalScrollView scrollPhotoNote,
      @NonNull RelativeLayout selectCategory, @NonNull RelativeLayout selectElement,
      @NonNull TextView stageOneTextView, @NonNull TextView stageThreeTextView,
      @NonNull TextView stageTwoTextView, @NonNull TextView textWindowFail,
      @NonNull TextView typeCategoryNote, @NonNull TextView typeElement,
      @NonNull RoundKornerRelativeLayout windowFail, @NonNull RelativeLayout windowFailClose,
      @NonNull RelativeLayout writeComment) {
    // Parameters are filled positionally by bind. Adding or removing a view means keeping the
    // field, the parameter and the argument in bind at the same position.
    this.rootView = rootView;
    this.addCommentToList = addCommentToList;
    this.arrow = arrow;
    this.btnAddFile = btnAddFile;
    this.btnAddFileClick = btnAddFileClick;
    this.categoryArrow = categoryArrow;
    this.categoryElement = categoryElement;
    this.categoryTitle = categoryTitle;
    this.closeDialogComment = closeDialogComment;
    this.commentText = commentText;
    this.commentTitle = commentTitle;
    this.elementArrow = elementArrow;
    this.getFileSecondBtn = getFileSecondBtn;
    this.lc1 = lc1;
    this.lc2 = lc2;
    this.lc3 = lc3;
    this.listAddFile = listAddFile;
    this.scrollPhotoNote = scrollPhotoNote;
    this.selectCategory = selectCategory;
    this.selectElement = selectElement;
    this.stageOneTextView = stageOneTextView;
    this.stageThreeTextView = stageThreeTextView;
    this.stageTwoTextView = stageTwoTextView;
    this.textWindowFail = textWindowFail;
    this.typeCategoryNote = typeCategoryNote;
    this.typeElement = typeElement;
    this.windowFail = windowFail;
    this.windowFailClose = windowFailClose;
    this.writeComment = writeComment;
  }

  /**
   * Returns the same object that was passed to bind, so placing it in a dialog or window brings
   * along every view the fields point to.
   */
  @Override
  @NonNull
  public RoundKornerLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root element's layout_ attributes and attaches the
   * view nowhere, so the caller must place the returned root itself.
   */
  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent, while still returning the layout's own root instead of parent. bind needs that
    // root, so attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_note, parent, false);
    // The view is attached before bind runs, so if bind then throws for a missing id, the root
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in turn and stops at the first one that findViewById cannot resolve
   * inside rootView. Each cast also throws ClassCastException if the view under that id has a
   * different type.
   */
  @NonNull
  public static DialogNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId jumps past the return to the error code below the block. The block ends in a
    // return, so reaching that code any other way is impossible.
    missingId: {
      id = R.id.addCommentToList;
      Button addCommentToList = (Button) rootView.findViewById(id);
      if (addCommentToList == null) {
        break missingId;
      }

      // Example: if the layout lacks the arrow view, the lookup above succeeds, this line sets id
      // to R.id.arrow, findViewById returns null, and the break leaves id holding R.id.arrow for
      // the error message.
      id = R.id.arrow;
      ImageView arrow = (ImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btnAddFile;
      RelativeLayout btnAddFile = (RelativeLayout) rootView.findViewById(id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.btnAddFileClick;
      LinearLayout btnAddFileClick = (LinearLayout) rootView.findViewById(id);
      if (btnAddFileClick == null) {
        break missingId;
      }

      id = R.id.categoryArrow;
      ImageView categoryArrow = (ImageView) rootView.findViewById(id);
      if (categoryArrow == null) {
        break missingId;
      }

      id = R.id.categoryElement;
      TextView categoryElement = (TextView) rootView.findViewById(id);
      if (categoryElement == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = (TextView) rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.closeDialogComment;
      RelativeLayout closeDialogComment = (RelativeLayout) rootView.findViewById(id);
      if (closeDialogComment == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = (TextView) rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      TextView commentTitle = (TextView) rootView.findViewById(id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.elementArrow;
      ImageView elementArrow = (ImageView) rootView.findViewById(id);
      if (elementArrow == null) {
        break missingId;
      }

      id = R.id.getFileSecondBtn;
      Button getFileSecondBtn = (Button) rootView.findViewById(id);
      if (getFileSecondBtn == null) {
        break missingId;
      }

      id = R.id.lc1;
      RoundKornerRelativeLayout lc1 = (RoundKornerRelativeLayout) rootView.findViewById(id);
      if (lc1 == null) {
        break missingId;
      }

      id = R.id.lc2;
      RoundKornerRelativeLayout lc2 = (RoundKornerRelativeLayout) rootView.findViewById(id);
      if (lc2 == null) {
        break missingId;
      }

      id = R.id.lc3;
      RoundKornerRelativeLayout lc3 = (RoundKornerRelativeLayout) rootView.findViewById(id);
      if (lc3 == null) {
        break missingId;
      }

      id = R.id.listAddFile;
      LinearLayout listAddFile = (LinearLayout) rootView.findViewById(id);
      if (listAddFile == null) {
        break missingId;
      }

      id = R.id.scrollPhotoNote;
      HorizontalScrollView scrollPhotoNote = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollPhotoNote == null) {
        break missingId;
      }

      id = R.id.selectCategory;
      RelativeLayout selectCategory = (RelativeLayout) rootView.findViewById(id);
      if (selectCategory == null) {
        break missingId;
      }

      id = R.id.selectElement;
      RelativeLayout selectElement = (RelativeLayout) rootView.findViewById(id);
      if (selectElement == null) {
        break missingId;
      }

      id = R.id.stageOneTextView;
      TextView stageOneTextView = (TextView) rootView.findViewById(id);
      if (stageOneTextView == null) {
        break missingId;
      }

      id = R.id.stageThreeTextView;
      TextView stageThreeTextView = (TextView) rootView.findViewById(id);
      if (stageThreeTextView == null) {
        break missingId;
      }

      id = R.id.stageTwoTextView;
      TextView stageTwoTextView = (TextView) rootView.findViewById(id);
      if (stageTwoTextView == null) {
        break missingId;
      }

      id = R.id.textWindowFail;
      TextView textWindowFail = (TextView) rootView.findViewById(id);
      if (textWindowFail == null) {
        break missingId;
      }

      id = R.id.typeCategoryNote;
      TextView typeCategoryNote = (TextView) rootView.findViewById(id);
      if (typeCategoryNote == null) {
        break missingId;
      }

      id = R.id.typeElement;
      TextView typeElement = (TextView) rootView.findViewById(id);
      if (typeElement == null) {
        break missingId;
      }

      id = R.id.windowFail;
      RoundKornerRelativeLayout windowFail = (RoundKornerRelativeLayout) rootView.findViewById(id);
      if (windowFail == null) {
        break missingId;
      }

      id = R.id.windowFailClose;
      RelativeLayout windowFailClose = (RelativeLayout) rootView.findViewById(id);
      if (windowFailClose == null) {
        break missingId;
      }

      id = R.id.writeComment;
      RelativeLayout writeComment = (RelativeLayout) rootView.findViewById(id);
      if (writeComment == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The root is cast to RoundKornerLinearLayout
      // here, so a root of another type fails with ClassCastException even though every child was
      // found.
      return new DialogNoteBinding((RoundKornerLinearLayout) rootView, addCommentToList, arrow,
          btnAddFile, btnAddFileClick, categoryArrow, categoryElement, categoryTitle,
          closeDialogComment, commentText, commentTitle, elementArrow, getFileSecondBtn, lc1, lc2,
          lc3, listAddFile, scrollPhotoNote, selectCategory, selectElement, stageOneTextView,
          stageThreeTextView, stageTwoTextView, textWindowFail, typeCategoryNote, typeElement,
          windowFail, windowFailClose, writeComment);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name, so the
    // message tells which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. A
    // caller that wants to survive a missing view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
