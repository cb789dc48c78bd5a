package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main.views.EditTextWithPostfix;

/**
 * Binding for dialog_writing_meter with fifteen required child views. bind is the only way to
 * construct it, so no field is ever null.
 */
public final class DialogWritingMeterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backDialogWritingMeter;

  @NonNull
  public final RelativeLayout btnAddFile;

  @NonNull
  public final TextView dialogTitleTypeWrite;

  @NonNull
  public final EditTextWithPostfix editMeter;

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
  public final TextView numberMeterWrite;

  @NonNull
  public final Button saveMeter;

  @NonNull
  public final HorizontalScrollView scrollPhotoMeter;

  @NonNull
  public final TextView textWindowFailMeter;

  @NonNull
  public final RelativeLayout windowFailCloseViewMeter;

  @NonNull
  public final RoundKornerRelativeLayout windowFailMeter;

  /**
   * Argument order must match the call in bind. Several parameters share a type, such as lc1, lc2
   * and lc3, so swapping them compiles but binds the wrong views.
   */
  private DialogWritingMeterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backDialogWritingMeter, @NonNull RelativeLayout btnAddFile,
      @NonNull TextView dialogTitleTypeWrite, @NonNull EditTextWithPostfix editMeter,
      @NonNull RoundKornerRelativeLayout getFileSecondBtn, @NonNull RoundKornerRelativeLayout lc1,
      @NonNull RoundKornerRelativeLayout lc2, @NonNull RoundKornerRelativeLayout lc3,
      @NonNull LinearLayout listAddFile, @NonNull TextView numberMeterWrite,
      @NonNull Button saveMeter, @NonNull HorizontalScrollView scrollPhotoMeter,
      @NonNull TextView textWindowFailMeter, @NonNull RelativeLayout windowFailCloseViewMeter,
      @NonNull RoundKornerRelativeLayout windowFailMeter) {
    this.rootView = rootView;
    this.backDialogWritingMeter = backDialogWritingMeter;
    this.btnAddFile = btnAddFile;
    this.dialogTitleTypeWrite = dialogTitleTypeWrite;
    this.editMeter = editMeter;
    this.getFileSecondBtn = getFileSecondBtn;
    this.lc1 = lc1;
    this.lc2 = lc2;
    this.lc3 = lc3;
    this.listAddFile = listAddFile;
    this.numberMeterWrite = numberMeterWrite;
    this.saveMeter = saveMeter;
    this.scrollPhotoMeter = scrollPhotoMeter;
    this.textWindowFailMeter = textWindowFailMeter;
    this.windowFailCloseViewMeter = windowFailCloseViewMeter;
    this.windowFailMeter = windowFailMeter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWritingMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached. The root's layout_ attributes take no effect until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWritingMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's root rather than parent. addView then attaches
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_writing_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWritingMeterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first absent view breaks out while id still refers to it, and later views are not looked
    // up.
    missingId: {
      id = R.id.backDialogWritingMeter;
      RelativeLayout backDialogWritingMeter = rootView.findViewById(id);
      if (backDialogWritingMeter == null) {
        break missingId;
      }

      id = R.id.btnAddFile;
      RelativeLayout btnAddFile = rootView.findViewById(id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.dialogTitleTypeWrite;
      TextView dialogTitleTypeWrite = rootView.findViewById(id);
      if (dialogTitleTypeWrite == null) {
        break missingId;
      }

      id = R.id.editMeter;
      EditTextWithPostfix editMeter = rootView.findViewById(id);
      if (editMeter == null) {
        break missingId;
      }

      id = R.id.getFileSecondBtn;
      // findViewById casts to the variable's type. A view of another class under this id throws
      // ClassCastException instead of reporting a missing id.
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

      id = R.id.numberMeterWrite;
      TextView numberMeterWrite = rootView.findViewById(id);
      if (numberMeterWrite == null) {
        break missingId;
      }

      id = R.id.saveMeter;
      Button saveMeter = rootView.findViewById(id);
      if (saveMeter == null) {
        break missingId;
      }

      id = R.id.scrollPhotoMeter;
      HorizontalScrollView scrollPhotoMeter = rootView.findViewById(id);
      if (scrollPhotoMeter == null) {
        break missingId;
      }

      id = R.id.textWindowFailMeter;
      TextView textWindowFailMeter = rootView.findViewById(id);
      if (textWindowFailMeter == null) {
        break missingId;
      }

      id = R.id.windowFailCloseViewMeter;
      RelativeLayout windowFailCloseViewMeter = rootView.findViewById(id);
      if (windowFailCloseViewMeter == null) {
        break missingId;
      }

      id = R.id.windowFailMeter;
      RoundKornerRelativeLayout windowFailMeter = rootView.findViewById(id);
      if (windowFailMeter == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new DialogWritingMeterBinding((RelativeLayout) rootView, backDialogWritingMeter,
          btnAddFile, dialogTitleTypeWrite, editMeter, getFileSecondBtn, lc1, lc2, lc3, listAddFile,
          numberMeterWrite, saveMeter, scrollPhotoMeter, textWindowFailMeter,
          windowFailCloseViewMeter, windowFailMeter);
    }
    // Every path here comes from a break, so id names a view absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
