/*
 * Lists the parking places of a complex, with the layout, title, types and file prefix held in
 * overridable fields. onCreate builds a chess plan URL from the complex id and types, then
 * LoadParking fetches it, saves the raw JSON to a file in the app data directory, and fills the
 * list with a header row per building and a row per section level showing its name and price.
 * Tapping a level row opens ParkingPlanActivity with the plan URLs, names and cache file name.
 * Separately, AppViewCarParking posts a view event carrying a UUID derived from the device id and
 * the Wi-Fi IP. ParkingId and paths_points are static, so they are shared by every instance.
 */
package ru.zenrara.mobile.complex.parking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.complex.ComplexCardActivity;
import ru.zenrara.mobile.main.PikActivity;
import ru.zenrara.mobile.main.utils.JavaUtils;
import ru.zenrara.mobile.main.utils.extensions.StringExtensionsKt;

public class ParkingActivity extends PikActivity {


    /**
     * Overwritten with the file contents whenever mReadJsonData succeeds.
     */
    public String mResponse = "123";


    /**
     * Set in onCreate and read again in LoadParking.onPostExecute to name the cache file; because
     * it is static, a newer instance replaces the value for all of them.
     */
    static String ParkingId;
    public String NameSelectParking;
    public String Text = "Машино-место ";
    /**
     * Cleared in onCreate and then filled with the "coords" string of every flat on every level
     * listed in the all-buildings case.
     */
    public static List<String> paths_points = new ArrayList<>();

    /**
     * What this list shows: its layout and toolbar, its title, the chess plan type (5 parking
     * places) and the name of its cache file. StorageActivity sets them for storerooms.
     */
    protected int layoutId = R.layout.activity_parking;
    protected int toolbarId = R.id.toolbarParking;
    protected String title = "Машино-места";
    protected String types = "5";
    protected String filePrefix = "Parking";



    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Field initializers run before onCreate, so a subclass that assigns different values in
        // its own initializers gets its own layout, toolbar, title, types and file prefix here.
        setContentView(layoutId);
        // Cleared so coordinates from an earlier opening of the list do not pile up in the static
        // list.
        paths_points.clear();


