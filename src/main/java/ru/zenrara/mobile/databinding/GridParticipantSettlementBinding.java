/*
 * Binds the grid_participant_settlement layout: a RelativeLayout root with four TextViews and two
 * ImageViews exposed as final fields. inflate builds the view tree and hands it to bind, which
 * looks up all six children in a fixed order and only then calls the private constructor. The
 * resulting binding holds direct references, so callers read or set these views without further
 * lookups.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridParticipantSettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView NameParticipantSettlement;

  @NonNull
  public final ImageView checkDataSettlementParticipant;

  @NonNull
  public final TextView courierAdressSettlement;

  @NonNull
  public final TextView courierDateTimeSettlement;

  @NonNull
  public final TextView phoneSettlement;

  @NonNull
  public final ImageView stageCertificate;

  private GridParticipantSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView NameParticipantSettlement,
      @NonNull ImageView checkDataSettlementParticipant,
      @NonNull TextView courierAdressSettlement,
      @NonNull TextView courierDateTimeSettlement,
      @NonNull TextView phoneSettlement,
      @NonNull ImageView stageCertificate) {
    this.rootView = rootView;
    this.NameParticipantSettlement = NameParticipantSettlement;
    this.checkDataSettlementParticipant = checkDataSettlementParticipant;
    this.courierAdressSettlement = courierAdressSettlement;
    this.courierDateTimeSettlement = courierDateTimeSettlement;
    this.phoneSettlement = phoneSettlement;
    this.stageCertificate = stageCertificate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridParticipantSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridParticipantSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so layout params can come from parent without adding the view
    // twice. The optional addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_participant_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridParticipantSettlementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Six lookups run in declaration order, and the first null leaves the block with id set to
    // that view. For example, a missing courierDateTimeSettlement reports its name, while
    // phoneSettlement and stageCertificate are never searched.
    missingId: {
      id = R.id.NameParticipantSettlement;
      TextView NameParticipantSettlement = rootView.findViewById(id);
      if (NameParticipantSettlement == null) {
        break missingId;
      }

      id = R.id.checkDataSettlementParticipant;
      ImageView checkDataSettlementParticipant = rootView.findViewById(id);
      if (checkDataSettlementParticipant == null) {
        break missingId;
      }

      id = R.id.courierAdressSettlement;
      TextView courierAdressSettlement = rootView.findViewById(id);
      if (courierAdressSettlement == null) {
        break missingId;
      }

      id = R.id.courierDateTimeSettlement;
      TextView courierDateTimeSettlement = rootView.findViewById(id);
      if (courierDateTimeSettlement == null) {
        break missingId;
      }

      id = R.id.phoneSettlement;
      TextView phoneSettlement = rootView.findViewById(id);
      if (phoneSettlement == null) {
        break missingId;
      }

      // This is the last lookup; only if it also succeeds is the binding built.
      id = R.id.stageCertificate;
      ImageView stageCertificate = rootView.findViewById(id);
      if (stageCertificate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root throws
      // ClassCastException.
      return new GridParticipantSettlementBinding((RelativeLayout) rootView,
          NameParticipantSettlement, checkDataSettlementParticipant, courierAdressSettlement,
          courierDateTimeSettlement, phoneSettlement, stageCertificate);
    }
    // The name comes from the layout's resources, so the message shows the id's package:type/entry
    // name rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
