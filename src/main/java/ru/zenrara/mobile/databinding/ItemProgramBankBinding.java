/*
 * Holds typed references to the views of the item_program_bank layout so callers can reach them
 * without repeated lookups. A binding comes from inflate, which builds the layout and passes its
 * root to bind, or from bind called directly on an existing view tree. bind looks up nine required
 * child views in a fixed order and throws on the first one that is absent. The private constructor
 * is called only after every lookup succeeds, so each field of a constructed binding is set. The
 * root is kept as a LinearLayoutCompat and returned by getRoot.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemProgramBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final View logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView rate;

  private ItemProgramBankBinding(@NonNull LinearLayoutCompat rootView, @NonNull View divider,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayoutCompat infoLayout,
      @NonNull View logo, @NonNull TextView name, @NonNull TextView open, @NonNull TextView payment,
      @NonNull TextView period, @NonNull TextView rate) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.logo = logo;
    this.name = name;
    this.open = open;
    this.payment = payment;
    this.period = period;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout attributes of the root are not turned into layout
    // params and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent; passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.item_program_bank, parent, false);
    // Attachment is done by hand here, so a true flag with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labeled block therefore
    // leaves id on the first view that was not found, and the code after the block names that view
    // in the exception.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayoutCompat infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = rootView.findViewById(id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast to LinearLayoutCompat only
      // at this point.
      return new ItemProgramBankBinding((LinearLayoutCompat) rootView, divider, headerLayout,
          infoLayout, logo, name, open, payment, period, rate);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing rate view
    // yields a message ending in the rate id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
