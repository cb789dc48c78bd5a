/*
 * Holds typed references to the views of the dialog_reserved_benefits_mortage layout, so callers
 * look each view up only once. Either inflate overload reads the layout and hands its top view to
 * bind. bind can also be called alone for a view inflated elsewhere. It finds each child by id in
 * a fixed order and passes them all to the private constructor. Every field is final and set only
 * there, so a binding never changes which views it points to.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.warkiz.widget.IndicatorSeekBar;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main.utils.ListenerEditText;

public final class DialogReservedBenefitsMortageBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to MotionLayout, so a layout whose
   * top element is another type fails with ClassCastException.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final IndicatorSeekBar BarPay;

  @NonNull
  public final IndicatorSeekBar BarTime;

  @NonNull
  public final RoundKornerRelativeLayout bannerContainer;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ListenerEditText firstPayAmount;

  @NonNull
  public final TextView percent;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView: bind fills it by casting the top view itself rather than by a lookup,
   * so it has no missing-view check.
   */
  @NonNull
  public final MotionLayout root;

  @NonNull
  public final AppCompatTextView ruble;

  @NonNull
  public final LinearLayout sliderContainer;

  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final ListenerEditText timeTextInputEditText;

  @NonNull
  public final TextView title;

  private DialogReservedBenefitsMortageBinding(@NonNull MotionLayout rootView,
      @NonNull IndicatorSeekBar BarPay, @NonNull IndicatorSeekBar BarTime,
      @NonNull RoundKornerRelativeLayout bannerContainer, @NonNull TextView bannerText,
      @NonNull ListenerEditText firstPayAmount, @NonNull TextView percent,
      @NonNull RecyclerView recycler, @NonNull MotionLayout root, @NonNull AppCompatTextView ruble,
      @NonNull LinearLayout sliderContainer, @NonNull RecyclerView sortRecyclerView,
      @NonNull ListenerEditText timeTextInputEditText, @NonNull TextView title) {
    this.rootView = rootView;
    this.BarPay = BarPay;
    this.BarTime = BarTime;
    this.bannerContainer = bannerContainer;
    this.bannerText = bannerText;
    this.firstPayAmount = firstPayAmount;
    this.percent = percent;
    this.recycler = recycler;
    this.root = root;
    this.ruble = ruble;
    this.sliderContainer = sliderContainer;
    this.sortRecyclerView = sortRecyclerView;
    this.timeTextInputEditText = timeTextInputEditText;
    this.title = title;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservedBenefitsMortageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservedBenefitsMortageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the inflater returns
    // the layout's own top view rather than the parent; a given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_reserved_benefits_mortage, parent, false);
    // Adding by hand keeps the returned view the layout's top view; a true flag with a null parent
    // fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservedBenefitsMortageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so on break id names exactly the view that was
    // null; the order of steps decides which one is reported when several are absent, e.g. with
    // both percent and title gone, percent is named.
    missingId: {
      id = R.id.BarPay;
      // findViewById searches rootView and its descendants; assigning to a typed local casts the
      // result, so a view with this id but another class throws ClassCastException rather than
      // breaking out.
      IndicatorSeekBar BarPay = rootView.findViewById(R.id.BarPay);
      if (BarPay == null) {
        break missingId;
      }

      id = R.id.BarTime;
      IndicatorSeekBar BarTime = rootView.findViewById(R.id.BarTime);
      if (BarTime == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      RoundKornerRelativeLayout bannerContainer = rootView.findViewById(R.id.bannerContainer);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = rootView.findViewById(R.id.bannerText);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.firstPayAmount;
      ListenerEditText firstPayAmount = rootView.findViewById(R.id.firstPayAmount);
      if (firstPayAmount == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(R.id.percent);
      if (percent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // The same top view is cast again for the rootView argument, so both constructor arguments
      // are one object.
      MotionLayout root = (MotionLayout) rootView;

      id = R.id.ruble;
      AppCompatTextView ruble = rootView.findViewById(R.id.ruble);
      if (ruble == null) {
        break missingId;
      }

      id = R.id.sliderContainer;
      LinearLayout sliderContainer = rootView.findViewById(R.id.sliderContainer);
      if (sliderContainer == null) {
        break missingId;
      }

      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = rootView.findViewById(R.id.sortRecyclerView);
      if (sortRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeTextInputEditText;
      ListenerEditText timeTextInputEditText = rootView.findViewById(R.id.timeTextInputEditText);
      if (timeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogReservedBenefitsMortageBinding((MotionLayout) rootView, BarPay, BarTime,
          bannerContainer, bannerText, firstPayAmount, percent, recycler, root, ruble,
          sliderContainer, sortRecyclerView, timeTextInputEditText, title);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
