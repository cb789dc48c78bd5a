/*
 * Shows an SVG string in a WebView by loading a bundled HTML page and handing the markup to its
 * JavaScript function initIMG (renderSVG also calls initColor first). The WebView tag records that
 * the page has loaded: the first call loads it and sets the tag in onPageFinished, and later calls
 * that find a tag only call initIMG again. The first width and height attributes are rewritten so
 * the image fills the view, and renderSVG2 adds a dark backing rectangle in night mode.
 */
package ru.zenrara.mobile.main.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewFeature;

import org.json.JSONObject;

public class SVGParser {

  /* парсинг для отрисовки кредитных программ */
  public static void renderSVG(String svg, final WebView webView, final String color) {
    final String preSVG = svg;
    // Only the first width= and first height= in the whole string are rewritten, so width="24px"
    // becomes width="100%".
    final String finalSvg = preSVG.replaceFirst(" width=\"\\S*\"", " width=\"100%\"").replaceFirst(" height=\"\\S*\"", " height=\"100%\"");
    if (webView.getTag() != null) {
      // The page is already loaded here, so only the image is swapped; the color given on this
      // call is not sent again.
      webView.evaluateJavascript("initIMG(" + JSONObject.quote(finalSvg) + ");", null);
    } else {
      webView.loadUrl("file:///android_asset/icon_svg.html");
      // JSONObject.quote turns the color and SVG into quoted, escaped JavaScript string literals
      // before they are placed into the script.
      webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          webView.evaluateJavascript("initColor(" + JSONObject.quote(color) + ");", null);
          webView.evaluateJavascript("initIMG(" + JSONObject.quote(finalSvg) + ");", null);
          webView.setTag("inited");
        }
        });
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setBuiltInZoomControls(false);
      webView.getSettings().setDisplayZoomControls(false);
      webView.setVerticalScrollBarEnabled(false);
      }
    }
  public  static void renderSVG2(String svg, final WebView webView, final String bankName) {
    final String preSVG = svg;

    String newSvg = preSVG.replaceFirst(" width=\"\\S*\"", " width=\"98%\"").replaceFirst(" height=\"\\S*\"", " height=\"98%\"");

    UiModeManager uiManager = (UiModeManager) webView.getContext().getSystemService(Context.UI_MODE_SERVICE);
    int currentNightMode = uiManager.getNightMode();
    // Only MODE_NIGHT_YES adds the #1b1b1b rectangle, inserted right after the first '>' in the
    // string; automatic or custom night modes keep the light version.
    if (currentNightMode == UiModeManager.MODE_NIGHT_YES) {
      // Night mode is on and background needs to be changed
      newSvg = newSvg.replaceFirst(">", "> " +" <rect width=\"100%\" height=\"100%\" fill=\"#1b1b1b\"/> ");
    }

    final String finalSvg = newSvg;
    // The tag holds the bank shown, set once the page has finished, so the same bankName skips the
    // redraw and a call before then reloads the page with its own image; a null bankName reloads
    // the page on every call.
    if (webView.getTag() != null) {
      if (!webView.getTag().equals(bankName)) {
        webView.evaluateJavascript("initIMG(" + JSONObject.quote(finalSvg) + ");", null);
        webView.setTag(bankName);
        }
    } else {
      // Force dark is switched off only on Android 10 and later, where the WebView reports
      // support, so the system does not recolor the image; older systems skip this step.
      if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.Q

        && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
       }
      webView.loadUrl("file:///android_asset/icon_svg.html");
      webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          webView.evaluateJavascript("initIMG(" + JSONObject.quote(finalSvg) + ");", null);
          webView.setTag(bankName);

        }
        });
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setBuiltInZoomControls(false);
      webView.getSettings().setDisplayZoomControls(false);
      webView.setVerticalScrollBarEnabled(false);
      }
    }

}
