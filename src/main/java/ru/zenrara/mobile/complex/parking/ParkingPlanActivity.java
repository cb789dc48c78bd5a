/*
 * Shows a parking or storage floor plan in a WebView and a bottom sheet with the details of the
 * place the user taps. On creation it reads a complex's JSON from the app data directory and picks
 * the floor whose bulk name, section name and floor key match the intent extras. Without an SVG
 * plan, the outlines of that floor's free and reserved places go to a bundled HTML page over a
 * raster image; with one, every place goes to LoadSVGPlan. The page calls back through the
 * "AndroidFunction" bridge with a place key, which is stored in id_selected and opens the managed
 * sheet. Preparing the sheet re-reads the file, finds the place with that key, and fills in its
 * number, area, discounted price and booking button.
 */
package ru.zenrara.mobile.complex.parking;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.booking.BookingInfoActivity;
import ru.zenrara.mobile.booking.BookingResultActivity;
import ru.zenrara.mobile.main.EstateType;
import ru.zenrara.mobile.main.utils.JavaUtils;

public class ParkingPlanActivity extends AppCompatActivity {

    /**
     * Id of the single managed dialog; onCreateDialog builds a sheet only for this value and
     * returns null for any other id.
     */
    private final int dialogParkingInfo = 1;

    public class JavaScriptInterface {
        Context mContext;

        /** Instantiate the interface and set the context */
        JavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * The argument is the tapped place's key. In raster mode onPrepareDialog compares it with
         * the place's coords plus "z", and in SVG mode with its number.
         */
        @SuppressWarnings("unused")
        @JavascriptInterface
        public void onClick(String toast) {
            // The page calls this on the WebView's bridge thread, so the sheet is shown on the UI thread.
            runOnUiThread(() -> {
                // Must be set before showDialog, because onPrepareDialog reads it to find the
                // place to show.
                id_selected = toast;
                showDialog(dialogParkingInfo);
            });
        }
    }

    /**
     * Scratch string shared by onCreate and onPrepareDialog; each loop overwrites it before
     * reading it.
     */
    String paths="";
    String plans_svg;
    String plans_png;
    String name_1;
    String sections_1;
    String level_1;
    /**
     * Raw floor key from the intent, kept because level_1 is prefixed for display below; it must
     * equal a key of the section's "floors" object exactly.
     */
    public String lvl;
    String text_head;

    public RelativeLayout relativeLayout;

    public String File_Name_Parking;
    /**
     * Text of the last file read. A failed read leaves the previous value, and the initial "123"
     * is not a JSON object, so parsing it throws and the caller's catch runs.
     */
    public String mResponse = "123";

    /**
     * Coords of the selected floor's free places, each drawn with initSvg in raster mode.
     */
    public List<String> paths_points = new ArrayList<>();
    /**
     * Coords of the selected floor's reserved places, each drawn with initSvgReserve in raster
     * mode.
     */
    public List<String> reserve_points = new ArrayList<>();
    /**
     * Every place object of the selected floor, handed to LoadSVGPlan in SVG mode.
     */
    public List<JSONObject> all_points = new ArrayList<>();

    public String id_selected;


