/*
 * Gives typed access to the eleven required children of the item_ipoteka_request layout: a
 * WebView, a LinearLayout body, a plain View divider and a RelativeLayout header, plus text and
 * image views. Both inflate overloads create the layout and call bind. bind looks the children up
 * in a fixed order and builds the binding through the private constructor once all are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemIpotekaRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView bankIcon;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstPay;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView sum;

  private ItemIpotekaRequestBinding(@NonNull RelativeLayout rootView, @NonNull WebView bankIcon,
      @NonNull TextView bankName, @NonNull LinearLayout body, @NonNull View divider,
      @NonNull TextView firstPay, @NonNull RelativeLayout header, @NonNull TextView number,
      @NonNull TextView percent, @NonNull TextView status, @NonNull ImageView statusImage,
      @NonNull TextView sum) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankName = bankName;
    this.body = body;
    this.divider = divider;
    this.firstPay = firstPay;
    this.header = header;
    this.number = number;
    this.percent = percent;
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
  public static ItemIpotekaRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpotekaRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself. Attaching is done
    // by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_ipoteka_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpotekaRequestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the first missing one.
    int id;
    // Stops at the first failed lookup. For example, if bank_icon and bank_name exist but body
    // does not, id is R.id.body at the break and divider through sum are never searched.
    missingId: {
      id = R.id.bank_icon;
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

      id = R.id.divider;
      // Typed as plain View, so any view class carrying this ID satisfies the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstPay;
      TextView firstPay = rootView.findViewById(id);
      if (firstPay == null) {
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

      // All eleven children were found; the cast requires the root passed to bind to be a
      // RelativeLayout.
      return new ItemIpotekaRequestBinding((RelativeLayout) rootView, bankIcon, bankName, body,
          divider, firstPay, header, number, percent, status, statusImage, sum);
    }
    // The resource name of the failing ID becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
