/*
 * Shows the progress log of one deal as a vertical list of stages, first from a JSON array cached
 * in the app's data directory and then from the server. onCreate draws the cached copy through
 * LoadInfoNotInternet, then starts ParseTask, whose onPostExecute saves the fetched array with
 * mCreateAndSaveFile and redraws the same container with nearly the same code. Both renders share
 * name_file, built from the id_select extra, and the offline one reads mResponse, which
 * mReadJsonData fills from disk. Finished stages get a filled row with a dotted connector sized to
 * the title's line count, and unfinished stages get a plain row.
 */
package ru.zenrara.mobile.account.estate;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.zenrara.mobile.BuildConfig;
import ru.zenrara.mobile.R;
import ru.zenrara.mobile.account.profile.AccountActivity;
import ru.zenrara.mobile.main.PikAuthActivity;
import ru.zenrara.mobile.main.utils.DP;

public class DealProgressActivity extends PikAuthActivity {
 
    /**
     * id_select comes from the launching Intent and keys both the cache file name and the server
     * request.
     */
    String name_file, id_select,file_name;
    /**
     * Holds the text that mReadJsonData loads; if the file can't be read it stays "123", which new
     * JSONArray rejects because it doesn't start with '[', so the offline render adds no rows.
     */
    String mResponse="123";
    Context context=this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_dealing);
        Intent intent=getIntent();
        id_select=intent.getStringExtra("id_select");
        // The fetched log is saved under this name, and the offline render reads it back.
        name_file="ProgreaaDealing"+id_select+".json";
        file_name=intent.getStringExtra("file_name");
        Toolbar toolbarShare=findViewById(R.id.toolbarMyObject);
        setSupportActionBar(toolbarShare);
        getSupportActionBar().setTitle("Ход сделки");
        toolbarShare.setTitleTextColor(getResources().getColor(android.R.color.black));
        toolbarShare.setNavigationIcon(R.drawable.arrow);
        toolbarShare.setNavigationOnClickListener(v -> finish());
        // The cached list is drawn first so the screen has content while the request runs; when
        // ParseTask finishes with a valid array it clears this container and draws again.
        LoadInfoNotInternet();
        runAsync(new ParseTask());

    }
    /**
     * Parses mResponse as an array of stage objects, each needing is_stage_finished, steps, status
     * and date; bad JSON or a missing key throws into the catch, and rows added before that point
     * stay on screen.
     */
    public void LoadInfoNotInternet(){
        mReadJsonData(name_file);
        try {
            JSONArray mJsonArray = new JSONArray(mResponse);
            LinearLayout LineListProgress =  findViewById(R.id.ProgressList);
            // Clears rows from any earlier render so a second pass doesn't append a duplicate
            // list.
            LineListProgress.removeAllViewsInLayout();
            int f=0;
            int fTrue=0;
            // First pass only counts finished stages, so the second pass knows how many there are;
            // any value whose string contains "1" counts as finished.
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject jsonObject = mJsonArray.getJSONObject(i);
                if (jsonObject.getString("is_stage_finished").contains("1")){
                    fTrue=fTrue+1;
                }

            }
            for (int i=0; i < mJsonArray.length(); i++) {
                JSONObject jsonObject = mJsonArray.getJSONObject(i);
                String steps=jsonObject.getString("steps");
                String status = jsonObject.getString("status");
                String date = jsonObject.getString("date");

                if (jsonObject.getString("is_stage_finished").contains("1")){
                    f=f+1;
                    LayoutInflater inflater = LayoutInflater.from(this);
                    // The row is inflated against the list for its layout params but not attached,
                    // because it is added explicitly after its texts and dots are set.
                    View viewProgressStage=inflater.inflate(R.layout.point_progress_dealing,LineListProgress,false);

                    TextView TitleDealingProgress=viewProgressStage.findViewById(R.id.title);
                    TitleDealingProgress.setText(steps);
                    TextView DateDealingProgress=viewProgressStage.findViewById(R.id.Date);
                    DateDealingProgress.setText(date);
                    TextView StatusDealingProgress=viewProgressStage.findViewById(R.id.Status);
                    StatusDealingProgress.setText(status);
                    // f counts finished stages seen so far and can't exceed fTrue here, so in this
                    // offline render every finished row gets connector dots.
                    if (f<=fTrue) {
                        // A one-element array lets the anonymous listener clear the flag; after
                        // the first pre-draw it stays false, so later onPreDraw calls add no more
                        // dots.
                        final boolean[] b = {true};
                        // Once the title is laid out, fill the connector with dots matching its line count
                        TitleDealingProgress.getViewTreeObserver().addOnPreDrawListener(
                                new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        while (b[0]) {
                                            int NumberOfLines = TitleDealingProgress.getLayout().getLineCount();
                                            // The dot count grows with the title height: a 1-line
                                            // title gives 5 dots, a 2-line title gives 7.
                                            int TextHeigh = NumberOfLines*2+3;
                                            for (int c = 0; c < TextHeigh; c++) {
                                                View circle = inflater.inflate(R.layout.circle_point_view, LineListProgress, false);
                                                LinearLayout Icon = viewProgressStage.findViewById(R.id.Icon);
                                                Icon.addView(circle);
                                            }
                                            b[0] = false;
                                        }
                                        // Returning true lets the current frame draw as usual.
                                        return true;
                                    }
                                }
                        );
                    }
                    LineListProgress.addView(viewProgressStage);
                } else{
                    View viewProgressStageNon=LayoutInflater.from(this).inflate(R.layout.point_progress_dealing_non,LineListProgress,false);
                    TextView TitleDealingProgressNon=viewProgressStageNon.findViewById(R.id.title);
                    TitleDealingProgressNon.setText(steps);
                    TextView DateDealingProgressNon=viewProgressStageNon.findViewById(R.id.Date);
                    // An empty date keeps whatever text the row layout defines rather than setting
                    // a blank one.
                    if (!date.equals("")) {
                        DateDealingProgressNon.setText(date);
                    }
                    TextView StatusDealingProgressNon=viewProgressStageNon.findViewById(R.id.Status);
                    StatusDealingProgressNon.setText(status);
                    LineListProgress.addView(viewProgressStageNon);
                }
            }
            // A 50 dp empty row is added after the last stage to leave space at the bottom of the
            // list.
            LinearLayout EmptyLine = new LinearLayout(context);
            EmptyLine.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DP.dpToPx(50)));
            LineListProgress.addView(EmptyLine);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fetches the deal log on a background thread and renders it in onPostExecute; resultJson
     * stays empty unless the server answers with status 200.
     */
    class ParseTask extends AsyncTask<Void, Void, String> {
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        String resultJson = "";
        @Override
        protected String doInBackground(Void... params) {
            try {
                // Requests v1/opportunity/log for this id_select under BASE_PIK_API_URL, sending
                // the token header taken from AccountActivity.token.
                URL url = new URL( BuildConfig.BASE_PIK_API_URL + "v1/opportunity/log?opportunity_id=" + id_select + " ");
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                String token = AccountActivity.token;
                urlConnection.setRequestProperty("token", token);
                urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                urlConnection.setRequestProperty("Accept", "application/json");
                String web = System.getProperty("http.agent");
                // The agent is the system http.agent followed by "AndroidEstateApp Version=" and
                // this build's VERSION_NAME, for example "... AndroidEstateApp Version=9.12".
                urlConnection.setRequestProperty("User-Agent", web + " " + "AndroidEstateApp" + " " + "Version=" + BuildConfig.VERSION_NAME);
                urlConnection.connect();
                int apiResponse = urlConnection.getResponseCode();
                // Any other status code, or any exception while connecting or reading, makes the
                // task return the empty string.
                if (apiResponse == HttpURLConnection.HTTP_OK) {
                    reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuffer buffer = new StringBuffer();
                    InputStream inputStream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Lines are joined without their newline characters before parsing.
                        buffer.append(line);
                    }
                    resultJson = buffer.toString();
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
                // An empty result from a failed request throws here, so the cache is neither
                // overwritten nor redrawn and the offline list stays on screen.
                JSONArray mJsonArray = new JSONArray(strJson);
                // The array is saved before drawing, so the next offline render of this deal shows
                // this response.
                mCreateAndSaveFile(name_file,mJsonArray);
                LinearLayout LineListProgress =  findViewById(R.id.ProgressList);
                LineListProgress.removeAllViewsInLayout();
                int f=0;
                int fTrue=0;
                for (int i = 0; i < mJsonArray.length(); i++) {
                    JSONObject jsonObject = mJsonArray.getJSONObject(i);
                    if (jsonObject.getString("is_stage_finished").contains("1")){
                        fTrue=fTrue+1;
                    }

                }
                for (int i=0; i < mJsonArray.length(); i++) {
                    JSONObject jsonObject = mJsonArray.getJSONObject(i);
                    String steps=jsonObject.getString("steps");
                    String status = jsonObject.getString("status");
                    String date = jsonObject.getString("date");

                    if (jsonObject.getString("is_stage_finished").contains("1")) {
                        f = f+1;
                        LayoutInflater inflater = LayoutInflater.from(DealProgressActivity.this);
                        View viewProgressStage = inflater.inflate(R.layout.point_progress_dealing, LineListProgress, false);

                        TextView TitleDealingProgress = viewProgressStage.findViewById(R.id.title);
                        TitleDealingProgress.setText(steps);
                        TextView DateDealingProgress = viewProgressStage.findViewById(R.id.Date);
                        DateDealingProgress.setText(date);
                        TextView StatusDealingProgress = viewProgressStage.findViewById(R.id.Status);
                        StatusDealingProgress.setText(status);
                        // Unlike the offline render, the last finished stage gets no dots: with
                        // three finished stages, only the first and second rows get a connector.
                        if (f<=fTrue-1) {
                            final boolean[] b = {true};
                            // Once the title is laid out, fill the connector with dots matching its line count
                            TitleDealingProgress.getViewTreeObserver().addOnPreDrawListener(
                                    new ViewTreeObserver.OnPreDrawListener() {
                                        @Override
                                        public boolean onPreDraw() {
                                            while (b[0]) {
                                                int NumberOfLines=0;
                                                // A title that has no layout yet counts as zero
                                                // lines, which still yields 5 dots; each extra line
                                                // adds 2, so a 2-line title gives 9.
                                                if (TitleDealingProgress.getLayout()!=null){
                                                    NumberOfLines=TitleDealingProgress.getLayout().getLineCount();
                                                }else{
                                                    NumberOfLines=0;
                                                }
                                                int TextHeigh= NumberOfLines*2+5;
                                                for (int c=0;c<TextHeigh;c++){
                                                    View circle=inflater.inflate(R.layout.circle_point_view,LineListProgress,false);
                                                    LinearLayout Icon=viewProgressStage.findViewById(R.id.Icon);
                                                    Icon.addView(circle);
                                                }
                                                b[0] =false;
                                            }
                                            return true;
                                        }
                                    }
                            );
                        }
                        LineListProgress.addView(viewProgressStage);
                    } else{
                        View viewProgressStageNon=LayoutInflater.from(DealProgressActivity.this).inflate(R.layout.point_progress_dealing_non,LineListProgress,false);
                        TextView TitleDealingProgressNon=viewProgressStageNon.findViewById(R.id.title);
                        TitleDealingProgressNon.setText(steps);
                        TextView DateDealingProgressNon=viewProgressStageNon.findViewById(R.id.Date);
                        // Same rule as offline: an empty date leaves the layout's own date text in
                        // place.
                        if (!date.equals("")){
                            DateDealingProgressNon.setText(date);
                        }
                        TextView StatusDealingProgressNon=viewProgressStageNon.findViewById(R.id.Status);
                        StatusDealingProgressNon.setText(status);
                        LineListProgress.addView(viewProgressStageNon);
                    }
                }
                LinearLayout EmptyLine = new LinearLayout(context);
                EmptyLine.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DP.dpToPx(50)));
                LineListProgress.addView(EmptyLine);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void mCreateAndSaveFile(String FileName, JSONArray mJsonResponse) {
        try {
            // Writes the array's JSON text to dataDir/FileName, replacing any earlier file of that
            // name; a write failure is only logged.
            FileWriter file = new FileWriter(getApplicationContext().getApplicationInfo().dataDir + "/" + FileName);
            file.write(String.valueOf(mJsonResponse));
            file.flush();
            file.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file into mResponse, sizing the buffer from available(); on an IOException,
     * such as a missing file, mResponse keeps its previous value.
     */
    public void mReadJsonData(String Name) {

        try {
            File f = new File(getApplicationContext().getApplicationInfo().dataDir + "/" + Name);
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
}
