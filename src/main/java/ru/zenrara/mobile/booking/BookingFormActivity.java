/*
 * Collects a buyer's personal and passport details for a booking and forwards them to
 * BookingSMSActivity as Intent extras. onCreate prefills the fields either from the session
 * profile (when HomeActivity.personalLogin is 1) or from values cached on an earlier submit, then
 * attaches watchers, the date picker and the two bottom-sheet choosers. The choosers are managed
 * dialogs: onCreateDialog inflates them and onPrepareDialog highlights the current choice and
 * stores a new one as an index (PayMethodProgram, PropertyProgram), a label (variablePay,
 * variableProperty) and a code string (typePay, typeProperty). On submit, validateForm fills
 * errorViews and the handler either starts the next screen or marks those views red and scrolls to
 * them. validateDate corrects typed birthday parts and keeps dateAndTime in step so the picker
 * opens on the typed date.
 */
package ru.zenrara.mobile.booking;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.santalu.maskedittext.MaskEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.flat_card.CardFlatActivity;
import ru.zenrara.mobile.home.HomeActivity;
import ru.zenrara.mobile.main.PikActivity;
import ru.zenrara.mobile.main.utils.EventAnalytics;
import ru.zenrara.mobile.main.utils.PikAnalytics;

/**
 * getSession(), used for both the profile prefill and the cache, is inherited from PikActivity.
 */
public class BookingFormActivity extends PikActivity {

    /**
     * Submit button; it is made visible and given its click handler at the end of onCreate.
     */
    Button select;
    /**
     * Date the picker opens on; the picker callback and validateDate both move it to the chosen or
     * typed birthday.
     */
    Calendar dateAndTime=Calendar.getInstance();
    /**
     * Captured when the activity is constructed and used as the picker's maximum date, so no
     * birthday later than that moment can be picked.
     */
    Calendar dateAndTime1=Calendar.getInstance();
    /**
     * Calendar icon beside the birthday field; validateForm swaps in the error drawable, and
     * picking or typing a date restores the normal one.
     */
    ImageView timePicker;

    /**
     * Set by the picker callback, by validateDate once the raw birthday has 8 characters, or by
     * the cache prefill; validateForm also requires the shown text to be 10 characters long.
     */
    boolean dateCorrect = false;
    /**
     * Becomes true when the address contains "@" and does not end with it, and is reset to false
     * only when the field becomes empty.
     */
    boolean emailCorrect = false;
    EditText surnameEdit;
    EditText nameEdit;
    EditText patronymicEdit;
    /**
     * MaskEditText fields expose getRawText(), the typed characters without the mask, which the
     * phone watcher and validateDate read.
     */
    MaskEditText birthdayEdit;
    MaskEditText phoneEdit;
    EditText mailEdit;
    EditText seriaEdit;
    EditText numberEdit;
    ScrollView scrollView;
    /**
     * These two labels show the chosen payment and ownership options; empty text means nothing was
     * chosen, which validateForm treats as an error.
     */
    TextView variablePay;
    TextView variableProperty;
    /**
     * Read from the "type_object_rezerved" extra; onCreate calls equals on it, so the extra must
     * be present. It is also forwarded unchanged.
     */
    String typeObjectReserved;
    /**
     * Selects the passport rules in setCitizenValue and validateForm and is sent to the next
     * screen as "resident".
     */
    boolean isCitizen;

    /**
     * guid and key are not used here except to be passed through to BookingSMSActivity.
     */
    String guid;
    String key;

    // Идентификаторы диалоговых окон
    private final int PAY_METHOD = 1;
    /**
     * Ids passed to showDialog; onCreateDialog and onPrepareDialog both branch on them.
     */
    private final int PROPERTY_TYPE = 2;

    // Значения по умолчанию
    public int PayMethodProgram =-1;
    /**
     * Index of the selected row in each chooser; -1 matches none of the highlight checks, so no
     * row is highlighted until a choice is made. PayMethodProgram 2 also hides two rows of the
     * ownership chooser.
     */
    public int PropertyProgram =-1;

    /** элементы формы и layout диалогового окна */
    public RelativeLayout idPay, idProperty,linearLayout1;
    /**
     * Set when the SMS screen returns CHANGE_DATA and sent back on the next submit, so that screen
     * can tell a repeat pass from a first one.
     */
    boolean returnToChange = false;

    /**
     * Result code that onActivityResult treats as a request to stay on the form for corrections.
     */
    public static final int CHANGE_DATA = 2;

