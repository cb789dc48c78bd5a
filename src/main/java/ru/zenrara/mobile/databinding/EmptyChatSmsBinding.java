/*
 * Wraps the empty_chat_sms layout, whose root LinearLayout is also the only view it exposes, so
 * bind needs no child lookups.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class EmptyChatSmsBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView, so changes made through either reference affect the
     * one root view.
     */
    public final LinearLayout mother;
    private final LinearLayout rootView;

    private EmptyChatSmsBinding(LinearLayout rootView, LinearLayout mother) {
        this.rootView = rootView;
        this.mother = mother;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EmptyChatSmsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyChatSmsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_chat_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyChatSmsBinding bind(View rootView) {
        // With no children to find, a null root is the only input rejected here, and the exception
        // names the parameter instead of a resource.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout linearLayout = (LinearLayout) rootView;
        return new EmptyChatSmsBinding(linearLayout, linearLayout);
    }
}
