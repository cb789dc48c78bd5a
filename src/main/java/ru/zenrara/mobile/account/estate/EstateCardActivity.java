/*
 * Shows the card for one owned property unit and drives the entry into its settlement flow. When a
 * data URI starts the activity, it only shows a loading overlay, takes the opportunity id from
 * after the last '=' and lets loadOpportunities(true) open the current settlement screen at once.
 * Otherwise it reads the unit's intent extras, wires the plan views and menu rows, and starts
 * background tasks: LoadInfo fills labels and plans from the unit JSON and caches it to a file,
 * CheckProgressBtn and ParseTask toggle extra rows, and LoadDateTime feeds the booking dialog. The
 * appointment dialogs pass the chosen slot through fields such as DateForRequest, TimeForRequest,
 * resDate, resTime and currentDialog, plus the DateLife.json cache. Every path that opens a
 * settlement screen goes through OpenPageSettlement, which first asks the server whether
 * settlement is blocked.
 */
package ru.zenrara.mobile.account.estate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.account.estate.dialogs.RentFragment;
import ru.zenrara.mobile.account.estate.docs.EstateDocumentsActivity;
import ru.zenrara.mobile.account.profile.AccountActivity;
import ru.zenrara.mobile.account.settlement.AboutPikComfortActivity;
import ru.zenrara.mobile.account.settlement.ApproveDocumentsActivity;
import ru.zenrara.mobile.account.settlement.CheckBtiActivity;
import ru.zenrara.mobile.account.settlement.FinalBtiActivity;
import ru.zenrara.mobile.account.settlement.FinalSettlementActivity;
import ru.zenrara.mobile.account.settlement.InspectionActivity;
import ru.zenrara.mobile.account.settlement.LocationEntranceActivity;
import ru.zenrara.mobile.account.settlement.PaySettlementSuccessActivity;
import ru.zenrara.mobile.account.settlement.PrepareSettlementActivity;
import ru.zenrara.mobile.account.settlement.ResultBtiActivity;
import ru.zenrara.mobile.account.settlement.ResultsMeasurementsActivity;
import ru.zenrara.mobile.account.settlement.SelectDateTimeActivity;
import ru.zenrara.mobile.account.settlement.SignDocumentActivity;
import ru.zenrara.mobile.account.settlement.SignDocumentOtherParticipantActivity;
import ru.zenrara.mobile.account.settlement.SignatureCompleteActivity;
import ru.zenrara.mobile.account.settlement.SignatureOtherParticipantsActivity;
import ru.zenrara.mobile.account.settlement.SuccessfulPaymentActivity;
import ru.zenrara.mobile.account.settlement.UpdateSettlementActivity;
import ru.zenrara.mobile.account.settlement.WaitActivity;
import ru.zenrara.mobile.account.settlement.adapters.DateAdapter;
import ru.zenrara.mobile.account.settlement.adapters.TimeAdapter;
import ru.zenrara.mobile.account.settlement.dialogs.BlockedFragment;
import ru.zenrara.mobile.account.settlement.utils.GetCategory;
import ru.zenrara.mobile.account.settlement.utils.LocalNavigationAvailability;
import ru.zenrara.mobile.account.settlement.utils.LocalStages;
import ru.zenrara.mobile.complex.newinfo.OtherNewsInfoComplexActivity;
import ru.zenrara.mobile.entities.strapi.SettlementBlocked;
import ru.zenrara.mobile.flat_card.BigWindowActivity;
import ru.zenrara.mobile.flat_card.utils.LoadSVGImage;
import ru.zenrara.mobile.main.AccountSettings;
import ru.zenrara.mobile.main.EstateType;
import ru.zenrara.mobile.main.utils.EventAnalytics;
import ru.zenrara.mobile.main.utils.PikAnalytics;
import ru.zenrara.mobile.main.utils.PixelUtil;
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement;
import ru.zenrara.mobile.retrofit.models.post.DatesList;
import ru.zenrara.mobile.retrofit.models.post.Flat;
import ru.zenrara.mobile.retrofit.models.post.InspectionCategory;
import ru.zenrara.mobile.retrofit.models.post.MassCategory;
import ru.zenrara.mobile.retrofit.models.post.StartSettlement;
import ru.zenrara.mobile.services.GlideApp;

/**
 * Extends UpdateSettlementActivity, whose view model emits the updates that trigger
 * loadOpportunities, and implements both picker callbacks so the booking dialog (IDD_LIST)
 * receives the picked day in onDateSet and the picked time in onTimeSet. Helpers called without
 * qualification here, such as getCash, getSession, getApi, doRequest, runAsync and onErrorRequest,
 * are inherited.
 */
public class EstateCardActivity extends UpdateSettlementActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener  {

    String file_name_save;
    String titletoolbar;
    String nameProjectForMinbox = "";
    /**
     * Holds the text of the last file read by mReadJsonData; callers parse it right after the
     * read, and a failed read leaves the previous text in place.
     */
    String mResponse = "123";
    /**
     * Set by CheckProgressBtn to 200 after an OK response and to 400 after any other HTTP status.
     */
    public int STATUS;
    String bulk_id;
    /**
     * resDate and resTime hold the appointment shown in the settlement dialog: AsyncRequest1 sets
     * them to the slot it requests, and loadOpportunities sets them to the server's appointment.
     * appointmentId is the id that SaveChangeDateTime sends back.
     */
    String  resDate= "", resTime = "", appointmentId = "";
    private CountDownTimer timerLoadingPoint;
    /**
     * Holds the text "null" while no 3D render is known. LoadInfo sets it to a blank when a render
     * URL is present, and the floor button compares against "null" to decide whether the 2D/3D
     * toggle comes back.
     */
    String  plan_3d = "null";
    String  title_bar ,file_name = "", GuidNews;
    /**
     * Unit guid from the launching intent. Because it is static, AsyncRequest1, AsyncRequest2,
     * LoadDateTime and LoadInfo send whatever value the most recently created card stored.
     */
    public static String guid;
    public TextView btnText, btnFloorText;
    public RelativeLayout relativeLayout;

    TextView roomsText, korpusText, nameText;
    TextView dateSettlement, timeSettlement;
    public String DateForRequest;
    /**
     * Elapsed-realtime of the last accepted tap on the settlement button; taps within 1000 ms of
     * it return early, so a double tap cannot start two navigations.
     */
    private Long lastClickTime = 0L;
    public LinearLayout linearLayout1;
    public String TimeForRequest;
    public String AppID;
    public String dateselected = "";
    public int Remont, Furniture;
    WebView planFloorSvg, planHouseSvg;
    /**
     * True while the booking dialog is moving an existing appointment. In that mode the PUT
     * carries appointment_id and the dialog offers a delete button; AsyncRequest2 sets it back to
     * false after a successful delete.
     */
    public boolean OwerWrite = false;
    /**
     * Set after a successful booking so that the next preparation of dialogDateSettlement relabels
     * its save button. That preparation resets the flag, so only one opening is affected.
     */
    public boolean offlineRecord;
    /**
     * Guards the update observers so that each emission triggers at most one loadOpportunities
     * call. onResume clears it, which lets the next emission reload the data.
     */
    private boolean isOpportunitiesLoaded = false;
    private CountDownTimer timerSettlement= null;
    private CountDownTimer timerSettlementError= null;
    /**
     * Opportunity id, taken from the intent extra or the data URI. loadOpportunities parses it as
     * an integer to find the matching opportunity, and ParseTask sends it as flatId.
     */
    public static String id_select;
    String parking_num, korpus, flatSvg = null, planSvg, floorSvg = null, id_GK, file_name_date;
    /**
     * jsonMetr holds the area data for the full-screen SVG sheet, IDD_LIST6. The touch listeners
     * in LoadInfo copy either the flat or the floor values into it before calling showDialog.
     * floorArea and flatArea stay null when the layout JSON lacks them, which keeps the raster
     * fallback.
     */
    JSONObject jsonMetr=null, floorArea = null, flatArea = null;
    RelativeLayout progressbar, loaderDialog;
    /**
     * These statics are shared with other screens. This class only reads bodySettlement, for the
     * selected flat id, the stage and the participant role.
     */
    public static AnswerSettlement bodySettlement;
    public static Boolean inspection = false;
    public static Integer floor = 0;
    public static Integer number = 0;
    public static JsonObject rooms = new JsonObject();

