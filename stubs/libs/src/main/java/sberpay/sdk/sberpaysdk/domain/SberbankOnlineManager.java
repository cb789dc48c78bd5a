// Stand-in for the SberPay SDK (payment service, not rebuilt): the bank's app is never installed
// here, so nothing can be paid through it; opening it fails.
package sberpay.sdk.sberpaysdk.domain;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;

public class SberbankOnlineManager {
    public boolean isSberbankOnlineInstalled(Context context) {
        return false;
    }

    public void openSberbankOnline(Context context, String invoiceId) {
        Log.w("SberbankOnlineManager", "bank app not installed; invoice " + invoiceId + " stays unpaid");
        throw new ActivityNotFoundException("bank app not installed");
    }
}
