/*
 * Binds the activity_inspection_room layout, rooted at a RelativeLayout, to typed fields covering
 * a progress indicator, comment buttons, a RecyclerView, a WebView and an ImageView among other
 * children. inflate creates the tree and passes it to bind. bind resolves every required child by
 * ID in a fixed order and throws on the first absent one, so a returned instance has no null
 * fields.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

/**
 * Built only through bind via the private constructor, and every field is final, so a binding
 * stays tied to the one tree it was created from.
 */
public final class ActivityInspectionRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final RelativeLayout addComment;

  @NonNull
  public final Button addCommentBottom;

  @NonNull
  public final RelativeLayout blockPlan;

  @NonNull
  public final RelativeLayout closeDialogInspectRoom;

  @NonNull
  public final RecyclerView inspectionRecycler;

  @NonNull
  public final LinearLayout listAddFileRoom;

  @NonNull
  public final Button notComment;

  @NonNull
  public final RelativeLayout progressbar;

  /**
   * The lookup casts to RoundKornerRelativeLayout, so the layout must declare that exact view
   * class under return_block.
   */
  @NonNull
  public final RoundKornerRelativeLayout returnBlock;

  @NonNull
  public final RelativeLayout returnBtn;

  @NonNull
  public final TextView roomHeader;

  @NonNull
  public final WebView roomImage;

  @NonNull
  public final ImageView roomPng;

  @NonNull
  public final Button saveComment;

  /**
   * Assigns references only; it trusts bind to have checked each one for null.
   */
  private ActivityInspectionRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull RelativeLayout addComment,
      @NonNull Button addCommentBottom, @NonNull RelativeLayout blockPlan,
      @NonNull RelativeLayout closeDialogInspectRoom, @NonNull RecyclerView inspectionRecycler,
      @NonNull LinearLayout listAddFileRoom, @NonNull Button notComment,
      @NonNull RelativeLayout progressbar, @NonNull RoundKornerRelativeLayout returnBlock,
      @NonNull RelativeLayout returnBtn, @NonNull TextView roomHeader, @NonNull WebView roomImage,
      @NonNull ImageView roomPng, @NonNull Button saveComment) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.addComment = addComment;
    this.addCommentBottom = addCommentBottom;
    this.blockPlan = blockPlan;
    this.closeDialogInspectRoom = closeDialogInspectRoom;
    this.inspectionRecycler = inspectionRecycler;
    this.listAddFileRoom = listAddFileRoom;
    this.notComment = notComment;
    this.progressbar = progressbar;
    this.returnBlock = returnBlock;
    this.returnBtn = returnBtn;
    this.roomHeader = roomHeader;
    this.roomImage = roomImage;
    this.roomPng = roomPng;
    this.saveComment = saveComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only provides layout params during inflation; addView performs the attach so
   * that bind always gets the layout root. A null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityInspectionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 15 children. findViewById searches the root and its descendants, and a view found
   * under an ID but of a different class throws ClassCastException at the assignment instead of
   * being reported as missing.
   */
  @NonNull
  public static ActivityInspectionRoomBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block so that its ID can be reported.
    int id;
    missingView: {
      // Each step sets id before its lookup, so after a break id names the failing view. If only
      // room_image is absent, 12 lookups succeed and the message reports room_image.
      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingView;
      }

      id = R.id.addComment;
      RelativeLayout addComment = rootView.findViewById(id);
      if (addComment == null) {
        break missingView;
      }

      id = R.id.addCommentBottom;
      Button addCommentBottom = rootView.findViewById(id);
      if (addCommentBottom == null) {
        break missingView;
      }

      id = R.id.blockPlan;
      RelativeLayout blockPlan = rootView.findViewById(id);
      if (blockPlan == null) {
        break missingView;
      }

      // Snake-case IDs like close_dialog_inspect_room become camel-case locals such as
      // closeDialogInspectRoom; search the layout by the ID spelling.
      id = R.id.close_dialog_inspect_room;
      RelativeLayout closeDialogInspectRoom = rootView.findViewById(id);
      if (closeDialogInspectRoom == null) {
        break missingView;
      }

      id = R.id.inspection_recycler;
      RecyclerView inspectionRecycler = rootView.findViewById(id);
      if (inspectionRecycler == null) {
        break missingView;
      }

      id = R.id.list_add_file_room;
      LinearLayout listAddFileRoom = rootView.findViewById(id);
      if (listAddFileRoom == null) {
        break missingView;
      }

      id = R.id.notComment;
      Button notComment = rootView.findViewById(id);
      if (notComment == null) {
        break missingView;
      }

      // Here progressbar is a RelativeLayout, distinct from the ProgressBar held in
      // ProgressLoadProgramm.
      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingView;
      }

      id = R.id.return_block;
      RoundKornerRelativeLayout returnBlock = rootView.findViewById(id);
      if (returnBlock == null) {
        break missingView;
      }

      id = R.id.returnBtn;
      RelativeLayout returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingView;
      }

      id = R.id.room_header;
      TextView roomHeader = rootView.findViewById(id);
      if (roomHeader == null) {
        break missingView;
      }

      id = R.id.room_image;
      WebView roomImage = rootView.findViewById(id);
      if (roomImage == null) {
        break missingView;
      }

      id = R.id.room_png;
      ImageView roomPng = rootView.findViewById(id);
      if (roomPng == null) {
        break missingView;
      }

      id = R.id.saveComment;
      Button saveComment = rootView.findViewById(id);
      if (saveComment == null) {
        break missingView;
      }

      // Arguments must follow the constructor's parameter order; several neighbours share a type,
      // such as the three Buttons, so a swap would compile and bind the wrong view. The cast
      // requires the root to be a RelativeLayout.
      return new ActivityInspectionRoomBinding((RelativeLayout) rootView, ProgressLoadProgramm,
          addComment, addCommentBottom, blockPlan, closeDialogInspectRoom, inspectionRecycler,
          listAddFileRoom, notComment, progressbar, returnBlock, returnBtn, roomHeader, roomImage,
          roomPng, saveComment);
    }
    // Converts the numeric ID into its full resource name for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
