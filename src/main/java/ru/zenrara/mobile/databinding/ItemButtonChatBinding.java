/*
 * Binds the item_button_chat layout, exposing its LinearLayout root and a single TextView named
 * text. The one-argument inflate delegates with no parent and no attachment, and every path ends
 * in bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemButtonChatBinding implements ViewBinding {
    public final TextView text;
    private final LinearLayout rootView;

    private ItemButtonChatBinding(LinearLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemButtonChatBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the inflated root gets no layout params derived from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static ItemButtonChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_button_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemButtonChatBinding bind(View view) {
        TextView textView = (TextView) view.findViewById(R.id.text);
        if (textView != null) {
            // The root is cast to LinearLayout, so binding a view whose root is another type
            // throws ClassCastException before the instance exists.
            return new ItemButtonChatBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
    }
}
