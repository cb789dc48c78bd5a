/*
 * Binds ipoteka_layout, a RelativeLayout root with four TextViews and a LinearLayout container.
 * inflate creates the tree unattached, optionally adds it to a parent, and calls bind. bind looks
 * up the five children by id in field order. On the first missing one it throws
 * NullPointerException naming that id's resource; otherwise it builds the instance through the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class IpotekaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blockName;

  @NonNull
  public final TextView datenews;

  /**
   * Here head is a LinearLayout container, unlike GridTextProgramBankBinding, where the same id
   * name is a TextView; the id resolves per layout, so each binding casts to its own type.
   */
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView titlenews;

  private IpotekaLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView blockName,
      @NonNull TextView datenews, @NonNull LinearLayout head, @NonNull TextView point,
      @NonNull TextView titlenews) {
    this.rootView = rootView;
    this.blockName = blockName;
    this.datenews = datenews;
    this.head = head;
    this.point = point;
    this.titlenews = titlenews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpotekaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpotekaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly; attachToParent true with a
    // null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.ipoteka_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpotekaLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    // Children are checked in field order, so if blockName and titlenews are both absent, the
    // message names blockName.
    missingId: {
      id = R.id.blockName;
      TextView blockName = rootView.findViewById(id);
      if (blockName == null) {
        break missingId;
      }

      id = R.id.datenews;
      TextView datenews = rootView.findViewById(id);
      if (datenews == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.titlenews;
      TextView titlenews = rootView.findViewById(id);
      if (titlenews == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout causes ClassCastException here.
      return new IpotekaLayoutBinding((RelativeLayout) rootView, blockName, datenews, head, point,
          titlenews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
