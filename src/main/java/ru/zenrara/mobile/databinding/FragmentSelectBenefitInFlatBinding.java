/*
 * Wraps an inflated layout whose root is a MotionLayout and keeps a typed, non-null reference to
 * each of its sixteen named child views, so callers read them as fields instead of repeating
 * lookups. Callers get an instance through inflate, which inflates the layout resource and passes
 * the root to bind. They can also call bind directly on a view tree that is already inflated. bind
 * resolves every id against that root and then either builds the object with all references filled
 * or throws, naming the first id it could not find. Every field is final and set once in the
 * constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.warkiz.widget.IndicatorSeekBar;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main.utils.ListenerEditText;

public final class FragmentSelectBenefitInFlatBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as MotionLayout rather
   * than as a plain View.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final IndicatorSeekBar BarPay;

  @NonNull
  public final IndicatorSeekBar BarTime;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final TextView disableTextView;

  @NonNull
  public final ListenerEditText firstPayAmount;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout headerPromo;

  @NonNull
  public final TextView percent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView ruble;

  @NonNull
  public final RoundKornerRelativeLayout saveButton;

  @NonNull
  public final LinearLayout sliderContainer;

  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final ListenerEditText timeTextInputEditText;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores the references as given.
   */
  private FragmentSelectBenefitInFlatBinding(@NonNull MotionLayout rootView,
      @NonNull IndicatorSeekBar BarPay, @NonNull IndicatorSeekBar BarTime,
      @NonNull TextView buttonLabel, @NonNull RelativeLayout cancel,
      @NonNull TextView disableTextView, @NonNull ListenerEditText firstPayAmount,
      @NonNull RelativeLayout footer, @NonNull RelativeLayout headerPromo,
      @NonNull TextView percent, @NonNull RecyclerView recycler, @NonNull AppCompatTextView ruble,
      @NonNull RoundKornerRelativeLayout saveButton, @NonNull LinearLayout sliderContainer,
      @NonNull RecyclerView sortRecyclerView, @NonNull ListenerEditText timeTextInputEditText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.BarPay = BarPay;
    this.BarTime = BarTime;
    this.buttonLabel = buttonLabel;
    this.cancel = cancel;
    this.disableTextView = disableTextView;
    this.firstPayAmount = firstPayAmount;
    this.footer = footer;
    this.headerPromo = headerPromo;
    this.percent = percent;
    this.recycler = recycler;
    this.ruble = ruble;
    this.saveButton = saveButton;
    this.sliderContainer = sliderContainer;
    this.sortRecyclerView = sortRecyclerView;
    this.timeTextInputEditText = timeTextInputEditText;
    this.title = title;
  }

  /**
   * Returns the exact MotionLayout instance found by bind, the one a fragment or activity uses as
   * its content view.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root is created detached and gets
   * no layout parameters from a container.
   */
  @NonNull
  public static FragmentSelectBenefitInFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBenefitInFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater can still use a non-null parent to build the
    // root's layout params, and the call returns the layout root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_select_benefit_in_flat, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked @Nullable,
    // because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field type, so a view that has the right id but an incompatible
   * class fails with ClassCastException rather than the missing-view error. The cast of rootView
   * to MotionLayout happens only after all sixteen lookups succeed.
   */
  @NonNull
  public static FragmentSelectBenefitInFlatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Success returns from inside this block, so the code after it runs only when a lookup breaks
    // out. For example, if BarPay and BarTime are found but buttonLabel is not, id still holds
    // R.id.buttonLabel on exit, and the exception names that resource. The lookups after it are
    // never made.
    missingId: {
      id = R.id.BarPay;
      IndicatorSeekBar BarPay = (IndicatorSeekBar) rootView.findViewById(id);
      if (BarPay == null) {
        break missingId;
      }

      id = R.id.BarTime;
      IndicatorSeekBar BarTime = (IndicatorSeekBar) rootView.findViewById(id);
      if (BarTime == null) {
        break missingId;
      }

      id = R.id.buttonLabel;
      TextView buttonLabel = (TextView) rootView.findViewById(id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.cancel;
      RelativeLayout cancel = (RelativeLayout) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.disableTextView;
      TextView disableTextView = (TextView) rootView.findViewById(id);
      if (disableTextView == null) {
        break missingId;
      }

      id = R.id.firstPayAmount;
      ListenerEditText firstPayAmount = (ListenerEditText) rootView.findViewById(id);
      if (firstPayAmount == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = (RelativeLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header_promo;
      RelativeLayout headerPromo = (RelativeLayout) rootView.findViewById(id);
      if (headerPromo == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = (TextView) rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.ruble;
      AppCompatTextView ruble = (AppCompatTextView) rootView.findViewById(id);
      if (ruble == null) {
        break missingId;
      }

      id = R.id.saveButton;
      RoundKornerRelativeLayout saveButton = (RoundKornerRelativeLayout) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sliderContainer;
      LinearLayout sliderContainer = (LinearLayout) rootView.findViewById(id);
      if (sliderContainer == null) {
        break missingId;
      }

      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeTextInputEditText;
      ListenerEditText timeTextInputEditText = (ListenerEditText) rootView.findViewById(id);
      if (timeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSelectBenefitInFlatBinding((MotionLayout) rootView, BarPay, BarTime,
          buttonLabel, cancel, disableTextView, firstPayAmount, footer, headerPromo, percent,
          recycler, ruble, saveButton, sliderContainer, sortRecyclerView, timeTextInputEditText,
          title);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null or a partial object, means a caller never holds a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
