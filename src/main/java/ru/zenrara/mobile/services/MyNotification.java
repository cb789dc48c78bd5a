package ru.zenrara.mobile.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.zenrara.mobile.home.HomeActivity;

/**
 * Receives the tap on a push (its body or one of its buttons) that MindboxService built, and opens
 * HomeActivity with the tapped address in the "url" extra, from which HomeActivity routes on.
 */
public class MyNotification extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent home = new Intent(context, HomeActivity.class);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (intent.getData() != null) {
            home.putExtra("url", intent.getDataString());
        }
        // A running HomeActivity gets the intent in onNewIntent, which routes only a push's.
        home.putExtra("fromPush", true);
        context.startActivity(home);
    }
}