    /**
     * Prefills the form before any text watcher is attached, so the prefill sets the validity
     * flags itself instead of relying on the watchers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or each lookup returns null.
        setContentView(R.layout.activity_booking_form);

        Toolbar toolbar = findViewById(R.id.toolbarPersonalData);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Бронирование");
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));
        toolbar.setNavigationIcon(R.drawable.arrow);
        // The back arrow just closes the screen without setting a result.
        toolbar.setNavigationOnClickListener(view -> finish());

        // All three extras come from the screen that opened this one and are forwarded unchanged
        // on submit.
        guid = getIntent().getStringExtra("guid");
        key = getIntent().getStringExtra("key");
        typeObjectReserved = getIntent().getStringExtra("type_object_rezerved");

        surnameEdit = findViewById(R.id.FIOSurname);
        nameEdit = findViewById(R.id.Name);
        patronymicEdit = findViewById(R.id.patronymic);
        birthdayEdit = findViewById(R.id.Birthday);
        phoneEdit = findViewById(R.id.Phone);
        mailEdit = findViewById(R.id.Mail);
        seriaEdit = findViewById(R.id.SeriesPasport);
        numberEdit = findViewById(R.id.NumberPasport);
        select = findViewById(R.id.btnSelect);
        variablePay = findViewById(R.id.VariablePay);
        idPay  =  findViewById(R.id.idPay);
        variableProperty = findViewById(R.id.VariableProperty);
        idProperty = findViewById(R.id.idProperty);
        timePicker = findViewById(R.id.time_picker);
        scrollView = findViewById(R.id.scrollview);

        // Each row container forwards a tap to its field: focus it and open the soft keyboard, so
        // the whole row acts as the input.
        findViewById(R.id.idFIO).setOnClickListener(view -> showKeyBoard(surnameEdit));
        findViewById(R.id.idName).setOnClickListener(view -> showKeyBoard(nameEdit));
        findViewById(R.id.idPatronymic).setOnClickListener(view -> showKeyBoard(patronymicEdit));
        findViewById(R.id.idPhone).setOnClickListener(view -> showKeyBoard(phoneEdit));
        findViewById(R.id.idMail).setOnClickListener(view -> showKeyBoard(mailEdit));

        findViewById(R.id.idSeria).setOnClickListener(view -> showKeyBoard(seriaEdit));

        findViewById(R.id.idNumber).setOnClickListener(view -> showKeyBoard(numberEdit));

        // Цвет подсказки при получении фокуса
        View.OnFocusChangeListener focusChangeListener = (view, hasFocus) -> {
            // Only the gain of focus is handled; the installed list keeps the hint transparent
            // while the field is focused and gray otherwise, so the hint vanishes while typing.
            // This also replaces the red hint left by a failed submit.
            if (hasFocus) {
                // 1 - создадим ColorStateList: в фокусе подсказка прозрачная, иначе серая
                ColorStateList myColorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_focused},new int[]{}}, new int[]{0, getResources().getColor(R.color.colorGray)});
                // 2 - получим TextView, получивший фокус
                TextView textName = (TextView)view;
                // 3 - установим цвет подсказки для него.
                textName.setHintTextColor(myColorStateList);
            }
        };

        // Default for the cache branch; the profile branch overwrites it from the session's
        // foreigner flag.
        isCitizen = true;

        // Profile branch: each value is applied only when non-null and non-empty, so missing
        // profile data leaves a field blank.
        if (HomeActivity.personalLogin==1) {

            // The phone comes from the session's user name.
            String phone = getSession().getUserName();
            String email = getSession().getEmail();
            String fio = getSession().getUserFio();
            String patronymic = getSession().getMiddleName();
            String seriapas = getSession().getPassportSeries();
            String numberPas = getSession().getPassportNumber();
            String[] splitFIO = null;
            String birthday = getSession().getBirthday();

            isCitizen = !getSession().getForeigner();

            // The full name is split on single spaces: part 0 fills the first name and part 1 the
            // surname, for example "A B" gives name "A" and surname "B". Any third part is
            // ignored; the patronymic has its own getter.
            if(fio!=null) splitFIO = fio.split(" ");

            // emailCorrect is set here because the mail watcher that would set it is attached
            // later in onCreate.
            if (email!=null&&email.length() > 0) {
                mailEdit.setText(email);
                emailCorrect = true;
            }

            if (phone!=null&&phone.length() > 0) phoneEdit.setText(phone);

            if (numberPas!=null&&numberPas.length() > 0) numberEdit.setText(numberPas);

            if (seriapas!=null&&seriapas.length() > 0) seriaEdit.setText(seriapas);

            // The surname needs at least two parts, so a one-word full name fills only the first
            // name.
            if (splitFIO!=null&&splitFIO.length > 1&&splitFIO[1]!=null&&splitFIO[1].length() > 0) surnameEdit.setText(splitFIO[1]);

            if (splitFIO!=null&&splitFIO[0]!=null&&splitFIO[0].length() > 0) nameEdit.setText(splitFIO[0]);

            if (patronymic!=null&&patronymic.length() > 0) patronymicEdit.setText(patronymic);

            // Converts the profile format yyyy-MM-dd to the form's dd.MM.yyyy, then runs
            // validateDate by hand because the birthday watcher is not attached yet; that sets
            // dateCorrect and moves dateAndTime to the birthday.
            if (birthday!=null&&birthday.length() > 0) {
                SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat finishFormat = new SimpleDateFormat("dd.MM.yyyy");
                try {
                    birthdayEdit.setText(finishFormat.format(startFormat.parse(birthday)));
                    validateDate();
                } catch (ParseException e) {
                    // On a parse failure the stack trace is printed and the birthday stays empty,
                    // so validateForm later flags it.
                    e.printStackTrace();
                }
            }

        } else {

            // заполнение полей из кэша
            String phone = getSession().getCachePhone();
            // Cache branch: the getters' results are used without null checks, so they must return
            // empty strings when nothing was cached.
            String email = getSession().getCacheEmail();
            String name = getSession().getCacheName();
            String lastName = getSession().getCacheLastName();
            String middleName = getSession().getCacheMiddleName();
            String passportSeries = getSession().getCachePassportSeries();
            String passportNumber = getSession().getCachePassportNumber();
            String birthdayString = getSession().getCacheBirthday();

            // A cached email was accepted on the last submit, so it counts as valid.
            if (email.length() > 0) {
                mailEdit.setText(email);
                emailCorrect = true;
            }

            // A cached birthday counts as valid without calling validateDate, so dateAndTime stays
            // at the current date.
            if (birthdayString.length() > 0) {
                birthdayEdit.setText(birthdayString);
                dateCorrect = true;
            }

            // These fields are set unconditionally; empty cached values just leave them blank.
            nameEdit.setText(name);
            phoneEdit.setText(phone);
            surnameEdit.setText(lastName);
            numberEdit.setText(passportNumber);
            patronymicEdit.setText(middleName);
            seriaEdit.setText(passportSeries);
        }

        // For object type "1" or "4" with a current benefit group of "mortgage", the payment
        // choice is fixed to index 2 with code "113" and greyed out. No click listener is
        // attached, so the payment chooser cannot be opened. Index 2 also hides two rows in the
        // ownership chooser.
        if ((typeObjectReserved.equals("1") || typeObjectReserved.equals("4")) && CardFlatActivity.Companion.getCurrentBenefit().getGroup().equals("mortgage")) {
            variablePay.setText("Ипотека");
            PayMethodProgram = 2;
            typePay = "113";
            ((TextView) findViewById(R.id.payTitle)).setTextColor(Color.parseColor("#C7C7C7"));
            variablePay.setTextColor(Color.parseColor("#C7C7C7"));
        } else {
            // In any other case the payment row opens the PAY_METHOD chooser.
            idPay.setOnClickListener(view -> showDialog(PAY_METHOD));
        }


        SwitchCompat sw = findViewById(R.id.citizenSwitch);
        // setChecked runs before the listener below is attached, so it does not call
        // setCitizenValue; the explicit call after it applies the initial rules.
        sw.setChecked(isCitizen);

        setCitizenValue(isCitizen);

        // Flipping the switch reapplies the length filter, the series row visibility and the
        // patronymic hint.
        sw.setOnCheckedChangeListener((compoundButton, aBoolean) -> setCitizenValue(aBoolean));

        // The picker reports a zero-based month: it is stored in dateAndTime unchanged and shown
        // plus one. For example, day 7 and month index 4 appear as "07" and "05" in dd.MM.yyyy.
        DatePickerDialog.OnDateSetListener myCallBack = (view, year, monthOfYear, dayOfMonth) -> {
            dateAndTime.set(Calendar.YEAR, year);
            dateAndTime.set(Calendar.MONTH, monthOfYear);
            dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            monthOfYear = monthOfYear + 1;
            String date = String.valueOf(dayOfMonth);
            String monthYear = String.valueOf(monthOfYear);
            if (date.length() == 1) {
                date = "0" + date;
            }
            if (monthYear.length() == 1) {
                monthYear = "0" + monthYear;
            }

            // This setText also fires the birthday watcher, which calls validateDate on the new
            // text.
            birthdayEdit.setText(date + "." + monthYear + "." + year);
            dateCorrect = true;
            timePicker.setImageResource(R.drawable.calendar_vector);
        };

        // On API level 21 and above the picker uses DatePickerDialogTheme; below that it uses the
        // default theme. Both open on dateAndTime and are capped at dateAndTime1.
        int version = Build.VERSION.SDK_INT;

        // При нажатии на дату рождения
        RelativeLayout idTimeOfBirth = findViewById(R.id.idDate);
        if (version > 20) {
            idTimeOfBirth.setOnClickListener(view -> {


                DatePickerDialog datePickerDialog = new DatePickerDialog(BookingFormActivity.this, R.style.DatePickerDialogTheme, myCallBack,
                        dateAndTime.get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH),
                        dateAndTime.get(Calendar.DAY_OF_MONTH));
                // The cap stops the picker at the moment the activity was created.
                datePickerDialog.getDatePicker().setMaxDate(dateAndTime1.getTimeInMillis());
                datePickerDialog.show();
            });
        } else {
            idTimeOfBirth.setOnClickListener(view -> {
                DatePickerDialog datePickerDialog = new DatePickerDialog(BookingFormActivity.this, myCallBack,
                        dateAndTime.get(Calendar.YEAR), dateAndTime.get(Calendar.MONTH),
                        dateAndTime.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(dateAndTime1.getTimeInMillis());
                datePickerDialog.show();
            });
        }

        // Each CustomTextWatcher turns its field's text black again on edit, clearing the red set
        // by a failed submit.
        surnameEdit.addTextChangedListener(new CustomTextWatcher(surnameEdit));
        nameEdit.addTextChangedListener(new CustomTextWatcher(nameEdit));
        patronymicEdit.addTextChangedListener(new CustomTextWatcher(patronymicEdit));
        seriaEdit.addTextChangedListener(new CustomTextWatcher(seriaEdit));
        numberEdit.addTextChangedListener(new CustomTextWatcher(numberEdit));

        // Every input field shares the same focus listener for its hint color.
        surnameEdit.setOnFocusChangeListener(focusChangeListener);
        nameEdit.setOnFocusChangeListener(focusChangeListener);
        patronymicEdit.setOnFocusChangeListener(focusChangeListener);
        seriaEdit.setOnFocusChangeListener(focusChangeListener);
        numberEdit.setOnFocusChangeListener(focusChangeListener);
        birthdayEdit.setOnFocusChangeListener(focusChangeListener);
        phoneEdit.setOnFocusChangeListener(focusChangeListener);
        mailEdit.setOnFocusChangeListener(focusChangeListener);


        // Birthday watcher: the super call resets the text color, the icon is restored, and
        // validateDate runs only when characters were inserted (count is not 0), so deleting never
        // triggers corrections.
        birthdayEdit.addTextChangedListener(new CustomTextWatcher(birthdayEdit) {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                timePicker.setImageResource(R.drawable.calendar_vector);
                if(count!=0)validateDate();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Phone watcher: when the field holds a single character, it moves the cursor to the end
        // of the masked text and checks the raw value.
        phoneEdit.addTextChangedListener(new CustomTextWatcher(phoneEdit) {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // val is read only on the single-character path; the check below runs only on that
                // same path.
                String val = null;
                if(s.length() == 1){
                    val = phoneEdit.getRawText();
                    phoneEdit.setSelection(phoneEdit.getText().length());
                }

                // первая введённая "8" заменяется на "7"
                if (s.length() == 1 && val.equals("8")) {
                    // A first digit "8" becomes "7". The setText fires the watcher again with raw
                    // text "7", which does not match, so it does not repeat.
                    phoneEdit.setText("7");
                    phoneEdit.setSelection(phoneEdit.getText().length());
                }
            }
        });

        // Mail watcher: keeps emailCorrect in step with the text. For example, "a@b" sets it true,
        // "a@" leaves it unchanged, and empty text sets it false.
        mailEdit.addTextChangedListener(new CustomTextWatcher(mailEdit) {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String val = String.valueOf(mailEdit.getText());
                if(val.length()>0) {
                    String end = val.substring(val.length()-1);
                    if (val.contains("@") && !end.equals("@")) {
                        emailCorrect= true;
                    }
                } else {
                    emailCorrect= false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // The ownership row always opens its chooser, whatever the payment choice.
        idProperty.setOnClickListener(view -> showDialog(PROPERTY_TYPE));

        select.setVisibility(View.VISIBLE);
        // Submit runs validateForm first. On success it sends an analytics event, caches the
        // inputs for users who are not logged in, and opens the SMS screen. On failure it marks
        // the fields in errorViews.
        select.setOnClickListener(view -> {
            if (validateForm()) {
                PikAnalytics.sendEvent(EventAnalytics.BOOKING_FURTHER);
                // Only when personalLogin is 0 are the values cached; the cache branch of onCreate
                // reads them back next time.
                if (HomeActivity.personalLogin ==0 ) {
                    // сохранение в кэш введенных значений
                    getSession().setCachePhone(String.valueOf(phoneEdit.getText()));
                    getSession().setCacheEmail(String.valueOf(mailEdit.getText()));
                    getSession().setCacheName(String.valueOf(nameEdit.getText()));
                    getSession().setCacheMiddleName(String.valueOf(patronymicEdit.getText()));
                    getSession().setCacheLastName(String.valueOf(surnameEdit.getText()));
                    getSession().setCacheBirthday(String.valueOf(birthdayEdit.getText()));
                    getSession().setPassportSeries(String.valueOf(seriaEdit.getText()));
                    getSession().setCachePassportNumber(String.valueOf(numberEdit.getText()));
                }

                // Every extra is a String except returnToChange and resident, which are booleans;
                // typePay and typeProperty hold the codes chosen in the sheets.
                Intent intentOk = new Intent(BookingFormActivity.this, BookingSMSActivity.class);
                intentOk.putExtra("phone", String.valueOf(phoneEdit.getText()));
                intentOk.putExtra("typePay", typePay);
                intentOk.putExtra("typeProperty", typeProperty);
                // Surname, name and patronymic are joined with single spaces, so an empty
                // patronymic leaves a trailing space.
                intentOk.putExtra("fio", surnameEdit.getText() + " " + nameEdit.getText() + " " + patronymicEdit.getText());
                intentOk.putExtra("mail", String.valueOf(mailEdit.getText()));
                intentOk.putExtra("serialPas", String.valueOf(seriaEdit.getText()));
                intentOk.putExtra("numPas",  String.valueOf(numberEdit.getText()));
                intentOk.putExtra("birthday",  String.valueOf(birthdayEdit.getText()));
                intentOk.putExtra("guid", guid);
                intentOk.putExtra("key", key);
                intentOk.putExtra("returnToChange", returnToChange);
                intentOk.putExtra("resident", isCitizen);
                intentOk.putExtra("type_object_rezerved", typeObjectReserved);
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intentOk, 1);
            } else {
                // editTextY starts at Integer.MAX_VALUE and keeps the smallest top among the error
                // fields' parents. For example, tops of 300 and 120 give 120. It stays at
                // MAX_VALUE only if errorViews is empty, which cannot happen here because
                // validateForm returned false.
                int editTextY = Integer.MAX_VALUE;
                for(int j = 0; j < errorViews.size(); j++) {
                    errorViews.get(j).setHintTextColor(Color.parseColor("#FF3B30"));
                    // Every error view gets a red hint; the two choice labels keep their text
                    // color, while the input fields also get red text, which CustomTextWatcher
                    // resets on the next edit.
                    if (errorViews.get(j)!=variablePay&&errorViews.get(j)!=variableProperty) errorViews.get(j).setTextColor(Color.parseColor("#FF3B30"));
                    if (editTextY > ((ViewGroup)errorViews.get(j).getParent()).getTop() ) {
                        editTextY = ((ViewGroup)errorViews.get(j).getParent()).getTop();
                    }
                }
                final int y = editTextY;
                // Posting defers the scroll until the scroll view has handled the pending layout.
                scrollView.post(() -> scrollView.scrollTo(0, y));
            }
        });

    }

    /**
     * Citizens get a 6-character limit on the passport number, a visible series row and a required
     * patronymic hint. Others get a 20-character limit, no series row and no hint. validateForm
     * applies the matching rules through isCitizen.
     */
    void setCitizenValue(Boolean isCheck) {
        isCitizen = isCheck;

        if (isCitizen) {
            // A LengthFilter limits input typed after it is installed.
            numberEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else {
            numberEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }

        findViewById(R.id.idSeria).setVisibility(isCheck ? View.VISIBLE:View.GONE);
        patronymicEdit.setHint(isCheck ? "Обязательно" : "");
    }

    /**
     * Only request 1 (the SMS screen) is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 1){
            // Any result other than CHANGE_DATA, including a cancel, closes this screen too.
            if(resultCode != CHANGE_DATA) {
                finish();
            } else {
                // CHANGE_DATA keeps the form open for corrections and scrolls it to the top; the
                // flag is sent on the next submit.
                returnToChange = true;
                if (scrollView != null) {
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            }

        }
    }

    /**
     * Filled by validateForm and read by the submit handler to color the fields and find where to
     * scroll.
     */
    ArrayList<TextView> errorViews = new ArrayList<>();
    // проверка заполнения полей формы
    Boolean validateForm()
    {
        // Clearing first means errorViews holds only the failures of this call; the method returns
        // true when no check failed.
        errorViews.clear();

        // Surname and first name are always required, whatever the citizenship.
        if(surnameEdit.length()==0) {
            errorViews.add(surnameEdit);
        }

        // Citizen rules: the passport number must be exactly 6 characters, the series exactly 4,
        // and the patronymic non-empty.
        if (isCitizen) {

            if(numberEdit.length()!=6) {
                errorViews.add(numberEdit);
            }

            if(seriaEdit.length()!=4) {
                errorViews.add(seriaEdit);
            }

            if(patronymicEdit.length()==0) {
                errorViews.add(patronymicEdit);
            }
        }

        if(nameEdit.length()==0) {
            errorViews.add(nameEdit);
        }
        // The whole masked phone text, mask characters included, must be exactly 16 characters
        // long.
        if(phoneEdit.length()!=16) {
            errorViews.add(phoneEdit);
        }
        // For non-citizens this is the only passport check. For citizens an empty number is added
        // a second time; the submit loop then just colors it twice.
        if(numberEdit.length()==0) {
            errorViews.add(numberEdit);
        }
        // The labels are empty until a choice is made in the sheets, or until the fixed "Ипотека"
        // preset in onCreate.
        if(variablePay.length()==0) {
            errorViews.add(variablePay);
        }
        if(variableProperty.length()==0) {
            errorViews.add(variableProperty);
        }

        // 10 is the length of dd.MM.yyyy; a date that is only partly typed fails even when
        // dateCorrect was set earlier.
        if(!dateCorrect || birthdayEdit.getText().length() != 10) {
            errorViews.add(birthdayEdit);
            timePicker.setImageResource(R.drawable.calendar_vector_error);
        }

        // emailCorrect is kept by the mail watcher and the prefill, not recomputed here.
        if(!emailCorrect) {
            errorViews.add(mailEdit);
        }
        return errorViews.isEmpty();
    }

    /**
     * As a managed dialog, each id is created once and reused for later showDialog calls.
     * linearLayout1 holds the layout inflated most recently, which onPrepareDialog uses to reach
     * the sheet container.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == PAY_METHOD) {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            // The payment sheet uses the default bottom-sheet style, and tapping outside it does
            // not dismiss it.
            linearLayout1 = (RelativeLayout) getLayoutInflater().inflate(R.layout.dialog_pay_method, null);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(linearLayout1);
            return dialog;
        } else if (id == PROPERTY_TYPE) {
            // The ownership sheet uses the SheetDialog style, and tapping outside it does not
            // dismiss it.
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
            linearLayout1 = (RelativeLayout) getLayoutInflater().inflate(R.layout.dialog_property_type, null);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(linearLayout1);
            return dialog;
        }
        // Any other id gets no dialog.
        return null;
    }

    // Выбор метода оплаты
    @Override
    protected void onPrepareDialog(int id, final Dialog dialog) {
        // Runs before every display of a managed dialog, so highlighting and click listeners are
        // set again each time from the current index.
        super.onPrepareDialog(id, dialog);

        if (id == PAY_METHOD) {
            // With hiding turned off, dragging the sheet down cannot dismiss it; only a row tap
            // closes it.
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) linearLayout1.getParent());
            mBehavior.setHideable(false);
            // Параметры диалогового окна
            LinearLayout item0 = dialog.findViewById(R.id.item0);
            LinearLayout item1 = dialog.findViewById(R.id.item1);
            LinearLayout item2 = dialog.findViewById(R.id.item2);
            TextView textitem0 = dialog.findViewById(R.id.textitem0);
            final TextView textitem1 = dialog.findViewById(R.id.textitem1);
            final TextView textitem2 = dialog.findViewById(R.id.textitem2);
            ImageView img0 = dialog.findViewById(R.id.img0);
            ImageView img1 = dialog.findViewById(R.id.img1);
            ImageView img2 = dialog.findViewById(R.id.img2);

            // The row matching PayMethodProgram gets orange text and a visible check image; with
            // -1 no branch runs and the layout's default look stays.
            if (PayMethodProgram ==0)   {
                textitem0.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));

                img0.setVisibility(View.VISIBLE);
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);

            }

            if (PayMethodProgram ==1)   {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));

                img0.setVisibility(View.GONE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);

            }

            if (PayMethodProgram ==2)   {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorOrange));

                img0.setVisibility(View.GONE);
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);

            }

            // Each row stores its index, label and code together and closes the sheet. Row 0 gives
            // "111", row 1 "112" and row 2 "113".
            item0.setOnClickListener(view -> {
                // изменяем значение


                textitem0.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));

                PayMethodProgram = 0;
                variablePay.setText("Полная оплата"); // выводим полученное значение
                typePay = "111";
                dialog.dismiss();
            });

            item1.setOnClickListener(view -> {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));

                PayMethodProgram = 1;
                variablePay.setText("Рассрочка"); // выводим полученное значение
                typePay = "112";
                dialog.dismiss();
            });

            item2.setOnClickListener(view -> {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorOrange));

                PayMethodProgram = 2;
                variablePay.setText("Ипотека"); // выводим полученное значение
                typePay = "113";
                dialog.dismiss();
            });

            // Shows the sheet after it has been prepared.
            dialog.show();
        }

        // Вид собственности
        if (id == PROPERTY_TYPE) {
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) linearLayout1.getParent());
            mBehavior.setHideable(false);
            // The peek height is set to the full display height, so the sheet opens fully expanded
            // rather than partly.
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int height = size.y;
            mBehavior.setPeekHeight(height);


            // With payment index 2 the rows ITEM_CHILDREN and ITEM_FACE are hidden; with any other
            // index, including -1, they are shown.
            if (PayMethodProgram == 2){
                ((RelativeLayout) dialog.findViewById(R.id.ITEM_CHILDREN)).setVisibility(View.GONE);
                ((RelativeLayout) dialog.findViewById(R.id.ITEM_FACE)).setVisibility(View.GONE);
            } else {
                ((RelativeLayout) dialog.findViewById(R.id.ITEM_CHILDREN)).setVisibility(View.VISIBLE);
                ((RelativeLayout) dialog.findViewById(R.id.ITEM_FACE)).setVisibility(View.VISIBLE);
            }

            LinearLayout item0 = dialog.findViewById(R.id.item0);
            LinearLayout item1 = dialog.findViewById(R.id.item1);
            LinearLayout item2 = dialog.findViewById(R.id.item2);
            LinearLayout item3 = dialog.findViewById(R.id.item3);
            LinearLayout item4 = dialog.findViewById(R.id.item4);
            LinearLayout item5 = dialog.findViewById(R.id.item5);
            LinearLayout item6 = dialog.findViewById(R.id.item6);
            LinearLayout item7 = dialog.findViewById(R.id.item7);
            final TextView textitem0 = dialog.findViewById(R.id.textitem0);
            final TextView textitem1 = dialog.findViewById(R.id.textitem1);
            final TextView textitem2 = dialog.findViewById(R.id.textitem2);
            final TextView textitem3 = dialog.findViewById(R.id.textitem3);
            final TextView textitem4 = dialog.findViewById(R.id.textitem4);
            final TextView textitem5 = dialog.findViewById(R.id.textitem5);
            final TextView textitem6 = dialog.findViewById(R.id.textitem6);
            final TextView textitem7 = dialog.findViewById(R.id.textitem7);
            ImageView img0 = dialog.findViewById(R.id.img0);
            ImageView img1 = dialog.findViewById(R.id.img1);
            ImageView img2 = dialog.findViewById(R.id.img2);
            ImageView img3 = dialog.findViewById(R.id.img3);
            ImageView img4 = dialog.findViewById(R.id.img4);
            ImageView img5 = dialog.findViewById(R.id.img5);
            ImageView img6 = dialog.findViewById(R.id.img6);
            ImageView img7 = dialog.findViewById(R.id.img7);

            // Same highlighting as the payment sheet, over eight rows: only the row equal to
            // PropertyProgram is orange with its check visible.
            if (PropertyProgram == 0)   {
                textitem0.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                img0.setVisibility(View.VISIBLE);
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                img7.setVisibility(View.GONE);
            }

            if (PropertyProgram == 1)   {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                img0.setVisibility(View.GONE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                img7.setVisibility(View.GONE);
            }
            if (PropertyProgram == 2)   {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                img0.setVisibility(View.GONE);
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                img7.setVisibility(View.GONE);
            }
            if (PropertyProgram == 3)   {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                img0.setVisibility(View.GONE);
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                img7.setVisibility(View.GONE);
            }
            if (PropertyProgram == 4)   {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                img0.setVisibility(View.GONE);
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.VISIBLE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                img7.setVisibility(View.GONE);
            }
            if (PropertyProgram == 5)   {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                img0.setVisibility(View.GONE);
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.VISIBLE);
                img6.setVisibility(View.GONE);
                img7.setVisibility(View.GONE);
            }
            if (PropertyProgram == 6)   {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                img0.setVisibility(View.GONE);
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.VISIBLE);
                img7.setVisibility(View.GONE);
            }

            if (PropertyProgram == 7)   {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorOrange));

                img0.setVisibility(View.GONE);
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                img5.setVisibility(View.GONE);
                img6.setVisibility(View.GONE);
                img7.setVisibility(View.VISIBLE);
            }

            // Rows 0 to 7 map in order to codes "114" to "121". Each tap stores the index, label
            // and code and closes the sheet.
            item0.setOnClickListener(view -> {


                textitem0.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                PropertyProgram = 0;
                variableProperty.setText("Только я (индивидуальная собственность)"); // выводим полученное значение
                typeProperty = "114";
                dialog.dismiss();
            });

            item1.setOnClickListener(view -> {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));
                PropertyProgram = 1;
                variableProperty.setText("Супруги (совместная собственность)"); // выводим полученное значение
                typeProperty = "115";
                dialog.dismiss();
            });

            item2.setOnClickListener(view -> {
                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                PropertyProgram = 2;
                variableProperty.setText("Несколько владельцев (долевая собственность)"); // выводим полученное значение
                typeProperty = "116";
                dialog.dismiss();
            });

            item3.setOnClickListener(view -> {

                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                PropertyProgram = 3;
                variableProperty.setText("Ребенок (без доли родителеи\u0306)"); // выводим полученное значение
                typeProperty = "117";
                dialog.dismiss();
            });

            item4.setOnClickListener(view -> {

                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                PropertyProgram = 4;
                variableProperty.setText("Дети с родителями"); // выводим полученное значение
                typeProperty = "118";
                dialog.dismiss();

            });

            item5.setOnClickListener(view -> {

                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                PropertyProgram = 5;
                variableProperty.setText("Нерезидент"); // выводим полученное значение
                typeProperty = "119";

                dialog.dismiss();
            });
            item6.setOnClickListener(view -> {

                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorOrange));
                textitem7.setTextColor(getResources().getColor(R.color.colorBlack));

                PropertyProgram = 6;
                variableProperty.setText("Доверенное лицо по ген доверенности"); // выводим полученное значение
                typeProperty = "120";

                dialog.dismiss();
            });
            item7.setOnClickListener(view -> {

                textitem0.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem1.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem2.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem3.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem4.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem5.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem6.setTextColor(getResources().getColor(R.color.colorBlack));
                textitem7.setTextColor(getResources().getColor(R.color.colorOrange));

                PropertyProgram = 7;
                variableProperty.setText("Юридическое лицо"); // выводим полученное значение
                typeProperty = "121";
                dialog.dismiss();
            });

            // Shows the ownership sheet after it has been prepared.
            dialog.show();
        }
    }

    /**
     * Both codes are null until a sheet row is tapped, or until the mortgage preset sets typePay.
     * They are always set together with the labels that validateForm checks.
     */
    public String typePay;
    public String typeProperty;

    /**
     * requestFocus comes first so the keyboard attaches to this field; flag 0 requests the
     * keyboard with no extra options.
     */
    void showKeyBoard(EditText editText) {
        editText.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    /**
     * Works on the raw birthday, expected as 8 characters ddMMyyyy. It replaces each out-of-range
     * part with today's value and sets dateAndTime from the result. The year is checked first,
     * then the month, then the day; each step returns early if its part still holds a "."
     * placeholder.
     */
    void validateDate() {
        String val = birthdayEdit.getRawText();

        Calendar curCalendar = Calendar.getInstance();
        int year = Integer.parseInt(new SimpleDateFormat("yyyy").format(curCalendar.getTime()));
        int month = Integer.parseInt(new SimpleDateFormat("MM").format(curCalendar.getTime()));
        int day = Integer.parseInt(new SimpleDateFormat("dd").format(curCalendar.getTime()));

        // Until all 8 raw characters are present, nothing changes and dateCorrect keeps its
        // previous value.
        if (val == null || val.length() != 8 || val.substring(4).contains(".")) return;

        int parse = Integer.parseInt(val.substring(4));

        // год вне диапазона заменяется текущим
        if (parse < year-100 || parse > year) {
            birthdayEdit.setText(val.substring(0, 2) + "." + val.substring(2, 4) + "." + String.valueOf(year));
            dateCorrect = true;
        } else {
            year = parse;
            dateCorrect = true;
        }

        if (val.substring(2, 4).contains(".")) return;

        if (val.substring(2, 4).length() == 2 && val.substring(2, 3).equals("0")) {
            parse = Integer.parseInt(val.substring(2, 4));
        } else {
            parse = Integer.parseInt(val.substring(2, 4));
        }

        if (parse < 1 || parse > 12) {
            // A month outside 1..12 is rewritten to the current month number, and month keeps
            // today's value for dateAndTime.
            birthdayEdit.setText(val.substring(0, 2) + "." + month + "." + val.substring(4, val.length()));
            dateCorrect = true;
        } else {
            month = parse;
            dateCorrect = true;
        }

        if (val.substring(0, 2).contains(".")) return;

        if (val.substring(0, 2).length() == 2 && val.substring(0, 1).equals("0")) {
            parse = Integer.parseInt(val.substring(1, 2));
        } else {
            parse = Integer.parseInt(val.substring(0, 2));
        }

        // A day outside 1..31 is rewritten to today's day number. The day is not checked against
        // the month's length.
        if (parse < 1 || parse > 31) {
            birthdayEdit.setText(day + "." + val.substring(2, 4) + "." + val.substring(4, val.length()));
            dateCorrect = true;
        } else {
            day = parse;
            dateCorrect = true;
        }

        // Calendar months are zero-based, hence month-1. Any part that failed its check keeps
        // today's value here, so the picker opens on the corrected date.
        dateAndTime.set(Calendar.YEAR, year);
        dateAndTime.set(Calendar.MONTH, month-1);
        dateAndTime.set(Calendar.DAY_OF_MONTH, day);
    }

    /**
     * The base watcher only resets the watched field to black on each change; the subclasses in
     * onCreate call super.onTextChanged to keep that reset.
     */
    private class CustomTextWatcher implements TextWatcher {
        private EditText mEditText;

        public CustomTextWatcher(EditText e) {
            mEditText = e;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mEditText.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        @Override
        public void afterTextChanged(Editable s) {}
    }
}
