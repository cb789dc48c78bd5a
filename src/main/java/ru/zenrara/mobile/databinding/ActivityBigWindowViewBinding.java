/*
 * Binds the views of the activity_big_window_view layout, rooted in a LinearLayout, to final
 * fields: three RelativeLayouts, a TextView and a WebView. The inflate overloads inflate the
 * layout and pass it to bind. bind finds each child by ID and constructs the binding only when all
 * five exist. getRoot returns the root.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityBigWindowViewBinding implements ViewBinding {
    public final RelativeLayout back;
    public final RelativeLayout minus;
    public final RelativeLayout plus;
    private final LinearLayout rootView;
    public final TextView titleText;
    public final WebView webview;

    /**
     * Private and reached only from bind, so every field is non-null. back, minus and plus share a
     * type, so their argument order decides which field gets which view.
     */
    private ActivityBigWindowViewBinding(LinearLayout rootView, RelativeLayout back, RelativeLayout minus, RelativeLayout plus, TextView titleText, WebView webview) {
        this.rootView = rootView;
        this.back = back;
        this.minus = minus;
        this.plus = plus;
        this.titleText = titleText;
        this.webview = webview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBigWindowViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater only uses parent for layout params. addView does
     * the attaching when attachToParent is true, and needs parent to be non-null.
     */
    public static ActivityBigWindowViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_big_window_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * IDs are recorded before each search. If back and minus exist but plus does not, id is
     * R.id.plus when the nesting unwinds, and the exception names plus.
     */
    public static ActivityBigWindowViewBinding bind(View rootView) {
        int id = R.id.back;
        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.back);
        if (relativeLayout != null) {
            id = R.id.minus;
            RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(R.id.minus);
            if (relativeLayout2 != null) {
                id = R.id.plus;
                RelativeLayout relativeLayout3 = (RelativeLayout) rootView.findViewById(R.id.plus);
                if (relativeLayout3 != null) {
                    id = R.id.titleText;
                    TextView textView = (TextView) rootView.findViewById(R.id.titleText);
                    if (textView != null) {
                        id = R.id.webview;
                        // A view with this ID that is not a WebView fails the cast with
                        // ClassCastException rather than reaching the null check.
                        WebView webView = (WebView) rootView.findViewById(R.id.webview);
                        if (webView != null) {
                            return new ActivityBigWindowViewBinding((LinearLayout) rootView, relativeLayout, relativeLayout2, relativeLayout3, textView, webView);
                        }
                    }
                }
            }
        }
        // The root cast to LinearLayout happens only on the success path. This throw uses rootView
        // just to resolve the name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
