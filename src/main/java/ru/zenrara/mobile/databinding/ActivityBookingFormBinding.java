/*
 * Holds direct references to the views of the booking form layout, R.layout.activity_booking_form,
 * so callers can use them as fields instead of calling findViewById again and again. The two
 * inflate methods build the view tree from that layout and pass its root to bind. bind looks up
 * each required id in a fixed order and either builds an instance or throws, naming the first id
 * it cannot find. An instance can only be made through bind, so every public field is set and
 * stays the same for the object's life, and the layout root must be a LinearLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.santalu.maskedittext.MaskEditText;

import ru.zenrara.mobile.R;

public final class ActivityBookingFormBinding implements ViewBinding {
  /**
   * The root view given to bind, returned unchanged by getRoot; it is the view a caller attaches
   * to the screen or to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaskEditText, so the layout must declare this id with that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final MaskEditText Birthday;

  @NonNull
  public final Button ButtonSelect;

  @NonNull
  public final TextView Contacts;

  @NonNull
  public final EditText FIO;

  @NonNull
  public final EditText Mail;

  @NonNull
  public final EditText Name;

  @NonNull
  public final EditText NumberPasport;

  @NonNull
  public final TextView Pasport;

  @NonNull
  public final TextView PersonalData;

  @NonNull
  public final MaskEditText Phone;

  @NonNull
  public final EditText SeriesPasport;

  @NonNull
  public final TextView VariablePay;

  @NonNull
  public final TextView VariableProperty;

  @NonNull
  public final SwitchCompat citizenSwitch;

  @NonNull
  public final RelativeLayout idBtn;

  @NonNull
  public final RelativeLayout idCitizen;

  @NonNull
  public final RelativeLayout idContr;

  @NonNull
  public final RelativeLayout idDate;

  @NonNull
  public final RelativeLayout idFIO;

  @NonNull
  public final RelativeLayout idMail;

  @NonNull
  public final RelativeLayout idName;

  @NonNull
  public final RelativeLayout idNumber;

  @NonNull
  public final RelativeLayout idPasport;

  @NonNull
  public final RelativeLayout idPatronymic;

  @NonNull
  public final RelativeLayout idPay;

  @NonNull
  public final RelativeLayout idPers;

  @NonNull
  public final RelativeLayout idPhone;

  @NonNull
  public final RelativeLayout idProperty;

  @NonNull
  public final RelativeLayout idSeria;

  @NonNull
  public final EditText patronymic;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView policy;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Looked up by R.id.time_picker, not by the camel-case field name, so a missing-view message for
   * this field shows the underscored id.
   */
  @NonNull
  public final ImageView timePicker;

  @NonNull
  public final Toolbar toolbarPersonalData;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * checks nothing, because bind has already rejected nulls.
   */
  private ActivityBookingFormBinding(@NonNull LinearLayout rootView,
      @NonNull MaskEditText Birthday, @NonNull Button ButtonSelect, @NonNull TextView Contacts,
      @NonNull EditText FIO, @NonNull EditText Mail, @NonNull EditText Name,
      @NonNull EditText NumberPasport, @NonNull TextView Pasport, @NonNull TextView PersonalData,
      @NonNull MaskEditText Phone, @NonNull EditText SeriesPasport, @NonNull TextView VariablePay,
      @NonNull TextView VariableProperty, @NonNull SwitchCompat citizenSwitch,
      @NonNull RelativeLayout idBtn, @NonNull RelativeLayout idCitizen,
      @NonNull RelativeLayout idContr, @NonNull RelativeLayout idDate,
      @NonNull RelativeLayout idFIO, @NonNull RelativeLayout idMail,
      @NonNull RelativeLayout idName, @NonNull RelativeLayout idNumber,
      @NonNull RelativeLayout idPasport, @NonNull RelativeLayout idPatronymic,
      @NonNull RelativeLayout idPay, @NonNull RelativeLayout idPers,
      @NonNull RelativeLayout idPhone, @NonNull RelativeLayout idProperty,
      @NonNull RelativeLayout idSeria, @NonNull EditText patronymic, @NonNull TextView payTitle,
      @NonNull TextView policy, @NonNull ScrollView scrollview, @NonNull ImageView timePicker,
      @NonNull Toolbar toolbarPersonalData, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.Birthday = Birthday;
    this.ButtonSelect = ButtonSelect;
    this.Contacts = Contacts;
    this.FIO = FIO;
    this.Mail = Mail;
    this.Name = Name;
    this.NumberPasport = NumberPasport;
    this.Pasport = Pasport;
    this.PersonalData = PersonalData;
    this.Phone = Phone;
    this.SeriesPasport = SeriesPasport;
    this.VariablePay = VariablePay;
    this.VariableProperty = VariableProperty;
    this.citizenSwitch = citizenSwitch;
    this.idBtn = idBtn;
    this.idCitizen = idCitizen;
    this.idContr = idContr;
    this.idDate = idDate;
    this.idFIO = idFIO;
    this.idMail = idMail;
    this.idName = idName;
    this.idNumber = idNumber;
    this.idPasport = idPasport;
    this.idPatronymic = idPatronymic;
    this.idPay = idPay;
    this.idPers = idPers;
    this.idPhone = idPhone;
    this.idProperty = idProperty;
    this.idSeria = idSeria;
    this.patronymic = patronymic;
    this.payTitle = payTitle;
    this.policy = policy;
    this.scrollview = scrollview;
    this.timePicker = timePicker;
    this.toolbarPersonalData = toolbarPersonalData;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * use the three-argument form when the view goes inside a known ViewGroup.
   */
  @NonNull
  public static ActivityBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns this layout's own root rather than
    // parent, which bind needs. Parent is still passed so the root's layout_ attributes become
    // LayoutParams for it. The addView below then attaches the root when asked, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_booking_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: every break leaves it with id still holding the failed
    // lookup, and only a full pass reaches the return inside it.
    missingId: {
      // Each findViewById searches rootView and all its descendants. The first null result ends
      // the search, so when several views are missing only the earliest in this order is reported.
      // Example: if the layout lacks R.id.Mail, the lookups for Birthday, ButtonSelect, Contacts
      // and FIO succeed, id becomes R.id.Mail, and the break skips the constructor.
      id = R.id.Birthday;
      MaskEditText Birthday = rootView.findViewById(id);
      if (Birthday == null) {
        break missingId;
      }

      id = R.id.ButtonSelect;
      Button ButtonSelect = rootView.findViewById(id);
      if (ButtonSelect == null) {
        break missingId;
      }

      id = R.id.Contacts;
      TextView Contacts = rootView.findViewById(id);
      if (Contacts == null) {
        break missingId;
      }

      id = R.id.FIO;
      EditText FIO = rootView.findViewById(id);
      if (FIO == null) {
        break missingId;
      }

      id = R.id.Mail;
      EditText Mail = rootView.findViewById(id);
      if (Mail == null) {
        break missingId;
      }

      id = R.id.Name;
      EditText Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.NumberPasport;
      EditText NumberPasport = rootView.findViewById(id);
      if (NumberPasport == null) {
        break missingId;
      }

      id = R.id.Pasport;
      TextView Pasport = rootView.findViewById(id);
      if (Pasport == null) {
        break missingId;
      }

      id = R.id.PersonalData;
      TextView PersonalData = rootView.findViewById(id);
      if (PersonalData == null) {
        break missingId;
      }

      id = R.id.Phone;
      MaskEditText Phone = rootView.findViewById(id);
      if (Phone == null) {
        break missingId;
      }

      id = R.id.SeriesPasport;
      EditText SeriesPasport = rootView.findViewById(id);
      if (SeriesPasport == null) {
        break missingId;
      }

      id = R.id.VariablePay;
      TextView VariablePay = rootView.findViewById(id);
      if (VariablePay == null) {
        break missingId;
      }

      id = R.id.VariableProperty;
      TextView VariableProperty = rootView.findViewById(id);
      if (VariableProperty == null) {
        break missingId;
      }

      id = R.id.citizenSwitch;
      SwitchCompat citizenSwitch = rootView.findViewById(id);
      if (citizenSwitch == null) {
        break missingId;
      }

      id = R.id.idBtn;
      RelativeLayout idBtn = rootView.findViewById(id);
      if (idBtn == null) {
        break missingId;
      }

      id = R.id.idCitizen;
      RelativeLayout idCitizen = rootView.findViewById(id);
      if (idCitizen == null) {
        break missingId;
      }

      id = R.id.idContr;
      RelativeLayout idContr = rootView.findViewById(id);
      if (idContr == null) {
        break missingId;
      }

      id = R.id.idDate;
      RelativeLayout idDate = rootView.findViewById(id);
      if (idDate == null) {
        break missingId;
      }

      id = R.id.idFIO;
      RelativeLayout idFIO = rootView.findViewById(id);
      if (idFIO == null) {
        break missingId;
      }

      id = R.id.idMail;
      RelativeLayout idMail = rootView.findViewById(id);
      if (idMail == null) {
        break missingId;
      }

      id = R.id.idName;
      RelativeLayout idName = rootView.findViewById(id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.idNumber;
      RelativeLayout idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.idPasport;
      RelativeLayout idPasport = rootView.findViewById(id);
      if (idPasport == null) {
        break missingId;
      }

      id = R.id.idPatronymic;
      RelativeLayout idPatronymic = rootView.findViewById(id);
      if (idPatronymic == null) {
        break missingId;
      }

      id = R.id.idPay;
      RelativeLayout idPay = rootView.findViewById(id);
      if (idPay == null) {
        break missingId;
      }

      id = R.id.idPers;
      RelativeLayout idPers = rootView.findViewById(id);
      if (idPers == null) {
        break missingId;
      }

      id = R.id.idPhone;
      RelativeLayout idPhone = rootView.findViewById(id);
      if (idPhone == null) {
        break missingId;
      }

      id = R.id.idProperty;
      RelativeLayout idProperty = rootView.findViewById(id);
      if (idProperty == null) {
        break missingId;
      }

      id = R.id.idSeria;
      RelativeLayout idSeria = rootView.findViewById(id);
      if (idSeria == null) {
        break missingId;
      }

      id = R.id.patronymic;
      EditText patronymic = rootView.findViewById(id);
      if (patronymic == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.time_picker;
      ImageView timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toolbarPersonalData;
      Toolbar toolbarPersonalData = rootView.findViewById(id);
      if (toolbarPersonalData == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded, so a tree that is
      // also missing a view reports the missing id first; a root of another type throws
      // ClassCastException here.
      return new ActivityBookingFormBinding((LinearLayout) rootView, Birthday, ButtonSelect,
          Contacts, FIO, Mail, Name, NumberPasport, Pasport, PersonalData, Phone, SeriesPasport,
          VariablePay, VariableProperty, citizenSwitch, idBtn, idCitizen, idContr, idDate, idFIO,
          idMail, idName, idNumber, idPasport, idPatronymic, idPay, idPers, idPhone, idProperty,
          idSeria, patronymic, payTitle, policy, scrollview, timePicker, toolbarPersonalData,
          viewShadow);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/view_shadow
    // for the viewShadow field, so the message shows the layout id rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives an instance with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
