/*
 * Shows a review of a pending booking (flat, commercial space, parking spot or storage unit) and
 * drives it through promo code, booking and payment requests. LoadInfo fills the screen from
 * CardFlatActivity's companion for flats and commercial spaces, or by scanning a JSON file for the
 * others. Paying chains AsyncTasks: PutPromocodeTask when a code is applied, then
 * PutBookingObject, then PurchaseTask unless the amount is "0", ending in a payment WebView, the
 * bank app, or a success or error sheet. The tasks and listeners share activity fields such as
 * STATUS, promoActive, payment_document_amount and paymentUrl. A Handler poll submits typed promo
 * codes after a pause.
 */
package ru.zenrara.mobile.booking;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.account.settlement.utils.ActivityExtensionsKt;
import ru.zenrara.mobile.flat_card.CardFlatActivity;
import ru.zenrara.mobile.flat_card.utils.LoadSVGImage;
import ru.zenrara.mobile.home.HomeActivity;
import ru.zenrara.mobile.home.stories.WebViewActivity;
import ru.zenrara.mobile.main.EstateType;
import ru.zenrara.mobile.main.PikActivity;
import ru.zenrara.mobile.main.utils.EventAnalytics;
import ru.zenrara.mobile.main.utils.JavaUtils;
import ru.zenrara.mobile.main.utils.PikAnalytics;
import ru.zenrara.mobile.retrofit.models.post.PaymentUrlResponse;

import sberpay.sdk.sberpaysdk.domain.SberbankOnlineManager;

public class BookingResultActivity extends PikActivity {

    /**
     * Static, so both must be assigned before this activity starts; LoadInfo uses File_Name to
     * find the JSON file under the app data dir and id_house to pick the matching unit, for
     * parking and storage only.
     */
    public static String id_house, File_Name;

    /**
     * Bitmap taken from the plan image on tap; onPrepareDialog hands it to the ZOOM sheet, so it
     * must be set before showDialog(ZOOM).
     */
    Bitmap zoomImage;

    /**
     * Drives every branch in LoadInfo and the SUCCESS title: FLAT and COMMERCIAL read from
     * CardFlatActivity's companion, PARKING and STORAGE from the JSON file.
     */
    EstateType typeObjectReserved;

    /**
     * Dialog ids for showDialog, onCreateDialog and onPrepareDialog; SUCCESS is also reused as the
     * result code passed to setResult by the change button.
     */
    private final int PURCHASE = 1, SUCCESS = 2, ZOOM = 3, ERROR = 4, MEET = 5, MEET_SUCCESS = 6, MEET_ERROR = 7;

    /**
     * Display values filled by LoadInfo; for parking and storage rooms, name and plan_2d are set
     * to null, and every one of them stays null when no unit matches id_house.
     */
    String name, rooms, area, price, level, number, section, address, phone, fio, guid, mail, passport, birthday,
            key, plan_2d;

    /**
     * payment_document_number is sent in the purchase form; payment_document_amount is compared
     * with "0" in PutBookingObject to choose between paying and a free booking, and the promo
     * logic rewrites it.
     */
    String payment_document_number, payment_document_amount;

    /**
     * Holds the layout most recently inflated by onCreateDialog for any sheet except ZOOM;
     * onPrepareDialog takes its parent as the bottom sheet view.
     */
    RelativeLayout dialogLayout;

    /**
     * The zoom sheet keeps its own layout field, so inflating it leaves dialogLayout untouched.
     */
    RelativeLayout dialogZoomLayout;

    /**
     * Last HTTP status as text, written by the tasks on their background thread and read after
     * them; the pay buttons reset it to "0", so a request that throws before getting a code counts
     * as a failure.
     */
    String STATUS = "0";

    /**
     * Contents of the JSON file read by mReadJsonData. The initial value is not a JSON object, so
     * if reading fails, new JSONObject in LoadInfo throws, the outer catch swallows it and the
     * unit fields stay null.
     */
    String mResponse = "123";

    /**
     * Used only by formatValue: groups by thousands and keeps at most two fraction digits.
     */
    private static final String DECIMAL_FORMAT = "###,###,###.##";

    Button buttonPay;

    EditText promoEdit;

    /**
     * Promo text captured by the poll runnable and sent by ApplyPromocodeTask and
     * PutPromocodeTask; cleared when the switch is turned off.
     */
    String promo_key = "";

    TextView priceText, priceByCash, bookingCost, promoError, promoResultText;

    /**
     * Time in milliseconds of the last edit in promoEdit; the runnable waits until 1500 ms have
     * passed since it.
     */
    long lastPromoTime;

    /**
     * typingPromo marks an edit not yet submitted; promoActive is set only after
     * ApplyPromocodeTask got an OK and decides whether paying starts with PutPromocodeTask;
     * passportShown tracks which passport text is displayed.
     */
    boolean typingPromo, promoActive, passportShown = false;

    LinearLayout promoLayout;

    RelativeLayout promoResultLayout;

    ImageView promoSuccess;

    /**
     * Decides whether the large submit button is visible, by checking for the bank app, and opens
     * that app with the invoice id after a SberPay purchase.
     */
    private final SberbankOnlineManager sberbankOnlineManager = new SberbankOnlineManager();

    /**
     * Set by PurchaseTask from the purchase response and loaded by the PURCHASE sheet's WebView.
     */
    String paymentUrl;

    /**
     * Invoice id from the same purchase response, passed to openSberbankOnline.
     */
    String sbolInvoiceId;

    /**
     * Set by whichever pay button was tapped; PurchaseTask adds the SberPay flag to its form and
     * its onPostExecute picks the bank app or the WebView from it.
     */
    PaymentMethodType paymentMethodType;

    enum PaymentMethodType {
        SberPay, Card
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_result);

