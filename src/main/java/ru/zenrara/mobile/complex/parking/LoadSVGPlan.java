/*
 * Downloads an SVG floor plan on a background thread, strips some editor attributes and font
 * declarations from its text, and sorts the given place records into lists of all numbers, free
 * numbers and reserved numbers. On the main thread it then loads a bundled HTML page into the
 * WebView. When that page finishes loading, it hands the SVG text, the type and the three lists to
 * page-side JavaScript functions. StartSVG is the entry point, and each call builds a fresh task.
 */
package ru.zenrara.mobile.complex.parking;

import android.os.AsyncTask;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewFeature;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadSVGPlan {

    /**
     * An AsyncTask instance can be executed only once, so each call constructs a new LOADSVG.
     */
    public static void StartSVG(String plan, WebView webView, int type, List<JSONObject> getallList) {
        new LOADSVG(plan, webView, type, getallList).execute();
    }

    public static class LOADSVG extends AsyncTask<Void, Void, String> {

        public WebView webView;
        public String plan;
        public String resultJson;
        public List<JSONObject> allList;
        /**
         * These arrays are filled in doInBackground and read later on the main thread in
         * onPageFinished; they start empty, so a run with no records sends "[]" for each list.
         */
        JSONArray emptyList = new JSONArray();
        JSONArray reserveList = new JSONArray();
        JSONArray numbers = new JSONArray();


        public LOADSVG(String plan, WebView webView, int type, List<JSONObject> getallList) {
            this.plan = plan;
            this.webView = webView;
            this.allList = getallList;
            this.type = type;
        }

        int type;

        @Override
        protected String doInBackground(Void... params) {
            // Reset first, so a failed download returns an empty string instead of null and the
            // page still gets initPlan("").
            resultJson = "";
            try {
                URL url = new URL(plan);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setUseCaches(false);
                urlConnection.connect();
                StringBuffer buffer = new StringBuffer();
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    buffer.append(line);
                }
                resultJson = buffer.toString();
                // Only all-digit values match, so inkscape:cx="120" is removed while a value such
                // as "12.5" stays; the font patterns drop the quoted name but not the following
                // semicolon, turning "font-family:'Arial';fill:red" into ";fill:red".
                resultJson = resultJson.replaceAll("inkscape:cx=\"\\d*\"", "");
                resultJson = resultJson.replaceAll("inkscape:cy=\"\\d*\"", "");
                resultJson = resultJson.replaceAll("font-family:'[^']*'", "");
                resultJson = resultJson.replaceAll("-inkscape-font-specification:'[^']*'", "");

            } catch (Exception e) {
                e.printStackTrace();
            }

            // This runs even when the download failed. Each record is read in three separate try
            // blocks, so a record with no "status" still lands in numbers. For example,
            // {number:"12", status:"free"} adds "12" to numbers and emptyList, while any status
            // other than "free" or "reserve" adds it to numbers only.
            for (int i = 0; i < allList.size(); i++) {
                try {
                    numbers.put(allList.get(i).getString("number"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    if (allList.get(i).getString("status").equals("free")) {
                        emptyList.put(allList.get(i).getString("number"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    if (allList.get(i).getString("status").equals("reserve")) {
                        reserveList.put(allList.get(i).getString("number"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return resultJson;
        }

        @Override
        protected void onPostExecute(String resultJson) {
            super.onPostExecute(resultJson);

            // The JavaScript calls wait for onPageFinished because the functions they call only
            // exist once the bundled page has loaded.
            webView.loadUrl("file:///android_asset/parking_svg.html");

            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    (webView).getSettings().setLoadWithOverviewMode(true);

                    // JSONObject.quote turns the SVG markup into a JavaScript string literal, so
                    // quotes and backslashes in it cannot break the script; initPlan is queued
                    // before the list calls.
                    webView.evaluateJavascript("initPlan(" + JSONObject.quote(resultJson) + ");", null);
                    // setForceDark exists only from API 29, which is why the SDK check is combined
                    // with the feature check.
                    if (Build.VERSION.SDK_INT >= 29 && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        // keep the plan in its original colours
                        (webView.getSettings()).setForceDark(WebSettings.FORCE_DARK_OFF);
                    }

                    (webView).getSettings().setUseWideViewPort(true);
                    webView.setInitialScale(50);

                    // The type goes across as a string, so 5 becomes "5"; each list is sent as
                    // quoted JSON text such as "[\"12\"]", which the page has to parse itself.
                    webView.evaluateJavascript("setType(" + JSONObject.quote(String.valueOf(type)) + ");", null);
                    webView.evaluateJavascript("initEmpty(" + JSONObject.quote(emptyList.toString()) + ");", null);
                    webView.evaluateJavascript("initReserved(" + JSONObject.quote(reserveList.toString()) + ");", null);
                    webView.evaluateJavascript("initNumbers(" + JSONObject.quote(numbers.toString()) + ");", null);


                }
            };

            webView.setWebViewClient(webViewClient);
        }
    }
}
