/*
 * Shows extra documents for an estate, either as HTML text passed in the intent or as a tappable
 * list built from the static files array, which must be set before the activity starts. When the
 * array is empty, the text extra is wrapped in a styled HTML page and shown in the WebView.
 * Otherwise each row opens its link through the docs.google.com viewer with the WebView hidden;
 * the page client starts a polling script, and the script's call back through the JavaScript
 * bridge reveals the page and stops the polling. Back closes an open document and returns to the
 * list before it finishes the activity.
 */
package ru.zenrara.mobile.account.estate.docs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;

import org.json.JSONArray;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main.EstateType;

public class DocDopActivity extends AppCompatActivity {
    String text;
    String titletollbar;
    Toolbar toolbar;
    WebView pdfWebView;
    /**
     * Static, so it is filled in from outside the activity; its length decides in several methods
     * whether the screen is in text mode (zero) or list mode.
     */
    static JSONArray files;
    View webViewWrap;
    View toolbarTextWrap;
    /**
     * Holds the last viewer URL seen in onPageStarted; the share button sends this string, so it
     * stays null until a document has started loading.
     */
    String currentUrl;
    View sharePdf;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_dop);

        Intent in = getIntent();
        text = in.getStringExtra("text");
        titletollbar = in.getStringExtra("title");

        toolbar = findViewById(R.id.toolbarMyObject);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titletollbar);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));
        toolbar.setNavigationIcon(R.drawable.arrow);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        pdfWebView =  findViewById(R.id.pdfWebView);
        pdfWebView.setWebViewClient(new MyWebViewClient());
        pdfWebView.getSettings().setJavaScriptEnabled(true);

        webViewWrap = (View)findViewById(R.id.pdfWebViewWrap);

        pdfWebView =  findViewById(R.id.pdfWebView);
        pdfWebView.setWebViewClient(new MyWebViewClient());
        pdfWebView.getSettings().setJavaScriptEnabled(true);
        // The name "AndroidFunction" must match the object the polling script calls, otherwise
        // showPDF is never reached and the page stays invisible.
        pdfWebView.addJavascriptInterface(new JavaScriptInterface(), "AndroidFunction");
        WebSettings webSettings = pdfWebView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);

        sharePdf = findViewById(R.id.shareButton);
        sharePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareCompat.IntentBuilder.from(DocDopActivity.this)
                        .setType("text/plain")
                        .setChooserTitle("Выберите приложение")
                        .setText(currentUrl)
                        .startChooser();
            }
        });

        toolbarTextWrap = (View)findViewById(R.id.toolbarTextWrap);
        // Text mode: the text extra is placed as raw HTML between the body tags, so any markup it
        // holds is rendered rather than shown literally.
        if(files.length() == 0) {
            webViewWrap.setVisibility(View.VISIBLE);
            pdfWebView.setVisibility(View.VISIBLE);
            pdfWebView.loadDataWithBaseURL(null, "<!doctype html>\n" +
                    "<html lang=\"ru\">\n" +
                    "<head>\n" +
                    "  <title>Личный кабинет</title>\n" +
                    "  <meta charset=\"utf-8\"/>\n" +
                    "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n     \n"+
                    "     <style>\n" +
                    "         html, body { margin: 0; padding: 0px; }\n" +
                    "         body {\n" +
                    "             margin-left: 10px;\n" +
                            "             margin-right: 10px;\n"+
                            "             padding-right: 20px;\n"+
                    "             padding-top: 5px;\n" +
                    "             font-family: 'Open Sans', sans-serif;\n" +
                    "             font-size:15px;\n" +
                    "         }\n" +
                    "    </style>\n" +
                    "</head>\n" +
                    "  <body>\n"+text+"  </body>\n" +
                    "</html>", "text/html", "UTF-8", null);
        } else {
            try {
                LinearLayout dopsContainer =  findViewById(R.id.dops);

                for (int i = 0; i < files.length(); i++) {
                    // Rows marked justForCars are shown only when the estate type is PARKING; a
                    // missing or null flag means the row is always shown.
                    if(EstateDocumentsActivity.TYPE != EstateType.PARKING && !files.getJSONObject(i).isNull("justForCars") && files.getJSONObject(i).getBoolean("justForCars")) {
                        continue;
                    }
                    View v = LayoutInflater.from(this).inflate(R.layout.document_dop, null);
                    // getString throws if a row lacks name or link, and the catch below then stops
                    // the loop, so rows after that one are never added.
                    final String trueName = files.getJSONObject(i).getString("name");
                    final String trueLink = files.getJSONObject(i).getString("link");
                    TextView title = v.findViewById(R.id.title);
                    title.setText(trueName);

                    v.setOnClickListener(view -> {
                        preparePdf();
                        toolbar.setTitle(trueName);
                        webViewWrap.setVisibility(View.VISIBLE);
                        // The WebView stays invisible while the viewer loads; only showPDF makes
                        // it visible, after the script has hidden the viewer header.
                        pdfWebView.setVisibility(View.INVISIBLE);
                        pdfWebView.loadUrl("https://docs.google.com/viewerng/viewer?url=http:"+ trueLink);
                    });
                    dopsContainer.addView(v);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created while the activity is constructed, so it posts to the main thread, where the WebView
     * calls in the runnable must run.
     */
    private Handler handler = new Handler();

    // Polls the Google viewer page until its header can be hidden, then reveals the PDF
    private Runnable runnable = () -> {
        pdfWebView.loadUrl("javascript:" +
        "(function() { " +
            "if ( " +
                "document.body != null && " +
                "document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]') != null && " +
                "document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]') != null && " +
                "document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop == '56px' " +
            ") " +
                "{ " +
                "document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').style.visibility='hidden'; " +
                "document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]').remove(); " +
                "document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop='20px'; " +
                    "AndroidFunction.showPDF(); " +
                "} " +
        "} )" +
        "()");
        // Inside the lambda, this is the activity, so the runnable reposts itself every 100 ms;
        // showPDF and onDestroy remove it.
        handler.postDelayed(this.runnable, 100);
    };

    /**
     * Starts the polling for viewer pages and reloads viewer pages that finish with no usable
     * title; both hooks do nothing in text mode.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Polling begins 200 ms after a viewer page starts; other URLs, such as the
            // about:blank set on back, neither start polling nor change currentUrl.
            if(files.length() != 0 && url.startsWith("https://docs.google.com")) {
                handler.postDelayed(runnable, 200);
                currentUrl = url;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // A finished page with an empty title, or a viewer URL whose title is still
            // about:blank, is taken as a failed load and requested again with the same URL.
            if(files.length() != 0 &&
                    (view.getTitle().equals("") || (view.getTitle().equals("about:blank") && url.startsWith("https://docs.google.com")) )) {
                view.loadUrl(url);
            }
        }
    }

    public class JavaScriptInterface {
        @JavascriptInterface
        public void showPDF() {
            // Bridge methods are called off the UI thread, so the view changes and the handler
            // removal are moved onto it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pdfWebView.setVisibility(View.VISIBLE);
                    // removeCallbacks drops every pending post of the runnable, including extra
                    // ones queued when onPageStarted ran more than once.
                    handler.removeCallbacks(runnable);
                    sharePdf.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // In text mode back always finishes. In list mode a visible document is closed first, and
        // only a second back, with the WebView gone, finishes the activity.
        if(files.length() == 0) {
            finish();
        } else if(pdfWebView.getVisibility() == View.VISIBLE) {
            webViewWrap.setVisibility(View.GONE);
            pdfWebView.setVisibility(View.GONE);
            sharePdf.setVisibility(View.GONE);
            // Loading about:blank clears the document, and this URL is ignored by the polling
            // start in onPageStarted.
            pdfWebView.loadUrl("about:blank");

            // Undoes the dark toolbar styling and the hidden header set in preparePdf, so the list
            // looks as it did before the tap.
            toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));
            toolbar.setNavigationIcon(R.drawable.arrow);
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            toolbar.setTitle(titletollbar);

            toolbarTextWrap.setVisibility(View.VISIBLE);
            findViewById(R.id.v0).setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting runnable so it does not keep calling the WebView after the
        // activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Switches the screen to document mode before a load: the toolbar turns black with a white
     * title and icon, and the list header views are hidden until back restores them.
     */
    public void preparePdf() {
        sharePdf.setVisibility(View.VISIBLE);

        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setNavigationIcon(R.drawable.arraw_white);
        toolbar.setBackgroundColor(getResources().getColor(R.color.black));
        toolbarTextWrap.setVisibility(View.GONE);
        findViewById(R.id.v0).setVisibility(View.GONE);
    }
}
