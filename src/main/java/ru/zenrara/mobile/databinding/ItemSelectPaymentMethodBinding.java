/*
 * Wraps the payment-method row layout, a LinearLayout holding an icon ImageView and a name
 * TextView, and exposes typed references to both children. Both inflate methods end in bind, which
 * resolves every child before building the object, so a returned binding never holds a null child
 * field.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemSelectPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView paymentIconImageView;

    @NonNull
    public final TextView paymentMethodNameTextView;

    private ItemSelectPaymentMethodBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView paymentIconImageView,
            @NonNull TextView paymentMethodNameTextView) {
        this.rootView = rootView;
        this.paymentIconImageView = paymentIconImageView;
        this.paymentMethodNameTextView = paymentMethodNameTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so layout_
        // attributes on the root element are dropped and the row stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectPaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the absent view;
        // a layout without payment_method_name_text_view reaches the throw with id set to that
        // resource.
        missingId: {
            id = R.id.payment_icon_image_view;
            ImageView paymentIconImageView = rootView.findViewById(id);
            if (paymentIconImageView == null) {
                break missingId;
            }

            id = R.id.payment_method_name_text_view;
            TextView paymentMethodNameTextView = rootView.findViewById(id);
            if (paymentMethodNameTextView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type fails here with
            // ClassCastException.
            return new ItemSelectPaymentMethodBinding((LinearLayout) rootView, paymentIconImageView,
                    paymentMethodNameTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