    public RelativeLayout button2D3D;
    RelativeLayout parent3D, parentFlat, parentFloor;
    public RelativeLayout btnFloor;
    private final String RENT_FRAGMENT_TAG = "RENT_FRAGMENT_TAG";
    ImageView planHouse2D, planHouse3D, planHouseFloor;
    /**
     * Id that the full-screen SVG sheet highlights: 0 when the flat plan was tapped, and the
     * unit's numeric id from the JSON when the floor plan was tapped.
     */
    int idFlat;
    /**
     * Ids of the managed dialogs built in onCreateDialog and filled in onPrepareDialog. The values
     * must stay distinct, because the Activity caches one dialog object per id and reuses it on
     * later showDialog calls.
     */
    private final int IDD_LIST = 1;
    private final int IDD_LIST2 = 2;
    private final int IDD_LIST3 = 9;
    private final int IDD_LIST6 = 6;
    private final int dialogDateSettlement = 7;
    private final int dialogDate = 8;
    private final int dialogTime = 3;
    private final int dialogSettlementBlocked = 11;
    private final int dialogSaveChange = 10;
    /**
     * The date list dialog, passed to TimeAdapter along with the time dialog. It is set to null
     * when the time list is opened straight from the settlement dialog, because no date dialog is
     * open on that path.
     */
    Dialog oldDialog;
    /**
     * The open dialogDateSettlement instance. dialogSaveChange copies its date and time texts and
     * dismisses it on save, so that dialog must be prepared first.
     */
    Dialog dialogSavedialogDateSettlement = null;
    /**
     * Filled by loadOpportunities from the settlement date-time request. arrayDates feeds the date
     * list adapter, and arrayDatesList supplies each date's time slots for dialogTime.
     */
    ArrayList<String> arrayDates = new ArrayList<>();
    ArrayList<DatesList> arrayDatesList = new ArrayList<>();
    /**
     * Records which caption the 2D/3D toggle last set. "2D" means the 3D render panel is showing,
     * and "3D" means the flat plan panel is showing.
     */
    String selectPlan = "3D";
    public static ArrayList<InspectionCategory> arrayListCategory = new ArrayList<>();
    public static ArrayList<MassCategory> arrayListsArrayCategories = new ArrayList<>();
    /**
     * Bitmap handed from a tapped plan image to the zoom dialog, IDD_LIST3, which onPrepareDialog
     * shows in a pinch-zoom view.
     */
    public Bitmap zoomImage;
    /**
     * The booking dialog, IDD_LIST. The picker callbacks and the request tasks write into its
     * views, so onPrepareDialog must set it before any of them runs.
     */
    public Dialog currentDialog;
    /**
     * Slots and days the pickers allow. LoadDateTime and onDateSet rebuild timepoints from the
     * slot data, and the date row click rebuilds calendars from the cached date list.
     */
    public Timepoint[] timepoints;
    public Calendar[] calendars;
    /**
     * Overwritten for every opportunity in the loadOpportunities loop, so after a load it holds
     * the last list item's value, not necessarily the selected one.
     */
    public static int settlement;
    EstateType type = EstateType.DEFAULT;
    /**
     * Intent extra: "0" enables the deal-progress row, and any other value hides it.
     */
    String hasStagesHidden;
    String blockName;

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the self-restarting dot animation from loadAnim. Without this call, its onFinish
        // would keep rescheduling itself after the activity is destroyed.
        if (timerLoadingPoint != null) timerLoadingPoint.cancel();
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_my_object);
        Uri data = getIntent().getData();
        loaderDialog = findViewById(R.id.loadSetle);
        // A data URI means a link started the activity. Only the loading overlay is used on this
        // path, none of the card views are wired, and loadOpportunities(true) goes straight to the
        // current settlement screen.
        if(data != null) {
            // Clears cached settlement data only on a fresh start, so a recreation with saved
            // state keeps what was already stored.
            if(savedInstanceState == null) {
                getCash().clearSettlementData();
            }
            loadAnim();
            // Takes everything after the last '=' as the opportunity id. A URI ending in "id=42"
            // gives "42". With no '=', the index stays 0 and the id is the whole string minus its
            // first character.
            int index = 0;
            for(int i = 0; i < data.toString().length(); i++) {
                if(data.toString().charAt(i) == '=') {
                    index = i;
                }
            }
            id_select = data.toString().substring(index + 1);
            getCash().saveOpportunityId(id_select);
            // Loads the opportunities when the base view model reports an update. The flag stops
            // repeated emissions from issuing more requests until onResume clears it.
            getUpdateSettlementViewModel().getUpdateSettlementLiveData().observe(this, aBoolean -> {
                if (!isOpportunitiesLoaded) {
                    loadOpportunities(true);
                    isOpportunitiesLoaded = true;
                }
            });
        }else {


            Intent intent = getIntent();
            guid = intent.getStringExtra("guid");
            titletoolbar = intent.getStringExtra("title");
            korpus = intent.getStringExtra("korpus");
            // Cache file names are keyed by the unit guid, so several cards keep separate copies.
            // DateLife.json is shared by every card and holds the last fetched appointment dates.
            file_name = "Objects" + guid + ".json";
            file_name_save = "ProgressBuilding" + guid + ".json";
            id_select = intent.getStringExtra("id");
            parking_num = intent.getStringExtra("parking_num");
            file_name_date = "DateLife.json";
            id_GK = intent.getStringExtra("id_GK");
            bulk_id = intent.getStringExtra("bulk_id");
            hasStagesHidden = intent.getStringExtra("hasStagesHidden");
            blockName = intent.getStringExtra("blockName");
            getCash().saveOpportunityId(id_select);
            // Stores the launch extras in the session before the id check; any failure while
            // storing them is only logged.
            HashMap<String, String> stepData = new HashMap<>();
            stepData.put("guid", guid);
            stepData.put("title", titletoolbar);
            stepData.put("korpus", korpus);
            stepData.put("id", id_select);
            stepData.put("parking_num", parking_num);
            stepData.put("id_GK", id_GK);
            stepData.put("bulk_id", bulk_id);
            stepData.put("hasStagesHidden", hasStagesHidden);
            stepData.put("blockName", blockName);
            // Without an opportunity id nothing on the card can be loaded, so the activity closes
            // before any view or request is set up.
            if(id_select == null) {
                finish();
                return;
            }
            try {
                getSession().setEstateDetailsArgs(stepData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same guarded reload as the link branch, but with start set to false, so the user has
            // to tap the settlement button to continue.
            getUpdateSettlementViewModel().getUpdateSettlementLiveData().observe(this, aBoolean -> {
                if (!isOpportunitiesLoaded) {
                    loadOpportunities(false);
                    isOpportunitiesLoaded = true;
                }
            });
            final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarMyObject);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(titletoolbar);
            toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
            toolbar.setNavigationIcon(R.drawable.arraw_white);
            // The back arrow closes the card and cancels the settlement timer; the catch absorbs
            // the exception thrown when that timer is null.
            toolbar.setNavigationOnClickListener(v -> {
                finish();
                try {
                    timerSettlement.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            final ScrollView scroll = (ScrollView) findViewById(R.id.sv);

            // Past 80 px of scroll, the toolbar switches to a white bar with a dark icon and
            // title. Back near the top, it returns to the colour chosen by the title, with parking
            // and storage titles getting their own colours.
            scroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
                if (scroll.getScrollY() > 80) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    toolbar.setNavigationIcon(R.drawable.arrow);
                    toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));
                } else {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbar));
                    if (titletoolbar.contains("Машино-место")) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.colorParking));
                    } else if (titletoolbar.contains("Кладовое")) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.colorStorage));
                    } else {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbar));
                    }

                    toolbar.setNavigationIcon(R.drawable.arraw_white);
                    toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
                }
            });
            btnFloor = (RelativeLayout) findViewById(R.id.btnFloor);
            btnFloorText = (TextView) findViewById(R.id.btnFloorText);
            button2D3D = (RelativeLayout) findViewById(R.id.btn3D);
            btnText = (TextView) findViewById(R.id.button_text);
            LinearLayout PFlat = (LinearLayout) findViewById(R.id.colorRoom);
            // The toggle starts with the caption "3D", matching the initial selectPlan value while
            // the flat plan panel is showing.
            btnText.setText("3D");
            roomsText = (TextView) findViewById(R.id.rooms);
            korpusText = (TextView) findViewById(R.id.korpus);
            nameText = (TextView) findViewById(R.id.name);
            progressbar = findViewById(R.id.progressbar);
            // The spinner stays up until LoadInfo or the SVG loader has finished with the plan, or
            // until a branch that has no plan stops it.
            progressbarStart();
            planHouse2D = findViewById(R.id.planHouse2D);
            planHouse3D = findViewById(R.id.planHouse3D);
            planHouseFloor = findViewById(R.id.planHouseFloor);
            planHouseSvg = findViewById(R.id.planHouseSvg);
            planFloorSvg = findViewById(R.id.planFloorSvg);
            parentFloor = findViewById(R.id.parentFloor);
            parentFlat = findViewById(R.id.parentFlat);
            parent3D = findViewById(R.id.parent3D);

            // Toggles between the floor plan and the unit plan. The caption flips between a floor
            // label and a unit label, and commercial units get a premises label instead.
            btnFloor.setOnClickListener(v -> {
                if(parentFloor.getVisibility() == View.INVISIBLE || parentFloor.getVisibility() == View.GONE) {
                    if(type == EstateType.COMMERCIAL) {
                        btnFloorText.setText("ПОМЕЩЕНИЕ");
                    } else {
                        btnFloorText.setText("КВАРТИРА");
                    }
                    button2D3D.setVisibility(View.GONE);
                    parentFlat.setVisibility(View.GONE);
                    parent3D.setVisibility(View.GONE);
                    parentFloor.setVisibility(View.VISIBLE);
                    // When the floor SVG is in use, a floor WebView that is not yet visible is
                    // treated as still rendering, so the spinner is shown; otherwise it is hidden.
                    if (floorSvg != null && floorArea != null)
                        if (planFloorSvg.getVisibility() != View.VISIBLE)
                            progressbarStart();
                        else
                            progressbarStop();
                } else {
                    btnFloorText.setText("ПЛАН ЭТАЖА");
                    // Going back to the unit plan: with no render, only the flat panel returns.
                    // With a render, the toggle reappears and the panel it last selected is
                    // restored from selectPlan.
                    if (plan_3d.equals("null")) {
                        parentFlat.setVisibility(View.VISIBLE);
                        parent3D.setVisibility(View.GONE);
                        parentFloor.setVisibility(View.GONE);
                    } else {
                        button2D3D.setVisibility(View.VISIBLE);
                        parentFloor.setVisibility(View.GONE);
                        if (selectPlan.equals("2D")) {
                            parentFlat.setVisibility(View.GONE);
                            parent3D.setVisibility(View.VISIBLE);
                        } else {
                            parent3D.setVisibility(View.GONE);
                            parentFlat.setVisibility(View.VISIBLE);
                        }
                    }
                    // Same spinner rule as for the floor, applied to the flat SVG view when flat
                    // SVG data is present.
                    if (flatSvg != null && flatArea != null)
                        if (planHouseSvg.getVisibility() != View.VISIBLE)
                            progressbarStart();
                        else
                            progressbarStop();
                }
            });
            // Only flat, apartment and studio titles open the zoom dialog. The catch absorbs a
            // drawable that is missing or is not a BitmapDrawable.
            planHouse2D.setOnClickListener(v -> {
                if (titletoolbar.contains("Квартира") || titletoolbar.contains("Апартаменты") || titletoolbar.contains("Студия")) {
                    try {
                        zoomImage = ((BitmapDrawable) planHouse2D.getDrawable()).getBitmap();
                        showDialog(IDD_LIST3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The drawable null check skips taps made before Glide has loaded the render. This
            // handler has no catch, so the drawable must be a BitmapDrawable.
            planHouse3D.setOnClickListener(v -> {
                if ((titletoolbar.contains("Квартира") || titletoolbar.contains("Апартаменты") || titletoolbar.contains("Студия")) && planHouse3D.getDrawable() != null) {
                    zoomImage = ((BitmapDrawable) planHouse3D.getDrawable()).getBitmap();
                    showDialog(IDD_LIST3);
                }
            });

            planHouseFloor.setOnClickListener(v -> {
                if ((titletoolbar.contains("Квартира") || titletoolbar.contains("Апартаменты") || titletoolbar.contains("Студия")) && planHouseFloor.getDrawable() != null) {
                    zoomImage = ((BitmapDrawable) planHouseFloor.getDrawable()).getBitmap();
                    showDialog(IDD_LIST3);
                }
            });

            // Title words choose the card style. Flats keep the default layout and premises lose
            // the floor button. Parking and storage get their own colours, hide the status and
            // rooms, use an 18 sp name and move the info block down 12 dp.
            if (titletoolbar.contains("Квартира") || titletoolbar.contains("Апартаменты") || titletoolbar.contains("Студия")) {

            } else {
                if (titletoolbar.contains("Помещение")) {
                    btnFloor.setVisibility(View.GONE);
                } else if (titletoolbar.contains("Машино-место")) {
                    PFlat.setBackgroundColor(getResources().getColor(R.color.colorParking));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.colorParking));
                    parentFlat.setBackgroundColor(getResources().getColor(R.color.colorParking));
                    btnFloor.setVisibility(View.GONE);
                    findViewById(R.id.status_parent).setVisibility(View.GONE);
                    roomsText.setVisibility(View.GONE);
                    nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                    RelativeLayout relativeLayout = findViewById(R.id.blockinfo);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)relativeLayout.getLayoutParams();
                    layoutParams.setMargins(0, PixelUtil.dpToPx2(EstateCardActivity.this, 12),0, 0);
                    relativeLayout.setLayoutParams(layoutParams);
                } else if (titletoolbar.contains("Кладовое")) {
                    parentFlat.setBackgroundColor(getResources().getColor(R.color.colorStorage));
                    PFlat.setBackgroundColor(getResources().getColor(R.color.colorStorage));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.colorStorage));
                    btnFloor.setVisibility(View.GONE);
                    findViewById(R.id.status_parent).setVisibility(View.GONE);
                    roomsText.setVisibility(View.GONE);
                    nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                    RelativeLayout relativeLayout = findViewById(R.id.blockinfo);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)relativeLayout.getLayoutParams();
                    layoutParams.setMargins(0, PixelUtil.dpToPx2(EstateCardActivity.this, 12),0, 0);
                    relativeLayout.setLayoutParams(layoutParams);
                } else {
                    // Any other title gets the market preview picture behind the header and the
                    // default toolbar colour.
                    PFlat.setBackgroundResource(R.drawable.market_preview);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbar));
                }
            }

            // The SVG helper is initialised before LoadInfo starts, because LoadInfo renders the
            // flat and floor plans through it.
            LoadSVGImage.init();
            runAsync(new LoadInfo(this));

            RelativeLayout info = (RelativeLayout) findViewById(R.id.info);
            // The info and documents screens receive only the name of the file that LoadInfo
            // writes the unit JSON to, not the JSON itself.
            info.setOnClickListener(v -> {

                Intent intent1 = new Intent(EstateCardActivity.this, EstateInfoActivity.class);
                intent1.putExtra("file_name", file_name);
                startActivity(intent1);
            });

            RelativeLayout documets = (RelativeLayout) findViewById(R.id.documets);
            documets.setOnClickListener(v -> {
                Intent intent12 = new Intent(EstateCardActivity.this, EstateDocumentsActivity.class);
                intent12.putExtra("file_name", file_name);
                intent12.putExtra("guid", guid);
                intent12.putExtra("type", type.getId());
                startActivity(intent12);
            });

            RelativeLayout dealing = (RelativeLayout) findViewById(R.id.progressdealing);
            if(hasStagesHidden.equals("0")) {
                dealing.setOnClickListener(v -> {
                    Intent intent13 = new Intent(EstateCardActivity.this, DealProgressActivity.class);
                    intent13.putExtra("file_name", file_name);
                    intent13.putExtra("id_select", id_select);
                    startActivity(intent13);
                });
            } else {
                dealing.setVisibility(View.GONE);
            }

            // Shows the construction progress row only if the news feed for this building has at
            // least one dated entry.
            new CheckProgressBtn().execute();
            RelativeLayout Market = (RelativeLayout) findViewById(R.id.Market);
            Market.setOnClickListener(v -> {
                Intent intent14 = new Intent(EstateCardActivity.this, MarketActivity.class);
                startActivity(intent14);
            });
            // Swaps between the flat plan and the 3D render; the caption always names the view
            // that the next tap will switch to.
            button2D3D.setOnClickListener(v -> {
                if (selectPlan.equals("3D")) {
                    btnText.setText("2D");
                    parent3D.setVisibility(View.VISIBLE);
                    parentFlat.setVisibility(View.GONE);
                    selectPlan = "2D";
                } else {
                    btnText.setText("3D");
                    parent3D.setVisibility(View.GONE);
                    parentFlat.setVisibility(View.VISIBLE);
                    selectPlan = "3D";
                }
            });
            // Fetches the office-booking state, which decides whether the Checking row or an info
            // message appears.
            runAsync(new ParseTask());

        }

    }

    /**
     * Animates three loading dots by rotating three colour sets across them. flag is a one-element
     * array because the anonymous timer cannot reassign a captured local variable; it cycles
     * through 1, 2 and 3.
     */
    void loadAnim(){
        loaderDialog.setVisibility(View.VISIBLE);
        RoundKornerRelativeLayout point1 = findViewById(R.id.point1);
        RoundKornerRelativeLayout point2 = findViewById(R.id.point2);
        RoundKornerRelativeLayout point3 = findViewById(R.id.point3);
        int[] flag = {1};
        // Each 200 ms countdown does nothing on tick. Its onFinish advances the colours and calls
        // start() on the same timer again, so the loop runs until onDestroy cancels it.
        timerLoadingPoint = new CountDownTimer(200, 100) {
            public void onTick(long l) {

            }
            public void onFinish() {

                if(flag[0] == 1){
                    point1.setBackgroundColor(Color.parseColor("#FF6432"));
                    point2.setBackgroundColor(Color.parseColor("#80FF6432"));
                    point3.setBackgroundColor(Color.parseColor("#1AFF6432"));
                    flag[0] = 2;
                }
                else if(flag[0] == 2){
                    point1.setBackgroundColor(Color.parseColor("#1AFF6432"));
                    point2.setBackgroundColor(Color.parseColor("#FF6432"));
                    point3.setBackgroundColor(Color.parseColor("#80FF6432"));
                    flag[0] = 3;
                }
                else {
                    point1.setBackgroundColor(Color.parseColor("#80FF6432"));
                    point2.setBackgroundColor(Color.parseColor("#1AFF6432"));
                    point3.setBackgroundColor(Color.parseColor("#FF6432"));
                    flag[0] = 1;
                }
                timerLoadingPoint.start();
            }
        }.start();
    }


    /**
     * Overwrites "<app data dir>/<params>" with the array's JSON text. mReadJsonData reads
     * the same path. IO errors are only logged.
     */
    public void mCreateAndSaveFileArray(String params, JSONArray mJsonResponse) {
        try {
            FileWriter file = new FileWriter(getApplicationContext().getApplicationInfo().dataDir + "/" + params);
            file.write(String.valueOf(mJsonResponse));
            file.flush();
            file.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Called once per id by the managed dialog mechanism. Each branch inflates a layout into
        // linearLayout1 or the shared relativeLayout field, which onPrepareDialog then uses to
        // reach the surrounding bottom sheet.
        if (id == IDD_LIST) {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            linearLayout1 = (LinearLayout) getLayoutInflater().inflate(R.layout.calendar, null);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(linearLayout1);
            return dialog;
        } else if (id == IDD_LIST3) {
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
            relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.zoom_imageview, null);
            dialog.setContentView(relativeLayout);
            return dialog;
        } else if (id == IDD_LIST6) {
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
            relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.zoom_imageview, null);
            dialog.setContentView(relativeLayout);
            return dialog;
        } else if (id == dialogDateSettlement) {
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
            relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.dialog_date_settlement, null);
            dialog.setContentView(relativeLayout);
            return dialog;
        } else if (id == dialogDate) {
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
            relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.date_settlement, null);
            dialog.setContentView(relativeLayout);
            return dialog;
        } else if (id == dialogTime) {
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
            relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.time_settlement, null);
            dialog.setContentView(relativeLayout);
            return dialog;
        }
        else if (id == dialogSaveChange) {
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
            relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.dialog_new_date_time, null);
            dialog.setContentView(relativeLayout);
            return dialog;
        }
        // Any id not listed, dialogSettlementBlocked included, gets no dialog from this method.
        return null;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        if (id == IDD_LIST) {

            // Each sheet here is made non-hideable and given a peek height equal to the display
            // height, so it opens fully expanded and cannot be swiped away.
            final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) linearLayout1.getParent());
            mBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            mBehavior.setPeekHeight(size.y);
            currentDialog = dialog;
            // Requests the free slots every time the booking dialog opens. LoadDateTime fills the
            // date and time rows and the DateLife.json cache that the date picker reads.
            runAsync(new LoadDateTime());
            final Button buttonDeletedRecord = (Button) dialog.findViewById(R.id.RezervedDeleted);
            final Button buttonRecord = (Button) dialog.findViewById(R.id.RezervedHouse);
            // Moving an existing appointment shows the delete button, wired to AsyncRequest2, and
            // relabels the action. A new booking hides deletion.
            if (OwerWrite) {
                buttonDeletedRecord.setVisibility(View.VISIBLE);
                buttonDeletedRecord.setOnClickListener(v -> runAsync(new AsyncRequest2()));
                buttonRecord.setText("ПЕРЕНЕСТИ");
            } else {
                buttonDeletedRecord.setVisibility(View.GONE);
                buttonRecord.setText("ЗАПИСАТЬСЯ");
            }
            RelativeLayout date = (RelativeLayout) dialog.findViewById(R.id.date);
            date.setOnClickListener(v -> {
                // Builds the selectable days from the cached slot list. Each date is read as
                // dd.MM.yyyy by position: characters 0–1 give the day, 3–4 the month and 6–9 the
                // year. The month is lowered by 1 because Calendar months start at 0. An
                // unparsable cache stops the loop, and the error is only logged.
                mReadJsonData(file_name_date);
                try {
                    JSONArray resJson = new JSONArray(mResponse);
                    calendars = new Calendar[resJson.length()];
                    for(int i = 0; i< resJson.length();i++) {
                        JSONObject jsonObject = resJson.getJSONObject(i);
                        String date1 = jsonObject.getString("date");
                        Calendar calendar = Calendar.getInstance();
                        int day = Integer.parseInt(date1.substring(0,2));
                        int month = Integer.parseInt(date1.substring(3,5)) - 1;
                        int year = Integer.parseInt(date1.substring(6,10));
                        calendar.set(year, month, day);
                        calendars[i] = calendar;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                Calendar now = Calendar.getInstance();
                // The picker opens on today's date, but only the cached days can be selected; the
                // picked day arrives in onDateSet.
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        EstateCardActivity.this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );
                dpd.setSelectableDays(calendars);
                dpd.setOkText("OK");
                dpd.setCancelText("CANCEL");
                dpd.setOkColor(getResources().getColor(R.color.colorOrange));
                dpd.setCancelColor(getResources().getColor(R.color.colorOrange));
                dpd.setAccentColor(getResources().getColor(R.color.colorOrange));
                dpd.show(getFragmentManager(), "Datepickerdialog");
            });

            RelativeLayout time = (RelativeLayout) dialog.findViewById(R.id.time);
            // Offers only the slots last loaded into timepoints, by LoadDateTime or onDateSet; the
            // picked time arrives in onTimeSet.
            time.setOnClickListener(v -> {
                Calendar now = Calendar.getInstance();
                TimePickerDialog tpd = TimePickerDialog.newInstance(
                        EstateCardActivity.this,
                        now.get(Calendar.HOUR_OF_DAY),
                        now.get(Calendar.MINUTE),
                        true
                );
                tpd.setSelectableTimes(timepoints);
                tpd.setOkText("OK");
                tpd.setCancelText("CANCEL");
                tpd.setOkColor(getResources().getColor(R.color.colorOrange));
                tpd.setCancelColor(getResources().getColor(R.color.colorOrange));
                tpd.setAccentColor(getResources().getColor(R.color.colorOrange));
                tpd.show(getFragmentManager(), "Timepickerdialog");
            });
            final ImageView image = (ImageView) dialog.findViewById(R.id.close);
            // Closing turns both value texts grey again before dismissing, so the next opening
            // starts out looking unchosen.
            image.setOnClickListener(v -> {
                ((TextView) currentDialog.findViewById(R.id.timetext)).setTextColor(getResources().getColor(R.color.colorGray));
                ((TextView) currentDialog.findViewById(R.id.datetext)).setTextColor(getResources().getColor(R.color.colorGray));
                dialog.dismiss();
            });

        }
        // Shows the bitmap from the last plan tap in a pinch-zoom view; the exit row dismisses the
        // sheet.
        if (id == IDD_LIST3) {

            final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) relativeLayout.getParent());
            mBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            mBehavior.setPeekHeight(size.y);
            ImageViewTouch imageView = (ImageViewTouch) dialog.findViewById(R.id.TouchImage);
            imageView.setImageBitmap(zoomImage);
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.exitLinear);
            linearLayout.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
        // Hides the bitmap view and renders planSvg, using jsonMetr and idFlat, in the sheet's own
        // WebView. The sheet's spinner stays visible while the WebView starts out invisible.
        if (id == IDD_LIST6) {
            final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) relativeLayout.getParent());
            mBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            mBehavior.setPeekHeight(size.y);
            dialog.findViewById(R.id.TouchImage).setVisibility(View.GONE);
            final WebView webview = (WebView) dialog.findViewById(R.id.planHouseSvg2);
            webview.setVisibility(View.INVISIBLE);
            RelativeLayout progressbarSheet = (RelativeLayout) dialog.findViewById(R.id.progressbar);
            progressbarSheet.setVisibility(View.VISIBLE);
            LoadSVGImage.StartSVG(planSvg, webview, progressbarSheet, jsonMetr, idFlat, true, "#FFFFFF");
            final LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.exitLinear);
            linearLayout2.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
        // Shows the booked date and time from resDate and resTime. It keeps both text views in
        // dateSettlement and timeSettlement so that the date and time adapters can write new
        // choices into them.
        if(id == dialogDateSettlement) {
            final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) relativeLayout.getParent());
            mBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            mBehavior.setPeekHeight(size.y);
            dialogSavedialogDateSettlement = dialog;
            RelativeLayout exit = (RelativeLayout) dialog.findViewById(R.id.exitDialogSettlementDate);
            exit.setOnClickListener(v -> dialog.dismiss());
            TextView dateText = (TextView) dialog.findViewById(R.id.dateSettlement);
            dateText.setText(resDate);
            dateSettlement = dateText;
            TextView timeText = (TextView) dialog.findViewById(R.id.timeSettlement);
            timeText.setText(resTime);
            timeSettlement = timeText;
            final WebView webView = (WebView) dialog.findViewById(R.id.webView);
            RelativeLayout btnGuid = (RelativeLayout) dialog.findViewById(R.id.btnGuid);
            {
                // The guide button enables JavaScript and loads a hosted PDF through an external
                // viewer page in the embedded WebView, then makes the WebView visible.
                btnGuid.setOnClickListener(v -> {
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" +
                            "https://cdn.developer.example/attachment/0/155fe4a4-c6d1-1bc5-d5d1-4dff9d0898ef/Pamyatka_OZ.pdf");
                    webView.setVisibility(View.VISIBLE);
                });
            }
            // The date text opens the date list. The time text clears oldDialog first, because no
            // date dialog is open on that path.
            dateText.setOnClickListener(v -> showDialog(dialogDate));
            timeText.setOnClickListener(v -> {
                oldDialog = null;
                showDialog(dialogTime);
            });
            Button btnSave = (Button) dialog.findViewById(R.id.saveDateAndTime);
            // After a fresh booking the button is relabelled. The listener that takes effect posts
            // the shown date and time through SaveChangeDateTime without the loading overlay. The
            // flag is then reset, so the next opening uses the normal save path.
            if(offlineRecord) {
                btnSave.setText("ОТЛИЧНО");
                btnSave.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                btnSave.setOnClickListener(v -> {
                    new SaveChangeDateTime(dateText.getText().toString(),
                            timeText.getText().toString())
                            .execute();
                    dialog.dismiss();
                });
                offlineRecord = false;
            } else {
                // On the normal path, the loading overlay is shown while SaveChangeDateTime posts.
                // Its completion reloads the opportunities, and the online branch of that reload
                // hides the overlay.
                btnSave.setOnClickListener(v -> {
                    loaderDialog.setVisibility(View.VISIBLE);
                    new SaveChangeDateTime(dateText.getText().toString(),
                            timeText.getText().toString())
                            .execute();
                    dialog.dismiss();
                });
            }
            // Cancelling the sheet hides the guide WebView, so the next opening starts without the
            // document on top.
            dialog.setOnCancelListener(dialog1 -> {
                if(webView.getVisibility() == View.VISIBLE){
                    webView.setVisibility(View.GONE);
                }
            });
            dialog.show();
        }
        // Lists arrayDates. The adapter receives this dialog and both settlement text views, and
        // oldDialog keeps this dialog for the following time step.
        if(id == dialogDate) {
            final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) relativeLayout.getParent());
            mBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            mBehavior.setPeekHeight(size.y);
            oldDialog = dialog;
            DateAdapter dateAdapter = new DateAdapter(this, arrayDates, dialog, dateSettlement, this, timeSettlement);
            ListView listViewNew = (ListView) dialog.findViewById(R.id.listViewDate);
            listViewNew.setAdapter(dateAdapter);
            final RelativeLayout exit = (RelativeLayout) dialog.findViewById(R.id.exitDate);
            exit.setOnClickListener(v -> dialog.dismiss());
        }
        // Collects the free slot values of every date entry whose text contains resDate, so the
        // list shows only the free times of the currently shown date. An empty resDate matches
        // every entry.
        if(id == dialogTime) {
            final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) relativeLayout.getParent());
            mBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            mBehavior.setPeekHeight(size.y);
            ArrayList<String> arrayList = new ArrayList<>();
            for(int i = 0; i< arrayDatesList.size(); i++) {
                if(arrayDatesList.get(i).getDate().contains(resDate)) {
                    for(int j = 0; j< arrayDatesList.get(i).getTime().size(); j++) {
                        if(arrayDatesList.get(i).getTime().get(j).isAvailable() == 1) {
                            arrayList.add(arrayDatesList.get(i).getTime().get(j).getValue());
                        }
                    }
                }
            }
            TimeAdapter timeAdapter = new TimeAdapter(this, this, arrayList, dialog, timeSettlement, oldDialog, true);
            ListView listViewTime = (ListView) dialog.findViewById(R.id.listViewTime);
            RelativeLayout back = (RelativeLayout) dialog.findViewById(R.id.backTime);
            RelativeLayout exit = (RelativeLayout) dialog.findViewById(R.id.exitTime);
            RelativeLayout exit2 = (RelativeLayout) dialog.findViewById(R.id.exit2);
            listViewTime.setAdapter(timeAdapter);
            back.setOnClickListener(v -> {
                dialog.dismiss();
            });
            exit.setOnClickListener(v -> dialog.dismiss());
            exit2.setOnClickListener(v -> dialog.dismiss());
        }
        // Confirmation sheet: copies the date and time shown in the open settlement dialog and, on
        // save, posts them and closes both sheets. It needs dialogSavedialogDateSettlement, which
        // is set when dialogDateSettlement is prepared.
        if(id == dialogSaveChange) {
            final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) relativeLayout.getParent());
            mBehavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            mBehavior.setPeekHeight(size.y);
            RelativeLayout exit = (RelativeLayout) dialog.findViewById(R.id.exitDialogSaveChange);
            exit.setOnClickListener(v -> dialog.dismiss());
            TextView dateText = (TextView) dialog.findViewById(R.id.dateSettlement);
            TextView timeText = (TextView) dialog.findViewById(R.id.timeSettlement);
            TextView newDateText = (TextView) dialogSavedialogDateSettlement.findViewById(R.id.dateSettlement);
            TextView newTimeText = (TextView) dialogSavedialogDateSettlement.findViewById(R.id.timeSettlement);
            dateText.setText(newDateText.getText());
            timeText.setText(newTimeText.getText());
            Button btnSave = (Button) dialog.findViewById(R.id.saveChange);
            btnSave.setOnClickListener(v -> {
                loaderDialog.setVisibility(View.VISIBLE);
                new SaveChangeDateTime(dateText.getText().toString(), timeText.getText().toString()).execute();
                dialogSavedialogDateSettlement.dismiss();
                dialog.dismiss();
            });

            dialog.show();
        }
    }


    /**
     * Object counterpart of mCreateAndSaveFileArray: writes the JSON text to "<app data
     * dir>/<params>", replacing any earlier content. IO errors are only logged.
     */
    public void mCreateAndSaveFile(String params, JSONObject mJsonResponse) {

        try {

            FileWriter file = new FileWriter(getApplicationContext().getApplicationInfo().dataDir + "/" + params);
            file.write(String.valueOf(mJsonResponse));
            file.flush();
            file.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads the whole file named params1 from the app data directory into mResponse instead of
     * returning it, so callers parse mResponse right after the call. The buffer is sized by
     * available() and filled with a single read. A missing file leaves mResponse unchanged.
     */
    public void mReadJsonData(String params1) {

        try {
            File f = new File(getApplicationContext().getApplicationInfo().dataDir + "/" + params1);
            FileInputStream is = new FileInputStream(f);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);


            is.close();
            mResponse = new String(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        final Button buttonRecord = (Button) findViewById(R.id.RecordHouse);
        buttonRecord.setVisibility(View.GONE);
        isOpportunitiesLoaded = false;
        // Восстановление слушателя у уже открытого диалога выбора даты
        DatePickerDialog dpd = (DatePickerDialog) getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        TextView textView = (TextView) currentDialog.findViewById(R.id.TextError);
        textView.setText(" ");
        String year2 = String.valueOf(year);
        // monthOfYear is zero-based, so 1 is added and single digits are padded: month 0 and day 5
        // give "05.01." followed by the year.
        String month2 = String.valueOf(monthOfYear + 1);
        String day2 = String.valueOf(dayOfMonth);
        if (month2.length() == 1) month2 = "0" + month2;
        if (day2.length() == 1) day2 = "0" + day2;
        dateselected = day2 + "." + month2 + "." + year2;
        mReadJsonData(file_name_date);

        JSONArray resJson;
        try {
            resJson = new JSONArray(mResponse);
            calendars = new Calendar[resJson.length()];
            for (int i = 0; i < resJson.length(); i++) {
                JSONObject jsonObject = resJson.getJSONObject(i);
                if (jsonObject.getString("date").equals(dateselected)) {
                    JSONArray jsonArray = jsonObject.getJSONArray("time");
                    // Counts the free slots first so the Timepoint array has the exact size, then
                    // fills it in a second pass. A value such as "09:30" becomes hour 9 and minute
                    // 30, read from characters 0–1 and 3–4.
                    int count = 0;
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject0 = jsonArray.getJSONObject(j);
                        if (jsonObject0.getInt("isAvailable") == 1) {
                            count++;
                        }
                    }
                    timepoints = new Timepoint[count];
                    count = 0;
                    int hour;
                    int min;

                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject0 = jsonArray.getJSONObject(j);
                        if (jsonObject0.getInt("isAvailable") == 1) {

                            String time = jsonObject0.getString("value");

                            hour = Integer.parseInt(time.substring(0, 2));
                            min = Integer.parseInt(time.substring(3, 5));
                            Timepoint timepoint = new Timepoint(hour, min);

                            timepoints[count] = timepoint;
                            count++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A date with no free slot has no default time: the dialog keeps the date and time it showed.
        if (timepoints.length == 0) {
            textView.setText("Выбранная дата уже забронирована другим пользователем. Выберите, пожалуйста, другую дату.");
            return;
        }
        // Shows the date and the first free slot with zero padding, so Timepoint(9, 5) is shown
        // and stored as "09:05".
        TextView textView2 = currentDialog.findViewById(R.id.datetext);
        textView2.setTextColor(getResources().getColor(R.color.colorBlack));
        textView2.setText(dateselected);
        textView2 = (TextView) currentDialog.findViewById(R.id.timetext);
        String hour = String.valueOf(timepoints[0].getHour());
        String min = String.valueOf(timepoints[0].getMinute());
        if (hour.length() == 1) hour = "0" + hour;
        if (min.length() == 1) min = "0" + min;
        TimeForRequest = hour + ":" + min;
        DateForRequest = dateselected;
        textView2.setTextColor(getResources().getColor(R.color.colorBlack));
        textView2.setText(TimeForRequest);
        // Once a slot is chosen, deletion is hidden and the record button books through
        // AsyncRequest1, which reads DateForRequest and TimeForRequest when it runs.
        final Button buttonDelete = (Button) currentDialog.findViewById(R.id.RezervedDeleted);
        final Button buttonRecord = (Button) currentDialog.findViewById(R.id.RezervedHouse);
        buttonDelete.setVisibility(View.GONE);
        buttonRecord.setVisibility(View.VISIBLE);
        buttonRecord.setOnClickListener(v -> runAsync(new AsyncRequest1()));
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        TextView textView = (TextView) currentDialog.findViewById(R.id.TextError);
        textView.setText(" ");
        textView = (TextView) currentDialog.findViewById(R.id.timetext);
        String hour = String.valueOf(hourOfDay);
        String min = String.valueOf(minute);
        if (hour.length() == 1) hour = "0" + hour;
        if (min.length() == 1) min = "0" + min;
        TimeForRequest = hour + ":" + min;
        DateForRequest = dateselected;
        textView.setTextColor(getResources().getColor(R.color.colorBlack));
        textView.setText(TimeForRequest);
        textView = (TextView) currentDialog.findViewById(R.id.datetext);
        textView.setTextColor(getResources().getColor(R.color.colorBlack));
        final Button buttonDelete = (Button) currentDialog.findViewById(R.id.RezervedDeleted);
        final Button buttonRecord = (Button) currentDialog.findViewById(R.id.RezervedHouse);
        buttonDelete.setVisibility(View.GONE);
        buttonRecord.setVisibility(View.VISIBLE);
        buttonRecord.setOnClickListener(v -> runAsync(new AsyncRequest1()));
    }

    /**
     * Books or moves the office appointment with a JSON PUT on a worker thread. On the UI thread
     * it then either opens the settlement dialog or shows the taken-slot message.
     */
    class AsyncRequest1 extends AsyncTask<Void, Void, String> {

        BufferedReader reader = null;
        String resultJson = "";

        @Override
        protected String doInBackground(Void... arg) {
            try {

                URL url = new URL("https://api.developer.example/v1/office/appointment");
                HttpURLConnection urlMy = (HttpURLConnection) url.openConnection();

                urlMy.setRequestMethod("PUT");
                urlMy.setRequestProperty("token", AccountActivity.token);
                urlMy.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                urlMy.setRequestProperty("Accept", "application/json");
                urlMy.setRequestProperty("User-Agent", System.getProperty("http.agent") + " AndroidPikApp Version=9.12");
                urlMy.setDoOutput(true);
                urlMy.setDoInput(true);

                JSONObject json = new JSONObject();
                json.put("flat_id", guid);
                json.put("date", DateForRequest);
                json.put("time", TimeForRequest);
                // appointment_id is added only while moving an existing booking; a new booking
                // sends just the flat, the date and the time.
                if (OwerWrite)
                    json.put("appointment_id", AppID);

                // Assigned before the request is sent, so resDate and resTime hold the requested
                // slot whatever the response turns out to be.
                resDate = DateForRequest;
                resTime = TimeForRequest;

                DataOutputStream wr = new DataOutputStream(urlMy.getOutputStream());
                wr.writeBytes(json.toString());
                wr.flush();
                wr.close();


                // Only a 200 response body is read. Any other status or any exception returns the
                // empty string, which the JSON parse in onPostExecute rejects, so the dialog stays
                // as it was.
                int status = urlMy.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    BufferedReader bf = new BufferedReader(new InputStreamReader(urlMy.getInputStream()));
                    StringBuffer buf = new StringBuffer();
                    String line;
                    InputStream inputStream = urlMy.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    while ((line = reader.readLine()) != null) {
                        buf.append(line);
                    }
                    resultJson = buf.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultJson;
        }

        @Override
        protected void onPostExecute(String strJson) {
            super.onPostExecute(strJson);
            try {
                JSONObject dataJsonObj = new JSONObject(strJson);
                // success is compared as text, so both a JSON boolean true and the string "true"
                // count as success.
                boolean status = dataJsonObj.getString("success").equals("true");
                // On success, hides the Checking row, closes the booking dialog, reloads the
                // opportunities and opens dialogDateSettlement with offlineRecord set, so its
                // button shows the confirmation label.
                if (status) {
                    findViewById(R.id.Checking).setVisibility(View.GONE);
                    currentDialog.dismiss();
                    loadOpportunities(false);
                    offlineRecord = true;
                    showDialog(dialogDateSettlement);
                } else {
                    dataJsonObj.getString("message");
                    final Button buttonRecord = (Button) currentDialog.findViewById(R.id.RezervedHouse);
                    buttonRecord.setVisibility(View.GONE);
                    final Button buttonRecord2 = (Button) currentDialog.findViewById(R.id.RecordHouse);
                    buttonRecord2.setVisibility(View.VISIBLE);
                    TextView textViewError = (TextView) currentDialog.findViewById(R.id.TextError);
                    textViewError.setText("Выбранная дата уже забронирована другим пользователем. Выберите, пожалуйста, другую дату.");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Decides whether the construction progress row is shown: it fetches the building's progress
     * news for bulk_id and counts the dated entries across years and months.
     */
    class CheckProgressBtn extends AsyncTask<Void, Void, String> {

        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        String resultJson = "";

        @Override
        protected String doInBackground(Void... arg) {
            try {
                URL url = new URL("https://api.developer.example/v1/news?is_progress=1&is_content=1&limit=all&index_by=years,months,dates&bulk_id=" + bulk_id);

                // создаем соединение
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");

                urlConnection.setRequestProperty("token", AccountActivity.token);

                urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("User-Agent", System.getProperty("http.agent") + " AndroidPikApp Version=9.12");

                urlConnection.connect();

                int status = urlConnection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    BufferedReader bf = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuffer buf = new StringBuffer();
                    String line;
                    InputStream inputStream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    while ((line = reader.readLine()) != null) {
                        buf.append(line);
                    }
                    resultJson = buf.toString();
                    STATUS = 200;


                } else {
                    BufferedReader bf = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    StringBuilder buf = new StringBuilder();
                    String line;
                    while ((line = bf.readLine()) != null) {
                        buf.append(line + "\n");
                    }
                    STATUS = 400;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultJson;
        }

        @Override
        protected void onPostExecute(String strJson) {
            super.onPostExecute(strJson);
            try {
                JSONObject dataJsonObj = new JSONObject(strJson);
                JSONArray years = dataJsonObj.getJSONArray("years");
                int countDates = 0;
                // Counts every date across the nested years, months and dates arrays; two months
                // holding 3 and 1 dates give 4.
                for (int i = 0; i < years.length(); i++) {
                    JSONObject jsonObjectYears = years.getJSONObject(i);
                    JSONArray months = jsonObjectYears.getJSONArray("months");
                    for (int j = 0; j < jsonObjectYears.getJSONArray("months").length(); j++) {
                        JSONObject jsonObjectMonths = months.getJSONObject(j);
                        for (int k = 0; k < jsonObjectMonths.getJSONArray("dates").length(); k++) {
                            countDates++;
                        }
                    }
                }
                RelativeLayout progress = (RelativeLayout) findViewById(R.id.progressbuilding);
                // Any date means the gallery has content. The row then opens EstateGalleryActivity
                // with the progress cache file name, the building name stored by LoadInfo and the
                // ids from the launching intent.
                if (countDates != 0) {
                    progress.setVisibility(View.VISIBLE);
                    progress.setOnClickListener(v -> {
                        Intent intent122 = new Intent(EstateCardActivity.this, EstateGalleryActivity.class);
                        intent122.putExtra("F_Name", file_name_save);
                        intent122.putExtra("name_object", title_bar);
                        intent122.putExtra("id_GK", id_GK);
                        intent122.putExtra("bulk_id", bulk_id);
                        intent122.putExtra("korpus", korpus);
                        intent122.putExtra("blockName", blockName);
                        startActivity(intent122);
                    });
                } else {
                    progress.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                RelativeLayout progress = (RelativeLayout) findViewById(R.id.progressbuilding);
                progress.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Cancels the booking identified by AppID with a DELETE carrying a JSON body. Success is
     * reported as the marker text "200" rather than the response body.
     */
    class AsyncRequest2 extends AsyncTask<Void, Void, String> {

        BufferedReader reader = null;
        String resultJson = "";

        @Override
        protected String doInBackground(Void... arg) {
            try {
                URL url = new URL("https://api.developer.example/v1/office/appointment");
                HttpURLConnection urlMy = (HttpURLConnection) url.openConnection();

                urlMy.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                urlMy.setRequestMethod("DELETE");
                urlMy.setRequestProperty("token", AccountActivity.token);
                urlMy.setRequestProperty("Accept", "application/json");
                urlMy.setRequestProperty("User-Agent", System.getProperty("http.agent") + " AndroidPikApp Version=9.12");
                urlMy.setDoOutput(true);
                urlMy.setDoInput(true);

                JSONObject json = new JSONObject();
                json.put("flat_id", guid);
                json.put("appointment_id", AppID);

                DataOutputStream wr = new DataOutputStream(urlMy.getOutputStream());
                wr.writeBytes(json.toString());
                wr.flush();
                wr.close();


                int status = urlMy.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    resultJson = "200";
                    BufferedReader bf = new BufferedReader(new InputStreamReader(urlMy.getInputStream()));
                    InputStream inputStream = urlMy.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultJson;
        }

        @Override
        protected void onPostExecute(String strJson) {
            super.onPostExecute(strJson);
            // After a delete, the Checking row is shown again so a new booking can be made. The
            // dialog then closes and leaves reschedule mode.
            if (strJson.equals("200")) {
                RelativeLayout btn = (RelativeLayout) findViewById(R.id.Checking);
                btn.setVisibility(View.VISIBLE);
                OwerWrite = false;
                currentDialog.dismiss();
            }

        }
    }

    /**
     * Fetches the unit's free appointment slots and stores the dates array in DateLife.json for
     * the date picker. It then preselects the first date and its first free slot in the booking
     * dialog.
     */
    private class LoadDateTime extends AsyncTask<Void, Void, String> {

        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        String resultJson = "";

        @Override
        protected String doInBackground(Void... arg) {
            try {
                URL url = new URL("https://api.developer.example/v1/office/appointment?flat_id=" + guid + " ");

                // создаем соединение
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("token", AccountActivity.token);
                urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("User-Agent", System.getProperty("http.agent") + " AndroidPikApp Version=9.12");
                urlConnection.connect();


                int status = urlConnection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    BufferedReader bf = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuffer buf = new StringBuffer();
                    String line;
                    InputStream inputStream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    while ((line = reader.readLine()) != null) {
                        buf.append(line);
                    }
                    resultJson = buf.toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultJson;
        }

        @Override
        protected void onPostExecute(String strJson) {
            super.onPostExecute(strJson);
            try {
                JSONObject dataJsonObj = new JSONObject(strJson);

                JSONArray jsonArray = dataJsonObj.getJSONArray("dates");
                mCreateAndSaveFileArray(file_name_date, jsonArray);
                // Runs once, so only the first date becomes the default; the other dates reach the
                // picker through the cached file.
                for (int i = 0; i < 1; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    dateselected = jsonObject.getString("date");
                    JSONArray jsonArray0 = jsonObject.getJSONArray("time");
                    int count = 0;
                    for (int j = 0; j < jsonArray0.length(); j++) {
                        JSONObject jsonObject0 = jsonArray0.getJSONObject(j);
                        if (jsonObject0.getInt("isAvailable") == 1) {
                            count++;
                        }
                    }
                    timepoints = new Timepoint[count];
                    count = 0;
                    int hour;
                    int min;
                    for (int j = 0; j < jsonArray0.length(); j++) {
                        JSONObject jsonObject0 = jsonArray0.getJSONObject(j);
                        if (jsonObject0.getInt("isAvailable") == 1) {
                            String time = jsonObject0.getString("value");
                            hour = Integer.parseInt(time.substring(0, 2));
                            min = Integer.parseInt(time.substring(3, 5));
                            Timepoint timepoint = new Timepoint(hour, min);
                            timepoints[count] = timepoint;
                            count++;
                        }
                    }
                    // The date and time rows are shown only after slots have arrived; the time
                    // text shows the first free slot, zero-padded.
                    RelativeLayout date = (RelativeLayout) currentDialog.findViewById(R.id.date);
                    date.setVisibility(View.VISIBLE);
                    RelativeLayout time = (RelativeLayout) currentDialog.findViewById(R.id.time);
                    time.setVisibility(View.VISIBLE);
                    TextView date2 = currentDialog.findViewById(R.id.datetext);
                    date2.setText(dateselected);
                    TextView date3 = currentDialog.findViewById(R.id.timetext);
                    String time2 = String.valueOf(timepoints[0].getHour());
                    String time3 = String.valueOf(timepoints[0].getMinute());
                    if (time2.length() == 1) time2 = "0" + time2;
                    if (time3.length() == 1) time3 = "0" + time3;

                    date3.setText(time2 + ":" + time3);
                }
            } catch (Exception e) {
                // With no dates, or a first date with no free slot, the code throws before the
                // rows are shown, and the error is only logged.
                e.printStackTrace();
            }
        }
    }


    void progressbarStart() {
        progressbar.setVisibility(View.VISIBLE);
    }

    void progressbarStop() {
        progressbar.setVisibility(View.GONE);
    }


    //------------------Создание SVG------------------------------

    private class LoadInfo extends AsyncTask<Void, Void, String> {

        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        String resultJson = "";
        private Context ctx;

        public LoadInfo(Context ctx) {
            this.ctx = ctx;
        }

        /**
         * Fetches the unit JSON by guid without a token header. onPostExecute caches it, fills the
         * header texts and chooses between SVG and raster plans.
         */
        @Override
        protected String doInBackground(Void... arg) {
            try {
                URL url = new URL("https://api.developer.example/v1/flat?flat_guid=" + guid + " ");

                // создаем соединение
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("User-Agent", System.getProperty("http.agent") + " AndroidPikApp Version=9.12");
                urlConnection.connect();

                int status = urlConnection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    StringBuffer buf = new StringBuffer();
                    String line;
                    InputStream inputStream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    while ((line = reader.readLine()) != null) {
                        buf.append(line);
                    }
                    resultJson = buf.toString();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultJson;
        }

        @Override
        protected void onPostExecute(String strJson) {
            super.onPostExecute(strJson);
            try {
                JSONObject dataJsonObj = new JSONObject(strJson);
                // Read before anything else, so a response without an id fails before the cache
                // file is written.
                int idFlatInt = dataJsonObj.getInt("id");

                // Saved under the Objects<guid>.json name that the info and documents screens were
                // given.
                mCreateAndSaveFile(file_name, dataJsonObj);
                JSONObject block = dataJsonObj.getJSONObject("block");
                String blockName = block.getString("name");
                title_bar = blockName;
                GuidNews = block.getString("guid");

                roomsText.setText(blockName);
                nameProjectForMinbox = blockName;
                korpusText.setText(korpus);

                // The later checks reassign the name text in order, so the last match wins: the
                // default rooms text, then apartment, commercial and parking, and finally a studio
                // value in rooms overrides them all. Rooms "2" and area "54.3" on a default type
                // give "2-комнатная, 54.3 м²".
                type = EstateType.fromId(dataJsonObj.getString("type_id"));

                nameText = (TextView) findViewById(R.id.name);
                nameText.setText(dataJsonObj.getString("rooms") + "-комнатная, " + dataJsonObj.getString("area") + " м²");
                if (type == EstateType.APARTMENT) {
                    nameText.setText(dataJsonObj.getString("rooms") + "-комнатные, " + dataJsonObj.getString("area") + " м²");
                }
                if (type == EstateType.COMMERCIAL) {
                    nameText.setText("Помещение, " + dataJsonObj.getString("area") + " м²");
                }
                if (type == EstateType.PARKING) {
                    nameText.setText("Машино-место, " + dataJsonObj.getString("area") + " м²");
                }
                if(dataJsonObj.optString("rooms").contains("studio")) {
                    nameText.setText("Студия, " + dataJsonObj.getString("area") + " м²");
                }

                RelativeLayout Interior = (RelativeLayout) findViewById(R.id.Interior);
                RelativeLayout BezOtdelki = (RelativeLayout) findViewById(R.id.BezOtdelki);
                // Any one of interior, white box or furniture shows the Interior row; only all
                // three false shows the unfinished row. A missing key throws and skips the rest of
                // the card setup.
                boolean interior = dataJsonObj.getBoolean("interior");
                boolean whiteBox = dataJsonObj.getBoolean("white_box");
                boolean furniture = dataJsonObj.getBoolean("furniture");
                if (interior) {
                    Interior.setVisibility(View.VISIBLE);
                    BezOtdelki.setVisibility(View.GONE);
                } else if (whiteBox){
                    Interior.setVisibility(View.VISIBLE);
                    BezOtdelki.setVisibility(View.GONE);
                } else if (furniture){
                    Interior.setVisibility(View.VISIBLE);
                    BezOtdelki.setVisibility(View.GONE);
                } else {
                    Interior.setVisibility(View.GONE);
                    BezOtdelki.setVisibility(View.VISIBLE);
                }

                // Titles other than flat, apartment, studio or premises skip the layout JSON.
                // Parking gets a preview picture and its number, storage gets its preview, and
                // other titles hide the plan image.
                if (!titletoolbar.contains("Квартира") && !titletoolbar.contains("Апартаменты") &&
                        !titletoolbar.contains("Студия") && !titletoolbar.contains("Помещение")) {
                    if (titletoolbar.contains("Машино-место")) {
                        planHouse2D.setImageResource(R.drawable.parking_preview_big);
                        TextView parkingNumber = findViewById(R.id.parking_number);
                        parkingNumber.setText(parking_num);
                        nameText.setText(blockName);
                        progressbarStop();
                    } else if (titletoolbar.contains("Кладовое")) {
                        nameText.setText(blockName);
                        planHouse2D.setImageResource(R.drawable.storage_preview);
                        progressbarStop();
                    } else {
                        planHouse2D.setVisibility(View.GONE);
                    }
                } else {
                    String image, render, floor2;
                    String svg, floorSvg2;
                    boolean isMoscowMo = dataJsonObj.getBoolean("is_moscow_mo");
                    // The rent button appears only for units flagged by is_moscow_mo; a tap logs
                    // an analytics event before showing the rent sheet.
                    if(isMoscowMo) {
                        RelativeLayout rentButton = findViewById(R.id.rent_button);
                        rentButton.setVisibility(View.VISIBLE);
                        rentButton.setOnClickListener(v -> {
                            PikAnalytics.sendEvent(EventAnalytics.RENT);
                            RentFragment rentFragment = new RentFragment();
                            rentFragment.show(getSupportFragmentManager(), RENT_FRAGMENT_TAG);
                        });
                    }
                    JSONObject layoutJsonObject = dataJsonObj.getJSONObject("layout");
                    image = layoutJsonObject.getString("image");
                    render = layoutJsonObject.getString("render");
                    floor2 = layoutJsonObject.getString("floor");

                    // svg and area are read together: if either key is missing, both end up null,
                    // so the SVG path runs only when both are present.
                    try {
                        svg = layoutJsonObject.getString("svg");
                        flatArea = layoutJsonObject.getJSONObject("area");
                    } catch (Exception e) {
                        svg = null;
                        flatArea = null;
                        e.printStackTrace();
                    }

                    try {
                        floorSvg2 = layoutJsonObject.getString("floorSvg");
                        floorArea = layoutJsonObject.getJSONObject("floorArea");
                    } catch (Exception e) {
                        floorSvg2 = null;
                        floorArea = null;
                        e.printStackTrace();
                    }

                    flatSvg = svg;
                    floorSvg = floorSvg2;

                    // With SVG data, the plan is drawn in the WebView and the raster view is
                    // hidden. A finger lift opens the full-screen SVG sheet with the flat's area
                    // data and id 0. Returning false leaves the WebView's own touch handling
                    // intact.
                    if (flatSvg != null && flatArea != null) {
                        LoadSVGImage.StartSVG(flatSvg, planHouseSvg, progressbar, flatArea, 0, true,"#636366");
                        planHouse2D.setVisibility(View.GONE);
                        planHouseSvg.setOnTouchListener((view, motionEvent) -> {
                            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                planSvg = flatSvg;
                                jsonMetr = flatArea;
                                idFlat = 0;
                                showDialog(IDD_LIST6);
                            }
                            return false;
                        });
                    } else {
                        // Without SVG data, the raster plan is loaded with Glide, which caches the
                        // decoded resource on disk, and the spinner stops right away.
                        try {
                            GlideApp.with(ctx).load(image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(planHouse2D);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                        progressbarStop();
                    }

                    // A render value other than the text "null" marks the 3D view as available,
                    // updates plan_3d and shows the toggle.
                    if (!render.equals("null")) {
                        plan_3d = " ";
                        button2D3D.setVisibility(View.VISIBLE);
                        try {
                            GlideApp.with(ctx).load(render).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(planHouse3D);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The floor view is offered when a floor image or floor SVG exists. If the
                    // unit has no plan of its own, the floor panel is shown directly and the floor
                    // button is hidden.
                    if (!floor2.equals("null") || (floorSvg != null && !floorSvg.equals("null"))) {
                        if(!image.equals("null") || (flatSvg != null && !flatSvg.equals("null"))) {
                            btnFloor.setVisibility(View.VISIBLE);
                        } else {
                            btnFloor.setVisibility(View.GONE);
                            parentFlat.setVisibility(View.GONE);
                            parentFloor.setVisibility(View.VISIBLE);
                        }
                        // The floor SVG highlights the unit by its numeric id and starts
                        // invisible, which the floor button reads as still loading. A tap opens
                        // the same full-screen sheet with the floor data.
                        if (floorSvg != null && floorArea != null) {
                            LoadSVGImage.StartSVG(floorSvg, planFloorSvg, progressbar, floorArea, idFlatInt, true, "#636366");
                            planHouseFloor.setVisibility(View.GONE);
                            planFloorSvg.setVisibility(View.INVISIBLE);
                            planFloorSvg.setOnTouchListener((view, motionEvent) -> {
                                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                    planSvg = floorSvg;
                                    jsonMetr = floorArea;
                                    idFlat = idFlatInt;
                                    showDialog(IDD_LIST6);
                                }
                                return false;
                            });
                        } else {
                            // The raster floor plan is used when floor SVG data is missing. The
                            // SVG view is removed and the spinner stops at once.
                            try {
                                GlideApp.with(ctx).load(floor2).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(planHouseFloor);
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                            planFloorSvg.setVisibility(View.GONE);
                            planHouseFloor.setVisibility(View.VISIBLE);
                            progressbarStop();
                        }
                    }
                }

                RelativeLayout relativeLayoutNews = findViewById(R.id.News);
                relativeLayoutNews.setOnClickListener(v -> {
                    Intent intent = new Intent(EstateCardActivity.this, OtherNewsInfoComplexActivity.class);
                    intent.putExtra("guid", GuidNews);
                    intent.putExtra("personal_room", true);
                    startActivity(intent);
                });

                // Runs last, so a JSON error anywhere earlier in this method also skips the
                // window-view section and the news row wiring.
                showWindowView(dataJsonObj);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shows a window-view preview when the unit JSON has a non-empty windowView whose text does
     * not contain "null". The label depends on the bulk type: flats and apartments get a
     * one-window or many-windows label depending on studio, and commercial units get a location
     * label. Other types return and leave the section as the layout set it.
     */
    void showWindowView(JSONObject dataJsonObj) throws JSONException {
        RelativeLayout windowLayer = findViewById(R.id.parentWindowImg);
        LinearLayout linearLayout = findViewById(R.id.windowView);
        TextView windowName = findViewById(R.id.windowLabel);
        WebView windowImg = findViewById(R.id.windowImg);

        String src = dataJsonObj.optString("windowView");
        if(!src.contains("null") && !src.isEmpty()) {
            EstateType type = EstateType.fromId(dataJsonObj.getJSONObject("bulk").getString("type"));
            if (type == EstateType.FLAT || type == EstateType.APARTMENT) {
                if(dataJsonObj.getString("rooms").contains("studio")) {
                    windowName.setText(getString(R.string.one_window));
                } else {
                    windowName.setText(getString(R.string.many_windows));
                }
            } else if (type == EstateType.COMMERCIAL) {
                windowName.setText("Расположение");
            } else {
                return;
            }
            windowImg.loadUrl("https://www.developer.example/window-flat-webview.html?src=" + src + "&preview=1");
            windowImg.getSettings().setJavaScriptEnabled(true);
            windowImg.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            windowImg.getSettings().setLoadWithOverviewMode(true);
            windowImg.getSettings().setUseWideViewPort(true);
            linearLayout.setVisibility(View.VISIBLE);
            // A finger lift plays the layout animation and opens BigWindowActivity after 400 ms,
            // letting the animation run first. Returning false keeps the WebView's own scrolling.
            windowImg.setOnTouchListener((v, event) -> {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    Animation animation = AnimationUtils.loadAnimation(EstateCardActivity.this, R.anim.grid_gk);
                    windowLayer.startAnimation(animation);
                    new Handler().postDelayed(() -> BigWindowActivity.start(EstateCardActivity.this, src, windowName.getText().toString()), 400);
                }
                return false;
            });
            linearLayout.setOnClickListener(v -> {
                BigWindowActivity.start(EstateCardActivity.this, src, windowName.getText().toString());
            });
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Tells the server the stage is settlementReady, then goes to the preparation screen through
     * the block check. Request errors go to onErrorRequest.
     */
    public void openPage() {
        doRequest(getApi().putSettlement(new StartSettlement(id_select, "settlementReady")).subscribe(answerSettlement -> {
            OpenPageSettlement(new Intent(EstateCardActivity.this, PrepareSettlementActivity.class));
        }, throwable -> {
            onErrorRequest(throwable.getMessage());
        }));
    }

    /**
     * Fetches all opportunities and sets up the settlement controls for the one whose id equals
     * id_select. Offline settlement shows a booking button or the booked date. Online settlement
     * either shows the booked date, which reopens dialogDateSettlement, or labels the button by
     * stage and routes taps to that stage's screen. With start true the matching screen opens at
     * once, and a failure retries after 2 seconds.
     */
    public void loadOpportunities(Boolean start) {
        doRequest(getApi().getOpportunityList().subscribe(arrayListOpportunity -> {
            final Button buttonRecord = (Button) findViewById(R.id.RecordHouse);
            RelativeLayout checking = findViewById(R.id.Checking);
            for (int i = 0; i < arrayListOpportunity.size(); i++) {
                settlement = arrayListOpportunity.get(i).getSettlement();
                // Service info comes from the flat matching bodySettlement's flat, else from the
                // first flat, else an empty map, so the session always receives a map.
                Map<String, Boolean> serviceInfo = null;
                if(arrayListOpportunity.get(i).getId() == Integer.parseInt(id_select)){
                    List<Flat> flats = arrayListOpportunity.get(i).getFlats();
                    if(bodySettlement != null) {
                        for(int j = 0; j < flats.size(); j++) {
                            if(flats.get(j).getId() == bodySettlement.getFlat().getId()) {
                                serviceInfo = flats.get(j).getServicesInfo();
                                break;
                            }
                        }
                    }
                    if(serviceInfo == null && flats.size() > 0) {
                        serviceInfo = flats.get(0).getServicesInfo();
                    }
                    // если после прохода все еще null, то присвоим пустую мапу
                    if(serviceInfo == null) {
                        serviceInfo = new HashMap<>();
                    }
                    getSession().setServiceInfo(serviceInfo);
                    // Offline path: settlement value 1 enables booking. An existing appointment
                    // date and time are shown in the rewrite text, whose tap opens the booking
                    // dialog in reschedule mode; otherwise the record button opens it for a new
                    // booking. Any other value hides both controls.
                    if (!arrayListOpportunity.get(i).getOnlineSettlement()){
                        if (arrayListOpportunity.get(i).getSettlement() == 1) {
                            String appointmentDate = arrayListOpportunity.get(i).getAppointmentDate();
                            String appointmentTime = arrayListOpportunity.get(i).getAppointmentTime();
                            AppID = arrayListOpportunity.get(i).getAppointmentId();
                            if (appointmentDate != null && appointmentTime != null) {
                                buttonRecord.setVisibility(View.GONE);
                                checking.setVisibility(View.VISIBLE);
                                TextView rewrite = findViewById(R.id.rewrite);
                                rewrite.setVisibility(View.VISIBLE);
                                rewrite.setText(appointmentDate + " в " + appointmentTime);
                                rewrite.setOnClickListener(v -> {
                                    OwerWrite = true;
                                    showDialog(IDD_LIST);
                                });

                            } else {
                                TextView rewrite = findViewById(R.id.rewrite);
                                rewrite.setVisibility(View.GONE);
                                checking.setVisibility(View.VISIBLE);
                                buttonRecord.setVisibility(View.VISIBLE);

                                buttonRecord.setOnClickListener(v -> {
                                    OwerWrite = false;
                                    showDialog(IDD_LIST);
                                });
                            }
                        } else {
                            checking.setVisibility(View.GONE);
                            buttonRecord.setVisibility(View.GONE);
                        }
                    } else {
                        // Online path with an appointment: hides the link-launch overlay, keeps
                        // the appointment for the settlement dialog, and refills the date lists
                        // from the server for the date and time steps.
                        String appointmentDate = arrayListOpportunity.get(i).getAppointmentDate();
                        String appointmentTime = arrayListOpportunity.get(i).getAppointmentTime();
                        loaderDialog.setVisibility(View.GONE);
                        appointmentId = arrayListOpportunity.get(i).getAppointmentId();
                        resDate = appointmentDate; resTime = appointmentTime;
                        if (appointmentDate != null && appointmentTime != null && bodySettlement != null) {
                            // Both lists are cleared before the request, so repeated loads do not
                            // duplicate dates; a response without dates is only logged.
                            arrayDates.clear();
                            arrayDatesList.clear();
                            doRequest(getApi().getSettlementDateTime(String.valueOf(bodySettlement.getFlat().getId())).subscribe(answerDateTime -> {
                                try {
                                    for (int j = 0; j < answerDateTime.getDates().size(); j++) {
                                        arrayDates.add(answerDateTime.getDates().get(j).getDate());
                                        arrayDatesList.add(answerDateTime.getDates().get(j));
                                    }
                                } catch (Exception e) {
                                    Log.e("Нет даты", e.toString());
                                }
                            }, throwable -> {
                                onErrorRequest(throwable.getMessage());
                            }));
                            buttonRecord.setVisibility(View.GONE);
                            checking.setVisibility(View.VISIBLE);
                            TextView textView = findViewById(R.id.rewrite);
                            textView.setText(appointmentDate + " в " + appointmentTime);
                            textView.setVisibility(View.VISIBLE);
                            textView.setOnClickListener(v -> showDialog(dialogDateSettlement));
                        } else {
                            // An empty stage leaves the button untouched; otherwise its caption is
                            // set from the stage before the handler is chosen.
                            if (arrayListOpportunity.get(i).getSettlementStage().length() != 0) {
                                updateSettlementButtonText(arrayListOpportunity.get(i).getSettlementStage());
                                // At settlementReady, the button calls openPage(), which first
                                // moves the stage on the server; a link launch does this
                                // immediately.
                                if (arrayListOpportunity.get(i).getSettlementStage().equals("settlementReady")) {
                                    buttonRecord.setVisibility(View.VISIBLE);
                                    checking.setVisibility(View.VISIBLE);
                                    buttonRecord.setOnClickListener(v -> {
                                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                                        lastClickTime = SystemClock.elapsedRealtime();
                                        openPage();
                                    });
                                    if (start) {
                                        openPage();
                                    }
                                } else {
                                    buttonRecord.setVisibility(View.VISIBLE);
                                    checking.setVisibility(View.VISIBLE);
                                    // For a participant who is not the main one, the Checking row
                                    // is hidden at every stage outside the listed early and
                                    // document-coordination stages.
                                    if(bodySettlement != null && !bodySettlement.isMainParticipant()) {
                                        if(!arrayListOpportunity.get(i).getSettlementStage().equals("settlementReady") &&
                                                !arrayListOpportunity.get(i).getSettlementStage().equals("startPage") &&
                                                !arrayListOpportunity.get(i).getSettlementStage().equals("offlineSettlementPrice") &&
                                                !arrayListOpportunity.get(i).getSettlementStage().equals("offlineSettlementPayment") &&
                                                !arrayListOpportunity.get(i).getSettlementStage().equals("offlineSettlementAppointment") &&
                                                !arrayListOpportunity.get(i).getSettlementStage().equals("offlineSettlementSuccess") &&
                                                !arrayListOpportunity.get(i).getSettlementStage().equals("coordinationSettlementDocs")) {
                                            checking.setVisibility(View.GONE);
                                        }
                                    }
                                    // finalI captures the index for the click lambda, which reads
                                    // the stage when the button is tapped, not when the handler is
                                    // set.
                                    int finalI = i;
                                    buttonRecord.setOnClickListener(v -> {
                                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                                        lastClickTime = SystemClock.elapsedRealtime();
                                        // A stage missing from the local navigation list clears
                                        // the locally saved page before routing.
                                        if (!LocalNavigationAvailability.INSTANCE.getServerStages()
                                                .contains(arrayListOpportunity.get(finalI).getSettlementStage())) {
                                            getSession().saveLocalStage("","");
                                        }
                                        // startPage checks the locally saved page for
                                        // bodySettlement's stage and resumes at document approval
                                        // if that was the last local page. Otherwise, and for
                                        // offlineSettlementPrice, it opens preparation.
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("startPage") ||
                                                arrayListOpportunity.get(finalI).getSettlementStage().equals("offlineSettlementPrice")) {
                                            if (arrayListOpportunity.get(finalI).getSettlementStage().equals("startPage")) {
                                                AccountSettings.LocalSavedPage localPage = getSession().getLocalStage().get(bodySettlement.getStage());
                                                if(localPage != null) {
                                                    String internalPageName = localPage.getName();
                                                    if (internalPageName != null && internalPageName.equals(LocalStages.ApproveDocuments.getStageName())) {
                                                        OpenPageSettlement(new Intent(EstateCardActivity.this, ApproveDocumentsActivity.class));
                                                    } else {
                                                        OpenPageSettlement(new Intent(EstateCardActivity.this, PrepareSettlementActivity.class));
                                                    }
                                                } else {
                                                    OpenPageSettlement(new Intent(EstateCardActivity.this, PrepareSettlementActivity.class));
                                                }
                                            } else {
                                                OpenPageSettlement(new Intent(EstateCardActivity.this, PrepareSettlementActivity.class));
                                            }
                                        }
                                        // Each stage maps to one screen through independent
                                        // checks, and stages not listed do nothing on tap. Several
                                        // stages share a screen; for example, all cell, floor,
                                        // lift-hall and checkup steps open InspectionActivity.
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("offlineSettlementPayment")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, ResultsMeasurementsActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("offlineSettlementAppointment")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, SelectDateTimeActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("offlineSettlementSuccess")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, PaySettlementSuccessActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("coordinationSettlementDocs")
                                                || arrayListOpportunity.get(finalI).getSettlementStage().equals("coordinationSettlementDocsWaiting")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, ApproveDocumentsActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("btiRefundApplication") || arrayListOpportunity.get(finalI).getSettlementStage().equals("btiPayment")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, ResultBtiActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("btiRefundSent")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, CheckBtiActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("deliveryWaiting") || arrayListOpportunity.get(finalI).getSettlementStage().equals("releaseEdsDocs")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, SignatureCompleteActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("technokadEdsChecking") || arrayListOpportunity.get(finalI).getSettlementStage().equals("allEdsWaiting")
                                                || arrayListOpportunity.get(finalI).getSettlementStage().equals("allEdsReady")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, SignatureOtherParticipantsActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("beforeInvitation") || arrayListOpportunity.get(finalI).getSettlementStage().equals("invitationWaiting")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, LocationEntranceActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("invitationReceived")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, LocationEntranceActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("goToEntrance")|| arrayListOpportunity.get(finalI).getSettlementStage().equals("codeForOpenDoor")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, LocationEntranceActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("goToKeybox")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, LocationEntranceActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("openCell") || arrayListOpportunity.get(finalI).getSettlementStage().equals("openCellConfirmation")
                                                || arrayListOpportunity.get(finalI).getSettlementStage().equals("openCellAssistance")  || arrayListOpportunity.get(finalI).getSettlementStage().equals("closeCell")
                                                || arrayListOpportunity.get(finalI).getSettlementStage().equals("checkCounter")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, InspectionActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("goToStage")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, InspectionActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("openLiftHall")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, InspectionActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("goToFlat")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, InspectionActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("startCheckup")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, InspectionActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("checkup")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, InspectionActivity.class));
                                        }
                                        // The remarks stage hands off to GetCategory with this
                                        // activity instead of opening a screen directly.
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("leaveRemarksAfterCheckup")) {
                                            GetCategory.requestDataAndExecuteSelectRoom(this);
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("endCheck") || arrayListOpportunity.get(finalI).getSettlementStage().equals("waitingDocsAfterCheckup") ||
                                                arrayListOpportunity.get(finalI).getSettlementStage().equals("waitingInspectionReport") || arrayListOpportunity.get(finalI).getSettlementStage().equals("signSettlementDocsWaiting")
                                                || arrayListOpportunity.get(finalI).getSettlementStage().equals("signSettlementDocs") || arrayListOpportunity.get(finalI).getSettlementStage().equals("signInspectionReport")
                                                || arrayListOpportunity.get(finalI).getSettlementStage().equals("signDocsAfterCheckup")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, SignDocumentActivity.class));
                                        }
                                        if(arrayListOpportunity.get(finalI).getSettlementStage().equals("signSettlementDocsByAllCustomers") ||
                                            arrayListOpportunity.get(finalI).getSettlementStage().equals("signDocsAfterCheckupByAllCustomers")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, SignDocumentOtherParticipantActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("btiPaymentVerification")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, FinalBtiActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("btiPaymentVerificationSuccess")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, SuccessfulPaymentActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("btiPaymentVerificationWaiting") || arrayListOpportunity.get(finalI).getSettlementStage().equals("settlementArchiveDocsWaiting")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, WaitActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("aboutPikKomfort")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, AboutPikComfortActivity.class));
                                        }
                                        if (arrayListOpportunity.get(finalI).getSettlementStage().equals("settlementArchiveDocs")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, FinalSettlementActivity.class));
                                        }
                                    });

                                    // Link-launch routing mirrors the tap routing with four
                                    // differences: startPage always opens preparation without the
                                    // local-page check, the local page is never cleared, and
                                    // deliveryWaiting and settlementArchiveDocsWaiting open
                                    // nothing.
                                    if(start) {
                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("startPage")
                                                || arrayListOpportunity.get(i).getSettlementStage().equals("offlineSettlementPrice")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, PrepareSettlementActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("offlineSettlementPayment")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, ResultsMeasurementsActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("offlineSettlementAppointment")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, SelectDateTimeActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("offlineSettlementSuccess")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, PaySettlementSuccessActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("coordinationSettlementDocs")
                                                || arrayListOpportunity.get(i).getSettlementStage().equals("coordinationSettlementDocsWaiting")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, ApproveDocumentsActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("btiRefundApplication") || arrayListOpportunity.get(i).getSettlementStage().equals("btiPayment")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, ResultBtiActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("btiRefundSent")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, CheckBtiActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("releaseEdsDocs")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, SignatureCompleteActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("technokadEdsChecking") || arrayListOpportunity.get(i).getSettlementStage().equals("allEdsWaiting")
                                                || arrayListOpportunity.get(i).getSettlementStage().equals("allEdsReady")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, SignatureOtherParticipantsActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("beforeInvitation")
                                                || arrayListOpportunity.get(i).getSettlementStage().equals("invitationWaiting")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, LocationEntranceActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("invitationReceived")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, LocationEntranceActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("goToEntrance")|| arrayListOpportunity.get(i).getSettlementStage().equals("codeForOpenDoor")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, LocationEntranceActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("goToKeybox")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, LocationEntranceActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("openCell") || arrayListOpportunity.get(i).getSettlementStage().equals("openCellConfirmation")
                                                || arrayListOpportunity.get(i).getSettlementStage().equals("openCellAssistance")  || arrayListOpportunity.get(i).getSettlementStage().equals("closeCell")
                                                || arrayListOpportunity.get(i).getSettlementStage().equals("checkCounter")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, InspectionActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("goToStage")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, InspectionActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("openLiftHall")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, InspectionActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("goToFlat")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, InspectionActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("startCheckup")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, InspectionActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("checkup")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, InspectionActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("leaveRemarksAfterCheckup")) {
                                            GetCategory.requestDataAndExecuteSelectRoom(this);
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("endCheck") || arrayListOpportunity.get(i).getSettlementStage().equals("waitingDocsAfterCheckup") ||
                                                arrayListOpportunity.get(i).getSettlementStage().equals("waitingInspectionReport") || arrayListOpportunity.get(i).getSettlementStage().equals("signSettlementDocsWaiting")
                                                || arrayListOpportunity.get(i).getSettlementStage().equals("signSettlementDocs") || arrayListOpportunity.get(i).getSettlementStage().equals("signInspectionReport")
                                                || arrayListOpportunity.get(i).getSettlementStage().equals("signDocsAfterCheckup")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, SignDocumentActivity.class));
                                        }

                                        if(arrayListOpportunity.get(i).getSettlementStage().equals("signSettlementDocsByAllCustomers") ||
                                                arrayListOpportunity.get(i).getSettlementStage().equals("signDocsAfterCheckupByAllCustomers")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, SignDocumentOtherParticipantActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("btiPaymentVerification")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, FinalBtiActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("btiPaymentVerificationSuccess")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, SuccessfulPaymentActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("btiPaymentVerificationWaiting")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, WaitActivity.class));
                                        }
                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("aboutPikKomfort")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, AboutPikComfortActivity.class));
                                        }

                                        if (arrayListOpportunity.get(i).getSettlementStage().equals("settlementArchiveDocs")) {
                                            OpenPageSettlement(new Intent(EstateCardActivity.this, FinalSettlementActivity.class));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, throwable -> {
            onErrorRequest(throwable.getMessage());
            // Retry: the 2000 ms countdown's onFinish calls loadOpportunities again with the same
            // start flag, and the timer is kept in timerClick.
            timerClick = new CountDownTimer(2000, 1000) {
                public void onTick(long l) {

                }
                public void onFinish() {
                    loadOpportunities(start);
                }
            }.start();
        }));
    }

    /**
     * invitationReceived, or a null stage, reads as start; settlementReady reads as prepare; every
     * other stage reads as continue.
     */
    private void updateSettlementButtonText(String stage) {
        Button buttonRecord = (Button) findViewById(R.id.RecordHouse);
        if(stage == null || stage.equals("invitationReceived")) {
            buttonRecord.setText(R.string.start_settlement);
        } else if(stage.equals("settlementReady")) {
            buttonRecord.setText(R.string.prepare);
        } else {
            buttonRecord.setText(R.string.continue_str);
        }
    }

    @Override
    protected void onRestart() {
        // A link-launched instance finishes when it comes back to the foreground instead of
        // showing its loading overlay again.
        super.onRestart();
        if(!(getIntent().getData() == null)) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Same timer cancel as the toolbar arrow: a null timer's exception is caught, and finish
        // still runs.
        try {
            timerSettlement.cancel();
        }catch (Exception e){
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Holds the retry countdown that loadOpportunities starts after a failed request.
     */
    private CountDownTimer timerClick = null;
    /**
     * Gate for every settlement navigation. It fetches the block notice and stores it in
     * settlementBlocked, then shows BlockedFragment with its title and description while the block
     * is active; otherwise it hands the intent to openPage.
     */
    public void OpenPageSettlement(Intent intent) {
        doRequest(getApi().getSettlementBlocked().subscribe(settlementBlocked -> {
            this.settlementBlocked = settlementBlocked;
            if(checkSettlementBlocked()) {
                BlockedFragment blockedFragment = BlockedFragment.Companion.newInstance(settlementBlocked.getTitle(), settlementBlocked.getDescription());
                blockedFragment.show(getSupportFragmentManager(), "BLOCKED_TAG");
            } else {
                openPage(intent);
            }
        }, throwable -> {
            onErrorRequest(throwable.getMessage());
        }));
    }

    /**
     * Shows the overlay and starts the screen only when bodySettlement is available. While it is
     * null, this method goes back through OpenPageSettlement, so the block check is requested
     * again each round until bodySettlement is set.
     */
    void openPage(Intent intent) {
        loaderDialog.setVisibility(View.VISIBLE);
        if(bodySettlement == null ) {
            OpenPageSettlement(intent);
        } else {
            startActivity(intent);
            loaderDialog.setVisibility(View.GONE);
        }
    }

    SettlementBlocked settlementBlocked;

    /**
     * Blocked only if active and activeUntil, parsed as ISO-8601, is still in the future, compared
     * in whole seconds. An end at 1,700,000,000,900 ms becomes 1,700,000,000 s: still blocked at a
     * current 1,699,999,999 s, but not at 1,700,000,000 s. Needs settlementBlocked to have been
     * stored first.
     */
    boolean checkSettlementBlocked() {
        if(settlementBlocked.getActive()) {
            DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser();
            DateTime dateTime = parser.parseDateTime(settlementBlocked.getActiveUntil());
            Long millis = dateTime.getMillis();
            Long now = System.currentTimeMillis() / 1000;
            millis = millis / 1000;
            return millis > now;
        }

        return false;
    }

    // Сохранение новой даты и времени записи
    private class SaveChangeDateTime extends AsyncTask<Void, Void, String> {

        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        String resultJson = "";
        String date, time;

        /**
         * Keeps the date and time texts exactly as the dialog showed them; they are sent without
         * reformatting.
         */
        public SaveChangeDateTime(String date, String time){
            this.date = date;
            this.time = time;
        }

        @Override
        protected String doInBackground(Void... arg) {
            // POSTs flatId from bodySettlement, plus the date, time and appointmentId, as UTF-8
            // JSON. With bodySettlement null the body is never written, and the error is only
            // logged.
            try {
                URL url = new URL("https://api.developer.example/v1/office/offline");
                // создаем соединение
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("token", AccountActivity.token);
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("User-Agent", System.getProperty("http.agent") + " AndroidPikApp Version=9.12");
                urlConnection.setDoOutput(true);
                urlConnection.connect();
                JSONObject json = new JSONObject();
                json.put("flatId", bodySettlement.getFlat().getId());
                json.put("date", date);
                json.put("time", time);
                json.put("appointmentId", appointmentId);
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
                        urlConnection.getOutputStream(), "UTF-8"));
                writer.write(String.valueOf(json));
                writer.flush();
                writer.close();
                // читаем ответ
                int status = urlConnection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    BufferedReader bf = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuffer buf = new StringBuffer();
                    String line;
                    InputStream inputStream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    while ((line = reader.readLine()) != null) {
                        buf.append(line);
                    }
                    resultJson = buf.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultJson;
        }

        @Override
        protected void onPostExecute(String strJson) {
            super.onPostExecute(strJson);
            // Reloads the opportunities whatever the response, so the card shows the server's
            // current appointment, and the online branch of that reload hides the loading overlay.
            loadOpportunities(false);
        }
    }

    /**
     * Reads the office-booking flags for id_select and shows either the Checking row, when a
     * booking is possible, or an explanatory message.
     */
    private class ParseTask extends AsyncTask<Void, Void, String> {

        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        String resultJson = "";

        @Override
        protected String doInBackground(Void... arg) {
            try {
                URL url = new URL("https://api.developer.example/v1/office/offline?flatId=" + id_select);
                // создаем соединение
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("token", AccountActivity.token);
                urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("User-Agent", System.getProperty("http.agent") + " AndroidPikApp Version=9.12");
                urlConnection.setDoOutput(false);
                urlConnection.setDoInput(true);
                // читаем ответ
                int status = urlConnection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    StringBuffer buf = new StringBuffer();
                    String line;
                    InputStream inputStream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    while ((line = reader.readLine()) != null) {
                        buf.append(line);
                    }
                    resultJson = buf.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultJson;
        }

        @Override
        protected void onPostExecute(String strJson) {
            super.onPostExecute(strJson);
            try{
                JSONObject dataJsonObj = new JSONObject(strJson);
                JSONObject jsonObject = dataJsonObj;
                // Flags are compared as text, and each nested check runs only while every earlier
                // one holds: a settlement date fact, office booking, then object readiness.
                boolean hasDateFact = jsonObject.getString("hasSettlementDateFact").equals("true");
                if(hasDateFact) {
                    boolean bookingBoolean = jsonObject.getString("isOfficeBooking").equals("true");
                    if(bookingBoolean) {
                        if(jsonObject.getString("isObjectReadySettlement").equals("true")) {
                            // Without a settlement appointment, an existing booking stores its
                            // appointmentId in AppID for rescheduling or deletion; otherwise the
                            // Checking row appears when booking is available. With an appointment,
                            // the fixed follow-up message is shown instead.
                            if(jsonObject.getString("hasSettlementAppointment").equals("false")) {
                                boolean notBooked = jsonObject.getString("isBooked").equals("false");
                                if(!notBooked) {
                                    jsonObject.getString("date");
                                    AppID = jsonObject.getString("appointmentId");
                                } else {
                                    boolean available = jsonObject.getString("isBookingAvailable").equals("true");
                                    if (available) {
                                        RelativeLayout checking = (RelativeLayout) findViewById(R.id.Checking);
                                        checking.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                TextView message = (TextView) findViewById(R.id.textMessage);
                                message.setText("Если у Вас остались вопросы по Вашему объекту недвижимости после первичного осмотра, Вы можете задать их по телефону 8 (800) 000-00-00 либо написать менеджеру в чат по общим вопросам: @ExampleSupportBot");
                                message.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Units not booked through the office show the message view with whatever
                        // text the layout gives it.
                        TextView message = (TextView) findViewById(R.id.textMessage);
                        message.setVisibility(View.VISIBLE);
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