        Intent intent = getIntent();
        // Every later branch depends on this type. The passport and birthday extras must be
        // non-null, since LoadInfo calls length() on both.
        typeObjectReserved = EstateType.fromId(intent.getStringExtra("type_object_rezerved"));
        phone = intent.getStringExtra("phone");
        fio = intent.getStringExtra("fio");
        mail = intent.getStringExtra("email");
        passport = intent.getStringExtra("passport");
        birthday = intent.getStringExtra("birthday");
        guid = intent.getStringExtra("object_guid");
        key = intent.getStringExtra("key");
        // Both values come from static state held by BookingSMSActivity and BookingInfoActivity's
        // companion, which must already be filled when this activity starts.
        payment_document_number = BookingSMSActivity.answerBookingObject.getDocumentNumber();
        // Starts as the booking cost from BookingInfoActivity; the promo switch and editor later
        // reset it from answerBookingObject.getBookingCost() instead.
        payment_document_amount = String.valueOf(BookingInfoActivity.Companion.getBookingData().getBooking().getCost());

        Toolbar toolbarCommodityCheck = (Toolbar) findViewById(R.id.toolbarCommodityCheck);
        setSupportActionBar(toolbarCommodityCheck);
        getSupportActionBar().setTitle("Параметры бронирования");
        toolbarCommodityCheck.setTitleTextColor(getResources().getColor(android.R.color.black));
        toolbarCommodityCheck.setNavigationIcon(R.drawable.arrow);
        toolbarCommodityCheck.setNavigationOnClickListener(view -> finish());
        buttonPay = (Button) findViewById(R.id.Button_Pay);

        // Card payment: records the method, resets STATUS, and starts the chain with
        // PutPromocodeTask when a code is active, otherwise directly with PutBookingObject.
        buttonPay.setOnClickListener(view -> {
            PikAnalytics.sendEvent(EventAnalytics.BOOKING_PAY);
            STATUS = "0";
            paymentMethodType = PaymentMethodType.Card;
            if (promoActive) {
                runAsync(new PutPromocodeTask()); // PUT promocode
            } else {
                runAsync(new PutBookingObject()); // PUT booking object
            }
        });
        View submitButtonLarge = findViewById(R.id.submit_button_large);
        // The large button appears only when the bank app is installed; it runs the same chain as
        // buttonPay but marks the method as SberPay.
        if (sberbankOnlineManager.isSberbankOnlineInstalled(BookingResultActivity.this)) {
            submitButtonLarge.setVisibility(View.VISIBLE);
        } else {
            submitButtonLarge.setVisibility(View.GONE);
        }
        submitButtonLarge.setOnClickListener(v -> {
                    PikAnalytics.sendEvent(EventAnalytics.BOOKING_PAY);
                    paymentMethodType = PaymentMethodType.SberPay;
                    STATUS = "0";
                    if (promoActive) {
                        runAsync(new PutPromocodeTask()); // PUT promocode
                    } else {
                        runAsync(new PutBookingObject()); // PUT booking object
                    }
                }
        );
        // Zoom opens only once the plan image has a drawable; the cast needs a BitmapDrawable and
        // throws ClassCastException for any other drawable type.
        findViewById(R.id.planPng).setOnClickListener(v -> {
            ImageView imgPng = findViewById(R.id.planPng);
            if (imgPng.getDrawable() == null) return;
            zoomImage = ((BitmapDrawable) imgPng.getDrawable()).getBitmap();
            showDialog(ZOOM);
        });

