/*
 * Binds the dialog_change_data_participant_settlement layout, whose root is a LinearLayout. The
 * inflate overloads produce a root view and pass it to bind, which looks up fifteen required ids
 * one after another and stores each typed result in a public final field. The first absent id
 * stops the lookup and goes into the exception message. Otherwise the constructor receives every
 * view, and getRoot later returns the LinearLayout that bind was given.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.santalu.maskedittext.MaskEditText;

import ru.zenrara.mobile.R;

public final class DialogChangeDataParticipantSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adress;

  @NonNull
  public final RelativeLayout backDialogParticipant;

  @NonNull
  public final TextView courierDateDialog;

  @NonNull
  public final RelativeLayout dateDelivery;

  @NonNull
  public final RelativeLayout dateInfo;

  @NonNull
  public final TextView nameParticipantSettlement;

  @NonNull
  public final MaskEditText phone;

  @NonNull
  public final Button saveData;

  @NonNull
  public final TextView textWindowFail;

  @NonNull
  public final TextView timeDelivery;

  @NonNull
  public final TextView titleAdress;

  @NonNull
  public final TextView titlePhone;

  /**
   * viewAdres and windowFail use RoundKornerRelativeLayout from an external layout library, as
   * phone uses MaskEditText. The layout must declare these views with those classes or subclasses,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundKornerRelativeLayout viewAdres;

  @NonNull
  public final RoundKornerRelativeLayout windowFail;

  @NonNull
  public final RelativeLayout windowFailCloseView;

  /**
   * Takes the root plus fifteen views, in the same order bind finds them. The parameters are
   * positional, so adding a view means changing this signature and the call at the end of bind
   * together.
   */
  private DialogChangeDataParticipantSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adress, @NonNull RelativeLayout backDialogParticipant,
      @NonNull TextView courierDateDialog, @NonNull RelativeLayout dateDelivery,
      @NonNull RelativeLayout dateInfo, @NonNull TextView nameParticipantSettlement,
      @NonNull MaskEditText phone, @NonNull Button saveData, @NonNull TextView textWindowFail,
      @NonNull TextView timeDelivery, @NonNull TextView titleAdress, @NonNull TextView titlePhone,
      @NonNull RoundKornerRelativeLayout viewAdres,
      @NonNull RoundKornerRelativeLayout windowFail,
      @NonNull RelativeLayout windowFailCloseView) {
    this.rootView = rootView;
    this.adress = adress;
    this.backDialogParticipant = backDialogParticipant;
    this.courierDateDialog = courierDateDialog;
    this.dateDelivery = dateDelivery;
    this.dateInfo = dateInfo;
    this.nameParticipantSettlement = nameParticipantSettlement;
    this.phone = phone;
    this.saveData = saveData;
    this.textWindowFail = textWindowFail;
    this.timeDelivery = timeDelivery;
    this.titleAdress = titleAdress;
    this.titlePhone = titlePhone;
    this.viewAdres = viewAdres;
    this.windowFail = windowFail;
    this.windowFailCloseView = windowFailCloseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogChangeDataParticipantSettlementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached by the inflater. Attaching there would
   * make inflate return parent, and bind would then cast parent to LinearLayout. The manual
   * addView keeps the returned view the layout root. A true attachToParent with a null parent
   * throws at addView.
   */
  @NonNull
  public static DialogChangeDataParticipantSettlementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_data_participant_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDataParticipantSettlementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in alphabetical field order. If several views are absent, the exception
      // names whichever comes first in this sequence, regardless of where it sits in the layout.
      id = R.id.adress;
      TextView adress = rootView.findViewById(id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.backDialogParticipant;
      RelativeLayout backDialogParticipant = rootView.findViewById(id);
      if (backDialogParticipant == null) {
        break missingId;
      }

      id = R.id.courierDateDialog;
      TextView courierDateDialog = rootView.findViewById(id);
      if (courierDateDialog == null) {
        break missingId;
      }

      id = R.id.dateDelivery;
      RelativeLayout dateDelivery = rootView.findViewById(id);
      if (dateDelivery == null) {
        break missingId;
      }

      id = R.id.dateInfo;
      RelativeLayout dateInfo = rootView.findViewById(id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.nameParticipantSettlement;
      TextView nameParticipantSettlement = rootView.findViewById(id);
      if (nameParticipantSettlement == null) {
        break missingId;
      }

      id = R.id.phone;
      MaskEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.saveData;
      Button saveData = rootView.findViewById(id);
      if (saveData == null) {
        break missingId;
      }

      id = R.id.textWindowFail;
      TextView textWindowFail = rootView.findViewById(id);
      if (textWindowFail == null) {
        break missingId;
      }

      id = R.id.timeDelivery;
      TextView timeDelivery = rootView.findViewById(id);
      if (timeDelivery == null) {
        break missingId;
      }

      id = R.id.titleAdress;
      TextView titleAdress = rootView.findViewById(id);
      if (titleAdress == null) {
        break missingId;
      }

      id = R.id.titlePhone;
      TextView titlePhone = rootView.findViewById(id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.viewAdres;
      RoundKornerRelativeLayout viewAdres = rootView.findViewById(id);
      if (viewAdres == null) {
        break missingId;
      }

      id = R.id.windowFail;
      RoundKornerRelativeLayout windowFail = rootView.findViewById(id);
      if (windowFail == null) {
        break missingId;
      }

      // windowFailCloseView is looked up from the root like every other id, not from inside
      // windowFail, so it is found wherever it sits in the tree. If two views share an id,
      // findViewById returns the first one it meets.
      id = R.id.windowFailCloseView;
      RelativeLayout windowFailCloseView = rootView.findViewById(id);
      if (windowFailCloseView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all fifteen lookups, so a root of another class passes
      // every check and then fails here with ClassCastException.
      return new DialogChangeDataParticipantSettlementBinding((LinearLayout) rootView, adress,
          backDialogParticipant, courierDateDialog, dateDelivery, dateInfo,
          nameParticipantSettlement, phone, saveData, textWindowFail, timeDelivery, titleAdress,
          titlePhone, viewAdres, windowFail, windowFailCloseView);
    }
    // For example, a layout without windowFail yields "Missing required view with ID:
    // ru.zenrara.mobile:id/windowFail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
