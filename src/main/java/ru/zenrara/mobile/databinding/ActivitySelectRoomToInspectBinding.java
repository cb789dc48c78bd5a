/*
 * Binds the activity_select_room_to_inspect layout to typed references, with one public final
 * field for each of its 21 required views. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated tree to bind
 * directly. bind looks up each id in a fixed order under the root and throws at the first id it
 * cannot find. Otherwise it passes every found view to the private constructor, so an instance
 * exists only when all 21 views were present. The root is kept privately and exposed through
 * getRoot, typed as RelativeLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

/**
 * Holds views from one inflated tree, so the references stay tied to that tree and a binding built
 * from one inflation does not see views of another.
 */
public final class ActivitySelectRoomToInspectBinding implements ViewBinding {
  /**
   * Root of the tree that bind was given. It is private, so the only access is through getRoot,
   * which returns it as the RelativeLayout type that the layout's top view must have.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor. Because bind checks every
   * lookup for null before constructing, each field is non-null for the life of the binding.
   */
  @NonNull
  public final RelativeLayout addComment;

  @NonNull
  public final MaterialButton addCommentBottom;

  @NonNull
  public final LinearLayout buttonWrap;

  @NonNull
  public final TextView continueDescription;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView headerRooms;

  @NonNull
  public final MaterialButton howToInspectButton;

  @NonNull
  public final RecyclerView inspectionRecycler;

  @NonNull
  public final LinearLayout listAddFileRoom;

  @NonNull
  public final ListView listRooms;

  @NonNull
  public final RelativeLayout loaderDialog;

  @NonNull
  public final MaterialButton overRoomsInspect;

  @NonNull
  public final RoundKornerRelativeLayout point1;

  @NonNull
  public final RoundKornerRelativeLayout point2;

  @NonNull
  public final RoundKornerRelativeLayout point3;

  @NonNull
  public final MaterialButton returnBackButton;

  @NonNull
  public final RoundKornerRelativeLayout returnBlock;

  @NonNull
  public final RelativeLayout returnBtn;

  @NonNull
  public final MaterialButton singleReturnBackButton;

  @NonNull
  public final TextView textLoader1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself only stores references and does no checking.
   */
  private ActivitySelectRoomToInspectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addComment, @NonNull MaterialButton addCommentBottom,
      @NonNull LinearLayout buttonWrap, @NonNull TextView continueDescription,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView headerRooms,
      @NonNull MaterialButton howToInspectButton, @NonNull RecyclerView inspectionRecycler,
      @NonNull LinearLayout listAddFileRoom, @NonNull ListView listRooms,
      @NonNull RelativeLayout loaderDialog, @NonNull MaterialButton overRoomsInspect,
      @NonNull RoundKornerRelativeLayout point1, @NonNull RoundKornerRelativeLayout point2,
      @NonNull RoundKornerRelativeLayout point3, @NonNull MaterialButton returnBackButton,
      @NonNull RoundKornerRelativeLayout returnBlock, @NonNull RelativeLayout returnBtn,
      @NonNull MaterialButton singleReturnBackButton, @NonNull TextView textLoader1,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.addCommentBottom = addCommentBottom;
    this.buttonWrap = buttonWrap;
    this.continueDescription = continueDescription;
    this.descriptionLayout = descriptionLayout;
    this.headerRooms = headerRooms;
    this.howToInspectButton = howToInspectButton;
    this.inspectionRecycler = inspectionRecycler;
    this.listAddFileRoom = listAddFileRoom;
    this.listRooms = listRooms;
    this.loaderDialog = loaderDialog;
    this.overRoomsInspect = overRoomsInspect;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.returnBackButton = returnBackButton;
    this.returnBlock = returnBlock;
    this.returnBtn = returnBtn;
    this.singleReturnBackButton = singleReturnBackButton;
    this.textLoader1 = textLoader1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoomToInspectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoomToInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false to the inflater. The parent lets the root's layout_*
    // attributes become layout params for that parent, while attaching is done by hand below, so
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_room_to_inspect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoomToInspectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each findViewById, so when a lookup
    // fails and the block is left, it still names the view that was missing.
    int id;
    // Each break leaves this labeled block and falls through to the throw below. Reaching the
    // return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.add_comment;
      // findViewById searches rootView and its descendants. The result is cast to the local's
      // type, so a view that has this id but a different class fails with ClassCastException
      // rather than the missing-id error.
      RelativeLayout addComment = rootView.findViewById(id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.add_comment_bottom;
      MaterialButton addCommentBottom = rootView.findViewById(id);
      if (addCommentBottom == null) {
        break missingId;
      }

      id = R.id.button_wrap;
      LinearLayout buttonWrap = rootView.findViewById(id);
      if (buttonWrap == null) {
        break missingId;
      }

      id = R.id.continue_description;
      TextView continueDescription = rootView.findViewById(id);
      if (continueDescription == null) {
        break missingId;
      }

      id = R.id.description_layout;
      LinearLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.header_rooms;
      TextView headerRooms = rootView.findViewById(id);
      if (headerRooms == null) {
        break missingId;
      }

      id = R.id.how_to_inspect_button;
      MaterialButton howToInspectButton = rootView.findViewById(id);
      if (howToInspectButton == null) {
        break missingId;
      }

      id = R.id.inspection_recycler;
      RecyclerView inspectionRecycler = rootView.findViewById(id);
      if (inspectionRecycler == null) {
        break missingId;
      }

      id = R.id.list_add_file_room;
      LinearLayout listAddFileRoom = rootView.findViewById(id);
      if (listAddFileRoom == null) {
        break missingId;
      }

      id = R.id.list_rooms;
      ListView listRooms = rootView.findViewById(id);
      if (listRooms == null) {
        break missingId;
      }

      id = R.id.loader_dialog;
      RelativeLayout loaderDialog = rootView.findViewById(id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.over_rooms_inspect;
      MaterialButton overRoomsInspect = rootView.findViewById(id);
      if (overRoomsInspect == null) {
        break missingId;
      }

      id = R.id.point1;
      RoundKornerRelativeLayout point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      RoundKornerRelativeLayout point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      RoundKornerRelativeLayout point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.return_back_button;
      MaterialButton returnBackButton = rootView.findViewById(id);
      if (returnBackButton == null) {
        break missingId;
      }

      id = R.id.return_block;
      RoundKornerRelativeLayout returnBlock = rootView.findViewById(id);
      if (returnBlock == null) {
        break missingId;
      }

      id = R.id.return_btn;
      RelativeLayout returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.single_return_back_button;
      MaterialButton singleReturnBackButton = rootView.findViewById(id);
      if (singleReturnBackButton == null) {
        break missingId;
      }

      id = R.id.text_loader_1;
      TextView textLoader1 = rootView.findViewById(id);
      if (textLoader1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree whose top view is another type fails here
      // with ClassCastException even if every id was found.
      return new ActivitySelectRoomToInspectBinding((RelativeLayout) rootView, addComment,
          addCommentBottom, buttonWrap, continueDescription, descriptionLayout, headerRooms,
          howToInspectButton, inspectionRecycler, listAddFileRoom, listRooms, loaderDialog,
          overRoomsInspect, point1, point2, point3, returnBackButton, returnBlock, returnBtn,
          singleReturnBackButton, textLoader1, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing first
    // view gives a message ending in id/add_comment. It throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. Fixing the layout may therefore
    // reveal further missing ids on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
