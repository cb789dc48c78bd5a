/*
 * Downloads an SVG flat or floor plan, rewrites it using labels and statuses from a JSON object,
 * and shows it in a WebView through a local HTML page. StartSVG first checks two static string
 * caches, one for id 0 and one shared by all other ids. It starts the background LOADSVG task only
 * when the matching cache is null or empty. LOADSVG fetches and edits the markup off the main
 * thread, then on completion stores the result in the cache and calls showResult, which loads the
 * asset page and hands the SVG and background colour to its JavaScript. Calling init clears both
 * caches so the next request downloads again.
 */
package ru.zenrara.mobile.flat_card.utils;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewFeature;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class LoadSVGImage {
    /**
     * Cached processed SVG for id 0; it is null before init and after a failed download, and both
     * cases lead to a fresh download.
     */
    public static String flat_cash;
    /**
     * Cached processed SVG for every nonzero id; the slot is shared, so a plan cached for one
     * floor id is returned for any other nonzero id until init runs.
     */
    public static String floor_cash;

    /**
     * StartSVG treats empty strings as not cached, so this forces both plans to be downloaded
     * again.
     */
    public static void init() {
        flat_cash = "";
        floor_cash = "";
    }

    /**
     * metr and id are used only when a download runs; a cache hit reuses the already rewritten
     * SVG, so changed metr data is not applied until the cache is cleared.
     */
    public static void StartSVG(String urlSvg, WebView web, View progress, JSONObject metr, int id, Boolean t, String Color) {
        if (id == 0 && flat_cash != null && !flat_cash.isEmpty()) {
            showResult(flat_cash, Color, web, t, progress);
        } else if (id != 0 && floor_cash != null && !floor_cash.isEmpty()) {
            showResult(floor_cash, Color, web, t, progress);
        } else {
            new LOADSVG(urlSvg, web, progress, metr, id, t, Color).execute();
        }
    }

    private static void showResult(String result, String color_, WebView web, Boolean t, View progress) {
        // The SVG is passed inside a single-quoted JavaScript string
        final String resultJson = result == null ? null : result.replace("\\", "\\\\").replace("'", "\\'");
        final String color = color_;
        final WebView webView = web;
        final View progress_bar = progress;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without the leading #.
        webView.setBackgroundColor(Color.parseColor(color));
        webView.loadUrl("file:///android_asset/plan_house.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The SVG and colour are pushed only after the asset page has finished loading, so
                // its initIMG and initColor functions exist when called; the WebView is then shown
                // and the progress view hidden.
                webView.loadUrl("javascript:initIMG('" + resultJson + "');");
                webView.loadUrl("javascript:initColor('" + color + "');");
                webView.setVisibility(View.VISIBLE);
                if (progress_bar != null) {
                    progress_bar.setVisibility(View.GONE);
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for the javascript: URLs in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);
        // t switches pinch zoom on or off; the on-screen zoom buttons are hidden in both cases
        // below.
        if (t) {
            webView.getSettings().setBuiltInZoomControls(true);
        } else {
            webView.getSettings().setBuiltInZoomControls(false);
        }
        // On Android 10 and later, where WebView supports force dark, automatic darkening is
        // turned off so the plan keeps the colours set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                webSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
            }
        }
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Runs the download and SVG rewriting in doInBackground, then the caching and display in
     * onPostExecute on the main thread; the public fields hold the constructor arguments and the
     * intermediate text.
     */
    public static class LOADSVG extends AsyncTask<Void, Void, String> {
        public String url_svg;
        public String resultJson;
        public String finalResultJson;

        public WebView webView;
        public View progress;
        public String color;
        public Boolean touch;
        public JSONObject metr;
        public int id;

        public LOADSVG(String s, WebView web, View progress_bar, JSONObject m, int f, Boolean t_, String Color) {
            url_svg = s;
            webView = web;
            progress = progress_bar;
            touch = t_;
            color = Color;
            metr = m;
            id = f;
        }

        protected String doInBackground(Void... params) {
            try {
                URL url = new URL(url_svg);
                HttpURLConnection conn =
                        (HttpURLConnection) url.openConnection();
                // optional default is GET
                conn.setRequestMethod("GET");

                //add request header
                conn.setRequestProperty("Content-Type", "application/json");
                // HTTP caching is off, so each task fetches a fresh copy from the server.
                conn.setUseCaches(false);
                conn.connect();

                // Lines are appended without separators, so the whole SVG ends up on one line;
                // later code strips newlines from serialized text nodes so they can match this
                // single-line text.
                StringBuffer stringBuffer = new StringBuffer();

                InputStream inputStream = conn.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                String inputLine;
                while ((inputLine = bufferedReader.readLine()) != null) {
                    stringBuffer.append(inputLine);
                }

                // resultJson is set only after the whole body has been read, so any network or
                // read failure leaves it null and the task returns null.
                resultJson = stringBuffer.toString();

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (resultJson != null) {
                // Holds serialized copies of every text element, used below to find label elements
                // by their _text id; a parse failure leaves the list empty but the rewriting still
                // runs.
                ArrayList<String> st = new ArrayList<String>();
                try {
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    DocumentBuilder db = dbf.newDocumentBuilder();
                    Document doc = null;
                    doc = db.parse(new InputSource(new StringReader(resultJson)));

                    NodeList nodes = null;
                    nodes = doc.getElementsByTagName("text");
                    for (int i = 0; i < nodes.getLength(); i++) {
                        Node node = nodes.item(i);
                        Writer writer = new StringWriter();
                        Transformer serializer = null;
                        serializer = TransformerFactory.newInstance().newTransformer();
                        serializer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                        serializer.setOutputProperty(OutputKeys.INDENT, "yes");
                        serializer.transform(new DOMSource(node), new StreamResult(writer));
                        String xml = writer.toString();
                        System.out.println(xml);
                        st.add(xml);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (SAXException e) {
                    e.printStackTrace();
                } catch (ParserConfigurationException e) {
                    e.printStackTrace();
                } catch (TransformerConfigurationException e) {
                    e.printStackTrace();
                } catch (TransformerException e) {
                    e.printStackTrace();
                }

                // Replace the first pixel width and height values with 100%
                char[] svg = resultJson.toCharArray();
                // Once a width match reaches a quote or an x, search stays false, so only the
                // first width sequence anywhere in the text is ever examined, whether it is an
                // attribute or not.
                Boolean search = true;
                for (int i = 0; i < svg.length; i++) {
                    // Reading past the end of the array throws, and the empty catch swallows it,
                    // so a match near the end of the text is just skipped.
                    try {
                        if (svg[i] == 'w' && svg[i + 1] == 'i' && svg[i + 2] == 'd' && svg[i + 3] == 't' &&
                                svg[i + 4] == 'h') {
                            // Skips the five letters plus two characters, normally =", so for
                            // width="800px" scanning starts at 8 and stops at the x, giving
                            // width="100%"; if a quote comes first, as in width="800", nothing
                            // changes.
                            for (int b = i + 7; search; b++) {
                                if (svg[b] == '"' || svg[b] == '\'') {
                                    search = false;
                                } else if (svg[b] == 'x') {
                                    resultJson = resultJson.substring(0, i + 7) +
                                            "100%" + resultJson.substring(b + 1, resultJson.length());
                                    search = false;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                // The array is rebuilt because the width edit may have changed the text's length;
                // height plus =" is eight characters, so scanning starts at i + 8.
                svg = resultJson.toCharArray();
                search = true;
                for (int i = 0; i < svg.length; i++) {
                    try {
                        if (svg[i] == 'h' && svg[i + 1] == 'e' && svg[i + 2] == 'i' && svg[i + 3] == 'g' &&
                                svg[i + 4] == 'h' && svg[i + 5] == 't') {
                            for (int b = i + 8; search; b++) {
                                if (svg[b] == '"' || svg[b] == '\'') {
                                    search = false;
                                } else if (svg[b] == 'x') {
                                    resultJson = resultJson.substring(0, i + 8) +
                                            "100%" + resultJson.substring(b + 1, resultJson.length());
                                    search = false;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                try {
                    // Each metr key is matched against element ids and text in the SVG. A value
                    // whose string form contains status is read as an object with id and area; any
                    // other value is plain label text.
                    Iterator<String> iter = metr.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        if (metr.getString(key).contains("status")) {
                            JSONObject obj = metr.getJSONObject(key);
                            // For the entry whose id equals this task's id, the path under the
                            // matching group gets fill #E64646 instead of none, and the group id
                            // gains a k prefix; the four patterns cover plain and k-prefixed ids
                            // and both attribute orders.
                            if (obj.getInt("id") == id) {
                                resultJson = resultJson.replaceAll("id=\"" + key + "\">\\s*<path style=\"fill:none", "id=\"k" + key + "\"><path style=\"fill:#E64646");
                                resultJson = resultJson.replaceAll("id=\"k" + key + "\">\\s*<path style=\"fill:none", "id=\"k" + key + "\"><path style=\"fill:#E64646");
                                resultJson = resultJson.replaceAll("style=\"fill:none;\" \\s* id=\"k" + key + "_path\"", "id=\"k" + key + "_path\" style=\"fill:#E64646;\"");
                                resultJson = resultJson.replaceAll("id=\"k" + key + "_path\"\\s*style=\"fill:none", "id=\"k" + key + "_path\" style=\"fill:#E64646");
                            }
                            // Label text equal to the key, with or without the k prefix, or an
                            // empty _text element, is replaced by the area value.
                            resultJson = resultJson.replace(">" + key + "<", ">" + obj.getString("area") + "<");
                            resultJson = resultJson.replace(">k" + key + "<", ">" + obj.getString("area") + "<");
                            resultJson = resultJson.replace(key + "\"_text><", key + "\"_text>" + obj.getString("area") + "<");
                            resultJson = resultJson.replace("id=\"k" + key + "_text\"><", "id=\"k" + key + "_text\">" + obj.getString("area") + "<");
                        } else {
                            resultJson = resultJson.replace(">" + key + "<", ">" + metr.getString(key) + "<");
                            for (int i = 0; i < st.size(); i++) {
                                if (st.get(i).contains("id=\"" + key + "_text\"")) {
                                    // The serialized copy is turned into an opening tag and
                                    // stripped of newlines so it can match the single-line
                                    // document; the value is then inserted right after that tag.
                                    String p = st.get(i).replaceAll("/>", ">");
                                    p = p.replaceAll("\\n", "");
                                    String q = metr.getString(key);
                                    resultJson = resultJson.replace(p, p + q);
                                }
                            }
                            resultJson = resultJson.replaceAll("id=\"" + key + "_text\"><", "id=\"" + key + "_text\">" + metr.getString(key) + "<");
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a null metr or a missing id or area field, logs the
                    // error and deletes everything from the first text element to the last one, so
                    // unfilled labels are not shown; edits already made stay in place.
                    Log.e("ERROR", e.toString());
                    resultJson = resultJson.replaceAll("<text.*</text>", " ");
                }
                // Inkscape view-centre attributes with digit values are deleted, along with
                // single-quoted font-family and font-specification declarations, and the rest of
                // each style is left intact.
                resultJson = resultJson.replaceAll("inkscape:cx=\"\\d*\"", "");
                resultJson = resultJson.replaceAll("inkscape:cy=\"\\d*\"", "");
                resultJson = resultJson.replaceAll("font-family:'[^']*'", "");
                resultJson = resultJson.replaceAll("-inkscape-font-specification:'[^']*'", "");

                finalResultJson = resultJson;
            }
            // This is null when the download failed.
            return finalResultJson;
        }

        protected void onPostExecute(String d) {
            super.onPostExecute(d);

            // A null result is cached too, and StartSVG treats it as not cached.
            if(id == 0) {
                flat_cash = d;
            } else {
                floor_cash = d;
            }

            showResult(d, color, webView, touch, progress);
        }
    }

}