    @SuppressLint("AddJavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_plan);

        Intent intent = getIntent();
        plans_png = intent.getStringExtra("plans");
        plans_svg = intent.getStringExtra("plan");
        name_1 = intent.getStringExtra("name");
        sections_1 = intent.getStringExtra("section");
        level_1 = intent.getStringExtra("level");
        File_Name_Parking = intent.getStringExtra("File_Name_Parking");

        // Copied before level_1 gets its display prefix, so lvl stays comparable to the JSON floor
        // keys.
        lvl = level_1;
        text_head = intent.getStringExtra("text");

        TextView textSection = findViewById(R.id.section1);
        textSection.setText(sections_1);

        level_1 = "Уровень " + level_1;
        TextView textLevel = findViewById(R.id.level);
        textLevel.setText(level_1);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        @SuppressWarnings("unused")
        int width = size.x;
        @SuppressWarnings("unused")
        int height = size.y;

        Toolbar toolbar = findViewById(R.id.toolbarParkingPlan);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(name_1);

        toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));

        toolbar.setNavigationIcon(R.drawable.arrow);
            toolbar.setNavigationOnClickListener(v -> finish());

        // Fills mResponse, which the parse below depends on.
        mReadJsonData(File_Name_Parking);

        try {
            JSONObject reader = new JSONObject(mResponse);
            JSONArray bulks = reader.getJSONArray("bulks");

            for (int j = 0; j < bulks.length(); j++) {
                JSONObject bulk = bulks.getJSONObject(j);
                String bulkName = bulk.getString("name");

                JSONArray sections = bulk.getJSONArray("sections");

                for (int s1 = 0; s1 < sections.length(); s1++) {
                    JSONObject section = sections.getJSONObject(s1);
                    String sectionName = section.getString("name");
                    JSONObject floors = section.getJSONObject("floors");

                    JSONArray floorNames = floors.names();
                    // names() returns null for an empty object, so a section with no floors is
                    // skipped.
                    if (floorNames == null) continue;

                    for (int level = 0; level < floorNames.length(); level++) {
                        String floorNumber = floorNames.getString(level);
                        JSONObject floor = floors.getJSONObject(floorNumber);
                        JSONArray flats = floor.getJSONArray("flats");

                        // Needs the name, section and level extras to be non-null; a null one
                        // throws here, the outer catch swallows it, and the plan shows no places.
                        // Example: name "A", section "1", level "2" selects floors["2"] of section
                        // "1" in bulk "A".
                        if (name_1.equals(bulkName) && sections_1.equals(sectionName) && lvl.equals(floorNumber)) {
                            paths_points.clear();
                            for (int i = 0; i < flats.length(); i++) {
                                JSONObject flat = flats.getJSONObject(i);
                                // Место
                                try {
                                    all_points.add(flat);
                                } catch (Exception e) {
                                    Log.e("error", e.toString());
                                }
                                // Добавляем свободные места
                                if (flat.getString("status").equals("free")) {
                                    try {
                                        paths = flat.getString("coords");
                                        paths_points.add(paths);
                                    } catch (Exception e) {
                                        Log.e("error", e.toString());
                                    }
                                }
                                // Добавляем забронированные места
                                if (flat.getString("status").equals("reserve")) {
                                    try {
                                        paths = flat.getString("coords");
                                        reserve_points.add(paths);
                                    } catch (Exception e) {
                                        Log.e("error", e.toString());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final WebView webView = findViewById(R.id.WebView);
        Log.e("План","свг");
        // Raster mode is chosen whenever the "plan" extra is absent.
        if (plans_svg == null) {
            // Загружаем плашечку из ассета
            webView.loadUrl("file:///android_asset/parking.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs only after the page has loaded, so the page's script is in place first.
                    // JSONObject.quote turns each value into an escaped, quoted JS string literal;
                    // a missing "plans" extra is sent as the text "null".
                    webView.evaluateJavascript("initIMG(" + JSONObject.quote(String.valueOf(plans_png)) + ");", null);
                    // Свободные
                    for (int i = 0; i < paths_points.size(); i++) {
                        String NewPatch = paths_points.get(i);
                        // The "z" (SVG close-path) suffix is the same one onPrepareDialog appends
                        // when matching a tapped key, so the two must stay in step. Example:
                        // coords "M0 0L10 0L10 5" becomes "M0 0L10 0L10 5z".
                        NewPatch += "z";
                        webView.evaluateJavascript("initSvg(" + JSONObject.quote(NewPatch) + ");", null);
                    }
                    // Зарезервированные
                    for (int i = 0; i < reserve_points.size(); i++) {
                        String NewPatch = reserve_points.get(i);
                        NewPatch += "z";
                        webView.evaluateJavascript("initSvgReserve(" + JSONObject.quote(NewPatch) + ");", null);
                    }
                }
            });
        } else {
            int id_type;
            // 5-машино место
            // 6-кладовые
            if (text_head.contains("Машино-место")) id_type = 5;
            else id_type = 6;

            LoadSVGPlan.StartSVG(plans_svg, webView, id_type, all_points);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // Page script reaches JavaScriptInterface.onClick under this name.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "AndroidFunction");
        //отображиние кнопки переключения масштаба
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

    }

    /**
     * Sizes a buffer with available(), fills it with a single read and decodes it with the
     * platform default charset into mResponse. On IOException the stack trace is printed and
     * mResponse keeps its earlier value.
     */
    public void mReadJsonData(String File_Name) {
        try {
            // The file is read from the app's own data directory.
            String preC = getApplicationInfo().dataDir + "/";
            File f = new File(preC + File_Name);
            FileInputStream is = new FileInputStream(f);
            int size = is.available();
            byte[] buffer = new byte[size];
            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);
            is.close();
            mResponse = new String(buffer);
        } catch (IOException ex) {
            //noinspection CallToPrintStackTrace
            ex.printStackTrace();
        }
    }

    @SuppressWarnings("SameReturnValue")
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == dialogParkingInfo) {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            // Held in a field so the failure path in onPrepareDialog can post the dismiss through
            // it.
            relativeLayout = (RelativeLayout)getLayoutInflater().inflate(R.layout.parking_info, null);
            dialog.setContentView(relativeLayout);
            return dialog;
        }
        return null;
    }

    @Override
    protected void onPrepareDialog(int id, final Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        if (id == dialogParkingInfo) {
            // Re-read on every opening, so the sheet reflects the file's current contents rather
            // than the lists built in onCreate.
            mReadJsonData(File_Name_Parking);
            // инфу по выбраному домику
            try {
                JSONObject reader = new JSONObject(mResponse);
                JSONArray bulks = reader.getJSONArray("bulks");

                for (int j = 0; j < bulks.length(); j++) {
                    JSONObject bulk = bulks.getJSONObject(j);
                    String bulkName = bulk.getString("name");

                    JSONArray sections = bulk.getJSONArray("sections");

                    for (int s1 = 0; s1 < sections.length(); s1++) {
                        JSONObject section = sections.getJSONObject(s1);
                        String sectionName = section.getString("name");
                        JSONObject floors = section.getJSONObject("floors");

                        JSONArray floorNames = floors.names();
                        if (floorNames == null) continue;

                        for (int level = 0; level < floorNames.length(); level++) {
                            String floorNumber = floorNames.getString(level);
                            JSONObject floor = floors.getJSONObject(floorNumber);
                            JSONArray flats = floor.getJSONArray("flats");

                            if (name_1.equals(bulkName) && sections_1.equals(sectionName) && lvl.equals(floorNumber)) {
                                for (int i = 0; i < flats.length(); i++) {
                                    JSONObject flat = flats.getJSONObject(i);
                                    // Место
                                    paths = "";
                                    // Builds each place's key the same way the page sends it. If
                                    // the field is missing, paths stays "" and matches no
                                    // non-empty key.
                                    if (plans_svg == null) {
                                        try {
                                            paths = flat.getString("coords");
                                            paths += "z";
                                        } catch (Exception e) {
                                            Log.e("error", e.toString());
                                        }
                                    } else {
                                        try {
                                            paths = flat.getString("number");
                                        } catch (Exception e) {
                                            Log.e("error", e.toString());
                                        }
                                    }

                                    // When no place matches, nothing is written and the sheet
                                    // shows the previous place's values; when several match, the
                                    // last one's values remain.
                                    if (paths.equals(id_selected)) {
                                        String number_1 = flat.getString("number");
                                        String area_1 = flat.getString("area");
                                        // getInt and getString throw on a missing or non-numeric
                                        // field. The outer catch then closes the sheet, which
                                        // would still hold the previous place's details.
                                        int price_1 = flat.getInt("price");
                                        int discount_1 = flat.getInt("discount");
                                        // Целая часть стоимости со скидокой
                                        int price = price_1 - ((price_1 / 100) * discount_1);
                                        final String id_modal = flat.getString("id");
                                        final String guid = flat.getString("guid");
                                        @SuppressWarnings("unused") final int type_id = flat.getInt("type_id");
                                        String priceStr = JavaUtils.ParsingNumber(price);

                                        ((TextView) dialog.findViewById(R.id.NumberParkingPlace)).setText(text_head + number_1);
                                        ((TextView) dialog.findViewById(R.id.AreaParkingPlace)).setText(area_1 + " м²");
                                        ((TextView) dialog.findViewById(R.id.PriceParkingPlace)).setText(priceStr);
                                        ((TextView) dialog.findViewById(R.id.ArticleParking)).setText(String.valueOf(flat.getInt("id")));

                                        String bookingStatus = flat.getString("bookingStatus");
                                        Button button = dialog.findViewById(R.id.Buttod_Go);
                                        // Checked by substring in this order: "reserve" shows a
                                        // grey disabled button, "disable" hides it, and anything
                                        // else enables booking. A status containing both words
                                        // counts as reserved.
                                        if (bookingStatus.contains("reserve")) {
                                            button.setVisibility(View.VISIBLE);
                                            button.setBackgroundColor(getResources().getColor(R.color.colorGrayBtnRezerved));
                                            button.setEnabled(false);
                                        } else if (bookingStatus.contains("disable")) {
                                            button.setVisibility(View.GONE);
                                        } else {
                                            button.setVisibility(View.VISIBLE);
                                            button.setBackgroundResource(R.drawable.button_padding);
                                            button.setEnabled(true);
                                            // Переход на бронирование
                                            if (text_head.equals("Машино-место ")) {
                                                button.setOnClickListener(v -> {
                                                    // The file name and place id go through static
                                                    // fields of BookingResultActivity, set just before
                                                    // BookingInfoActivity starts with the place's guid.
                                                    BookingResultActivity.File_Name = File_Name_Parking;
                                                    BookingResultActivity.id_house = id_modal;
                                                    BookingInfoActivity.start(ParkingPlanActivity.this, guid, EstateType.PARKING);
                                                });
                                            } else {
                                                button.setOnClickListener(v -> {
                                                    BookingResultActivity.File_Name = File_Name_Parking;
                                                    BookingResultActivity.id_house = id_modal;
                                                    BookingInfoActivity.start(ParkingPlanActivity.this, guid, EstateType.STORAGE);
                                                });
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // showDialog shows the sheet after this returns, so it is closed once that is done.
                relativeLayout.post(dialog::dismiss);
            }

            // Shown explicitly once the views have been filled.
            dialog.show();
        }
    }

}
