/*
 * Receives Firebase Cloud Messaging pushes, turns each into a system notification, and forwards
 * new push tokens to the Mindbox SDK. onMessageReceived stores the data payload in the params and
 * object fields and drops the push when either of two stored preference flags is true. Otherwise
 * it tries the notification-payload path (sendNotification) and, if that throws, builds from the
 * data payload instead (sendNotificationObject). The fallback reads the message, title, keys,
 * click URL, an optional image and up to three buttons, then picks one of eight builder variants
 * by image presence and button count. Every tap target in the fallback is a broadcast
 * PendingIntent aimed at MyNotification that carries the push and button keys, and getActionText
 * colors some button labels.
 */
package ru.zenrara.mobile.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import cloud.mindbox.mobile_sdk.Mindbox;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.net.URL;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.home.HomeActivity;

/**
 * Firebase creates this service and calls its two overrides as entry points; onMessageReceived
 * runs the whole read, build and post sequence synchronously, including any image download.
 */
public class MindboxService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Data payload of the most recent push, replaced on every onMessageReceived call.
     */
    Map<String, String> params;
    /**
     * JSON view of params; since the data map holds only strings, every value read from it is a
     * string, which is why the button list is parsed a second time further down.
     */
    JSONObject object;

    /**
     * Passes each refreshed FCM registration token to the Mindbox SDK together with the
     * application context.
     */
    @Override
    public void onNewToken(String token) {
        Mindbox.INSTANCE.updatePushToken(getApplicationContext(), token);
    }
    /**
     * Runs once per incoming message; the choice between the two display paths is made here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        params = remoteMessage.getData();
        // Wrapping the map gives the fallback JSONObject lookups, whose getString throws when a
        // key is absent; the try/catch blocks in sendNotificationObject use that to detect missing
        // fields.
        object = new JSONObject(params);
        SharedPreferences myPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Both flags default to false when never written, so with no stored values notifications
        // are shown; if either is true the push is dropped and nothing is displayed.
        Boolean chat = myPreferences.getBoolean("CHAT", false);
        Boolean settlement = myPreferences.getBoolean("CHAT-settlement", false);
        if (chat == false && settlement == false) {
            try {
                // getNotification() returns null for data-only pushes, so the chained getBody()
                // throws and control moves to the catch; any exception raised inside
                // sendNotification itself also ends up there.
                sendNotification(remoteMessage.getNotification().getBody());
            } catch (Exception e) {
                Log.e("Была ошибка", "Формат JSON");
                // The fallback builds everything from the object field set at the top of this
                // method.
                sendNotificationObject(object);
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody) {
        // Simple path: only the body text varies per push, and the title comes from the
        // fcm_message string resource.
        Log.e("messageBody", messageBody);
        // Tapping opens HomeActivity; CLEAR_TOP closes activities above an existing HomeActivity
        // instance instead of stacking another copy on top.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE prevents the sender from
        // being filled in by others; an explicit mutability flag is required when targeting
        // Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Every notification built in this class uses this one channel id resource, so a single
        // channel's settings govern all of them.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setContentTitle(getString(R.string.fcm_message))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so
            // calling this before each notify simply makes sure the channel exists on Oreo and
            // later.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed ID means a newer simple notification replaces the previous one shown under ID 0
        // instead of adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Builds a notification from the data payload alone. Each field group is read in its own try
     * block, so a missing field only affects its own default. The result is posted under ID 1 when
     * an image URL is present and under ID 0 otherwise, and every branch first clears all of the
     * app's shown notifications.
     */
    private void sendNotificationObject(JSONObject jsonObject) {
        Log.e("JSONObject", jsonObject.toString());
        String message = null;
        String uniqueKey = null;
        String title = null;
        // Reads stop at the first missing key: a payload that has message but no uniqueKey leaves
        // uniqueKey and title null, and the catch then sets the fixed fallback title even if a
        // title key was present.
        try {
            message = jsonObject.getString("message");
            uniqueKey = jsonObject.getString("uniqueKey");
            title = jsonObject.getString("title");
        } catch (Exception e) {
            e.printStackTrace();
            title = "ДОМСТРОЙ";
        }
        JSONArray jsonArray = null;
        try {
            // The button list arrives as JSON text inside the string map, so it is fetched with
            // getString and parsed separately; a missing key or malformed text drops to the catch
            // below.
            String s = jsonObject.getString("buttons");
            jsonArray = new JSONArray(s);
        } catch (Exception e) {
            e.printStackTrace();
            // no buttons in the push: show it without actions
            jsonArray = new JSONArray();
        }

        String clickUrl = null;
        try {
            // Without clickUrl the literal text null is used instead, which Uri.parse accepts, so
            // the content intent always carries some data URI.
            clickUrl = jsonObject.getString("clickUrl");
        } catch (Exception e) {
            e.printStackTrace();
            clickUrl = "null";
        }

        // Starting from the text null makes a missing imageUrl and an imageUrl sent as null both
        // select the text layouts at the split below.
        String urlpic = "null";
        Bitmap picture = null;
        try {
            urlpic = jsonObject.getString("imageUrl");
            // The image is downloaded and decoded on the calling thread before anything is posted.
            // If the download fails, picture is null but urlpic already holds the URL, so the
            // picture layouts are still chosen, just without a bitmap.
            picture = BitmapFactory.decodeStream(new URL(urlpic).openConnection().getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
            picture = null;
        }

        // The content tap is a broadcast to MyNotification rather than an activity launch; the
        // click URL travels as intent data and the push-level uniqueKey as the text_button extra.
        Intent buttonIntent = new Intent(getApplicationContext(), MyNotification.class);
        buttonIntent.setData(Uri.parse(clickUrl));
        buttonIntent.putExtra("text_button", uniqueKey);
        buttonIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is used by the content intent and buttons use 1 to 6, so no two
        // PendingIntents of one notification share a code. FLAG_UPDATE_CURRENT replaces the extras
        // of a still-live matching PendingIntent, so the newest push's key is the one delivered.
        PendingIntent notificationPendingIntent = PendingIntent.getBroadcast(this, 0, buttonIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Splits by image: a non-empty imageUrl other than the text null selects the picture
        // layouts, posted under ID 1 with a fixed title; anything else selects the text layouts,
        // posted under ID 0 with the payload title. For example, no imageUrl leaves urlpic as null
        // and goes to the else branch.
        if (!urlpic.equals("null") && !urlpic.isEmpty()) {
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder;
            // No buttons: only the content intent is attached.
            if (jsonArray.length() == 0) {
                // The builder holds one style and the later setStyle call is the one kept, so the
                // expanded view shows the picture rather than the long message text.
                notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorOrange))
                        .setContentTitle("ДОМСТРОЙ")
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture))
                        .setContentIntent(notificationPendingIntent);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // cancelAll removes every notification this app currently shows, including ones
                // under the other ID, before the new one is posted after the branch.
                notificationManager.cancelAll();
            } else if (jsonArray.length() == 1) {
                Intent actionIntent;
                PendingIntent actionPendingIntent1 = null;
                String buttonUrl1 = null;
                JSONObject object1 = null;
                String texts1 = null;
                String uniqueKey1 = null;
                // If a key in the button object is missing, the fields read after it stay null;
                // for example, no url leaves buttonUrl1 and uniqueKey1 null while texts1 is
                // already set.
                try {
                    object1 = jsonArray.getJSONObject(0);
                    texts1 = object1.getString("text");
                    buttonUrl1 = object1.getString("url");
                    uniqueKey1 = object1.getString("uniqueKey");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //смена цвета текста кнопки в Pending Intent
                actionIntent = new Intent(getApplicationContext(), MyNotification.class);
                // String.valueOf turns a null URL into the text null, so Uri.parse always receives
                // a string.
                actionIntent.setData(Uri.parse(String.valueOf(buttonUrl1)));

                // Each button intent carries two keys: the button's own under uniqueKey and the
                // push's under text_button, the same extra the content intent sets.
                actionIntent.putExtra("uniqueKey", uniqueKey1);
                actionIntent.putExtra("text_button", uniqueKey);
                actionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Button request codes differ by layout (1 here, 2 and 3 for two buttons, 4 to 6
                // for three), and the data URI differs per button, so each action maps to its own
                // PendingIntent.
                actionPendingIntent1 = PendingIntent.getBroadcast(this, 1, actionIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                // Only this single-button picture layout colors its label through getActionText;
                // the two- and three-button picture layouts pass the raw text.
                notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorOrange))
                        .setContentTitle("ДОМСТРОЙ")
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture))
                        .addAction(R.mipmap.ic_notification, getActionText(texts1, R.color.colorPushAction), actionPendingIntent1)
                        .setContentIntent(notificationPendingIntent);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            } else if (jsonArray.length() == 2) {
                // Two-button picture layout, using request codes 2 and 3.
                Intent actionIntent1, actionIntent2;
                PendingIntent actionPendingIntent1 = null, actionPendingIntent2 = null;
                String texts1 = null, texts2 = null;
                String buttonUrl1 = null, buttonUrl2 = null;
                JSONObject object1 = null, object2 = null;
                String uniqueKey1 = null, uniqueKey2 = null;
                // Both buttons are read in one try, so a missing key in the first object also
                // leaves every field of the second object null.
                try {
                    object1 = jsonArray.getJSONObject(0);
                    texts1 = object1.getString("text");
                    buttonUrl1 = object1.getString("url");
                    uniqueKey1 = object1.getString("uniqueKey");

                    object2 = jsonArray.getJSONObject(1);
                    texts2 = object2.getString("text");
                    buttonUrl2 = object2.getString("url");
                    uniqueKey2 = object2.getString("uniqueKey");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                actionIntent1 = new Intent(getApplicationContext(), MyNotification.class);
                actionIntent1.setData(Uri.parse(String.valueOf(buttonUrl1)));

                actionIntent1.putExtra("uniqueKey", uniqueKey1);
                actionIntent1.putExtra("text_button", uniqueKey);
                actionIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                actionPendingIntent1 = PendingIntent.getBroadcast(this, 2, actionIntent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                actionIntent2 = new Intent(getApplicationContext(), MyNotification.class);
                actionIntent2.setData(Uri.parse(String.valueOf(buttonUrl2)));

                actionIntent2.putExtra("uniqueKey", uniqueKey2);
                actionIntent2.putExtra("text_button", uniqueKey);
                actionIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                actionPendingIntent2 = PendingIntent.getBroadcast(this, 3, actionIntent2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                // Same picture builder as above, with two plain-text actions in array order.
                notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorOrange))
                        .setContentTitle("ДОМСТРОЙ")
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture))
                        .addAction(R.mipmap.ic_notification, texts1, actionPendingIntent1)
                        .addAction(R.mipmap.ic_notification, texts2, actionPendingIntent2)
                        .setContentIntent(notificationPendingIntent);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            } else {
                // Any count above two lands here; only the first three entries are read, so a
                // fourth or later button is never shown.
                Intent actionIntent1, actionIntent2, actionIntent3;
                PendingIntent actionPendingIntent1 = null, actionPendingIntent2 = null, actionPendingIntent3 = null;
                String texts1 = null, texts2 = null, texts3 = null;
                String buttonUrl1 = null, buttonUrl2 = null, buttonUrl3 = null;
                JSONObject object1 = null, object2 = null, object3 = null;
                String uniqueKey1 = null, uniqueKey2 = null, uniqueKey3 = null;
                // As in the two-button case, one missing key stops the reads, leaving that
                // button's remaining fields and all later buttons null.
                try {
                    object1 = jsonArray.getJSONObject(0);
                    texts1 = object1.getString("text");
                    buttonUrl1 = object1.getString("url");
                    uniqueKey1 = object1.getString("uniqueKey");

                    object2 = jsonArray.getJSONObject(1);
                    texts2 = object2.getString("text");
                    buttonUrl2 = object2.getString("url");
                    uniqueKey2 = object2.getString("uniqueKey");

                    object3 = jsonArray.getJSONObject(2);
                    texts3 = object3.getString("text");
                    buttonUrl3 = object3.getString("url");
                    uniqueKey3 = object3.getString("uniqueKey");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                actionIntent1 = new Intent(getApplicationContext(), MyNotification.class);
                actionIntent1.setData(Uri.parse(String.valueOf(buttonUrl1)));
                actionIntent1.putExtra("uniqueKey", uniqueKey1);
                actionIntent1.putExtra("text_button", uniqueKey);
                actionIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                actionPendingIntent1 = PendingIntent.getBroadcast(this, 4, actionIntent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                actionIntent2 = new Intent(getApplicationContext(), MyNotification.class);
                actionIntent2.setData(Uri.parse(String.valueOf(buttonUrl2)));
                actionIntent2.putExtra("uniqueKey", uniqueKey2);
                actionIntent2.putExtra("text_button", uniqueKey);
                actionIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                actionPendingIntent2 = PendingIntent.getBroadcast(this, 5, actionIntent2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                actionIntent3 = new Intent(getApplicationContext(), MyNotification.class);
                actionIntent3.setData(Uri.parse(String.valueOf(buttonUrl3)));
                actionIntent3.putExtra("uniqueKey", uniqueKey3);
                actionIntent3.putExtra("text_button", uniqueKey);
                actionIntent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                actionPendingIntent3 = PendingIntent.getBroadcast(this, 6, actionIntent3, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                // Three actions are attached with uncolored labels, in array order.
                notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorOrange))
                        .setContentTitle("ДОМСТРОЙ")
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture))
                        .addAction(R.mipmap.ic_notification, texts1, actionPendingIntent1)
                        .addAction(R.mipmap.ic_notification, texts2, actionPendingIntent2)
                        .addAction(R.mipmap.ic_notification, texts3, actionPendingIntent3)
                        .setContentIntent(notificationPendingIntent);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            }
            // Shared tail of the picture branch: make sure the channel exists, then post.
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // Picture notifications use ID 1, while text ones use ID 0, the same ID
            // sendNotification uses.
            notificationManager.notify(1, notificationBuilder.build());
        } else {
            // Text layouts mirror the picture ones but use the payload title or its fallback, and
            // only BigTextStyle, so a long message expands.
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder;
            if (jsonArray.length() == 0) {
                // No buttons: only the content intent is attached, as in the picture branch.
                notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorOrange))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setContentIntent(notificationPendingIntent);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            } else if (jsonArray.length() == 1) {
                // Request code 1 is shared with the single-button picture layout; only one of the
                // two branches runs per push.
                Intent actionIntent;
                PendingIntent actionPendingIntent1 = null;
                String buttonUrl1 = null;
                JSONObject object1 = null;
                String texts1 = null;
                String uniqueKey1 = null;
                try {
                    object1 = jsonArray.getJSONObject(0);
                    texts1 = object1.getString("text");
                    buttonUrl1 = object1.getString("url");
                    uniqueKey1 = object1.getString("uniqueKey");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //смена цвета текста кнопки в Pending Intent
                actionIntent = new Intent(getApplicationContext(), MyNotification.class);
                actionIntent.setData(Uri.parse(String.valueOf(buttonUrl1)));

                actionIntent.putExtra("uniqueKey", uniqueKey1);
                actionIntent.putExtra("text_button", uniqueKey);
                actionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                actionPendingIntent1 = PendingIntent.getBroadcast(this, 1, actionIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                // The single label is colored via getActionText, as in the picture layout.
                notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorOrange))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .addAction(R.mipmap.ic_notification, getActionText(texts1, R.color.colorPushAction), actionPendingIntent1)
                        .setContentIntent(notificationPendingIntent);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            } else if (jsonArray.length() == 2) {
                // Two-button text layout with request codes 2 and 3; both labels are colored here,
                // unlike the two-button picture layout.
                Intent actionIntent1, actionIntent2;
                PendingIntent actionPendingIntent1 = null, actionPendingIntent2 = null;
                String buttonUrl1 = null, buttonUrl2 = null;
                JSONObject object1 = null, object2 = null;
                String texts1 = null, texts2 = null;
                String uniqueKey1 = null, uniqueKey2 = null;
                // Reading both buttons in one try means a missing key in the first object leaves
                // the second unread.
                try {
                    object1 = jsonArray.getJSONObject(0);
                    texts1 = object1.getString("text");
                    buttonUrl1 = object1.getString("url");
                    uniqueKey1 = object1.getString("uniqueKey");

                    object2 = jsonArray.getJSONObject(1);
                    texts2 = object2.getString("text");
                    buttonUrl2 = object2.getString("url");
                    uniqueKey2 = object2.getString("uniqueKey");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //смена цвета текста кнопки в Pending Intent
                actionIntent1 = new Intent(getApplicationContext(), MyNotification.class);
                actionIntent1.setData(Uri.parse(String.valueOf(buttonUrl1)));

                actionIntent1.putExtra("uniqueKey", uniqueKey1);
                actionIntent1.putExtra("text_button", uniqueKey);
                actionIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                actionPendingIntent1 = PendingIntent.getBroadcast(this, 2, actionIntent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                actionIntent2 = new Intent(getApplicationContext(), MyNotification.class);
                actionIntent2.setData(Uri.parse(String.valueOf(buttonUrl2)));
                actionIntent2.putExtra("uniqueKey", uniqueKey2);
                actionIntent2.putExtra("text_button", uniqueKey);
                actionIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                actionPendingIntent2 = PendingIntent.getBroadcast(this, 3, actionIntent2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorOrange))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .addAction(R.mipmap.ic_notification, getActionText(texts1, R.color.colorPushAction), actionPendingIntent1)
                        .addAction(R.mipmap.ic_notification, getActionText(texts2, R.color.colorPushAction), actionPendingIntent2)
                        .setContentIntent(notificationPendingIntent);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            } else {
                // Covers three or more buttons; only indexes 0 to 2 are read, with request codes 4
                // to 6.
                Intent actionIntent1, actionIntent2, actionIntent3;
                PendingIntent actionPendingIntent1 = null, actionPendingIntent2 = null, actionPendingIntent3 = null;
                String buttonUrl1 = null, buttonUrl2 = null, buttonUrl3 = null;
                JSONObject object1 = null, object2 = null, object3 = null;
                String texts1 = null, texts2 = null, texts3 = null;
                String uniqueKey1 = null, uniqueKey2 = null, uniqueKey3 = null;
                try {
                    object1 = jsonArray.getJSONObject(0);
                    texts1 = object1.getString("text");
                    buttonUrl1 = object1.getString("url");
                    uniqueKey1 = object1.getString("uniqueKey");

                    object2 = jsonArray.getJSONObject(1);
                    texts2 = object2.getString("text");
                    buttonUrl2 = object2.getString("url");
                    uniqueKey2 = object2.getString("uniqueKey");

                    object3 = jsonArray.getJSONObject(2);
                    texts3 = object3.getString("text");
                    buttonUrl3 = object3.getString("url");
                    uniqueKey3 = object3.getString("uniqueKey");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                actionIntent1 = new Intent(getApplicationContext(), MyNotification.class);
                actionIntent1.setData(Uri.parse(String.valueOf(buttonUrl1)));
                actionIntent1.putExtra("uniqueKey", uniqueKey1);
                actionIntent1.putExtra("text_button", uniqueKey);
                actionIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                actionPendingIntent1 = PendingIntent.getBroadcast(this, 4, actionIntent1, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                actionIntent2 = new Intent(getApplicationContext(), MyNotification.class);
                actionIntent2.setData(Uri.parse(String.valueOf(buttonUrl2)));
                actionIntent2.putExtra("uniqueKey", uniqueKey2);
                actionIntent2.putExtra("text_button", uniqueKey);
                actionIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                actionPendingIntent2 = PendingIntent.getBroadcast(this, 5, actionIntent2, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                actionIntent3 = new Intent(getApplicationContext(), MyNotification.class);
                actionIntent3.setData(Uri.parse(String.valueOf(buttonUrl3)));
                actionIntent3.putExtra("uniqueKey", uniqueKey3);
                actionIntent3.putExtra("text_button", uniqueKey);
                actionIntent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                actionPendingIntent3 = PendingIntent.getBroadcast(this, 6, actionIntent3, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                // This three-button text layout uses start_icon_launcher for its action icons,
                // while every other layout uses ic_notification.
                notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorOrange))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .addAction(R.mipmap.start_icon_launcher, texts1, actionPendingIntent1)
                        .addAction(R.mipmap.start_icon_launcher, texts2, actionPendingIntent2)
                        .addAction(R.mipmap.start_icon_launcher, texts3, actionPendingIntent3)
                        .setContentIntent(notificationPendingIntent);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                notificationManager.cancelAll();
            }
            // Shared tail of the text branch: make sure the channel exists, then post under ID 0.
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }

    /**
     * Wraps a button label in a new Spannable whose whole text gets the given color, a resource id
     * resolved through the application context; on releases before Android 7.1 (N_MR1) the label
     * comes back uncolored.
     */
    private Spannable getActionText(String stroke, int color) {
        Spannable spannable = new SpannableString(stroke);
        // The span covers index 0 to the label's length, so a 5-character label gets one span over
        // characters 0 to 4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            spannable.setSpan(
                    new ForegroundColorSpan(getApplicationContext().getColor(color)),
                    0,
                    spannable.length(),
                    0
            );
        }
        return spannable;
    }
}
