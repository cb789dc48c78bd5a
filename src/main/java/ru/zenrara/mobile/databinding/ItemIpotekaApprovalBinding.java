/*
 * Gives typed access to the thirteen required child views of the item_ipoteka_approval layout: a
 * WebView, a CardView, a LinearLayout body and a RelativeLayout header, plus text and image views.
 * The inflate overloads create the layout and delegate to bind. bind checks the children one at a
 * time and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first child it could not find. Every public field is final and
 * set once, so a binding always points at the views of the one root it was bound to.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemIpotekaApprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView bankIcon;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView emptyBank;

  @NonNull
  public final TextView expires;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView programm;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView sum;

  private ItemIpotekaApprovalBinding(@NonNull RelativeLayout rootView, @NonNull WebView bankIcon,
      @NonNull TextView bankName, @NonNull LinearLayout body, @NonNull CardView cardLayout,
      @NonNull ImageView emptyBank, @NonNull TextView expires, @NonNull RelativeLayout header,
      @NonNull TextView number, @NonNull TextView percent, @NonNull TextView programm,
      @NonNull TextView status, @NonNull ImageView statusImage, @NonNull TextView sum) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankName = bankName;
    this.body = body;
    this.cardLayout = cardLayout;
    this.emptyBank = emptyBank;
    this.expires = expires;
    this.header = header;
    this.number = number;
    this.percent = percent;
    this.programm = programm;
    this.status = status;
    this.statusImage = statusImage;
    this.sum = sum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpotekaApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpotekaApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards via addView, so the returned root
    // is the inflated layout itself rather than parent. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_ipoteka_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpotekaApprovalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the first missing one.
    int id;
    // Lookups run in this fixed order and stop at the first null. For example, if both bank_name
    // and sum are absent, id is R.id.bank_name at the break and only that name is reported.
    missingId: {
      id = R.id.bank_icon;
      // findViewById casts to the declared type, so a view with this ID that is not a WebView
      // causes ClassCastException rather than the missing-view error.
      WebView bankIcon = rootView.findViewById(id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.empty_bank;
      ImageView emptyBank = rootView.findViewById(id);
      if (emptyBank == null) {
        break missingId;
      }

      id = R.id.expires;
      TextView expires = rootView.findViewById(id);
      if (expires == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.programm;
      TextView programm = rootView.findViewById(id);
      if (programm == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root passed in to be
      // a RelativeLayout.
      return new ItemIpotekaApprovalBinding((RelativeLayout) rootView, bankIcon, bankName, body,
          cardLayout, emptyBank, expires, header, number, percent, programm, status, statusImage,
          sum);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
