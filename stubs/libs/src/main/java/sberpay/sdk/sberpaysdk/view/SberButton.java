// Stand-in for the SberPay SDK (payment service, not rebuilt): its pay button, a plain button.
package sberpay.sdk.sberpaysdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SberButton extends AppCompatButton {
    public SberButton(Context context) {
        super(context);
    }

    public SberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SberButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