        // The terms note is shown only for flats and commercial spaces; the noun at its end
        // matches the type.
        if (typeObjectReserved == EstateType.FLAT || typeObjectReserved == EstateType.COMMERCIAL) {
            TextView termsConditions = findViewById(R.id.termsConditions);
            String disclaimer = typeObjectReserved == EstateType.FLAT ? "квартиры." : "помещения.";
            Spannable spans = Spannable.Factory.getInstance()
                    .newSpannable("Вы выбрали эти условия перед бронированием. Чтобы изменить их, вернитесь на страницу " + disclaimer);
            // Clickable from character 44 to the end of the text; the offsets are fixed, so
            // rewording the sentence changes which characters act as the link. Tapping sets
            // CardFlatActivity's return state to CloseDialog and finishes this screen.
            spans.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#3284FF"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View textView) {
                    CardFlatActivity.Companion.setReturnFromBooking(CardFlatActivity.ReturnFromBooking.CloseDialog);
                    BookingResultActivity.this.finish();
                }
            }, 44, spans.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            termsConditions.setText(spans);
            termsConditions.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            (findViewById(R.id.termsConditionsLayout)).setVisibility(View.GONE);
        }
        TextView policy = findViewById(R.id.policy);
        // The consent link is the span from 309 to 351; these are character offsets into this
        // exact string and must move with any edit to it. Tapping opens the agreement page in
        // WebViewActivity.
        Spannable spans = Spannable.Factory.getInstance()
                .newSpannable("Заполнение анкеты производится в личном кабинете estate.example. Если пользователь с указанными данными не найден в системе, то после подтверждения вами номера телефона для вас будет создана учетная запись на сайте estate.example."
                        + " Нажимая кнопку «Перейти к оплате», вы подтверждаете, что согласны с условиями Согласия на обработку персональных данных.");
        spans.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#3284FF"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View textView) {
                WebViewActivity.start(BookingResultActivity.this, "https://www.estate.example/pages/docs/agreement");
            }
        }, 309, 351, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        policy.setText(spans);
        policy.setMovementMethod(LinkMovementMethod.getInstance());
        // Must run after buttonPay is found, because setBookingParams inside LoadInfo sets the
        // button text.
        LoadInfo();
    }

    /**
     * Fills every view of the screen and wires the passport toggle, the change button, the promo
     * switch and the promo editor. Data comes from one of two sources picked by
     * typeObjectReserved, then shared code formats area, price, floor, section and the booking
     * terms.
     */
    public void LoadInfo() {

        if (typeObjectReserved != EstateType.FLAT && typeObjectReserved != EstateType.COMMERCIAL) {

            // For parking and storage the file contents replace mResponse; a read failure keeps
            // the previous value.
            mReadJsonData(File_Name);

            try {
                JSONObject buildingObject = new JSONObject(mResponse);
                // Walks bulks, then sections, then floors, then flats; every flat is visited and
                // the last one whose id equals id_house sets the fields, with its bulk name as
                // address and section name as section.
                JSONArray bulksArray = buildingObject.getJSONArray("bulks");
                for (int i = 0; i < bulksArray.length(); i++) {
                    JSONObject bulkObject = bulksArray.getJSONObject(i);
                    JSONArray sectionsArray = bulkObject.getJSONArray("sections");
                    for (int j = 0; j < sectionsArray.length(); j++) {
                        JSONObject sectionObject = sectionsArray.getJSONObject(j);
                        JSONObject sectionObjectFloors = sectionObject.getJSONObject("floors");
                        // floors is an object keyed by floor name, and each key becomes the
                        // displayed level. An empty floors object makes names() return null, and
                        // that section is skipped.
                        JSONArray floors = sectionObjectFloors.names();
                        if (floors == null) continue;
                        for (int k = 0; k < floors.length(); k++) {
                            String floorName = floors.getString(k);
                            JSONObject floorObject = sectionObjectFloors.getJSONObject(floorName);
                            JSONArray flatsArray = floorObject.getJSONArray("flats");
                            for (int l = 0; l < flatsArray.length(); l++) {
                                // Per-flat try, so one flat with a missing or mistyped key is
                                // skipped without ending the scan of the others.
                                try {
                                JSONObject flatObject = flatsArray.getJSONObject(l);
                                String flatArea = flatObject.getString("area");
                                int flatDiscount = flatObject.getInt("discount");
                                int priceFlatRemove = flatObject.getInt("price");
                                // Discounted price truncated to whole units: price 5000000 with
                                // discount 10 gives 5000000 / 100.0 * 90 = 4500000; a discount of
                                // 0 keeps the price.
                                String flatPrice = String.valueOf((int) (priceFlatRemove / 100.0 * (100 - flatDiscount)));
                                String apartmentNumber = flatObject.getString("apartment_number");
                                String flatId = flatObject.getString("id");
                                // id_house must be non-null here, or each flat throws into the
                                // per-flat catch and nothing matches.
                                if (id_house.equals(flatId)) {
                                    area = flatArea;
                                    price = flatPrice;
                                    rooms = null;
                                    address = bulkObject.getString("name");
                                    section = sectionObject.getString("name");
                                    level = floorName;
                                    number = apartmentNumber;
                                    name = null;
                                    plan_2d = null;
                                }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // COMMERCIAL, FLAT
            address = CardFlatActivity.Companion.getFlat().getBulk().getName();
            area = String.valueOf(CardFlatActivity.Companion.getFlat().getArea());
            price = String.valueOf(CardFlatActivity.Companion.getPrice());
            rooms = CardFlatActivity.Companion.getFlat().getRooms();
            name = CardFlatActivity.Companion.getFlat().getLayout().getName();
            plan_2d = CardFlatActivity.Companion.getFlat().getLayout().getFlatPlanPng();
        }

        ImageView planPng = findViewById(R.id.planPng);
        WebView planSvg = findViewById(R.id.planSvg);

        // The SVG plan is used only when both its URL and plan area exist; otherwise a PNG URL is
        // loaded with Glide, and with neither both views keep their layout defaults. Parking and
        // storage hide the whole plan container.
        if (typeObjectReserved == EstateType.FLAT || typeObjectReserved == EstateType.COMMERCIAL) {
            String planSvgUrl = CardFlatActivity.Companion.getFlat().getLayout().getFlatPlanSvg();
            if (planSvgUrl != null && CardFlatActivity.Companion.getFlat().getLayout().getFlat_plan_area() != null) {
                planPng.setVisibility(View.GONE);
                LoadSVGImage.StartSVG(planSvgUrl, planSvg, null,
                        new JSONObject(CardFlatActivity.Companion.getFlat().getLayout().getFlat_plan_area()), 0,
                        true, "#F2F2F7");
            } else if (plan_2d != null) {
                planSvg.setVisibility(View.GONE);
                Glide.with(this).load(plan_2d).into(planPng);
            }
        } else {
            this.<View>findViewById(R.id.planContainer).setVisibility(View.GONE);
        }

        TextView Header_tv = findViewById(R.id.Header);
        TextView InfoTitle_tv = findViewById(R.id.InfoTitle);

        if (typeObjectReserved == EstateType.FLAT) {
            try {
                // rooms is either "studio" or used as a count, e.g. "2" with area 54.3 gives
                // "2-комнатная, 54.3 м²"; a null rooms throws here and the catch leaves both
                // header and info title unset.
                if (rooms.equals("studio")) {
                    Header_tv.setText("Студия, " + area + " м²");
                } else {
                    Header_tv.setText(rooms + "-комнатная, " + area + " м²");
                }
                InfoTitle_tv.setText("Информация о квартире");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (typeObjectReserved == EstateType.COMMERCIAL) {
            Header_tv.setText("Помещение, " + area + " м²");
            InfoTitle_tv.setText("Информация о помещении");
        } else if (typeObjectReserved == EstateType.PARKING) {
            Header_tv.setText("Машино-место №" + number);
            InfoTitle_tv.setText("Информация о машино-месте");
        } else if (typeObjectReserved == EstateType.STORAGE) {
            Header_tv.setText("Кладовая №" + number);
            InfoTitle_tv.setText("Информация о кладовой");
        }

        TextView areaText = findViewById(R.id.areaText);
        areaText.setText(area + " м²");

        TextView bulkName = findViewById(R.id.bulkName);
        bulkName.setText(address);

        priceText = findViewById(R.id.priceText);
        // price is replaced by its formatted form, which priceByCash reuses further down.
        price = JavaUtils.ParsingNumber(price);
        priceText.setText(price + " ₽");

        TextView planTitle = findViewById(R.id.layoutName);
        // Only flats show a layout name; other types hide the layout row.
        if (typeObjectReserved == EstateType.FLAT) {
            planTitle.setText(name);
        } else {
            findViewById(R.id.LayoutDiv).setVisibility(View.GONE);
        }

        TextView floorName = findViewById(R.id.floorName);
        TextView floorTitle = findViewById(R.id.floorTitle);

        // Flats and commercial spaces take the floor from the flat object; the others show the
        // floor key found in the JSON and relabel the row "Уровень".
        if (typeObjectReserved == EstateType.FLAT || typeObjectReserved == EstateType.COMMERCIAL) {
            floorName.setText(String.valueOf(CardFlatActivity.Companion.getFlat().getFloor()));
        } else {
            floorTitle.setText("Уровень");
            floorName.setText(level);
        }

        TextView sectionNumber = findViewById(R.id.sectionNumber);
        if (typeObjectReserved == EstateType.FLAT || typeObjectReserved == EstateType.COMMERCIAL) {
            sectionNumber.setText(CardFlatActivity.Companion.getFlat().getSection().getNumber());
        } else {
            sectionNumber.setText(section);
        }

        bookingCost = findViewById(R.id.bookingCost);
        // Must follow the lookup of bookingCost, which setBookingParams writes.
        setBookingParams(); // установка стоимости броннирования

        TextView bookingPeriod = findViewById(R.id.bookingPeriod);
        // The period is shown as a bare count followed by "дней", whatever the number.
        bookingPeriod.setText(
                BookingInfoActivity.Companion.getBookingData().getBooking().getPeriod() + " дней");

        TextView FIO_tv = findViewById(R.id.fio);
        FIO_tv.setText(fio);

        TextView Phone_tv = findViewById(R.id.phone);
        Phone_tv.setText(phone);

        TextView Mail_tv = findViewById(R.id.mail);
        Mail_tv.setText(mail);

        TextView passportTV = findViewById(R.id.passport);
        // mask everything except whitespace and the last four characters
        StringBuilder secureHiddenTxt = new StringBuilder(passport);
        // Example: "1234 567890" becomes "**** **7890". With four or fewer characters the loop
        // body never runs and the whole number is shown.
        for (int j = 0; j < passport.length() - 4; j++) {
            if (!Character.isWhitespace(passport.charAt(j)))
                secureHiddenTxt.setCharAt(j, '*');

        }
        String passportEncrypt = "Паспорт " + secureHiddenTxt;
        passportTV.setText(passportEncrypt);

        ImageView showPassport = findViewById(R.id.showPassport);
        // Switches between the masked text built above and the plain one; passportShown records
        // which is showing and the icon changes with it.
        showPassport.setOnClickListener(view -> {
            if (passportShown) {
                passportTV.setText(passportEncrypt);
                showPassport.setBackgroundResource(R.drawable.password_show);
            } else {
                String passportString = "Паспорт " + passport;
                passportTV.setText(passportString);
                showPassport.setBackgroundResource(R.drawable.passport_hide);
            }
            passportShown = !passportShown;
        });

        // An empty birthday hides its row.
        if (birthday.length() > 0) {
            TextView Birthday = findViewById(R.id.birthday);
            String birthdayString = "Дата рождения: " + birthday;
            Birthday.setText(birthdayString);
        } else {
            findViewById(R.id.birthdayLayout).setVisibility(View.GONE);
        }

        View buttonChange = findViewById(R.id.buttonChange);
        // Ends the screen with result code SUCCESS (2), whereas back and toolbar navigation finish
        // without a result.
        buttonChange.setOnClickListener(v -> {

            setResult(SUCCESS);
            finish();

        });
        priceByCash = findViewById(R.id.priceByCash);
        // Only flats and commercial spaces whose current benefit is in the "mortgage" group show
        // the mortgage block (first payment, period, rate); all other cases show the cash price.
        // getCurrentBenefit() is evaluated only for those two types.
        if ((typeObjectReserved == EstateType.FLAT || typeObjectReserved == EstateType.COMMERCIAL)
                && CardFlatActivity.Companion.getCurrentBenefit().getGroup().equals("mortgage")) {
            findViewById(R.id.programmCash).setVisibility(View.GONE);

            TextView benefitName = findViewById(R.id.benefitName);
            benefitName.setText(CardFlatActivity.Companion.getCurrentBenefit().getName());

            TextView benefitPrice = findViewById(R.id.benefitPrice);
            String benefit_first_price = JavaUtils.ParsingNumber(CardFlatActivity.Companion.getFirstPayment());
            benefitPrice.setText(
                    benefit_first_price + " ₽ (" + CardFlatActivity.Companion.getFirstPaymentPercent() + "%)");

            TextView benefitPeriod = findViewById(R.id.benefitPeriod);
            benefitPeriod.setText(CardFlatActivity.Companion.getPeriod() + " лет");

            TextView benefitPercent = findViewById(R.id.benefitPercent);
            // The interest rate comes from the booking answer, while the other mortgage values
            // come from CardFlatActivity's companion.
            benefitPercent.setText(BookingSMSActivity.answerBookingObject.getBenefit().getInterestRateFrom() + "%");
        } else {
            findViewById(R.id.programmMortage).setVisibility(View.GONE);
            priceByCash = findViewById(R.id.priceByCash);
            priceByCash.setText(price + " ₽");
        }

        promoLayout = (LinearLayout) findViewById(R.id.promoLayout);
        promoEdit = (EditText) findViewById(R.id.promocodeEdit);
        promoResultLayout = (RelativeLayout) findViewById(R.id.promocodeResult);
        promoResultText = (TextView) findViewById(R.id.promocodeResultText);
        promoError = (TextView) findViewById(R.id.promo_error);
        promoSuccess = (ImageView) findViewById(R.id.promoSuccess);

        SwitchCompat promoSwitch = (SwitchCompat) findViewById(R.id.promoSwitch);
        // The switch always starts off. Turning it on disables pay until a code is accepted;
        // turning it off restores the amount from the booking answer, re-runs setBookingParams and
        // clears all promo state, so the next payment skips PutPromocodeTask.
        promoSwitch.setChecked(false);
        promoSwitch.setOnCheckedChangeListener((compoundButton, isPromoActive) -> {
            promoLayout.setVisibility(isPromoActive ? View.VISIBLE : View.GONE);
            if (!isPromoActive) {
                payment_document_amount = BookingSMSActivity.answerBookingObject.getBookingCost();
                setBookingParams();

                buttonPay.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                buttonPay.setEnabled(true);

                promoEdit.setText("");
                promo_key = "";
                typingPromo = false;
                promoActive = false;
                promoResultLayout.setVisibility(View.GONE);
                promoError.setVisibility(View.GONE);
                promoSuccess.setVisibility(View.GONE);
            } else {
                buttonPay.setEnabled(false);
                buttonPay.setBackgroundColor(getResources().getColor(R.color.colorGrayBtnRezerved));
            }
        });
        promoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit drops a previously accepted code: the amount returns to the booking
                // cost and pay stays disabled while the switch is on. typingPromo and
                // lastPromoTime hand the text to the poll runnable, which submits it after a
                // pause.
                promoSuccess.setVisibility(View.GONE);
                promoEdit.setTextColor(Color.BLACK);
                promoError.setVisibility(View.GONE);
                promoActive = false;
                payment_document_amount = BookingSMSActivity.answerBookingObject.getBookingCost();
                if (promoSwitch.isChecked()) {
                    buttonPay.setEnabled(false);
                    buttonPay.setBackgroundColor(getResources().getColor(R.color.colorGrayBtnRezerved));
                }
                if (!typingPromo)
                    typingPromo = true;

                lastPromoTime = System.currentTimeMillis();

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Reads the whole file into mResponse with the platform default charset, taking available() as
     * the size and filling the buffer in a single read; on IOException mResponse is left
     * unchanged.
     */
    public void mReadJsonData(String fileName) {

        try {
            File file = new File(getApplicationInfo().dataDir + "/" + fileName);

            FileInputStream is = new FileInputStream(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            mResponse = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    void setBookingParams() {
        // A cost of 0 labels the booking free and the button booking-only; otherwise the cost is
        // shown in rubles and the button leads to payment. ApplyPromocodeTask can later override
        // both labels.
        if (BookingInfoActivity.Companion.getBookingData().getBooking().getCost() != 0) {
            bookingCost.setText(
                    BookingInfoActivity.Companion.getBookingData().getBooking().getCost() + " ₽");
            buttonPay.setText("Перейти к оплате");
        } else {
            bookingCost.setText("Бесплатно");
            buttonPay.setText("Забронировать");
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == PURCHASE) {
            BottomSheetDialog dialog;
            dialog = new BottomSheetDialog(this);
            dialogLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.webview_pay_dialog, null);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(dialogLayout);
            return dialog;
        } else if (id == SUCCESS) {
            BottomSheetDialog dialogBooking;
            dialogBooking = new BottomSheetDialog(this, R.style.SheetDialog);
            dialogLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.booked_success, null);
            dialogBooking.setCanceledOnTouchOutside(false);
            dialogBooking.setContentView(dialogLayout);
            return dialogBooking;
        } else if (id == ZOOM) {
            BottomSheetDialog dialogZoom;
            dialogZoom = new BottomSheetDialog(this, R.style.SheetDialog);
            dialogZoomLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.zoom_imageview, null);
            dialogZoom.setContentView(dialogZoomLayout);
            return dialogZoom;
        } else if (id == ERROR) {
            BottomSheetDialog dialogError;
            dialogError = new BottomSheetDialog(this, R.style.SheetDialog);
            dialogLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.commodity_check_faild, null);
            dialogError.setCanceledOnTouchOutside(false);
            dialogError.setContentView(dialogLayout);
            return dialogError;
        } else if (id == MEET) {
            BottomSheetDialog dialogBookingMeet;
            dialogBookingMeet = new BottomSheetDialog(this, R.style.SheetDialog);
            dialogLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.booked_meet, null);
            dialogBookingMeet.setCanceledOnTouchOutside(false);
            dialogBookingMeet.setContentView(dialogLayout);
            return dialogBookingMeet;
        } else if (id == MEET_SUCCESS) {
            BottomSheetDialog dialogBookingMeet;
            dialogBookingMeet = new BottomSheetDialog(this, R.style.SheetDialog);
            dialogLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.booked_meet_success, null);
            dialogBookingMeet.setCanceledOnTouchOutside(false);
            dialogBookingMeet.setContentView(dialogLayout);
            return dialogBookingMeet;
        } else if (id == MEET_ERROR) {
            BottomSheetDialog dialogBookingMeet;
            dialogBookingMeet = new BottomSheetDialog(this, R.style.SheetDialog);
            dialogLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.booked_meet_error, null);
            dialogBookingMeet.setCanceledOnTouchOutside(false);
            dialogBookingMeet.setContentView(dialogLayout);
            return dialogBookingMeet;
        }

        return null;
    }

    @Override
    protected void onPrepareDialog(int id, final Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        if (id == PURCHASE) {
            // Peek height equals the display height so the sheet opens fully expanded, and
            // hideable false stops it being swiped away.
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) dialogLayout.getParent());
            bottomSheetBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            bottomSheetBehavior.setPeekHeight(size.y);
            WebView pay_webview = (WebView) dialog.findViewById(R.id.WebViewPayDialog);
            WebSettings settings = pay_webview.getSettings();
            // JavaScript, zoom and a wide viewport are enabled for the payment page loaded from
            // paymentUrl.
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);

            pay_webview.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    if (url.contains("http://estate.example/thanks?guid=")) {
                        dialog.dismiss();
                        showDialog(SUCCESS);
                    }

                    return false;
                }
            });

            // Cancelling the payment sheet, e.g. with back, closes the whole screen.
            dialog.setOnCancelListener(arg0 -> finish());

            // paymentUrl is set by PurchaseTask, and PURCHASE is shown only from its onPostExecute
            // after a 200.
            pay_webview.loadUrl(paymentUrl);
            dialog.show();
        }
        if (id == SUCCESS) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) dialogLayout.getParent());
            bottomSheetBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            bottomSheetBehavior.setPeekHeight(size.y);
            Toolbar toolbarCommodityCheck = (Toolbar) dialog.findViewById(R.id.toolbarBookingDialog);
            setSupportActionBar(toolbarCommodityCheck);
            getSupportActionBar().setTitle("Бронирование");
            toolbarCommodityCheck.setTitleTextColor(getResources().getColor(android.R.color.black));
            toolbarCommodityCheck.setNavigationIcon(R.drawable.arrow);
            toolbarCommodityCheck.setNavigationOnClickListener(view -> finish());
            // Sets CardFlatActivity's return state to CloseActivity, where the terms link sets
            // CloseDialog.
            CardFlatActivity.Companion.setReturnFromBooking(CardFlatActivity.ReturnFromBooking.CloseActivity);

            TextView titleReserved = (TextView) dialog.findViewById(R.id.titlereserved);
            SimpleDateFormat dayMonth = new SimpleDateFormat("d MMMM", Locale.getDefault());
            // getExpiresAt is in seconds and is multiplied to milliseconds for Date; the result is
            // the day and month name in the default locale.
            String reserveDateEnd = dayMonth
                    .format(new Date(BookingSMSActivity.answerBookingObject.getExpiresAt() * 1000));
            StringBuilder estateType = new StringBuilder();
            if (typeObjectReserved == EstateType.FLAT) {
                estateType.append("Квартира");
            } else if (typeObjectReserved == EstateType.COMMERCIAL) {
                estateType.append("Помещение");
            } else if (typeObjectReserved == EstateType.PARKING) {
                estateType.append("Машино-место");
            } else if (typeObjectReserved == EstateType.STORAGE) {
                estateType.append("Кладовое помещение");
            }
            // Flat takes the feminine participle and the other nouns are neuter; the title reads
            // type, participle, "до" and the day and month text.
            String place = typeObjectReserved == EstateType.FLAT ? "забронирована" : "забронировано";
            estateType.append(" ").append(place).append(" ").append("до").append(" ").append(reserveDateEnd);
            String resultTitle = estateType.toString();
            titleReserved.setText(resultTitle);

            Button _buttonGoToActive = (Button) dialog.findViewById(R.id.buttonGoToActive);
            _buttonGoToActive.setText("Перейти в «Бронирования»");
            _buttonGoToActive.setOnClickListener(arg0 -> {
                // Clears this task's activity stack, then starts HomeActivity in a fresh task with
                // goToReserved set.
                BookingResultActivity.this.finishAffinity();
                Intent intent = new Intent(BookingResultActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("goToReserved", true);
                startActivity(intent);
            });

            View _buttonGoToChat = dialog.findViewById(R.id.goToChat);
            // Finishes this screen, then starts the chat through the extension function.
            _buttonGoToChat.setOnClickListener(v -> {
                BookingResultActivity.this.finish();
                ActivityExtensionsKt.startChatActivity(BookingResultActivity.this);
            });
            dialog.show();
        }
        if (id == ERROR) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) dialogLayout.getParent());
            bottomSheetBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            bottomSheetBehavior.setPeekHeight(size.y);

            TextView Button_OK = (TextView) dialog.findViewById(R.id.Button_OK);
            // The error sheet only dismisses itself, leaving this screen and its pay buttons
            // usable.
            Button_OK.setOnClickListener(arg0 -> dialog.dismiss());

            dialog.show();
        }
        if (id == MEET) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) dialogLayout.getParent());
            bottomSheetBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            bottomSheetBehavior.setPeekHeight(size.y);
            Toolbar toolbarCommodityCheck = (Toolbar) dialog.findViewById(R.id.toolbarBookingDialog);
            setSupportActionBar(toolbarCommodityCheck);
            getSupportActionBar().setTitle("Бронирование");
            toolbarCommodityCheck.setTitleTextColor(getResources().getColor(android.R.color.black));
            toolbarCommodityCheck.setNavigationIcon(R.drawable.arrow);
            toolbarCommodityCheck.setNavigationOnClickListener(view -> finish());
            Button Button_Meet = (Button) dialog.findViewById(R.id.buttonGoToActive);
            // MEET leads to MEET_SUCCESS; its close button finishes the screen.
            Button_Meet.setOnClickListener(arg0 -> showDialog(MEET_SUCCESS));
            View Button_Close = dialog.findViewById(R.id.buttonClose);
            Button_Close.setOnClickListener(arg0 -> finish());
            dialog.show();
        }
        if (id == MEET_SUCCESS) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) dialogLayout.getParent());
            bottomSheetBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            bottomSheetBehavior.setPeekHeight(size.y);
            Toolbar toolbarCommodityCheck = (Toolbar) dialog.findViewById(R.id.toolbarBookingDialog);
            setSupportActionBar(toolbarCommodityCheck);
            getSupportActionBar().setTitle("Бронирование");
            toolbarCommodityCheck.setTitleTextColor(getResources().getColor(android.R.color.black));
            toolbarCommodityCheck.setNavigationIcon(R.drawable.arrow);
            toolbarCommodityCheck.setNavigationOnClickListener(view -> finish());
            Button Button_OK_Meet = (Button) dialog.findViewById(R.id.buttonGoToActive);
            // MEET_SUCCESS and MEET_ERROR both end the screen from their only button.
            Button_OK_Meet.setOnClickListener(arg0 -> finish());
            dialog.show();
        }
        if (id == MEET_ERROR) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) dialogLayout.getParent());
            bottomSheetBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            bottomSheetBehavior.setPeekHeight(size.y);
            Toolbar toolbarCommodityCheck = (Toolbar) dialog.findViewById(R.id.toolbarBookingDialog);
            setSupportActionBar(toolbarCommodityCheck);
            getSupportActionBar().setTitle("Бронирование");
            toolbarCommodityCheck.setTitleTextColor(getResources().getColor(android.R.color.black));
            toolbarCommodityCheck.setNavigationIcon(R.drawable.arrow);
            toolbarCommodityCheck.setNavigationOnClickListener(view -> finish());
            Button Button_OK_Meet = (Button) dialog.findViewById(R.id.buttonGoToActive);
            Button_OK_Meet.setOnClickListener(arg0 -> finish());
            dialog.show();
        }
        if (id == ZOOM) {
            // Uses dialogZoomLayout, not dialogLayout, because the zoom sheet is inflated into its
            // own field.
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) dialogZoomLayout.getParent());
            bottomSheetBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            bottomSheetBehavior.setPeekHeight(size.y);

            ImageViewTouch imageZoom = (ImageViewTouch) dialog.findViewById(R.id.TouchImage);
            // Shows the zoomImage captured by the plan tap; the exit area dismisses only the
            // sheet.
            imageZoom.setImageBitmap(zoomImage);
            LinearLayout exit = (LinearLayout) dialog.findViewById(R.id.exitLinear);
            exit.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Requests payment for the booked document, after PutBookingObject succeeded with a non-zero
     * amount. Sends a form body, stores the status in STATUS, and on 200 takes paymentUrl and the
     * invoice id from the response; onPostExecute opens the WebView sheet or the bank app.
     */
    class PurchaseTask extends AsyncTask<Void, Void, String> {

        protected String doInBackground(Void... urls) {

            // For SberPay the body is
            // "payment_document_number=<number>&payment_means=card&mobile=MOBILE&sberPay=1"; card
            // omits the last pair. The number is appended without URL encoding, so it may only
            // hold characters valid in a form value.
            String paymentType = paymentMethodType == PaymentMethodType.SberPay ? "&sberPay=1" : "";
            String urlParameters = "payment_document_number=" + payment_document_number
                    + "&payment_means=card&mobile=MOBILE" + paymentType;
            byte[] postData = urlParameters.getBytes(StandardCharsets.UTF_8);
            int postDataLength = postData.length;
            String request = "https://api.estate.example/v1/payment/purchase";
            try {
                URL url = new URL(request);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoOutput(true);
                // Redirects are not followed, so a 3xx status is reported as it is and goes to the
                // error branch.
                conn.setInstanceFollowRedirects(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setRequestProperty("charset", "utf-8");
                conn.setRequestProperty("Content-Length", Integer.toString(postDataLength));
                conn.setUseCaches(false);

                String userAgent = System.getProperty("http.agent") + " AndroidEstateApp Version=9.12";
                conn.setRequestProperty("User-Agent", userAgent);
                try (DataOutputStream wr = new DataOutputStream(conn.getOutputStream())) {
                    wr.write(postData);
                }

                // Any status whose text does not contain "200" reads the error stream; its text is
                // collected and then dropped.
                STATUS = String.valueOf(conn.getResponseCode());
                if (STATUS.contains("200")) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String text;
                    while ((text = reader.readLine()) != null) {
                        // Each line holding "paymentUrl" is parsed on its own with Gson, so that
                        // JSON must arrive on one line; with several such lines the last wins.
                        if (text.contains("paymentUrl")) {
                            PaymentUrlResponse paymentResponse = new Gson().fromJson(text,
                                    PaymentUrlResponse.class);
                            paymentUrl = paymentResponse.getPaymentUrl();
                            sbolInvoiceId = paymentResponse.getSbolInvoceId();
                        }
                    }
                } else {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(conn.getErrorStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                }

                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception marks the purchase as failed, which leads to the ERROR sheet.
                STATUS = "0";
            }
            return STATUS;
        }

        protected void onPostExecute(String status) {
            // Reads the STATUS field, not the status argument; doInBackground returned that same
            // field.
            if (STATUS.contains("200")) {
                if (paymentMethodType != PaymentMethodType.SberPay) {
                    showDialog(PURCHASE);
                } else {
                    try {
                        String id = sbolInvoiceId;
                        // A failure opening the bank app is only logged; no sheet is shown.
                        sberbankOnlineManager
                                .openSberbankOnline(BookingResultActivity.this, id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                showDialog(ERROR);
            }
        }
    }

    /**
     * Confirms the booking by sending key and a time zone offset; on 200 it moves on to payment,
     * or straight to SUCCESS when the amount is "0".
     */
    class PutBookingObject extends AsyncTask<Void, Void, String> {

        protected String doInBackground(Void... urls) {

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("key", key);
                // The offset comes from a SimpleDateFormat "Z" that uses the default time zone,
                // not the calendar's GMT: "+0300" is cut to "+03", parsed to 3 and sent as "+3".
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
                @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("Z");
                String gmtOffset = df.format(calendar.getTime());
                jsonObject.put("tz", "+" + Integer.parseInt(gmtOffset.substring(0, 3)));

                String request = "https://api.estate.example/v1/booking/object";
                URL url = new URL(request);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("PUT");
                httpURLConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                httpURLConnection.setRequestProperty("Accept", "application/json");

                String userAgent = System.getProperty("http.agent") + " AndroidEstateApp Version=9.12";
                httpURLConnection.setRequestProperty("User-Agent", userAgent);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setDoInput(true);
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(httpURLConnection.getOutputStream(), "UTF-8"));

                writer.write(String.valueOf(jsonObject));
                writer.flush();
                writer.close();
                STATUS = String.valueOf(httpURLConnection.getResponseCode());
                if (STATUS.contains("200")) {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(httpURLConnection.getInputStream()));
                    // The success body is read to the end and ignored; only the status matters.
                    while ((reader.readLine()) != null) {
                        // empty
                    }
                } else {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(httpURLConnection.getErrorStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                }
                httpURLConnection.disconnect();
            } catch (Exception e) {
                // An exception leaves STATUS at the "0" the pay button set, so onPostExecute shows
                // ERROR.
                e.printStackTrace();
            }
            return STATUS;
        }

        protected void onPostExecute(String result) {
            if (result.contains("200")) {
                // Only the exact string "0", which a free promo code sets, skips payment; any
                // other value starts PurchaseTask.
                if (!payment_document_amount.equals("0")) {
                    runAsync(new PurchaseTask()); // переходим к покупке
                } else {
                    showDialog(SUCCESS); // бесплатное бронирование
                }
            } else {
                showDialog(ERROR);
            }
        }
    }

    /**
     * Checks a promo code with a POST and maps the reply to a code: "200" when the body contains
     * "message":"OK", "201" when it names ERR_PROMOCODE_ALREADY_USED, "422" for anything else.
     * resultJson keeps the body for onPostExecute.
     */
    class ApplyPromocodeTask extends AsyncTask<Void, Void, String> {
        BufferedReader reader = null;
        String resultJson = "";

        protected String doInBackground(Void... urls) {

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("promocode", promo_key);
                jsonObject.put("key", key);
                URL url = new URL("https://api.estate.example/v1/promocode");
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");

                String userAgent = System.getProperty("http.agent") + " AndroidEstateApp Version=9.12";
                httpURLConnection.setRequestProperty("User-Agent", userAgent);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setDoInput(true);
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(httpURLConnection.getOutputStream()));

                writer.write(String.valueOf(jsonObject));

                writer.flush();
                writer.close();

                // getInputStream throws for an error status, which lands in the catch and yields
                // "422"; the already-used code is recognised only inside a body returned with a
                // success status.
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(httpURLConnection.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;

                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\n");
                }

                resultJson = sb.toString();
                httpURLConnection.disconnect();
                if (resultJson.contains("\"message\":\"OK\"")) {
                    return "200";
                }
                if (resultJson.contains("ERR_PROMOCODE_ALREADY_USED")) {
                    return "201";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "422";
            }
            return "422";
        }

        /**
         * On "200" the code becomes active and pay is re-enabled; a free code sets the amount to
         * "0" so PutBookingObject skips payment, otherwise the amount is restored and newPrice
         * replaces both price labels. Other results disable pay, turn the code red and name the
         * error.
         */
        protected void onPostExecute(String result) {
            try {
                if (result.contains("200")) {
                    promoActive = true;
                    JSONObject reader = new JSONObject(resultJson);
                    buttonPay.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                    buttonPay.setEnabled(true);

                    // A non-empty warningMessage is shown next to the code without blocking it.
                    if (reader.has("warningMessage")
                            && reader.getString("warningMessage").length() > 0) {
                        promoResultLayout.setVisibility(View.VISIBLE);
                        promoResultText.setText(reader.getString("warningMessage"));
                    }
                    promoSuccess.setVisibility(View.VISIBLE);
                    if (reader.getBoolean("free")) {
                        bookingCost.setText("Бесплатно");
                        buttonPay.setText("Забронировать");
                        payment_document_amount = "0";
                    } else {
                        buttonPay.setText("Перейти к оплате");

                        payment_document_amount = BookingSMSActivity.answerBookingObject.getBookingCost();
                        bookingCost.setText(
                                BookingInfoActivity.Companion.getBookingData().getBooking().getCost() + " ₽");
                        // With formatValue, a newPrice of 4500000.5 shows as "4 500 000,5 ₽".
                        priceText.setText(formatValue(reader.getDouble("newPrice"), DECIMAL_FORMAT) + " ₽");
                        priceByCash.setText(formatValue(reader.getDouble("newPrice"), DECIMAL_FORMAT) + " ₽");
                    }
                } else {
                    promoActive = false;
                    buttonPay.setBackgroundColor(getResources().getColor(R.color.colorGrayBtnRezerved));
                    buttonPay.setEnabled(false);
                    promoEdit.setTextColor(Color.parseColor("#E64545"));
                    String error = result.contains("201") ? "Промокод уже был использован" : "Неверный промокод";
                    promoError.setText(error);
                    promoError.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Commits the accepted promo code with a PUT before booking. Returns the response body when it
     * contains "message":"OK", otherwise "422"; onPostExecute starts PutBookingObject for anything
     * but "422" and does nothing further when it is "422".
     */
    class PutPromocodeTask extends AsyncTask<Void, Void, String> {
        BufferedReader reader = null;
        String resultJson = "";

        protected String doInBackground(Void... urls) {
            // The pay buttons start this task only while promoActive is true; if it was cleared
            // meanwhile, the result counts as success and booking proceeds without the code.
            if (!promoActive) {
                return "200";
            }
            try {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("promocode", promo_key);
                jsonObject.put("key", key);

                URL url = new URL("https://api.estate.example/v1/promocode");
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("PUT");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");

                String userAgent = System.getProperty("http.agent") + " AndroidEstateApp Version=9.12";
                httpURLConnection.setRequestProperty("User-Agent", userAgent);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setDoInput(true);
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(httpURLConnection.getOutputStream()));

                writer.write(String.valueOf(jsonObject));
                writer.flush();
                writer.close();

                BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));

                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\n");
                }

                resultJson = sb.toString();
                httpURLConnection.disconnect();
                if (resultJson.contains("\"message\":\"OK\"")) {
                    return resultJson;
                } else {
                    resultJson = "422";
                    httpURLConnection.disconnect();
                    return resultJson;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return "422";
        }

        protected void onPostExecute(String result) {
            try {
                // The body itself is not used; only its difference from "422" lets the chain
                // continue.
                if (!result.equals("422")) {
                    runAsync(new PutBookingObject()); // PUT booking object
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the 200 ms poll that submits typed promo codes; onPause removes it.
        handler.postDelayed(runnable, 200);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing typingPromo means text typed before the pause is not submitted after resume
        // until it is edited again.
        typingPromo = false;
        handler.removeCallbacks(runnable);
    }

    /**
     * Created on the main thread, so the runnable and the AsyncTasks it starts run there too.
     */
    private Handler handler = new Handler();

    // Applies the entered promo code once typing has paused for 1.5 s; re-polls every 200 ms
    private Runnable runnable = () -> {
        // Example: last keystroke at 10000 ms; the check passes on the first tick after 11500 ms,
        // at most one 200 ms tick later. Typing within that window moves lastPromoTime forward and
        // delays it again, and an empty field is never sent.
        if (typingPromo && lastPromoTime + 1500L < System.currentTimeMillis()) {
            typingPromo = false;
            promo_key = String.valueOf(promoEdit.getText());
            if (promo_key.length() > 0)
                runAsync(new ApplyPromocodeTask()); // применение promocode
        }
        // Re-posts itself every time, so the loop runs until onPause removes it.
        handler.postDelayed(this.runnable, 200);
    };

    /**
     * Formats with a space for grouping and a comma for decimals, whatever the device locale:
     * 1234567.5 with DECIMAL_FORMAT gives "1 234 567,5".
     */
    private String formatValue(Number value, String pattern) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        DecimalFormat format = new DecimalFormat(pattern, symbols);
        return format.format(value);
    }
}
