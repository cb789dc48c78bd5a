/*
 * Connects the other-participants signature screen to typed view references. inflate builds the
 * tree from activity_signature_other_participants and passes the root to bind. bind looks up ten
 * views by id and gives them, with the root, to the private constructor. A binding exists only
 * when all ten were found. bind casts the root to RelativeLayout, and every field is final, so the
 * binding matches one view tree for its whole life.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class ActivitySignatureOtherParticipantsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundKornerRelativeLayout EdsComplete;

  @NonNull
  public final LinearLayout allEdsReady;

  @NonNull
  public final LinearLayout listParticipants;

  @NonNull
  public final RelativeLayout loaderDialog;

  @NonNull
  public final RoundKornerRelativeLayout point1;

  @NonNull
  public final RoundKornerRelativeLayout point2;

  @NonNull
  public final RoundKornerRelativeLayout point3;

  @NonNull
  public final RelativeLayout technokadEdsChecking;

  @NonNull
  public final TextView textLoader1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySignatureOtherParticipantsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundKornerRelativeLayout EdsComplete, @NonNull LinearLayout allEdsReady,
      @NonNull LinearLayout listParticipants, @NonNull RelativeLayout loaderDialog,
      @NonNull RoundKornerRelativeLayout point1, @NonNull RoundKornerRelativeLayout point2,
      @NonNull RoundKornerRelativeLayout point3, @NonNull RelativeLayout technokadEdsChecking,
      @NonNull TextView textLoader1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.EdsComplete = EdsComplete;
    this.allEdsReady = allEdsReady;
    this.listParticipants = listParticipants;
    this.loaderDialog = loaderDialog;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.technokadEdsChecking = technokadEdsChecking;
    this.textLoader1 = textLoader1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureOtherParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureOtherParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can produce matching layout params. attachToRoot
    // stays false so that inflate returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_signature_other_participants, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureOtherParticipantsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the first absent view in this
    // order. For example, if point_2 and toolbar are both missing, point_2 is reported.
    missingId: {
      id = R.id.EdsComplete;
      // The lookup covers rootView and all its descendants. The result is assigned to the declared
      // type, so a view of another class under this id throws ClassCastException.
      RoundKornerRelativeLayout EdsComplete = rootView.findViewById(id);
      if (EdsComplete == null) {
        break missingId;
      }

      id = R.id.all_eds_ready;
      LinearLayout allEdsReady = rootView.findViewById(id);
      if (allEdsReady == null) {
        break missingId;
      }

      id = R.id.list_participants;
      LinearLayout listParticipants = rootView.findViewById(id);
      if (listParticipants == null) {
        break missingId;
      }

      id = R.id.loaderDialog;
      RelativeLayout loaderDialog = rootView.findViewById(id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.point_1;
      RoundKornerRelativeLayout point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_2;
      RoundKornerRelativeLayout point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point_3;
      RoundKornerRelativeLayout point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.technokad_eds_checking;
      RelativeLayout technokadEdsChecking = rootView.findViewById(id);
      if (technokadEdsChecking == null) {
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

      // Reached only when all ten views were found. The cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivitySignatureOtherParticipantsBinding((RelativeLayout) rootView, EdsComplete,
          allEdsReady, listParticipants, loaderDialog, point1, point2, point3,
          technokadEdsChecking, textLoader1, toolbar);
    }
    // Runs only after a break. The numeric id is turned into its package:type/entry name so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