        Toolbar toolbar = (Toolbar) findViewById(toolbarId);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));

        toolbar.setNavigationIcon(R.drawable.arraw_white);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView)findViewById(R.id.TollbarText)).setText(ComplexCardActivity.complexName);


        // These static fields of ComplexCardActivity must already be set before this activity
        // starts, or the URL and the building filter use stale or null values.
        ParkingId = ComplexCardActivity.complexId;
        NameSelectParking = selectedBulkName();
        String url_developer = ComplexCardActivity.url_developer;
        ((TextView) findViewById(R.id.TextSrc)).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url_developer))));

        // With ParkingId "42" and types "5" the query ends in block_id=42&types=5.
        String url = "https://api.developer.example/v1/bulk/chessplan?new=1&block_id=" + ParkingId + "&types=" + types;
        LinearLayout linearLayout = findViewById(R.id.ListPlaces);
        linearLayout.removeAllViewsInLayout();
        new LoadParking(url, ParkingActivity.this, linearLayout).execute();

        runAsync(new AppViewCarParking());

    }

    /**
     * Inner task that downloads the chess plan and builds the rows; being an inner class, it can
     * reach the session, the file helpers and startActivity.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadParking extends AsyncTask<Void, Void, String> {

        String url = "";
        String resultJson = "";
        /**
         * Resolved when the task is constructed in onCreate, after setContentView, so the view
         * exists by then.
         */
        ProgressBar progressBar = findViewById(R.id.loadingDataProgressBar);
        Context context;
        LinearLayout linearLayout;


        public LoadParking(String url, Context parkingActivity, LinearLayout linearLayout) {

            this.url = url;
            this.context = parkingActivity;
            this.linearLayout = linearLayout;
        }

        @Override
        protected String doInBackground(Void... params) {
            progressBar.setVisibility(View.VISIBLE);
            try {
                URL url = new URL(this.url);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                // The token header is sent only for a non-empty session token, so the request
                // still goes out without one.
                if(!getSession().getUserToken().isEmpty()){
                    urlConnection.setRequestProperty("token", getSession().getUserToken());
                }

                urlConnection.setUseCaches(false);
                urlConnection.connect();
                StringBuffer buffer = new StringBuffer();
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    buffer.append(line);
                }

                // Lines are joined without newlines; this has no effect on the JSON meaning.
                resultJson = buffer.toString();

            } catch (Exception e) {
                e.printStackTrace();
            }

            // If any step throws, resultJson keeps its empty value, because it is only assigned
            // after the whole body has been read.
            return resultJson;

        }

        @Override
        protected void onPostExecute(String resultJson) {
            super.onPostExecute(resultJson);
            progressBar.setVisibility(View.GONE);

            try {



                // With filePrefix "Parking" and ParkingId "42", the name is "Parking42.json";
                // ParkingPlanActivity receives this name later through the intent.
                String File_Name_Parking = filePrefix + ParkingId +".json";

                // An empty or invalid response throws here and goes straight to the catch, so no
                // file is written and no rows are added.
                final JSONObject jsonObject = new JSONObject(resultJson);
                // Saved before the bulks are walked, so the file exists even if later parsing
                // fails; each load overwrites it.
                mCreateAndSaveFile(File_Name_Parking, jsonObject);
                JSONArray jsonArrayBulks = jsonObject.getJSONArray("bulks");
                LayoutInflater inflater = LayoutInflater.from(context);


                // Each bulk is one building. With the filter "-1" every building is listed;
                // otherwise only the building whose name equals the selection is listed.
                for (int i = 0; i < jsonArrayBulks.length(); i++) {
                    View view = inflater.inflate(R.layout.name_korpus, linearLayout, false);
                    JSONObject jsonObjectBulk = jsonArrayBulks.getJSONObject(i);
                    String name = jsonObjectBulk.getString("name");


                    // This branch and the name-match branch below build the same rows, but only
                    // this one adds flat coordinates to paths_points.
                    if (NameSelectParking.equals("-1")) {
                        ((TextView) view.findViewById(R.id.Name_Korpus)).setText(name);
                        linearLayout.addView(view);


                        JSONArray jsonArraySections = jsonObjectBulk.getJSONArray("sections");

                        for (int k = 0; k < jsonArraySections.length(); k++) {

                            JSONObject jsonObjectSection = jsonArraySections.getJSONObject(k);
                            String nameSection = jsonObjectSection.getString("name");
                            JSONObject jsonObjectFloors = jsonObjectSection.getJSONObject("floors");
                            // Levels follow the key order of the "floors" object. An empty object
                            // gives null here, and that section is skipped.
                            JSONArray jsonArrayLevel = jsonObjectFloors.names();
                            if (jsonArrayLevel == null) continue;


                            for (int n = 0; n < jsonArrayLevel.length(); n++) {

                                View view_level = inflater.inflate(R.layout.level_section, linearLayout, false);
                                ((TextView)view_level.findViewById(R.id.namesection)).setText(nameSection);

                                String nameLevel = jsonArrayLevel.getString(n);
                                ((TextView)view_level.findViewById(R.id.namelevel)).setText("Уровень " + nameLevel);
                                JSONObject JJSONObjectNameLevel = jsonObjectFloors.getJSONObject(nameLevel);

                                String priceplace = JavaUtils.ParsingNumber(JJSONObjectNameLevel.getString("price"));
                                ((TextView)view_level.findViewById(R.id.priceparking)).setText("от " + priceplace + " ");

                                String plans = null;
                                String plan = null;
                                // getString returns the text "null" for a JSON null, so any value
                                // containing "null" is treated as absent and the extra stays null.
                                if (!(JJSONObjectNameLevel.getString("plans").contains("null"))) {
                                    plans = StringExtensionsKt.configureUrl(JJSONObjectNameLevel.getString("plans"));
                                }
                                if (!(JJSONObjectNameLevel.getString("plan").contains("null"))) {
                                    plan = StringExtensionsKt.configureUrl(JJSONObjectNameLevel.getString("plan"));
                                }
                                // The lambda can only capture effectively final locals, and plans
                                // and plan are reassigned above, so final copies are taken.
                                final String plans_all = plans;
                                final String plan_all = plan;

                                JSONArray jsonArrayFlats = JJSONObjectNameLevel.getJSONArray("flats");
                                // Each flat must have a "coords" field; a missing one throws and
                                // ends the whole listing at the catch below.
                                for (int i1 = 0; i1 < jsonArrayFlats.length(); i1++) {

                                    JSONObject jsonObjectflats = jsonArrayFlats.getJSONObject(i1);
                                    String points = jsonObjectflats.getString("coords");
                                    paths_points.add(points);
                                }

                                final String name_all = name;
                                final String name_section_all = nameSection;
                                final String name_level_all = nameLevel;

                                // Added right after its building header, so the list reads as a
                                // building followed by its section levels in key order.
                                linearLayout.addView(view_level);

                                view_level.setOnClickListener(v -> {

                                    Intent intent = new Intent(ParkingActivity.this, ParkingPlanActivity.class);
                                    intent.putExtra("plans", plans_all);
                                    intent.putExtra("plan", plan_all);

                                    intent.putExtra("name", name_all);
                                    intent.putExtra("section", name_section_all);
                                    intent.putExtra("level", name_level_all);
                                    intent.putExtra("text", Text);
                                    intent.putExtra("File_Name_Parking", File_Name_Parking);
                                    startActivity(intent);
                                });
                            }
                        }
                        // Skips the name comparison, since every building has already been handled
                        // in this branch.
                        continue;
                    }

                    // Matching uses the exact building name, so a selection that differs only in
                    // spacing or case shows only the header-less empty list.
                    if (NameSelectParking.equals(name)) {
                        ((TextView) view.findViewById(R.id.Name_Korpus)).setText(name);
                        linearLayout.addView(view);

                        JSONArray jsonArraySections = jsonObjectBulk.getJSONArray("sections");
                        for (int k = 0; k < jsonArraySections.length(); k++) {

                            JSONObject jsonObjectSection = jsonArraySections.getJSONObject(k);
                            String nameSection = jsonObjectSection.getString("name");
                            JSONObject jsonObjectFloors = jsonObjectSection.getJSONObject("floors");
                            JSONArray jsonArrayLevel = jsonObjectFloors.names();
                            if (jsonArrayLevel == null) continue;


                            for (int n = 0; n < jsonArrayLevel.length(); n++) {

                                View view_level = inflater.inflate(R.layout.level_section, linearLayout, false);
                                ((TextView)view_level.findViewById(R.id.namesection)).setText(nameSection);

                                String nameLevel = jsonArrayLevel.getString(n);
                                ((TextView)view_level.findViewById(R.id.namelevel)).setText("Уровень " + nameLevel);
                                JSONObject JJSONObjectNameLevel = jsonObjectFloors.getJSONObject(nameLevel);

                                String priceplaces = JavaUtils.ParsingNumber(JJSONObjectNameLevel.getString("price"));
                                ((TextView)view_level.findViewById(R.id.priceparking)).setText("от " + priceplaces + " ");

                                String plans = null;
                                String plan = null;
                                if (!(JJSONObjectNameLevel.getString("plans").contains("null"))) {
                                    plans = StringExtensionsKt.configureUrl(JJSONObjectNameLevel.getString("plans"));
                                }
                                if (!(JJSONObjectNameLevel.getString("plan").contains("null"))) {
                                    plan = StringExtensionsKt.configureUrl(JJSONObjectNameLevel.getString("plan"));
                                }


                                final String plans_all = plans;
                                final String plan_all = plan;

                                final String name_all = name;
                                final String name_section_all = nameSection;
                                final String name_level_all = nameLevel;

                                linearLayout.addView(view_level);

                                view_level.setOnClickListener(v -> {

                                    Intent intent = new Intent(ParkingActivity.this, ParkingPlanActivity.class);
                                    intent.putExtra("plans", plans_all);
                                    intent.putExtra("plan", plan_all);

                                    intent.putExtra("name", name_all);
                                    intent.putExtra("section", name_section_all);
                                    intent.putExtra("level", name_level_all);
                                    intent.putExtra("text", Text);
                                    intent.putExtra("File_Name_Parking", File_Name_Parking);
                                    startActivity(intent);
                                });

                            }

                        }

                    }
                }

                // Pretty-printed with an indent of 0, so nested values start on new lines without
                // indentation.
                Log.d("jsonObject", jsonObject.toString(0));


            } catch (Exception e) {

                e.printStackTrace();

            }
        }
    }

    /**
     * The building chosen on the gen plan, or "-1" for all of them.
     */
    protected String selectedBulkName() {
        return ComplexCardActivity.NameSelectParking;
    }

    /**
     * Reads the whole file named relative to the app data directory into mResponse, using the
     * platform default charset. On an IOException, mResponse keeps its previous value.
     */
    public void mReadJsonData(String File_path) {
        try {
            File f = new File(getApplicationInfo().dataDir + "/" + File_path);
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

    /**
     * Writes the compact toString form of the JSON to the data directory, replacing any existing
     * file of that name; an IOException is only logged.
     */
    public void mCreateAndSaveFile(String params, JSONObject mJsonResponse) {
        try {
            FileWriter file = new FileWriter(getApplicationInfo().dataDir + "/" + params);
            file.write(String.valueOf(mJsonResponse));
            file.flush();
            file.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a view event for this screen; the result is never used.
     */
    private class AppViewCarParking extends AsyncTask<Void, Void, String> {


        @Override
        protected String doInBackground(Void... params) {
            try {

                //region расчет и передача IP адреса и uuid телефона, конкретно в /deviceUUID и /customerIP v3/operations/async
                String uuid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

                // A name-based UUID built from the device id bytes, so the same device always
                // yields the same value.
                String uniqueID = String.valueOf(UUID.nameUUIDFromBytes(uuid.getBytes("utf8")));

                WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
                // The platform's default HTTP user agent string, sent as the User-Agent header.
                String headerValue = System.getProperty("http.agent");

                //endregion

                URL url = new URL("https://api.mindbox.ru/v3/operations/async?endpointId=YOUR_MINDBOX_ENDPOINT_ID&operation=AppViewCarParking&deviceUUID=" + uniqueID + " ");

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("content-type", "application/json; charset=utf-8");
                urlConnection.setRequestProperty("accept", "application/json");
                urlConnection.setRequestProperty("User-Agent", headerValue); // header User-Agent
                urlConnection.setRequestProperty("X-Customer-IP", ip);

                // setDoOutput is needed before getOutputStream can be called for the POST.
                urlConnection.setDoOutput(true);//Write
                urlConnection.setDoInput(true);

                Date currentTime = new Date();
                SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                f.format(currentTime);

                SimpleDateFormat d = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                d.format(currentTime);
                JSONObject parentJsonBody = new JSONObject();


                // the request is sent with an empty body
                DataOutputStream wr = new DataOutputStream (urlConnection.getOutputStream ());
                wr.flush();
                wr.close();


                // read and discard the response
                BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                // Reading the response completes the request; a 4xx or 5xx status makes
                // getInputStream throw, and that is caught below.
                while (in.readLine() != null) {
                }
                urlConnection.disconnect();

            } catch (Exception e){
                e.printStackTrace();
            }
            // Always null, and onPostExecute does nothing with it.
            return null;
        }

        @Override
        protected void onPostExecute(String stringJson) {
            super.onPostExecute(stringJson);
        }
    }
}
