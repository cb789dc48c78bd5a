/*
 * Runs the support chat screen. onCreate wires the toolbar, the list adapter and the send and
 * attach buttons. Each onResume first checks the static close flags, then marks the chat open in
 * the default shared preferences and, when the session has a user token, loads the conversation.
 * Sending text, or uploading a picked file and sending a markdown link to it, goes through the
 * API. Each reply carries the whole conversation, which showMessages hands to OtherMessagesChat;
 * that adapter splits messages into file rows and markdown rows. onPause clears both preference
 * keys that onResume may set.
 */
package ru.zenrara.mobile.chat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.m2mobi.markymark.MarkyMark;

import org.apache.commons.io.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import ru.zenrara.mobile.PikApplication;
import ru.zenrara.mobile.R;
import ru.zenrara.mobile.account.login.LoginActivity;
import ru.zenrara.mobile.databinding.ActivityChatPikBinding;
import ru.zenrara.mobile.databinding.AgentSmsBinding;
import ru.zenrara.mobile.databinding.AgentSmsFileBinding;
import ru.zenrara.mobile.databinding.ClientSmsBinding;
import ru.zenrara.mobile.databinding.ClientSmsFileBinding;
import ru.zenrara.mobile.databinding.SelectChatImageBinding;
import ru.zenrara.mobile.home.HomeActivity;
import ru.zenrara.mobile.retrofit.ProgressCallback;
import ru.zenrara.mobile.retrofit.models.ChatMessage;

/**
 * Chat with support. The conversation is read from and sent to the API's chat route and each
 * message is shown as markdown. The static flags are set by the screens that open the chat and by
 * the screens opened from it, and decide where the chat goes back to.
 */
public class ChatActivity extends ChatKoinActivity {

    /**
     * True while the conversation holds operator messages the user has not opened the chat for.
     */
    public static boolean hasNewMessage = false;
    /**
     * Set when a screen opened over the chat closes: the chat closes too on its next resume.
     * redirectToMain opens the main screen instead.
     */
    public static boolean closeToPersonal = false;
    public static boolean closeToMyObjects = false;
    public static boolean closeToSelectObject = false;
    public static boolean closeToReserved = false;
    public static boolean redirectToMain = false;
    /**
     * 1 when the chat was opened with the "settlement", "signature" or "reserved" extra.
     */
    public static int startedFromSettlement = 0;
    public static int startedFromSignature = 0;
    public static int startedFromReserved = 0;
    /**
     * Back returns to the screen below the chat instead of the main screen.
     */
    public static boolean isNeedStandardBack = false;

    /**
     * Request codes that onActivityResult uses to tell the camera, gallery and file picker results
     * apart; they only need to differ from each other.
     */
    private static final int PICK_FILE = 1, PICK_IMAGE = 2, TAKE_PHOTO = 3;
    /**
     * A message that is only a markdown link to a file, such as "[plan.pdf](https://host/plan.pdf)",
     * is shown as a file.
     */
    private static final Pattern FILE_MESSAGE = Pattern.compile("^\\[([^\\]]+)\\]\\((\\S+\\.(\\w{2,5}))\\)$");

    ActivityChatPikBinding binding;
    /**
     * Turns a message's text into a list of views; it is set in onCreate before the adapter first
     * draws a row.
     */
    MarkyMark<View> markyMark;
    /**
     * Adapter of binding.chat1; showMessages replaces its whole content after every load and every
     * send.
     */
    OtherMessagesChat otherMessagesChat;

    /**
     * Reads the file path of a content uri from the MediaStore data column, or null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // The DATA column holds a file path, and the query asks for that one column only.
        final String column = MediaStore.MediaColumns.DATA;
        // try-with-resources closes the cursor on every path, including the early return, and
        // accepts a null cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            // moveToFirst is false for an empty result, so no match gives null; only the first row
            // is read.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatPikBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registers this instance with HomeActivity; onDestroy clears it only while it still
        // points here, so an older chat being destroyed cannot unregister a newer one.
        HomeActivity.activity_chat = this;

        // Missing extras read as 0; onResume uses startedFromSettlement to choose which preference
        // key to set.
        startedFromSettlement = getIntent().getIntExtra("settlement", 0);
        startedFromSignature = getIntent().getIntExtra("signature", 0);
        startedFromReserved = getIntent().getIntExtra("reserved", 0);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.chat);
        binding.toolbar.setNavigationIcon(R.drawable.arrow);
        // The toolbar arrow follows the same rules as the system back button.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        markyMark = PikApplication.Companion.getMarkyMark(this);
        otherMessagesChat = new OtherMessagesChat();
        binding.chat1.setAdapter(otherMessagesChat);
        initPermissions();

        String initialMessage = getIntent().getStringExtra("initialMessage");
        // Text passed in by the opening screen is put into the input field but not sent; the user
        // still taps send.
        if (initialMessage != null) binding.MessageText.setText(initialMessage);
        // The raw field text is passed on; sendMessage trims it and ignores blank input.
        binding.sendMessage.setOnClickListener(v -> sendMessage(binding.MessageText.getText().toString()));
        binding.attachFile.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{"Камера", "Галерея", "Файл"}, (dialog, which) -> {
                    // The item index follows the array order: 0 is the camera, 1 the gallery,
                    // anything else the file picker. The open… overrides below take the permission
                    // outcome and start nothing when it is denied.
                    if (which == 0) askPermissionsAndCamera();
                    else if (which == 1) askPermissionsAndOpenGallery();
                    else askPermissionsAndOpenFilePicker();
                })
                .show());
        // This button is visible only when there is no token. When the login screen closes and the
        // chat resumes, onResume checks the token again and loads messages.
        binding.startAuth.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.pushLayout.setVisibility(View.GONE);
        binding.docView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen opened over the chat asked it to close. Checking this first keeps the chat from
        // loading messages or marking itself open while it leaves.
        if (closeToPersonal || closeToMyObjects || closeToSelectObject || closeToReserved || redirectToMain) {
            // Read before the line below clears it.
            boolean toMain = redirectToMain;
            // All flags are cleared together so that the next chat to open does not close itself
            // straight away.
            closeToPersonal = closeToMyObjects = closeToSelectObject = closeToReserved = redirectToMain = false;
            // CLEAR_TOP brings a HomeActivity already in the task to the front and closes the
            // screens above it, instead of stacking a new one.
            if (toMain) startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
            return;
        }
        // MindboxService shows no push while the chat is open.
        chatPreferences().edit().putBoolean(startedFromSettlement == 1 ? "CHAT-settlement" : "CHAT", true).apply();
        // An empty user token means the user is not logged in: the login prompt replaces the input
        // line and nothing is loaded.
        boolean authorized = !getSession().getUserToken().isEmpty();
        binding.authLayout.setVisibility(authorized ? View.GONE : View.VISIBLE);
        binding.editLine.setVisibility(authorized ? View.VISIBLE : View.GONE);
        if (authorized) loadMessages();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both keys are cleared, whichever one onResume set, so neither stays true once the chat
        // is paused.
        chatPreferences().edit().putBoolean("CHAT", false).putBoolean("CHAT-settlement", false).apply();
    }

    @Override
    protected void onDestroy() {
        if (HomeActivity.activity_chat == this) HomeActivity.activity_chat = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The INTENTSENDER extra, with any value, or the isNeedStandardBack flag makes back just
        // close the chat; otherwise back goes to HomeActivity.
        if (isNeedStandardBack || getIntent().hasExtra("INTENTSENDER")) {
            // The flag is one-shot: it is cleared as soon as it is used.
            isNeedStandardBack = false;
            finish();
        } else {
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }

    private SharedPreferences chatPreferences() {
        // The application context gives the same default preferences file no matter which screen
        // reads or writes it.
        return PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }

    private void loadMessages() {
        binding.progressbar.setVisibility(View.VISIBLE);
        // On success the list goes straight to showMessages, which also hides the progress bar.
        doRequest(getApi().getChatMessages().subscribe(this::showMessages, error -> {
            binding.progressbar.setVisibility(View.GONE);
            // String.valueOf turns a null error message into the text "null" rather than passing
            // null on.
            onErrorRequest(String.valueOf(error.getMessage()));
            Toast.makeText(this, "Не удалось загрузить сообщения", Toast.LENGTH_SHORT).show();
        }));
    }

    private void showMessages(List<ChatMessage> messages) {
        binding.progressbar.setVisibility(View.GONE);
        // The empty placeholder shows only when the server returns no messages.
        binding.emptyChat.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        otherMessagesChat.setMessages(messages);
        // Scrolls to the last message; for example, 12 messages select position 11.
        binding.chat1.setSelection(messages.size() - 1);
        // The conversation has now been shown, so the unread flag is cleared.
        hasNewMessage = false;
    }

    /**
     * Sends the text as the client's message; blank text is not sent. Tapping a suggested answer
     * in an operator's message sends it too.
     */
    public void sendMessage(String text) {
        // Whitespace-only text returns before any request; for example, "  hi " is sent as "hi".
        if (text.trim().isEmpty()) return;
        // The button is disabled while the request runs, so one tap sends one message; both
        // callbacks enable it again.
        binding.sendMessage.setEnabled(false);
        doRequest(getApi().sendChatMessage(text.trim()).subscribe(messages -> {
            binding.sendMessage.setEnabled(true);
            // The input is cleared only on success, so a failed message stays in the field for
            // another try.
            binding.MessageText.setText("");
            // The reply is the whole conversation, not just the new message, and it replaces the
            // list.
            showMessages(messages);
        }, error -> {
            binding.sendMessage.setEnabled(true);
            onErrorRequest(String.valueOf(error.getMessage()));
            Toast.makeText(this, "Не удалось отправить сообщение", Toast.LENGTH_SHORT).show();
        }));
    }

    /**
     * Shows a picture from a message full screen, with zoom.
     */
    public void showProdutoDialogForBitmap(Bitmap bitmap) {
        // A fullscreen dialog with no title bar; the layout's back button closes it, and so does
        // system back.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        SelectChatImageBinding imageBinding = SelectChatImageBinding.inflate(getLayoutInflater());
        imageBinding.chatImage.setImageBitmap(bitmap);
        imageBinding.back.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageBinding.getRoot());
        dialog.show();
    }

    @Override
    public void openFilePicker(boolean isGranted) {
        if (isGranted) {
            // GET_CONTENT with any MIME type and CATEGORY_OPENABLE, so onActivityResult can open
            // the returned uri as a stream.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_FILE);
        }
    }

    @Override
    public void openGallery(boolean isGranted) {
        if (isGranted) {
            // PICK on external images returns a content uri in data.getData().
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
        }
    }

    @Override
    public void openCamera(boolean isGranted) {
        if (isGranted) {
            // With no output uri, the camera returns only a small thumbnail bitmap in the "data"
            // extra, which onActivityResult reads.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without an intent are ignored.
        if (resultCode != RESULT_OK || data == null) return;
        try {
            if (requestCode == TAKE_PHOTO && data.getExtras() != null) {
                // The thumbnail is re-encoded as JPEG at quality 90 and always uploaded under the
                // name photo.jpg.
                ByteArrayOutputStream photo = new ByteArrayOutputStream();
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, photo);
                uploadAndSend(photo.toByteArray(), "photo.jpg", "image/jpeg");
            } else if ((requestCode == PICK_FILE || requestCode == PICK_IMAGE) && data.getData() != null) {
                Uri uri = data.getData();
                // The resolver's MIME type later decides whether the upload is sent as an image.
                // An unknown type falls back to application/octet-stream and is sent as a plain
                // file link.
                String type = getContentResolver().getType(uri);
                try (InputStream input = getContentResolver().openInputStream(uri)) {
                    // The whole file is read into memory, and the uri's last path segment becomes
                    // the upload's file name.
                    uploadAndSend(IOUtils.toByteArray(input), uri.getLastPathSegment(),
                            type != null ? type : "application/octet-stream");
                }
            }
        } catch (Exception e) {
            // Any failure while reading or encoding goes to onErrorRequest, with no toast.
            onErrorRequest(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Uploads the file and sends a message linking to it: a picture as a markdown image, any other
     * file as a link that is shown as a file.
     */
    private void uploadAndSend(byte[] bytes, String name, String type) {
        // The multipart field is named "file"; the response gives the name and url that go into
        // the message.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name,
                RequestBody.create(MediaType.parse(type), bytes));
        // Shows the upload progress from 0 to 100; it is hidden again on both success and error.
        binding.ProgressLoadProgramm.setVisibility(View.VISIBLE);
        doRequest(getApi().uploadDocumentPhoto(part, new ProgressCallback() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        // Percent of bytes sent; for example, 512 of 2048 bytes gives 25. The
                        // product is computed as a long before the division, and Math.max keeps a
                        // zero total from dividing by zero.
                        binding.ProgressLoadProgramm.setProgress((int) (100 * bytesUploaded / Math.max(totalBytes, 1)));
                    }

                    @Override
                    public void onSuccess(String url) {
                    }

                    @Override
                    public void onError(Error error) {
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((JsonArray uploaded) -> {
                    binding.ProgressLoadProgramm.setVisibility(View.GONE);
                    // Only the first element of the returned array is used.
                    JsonObject file = uploaded.get(0).getAsJsonObject();
                    String link = "[" + file.get("originalName").getAsString() + "](" + file.get("url").getAsString() + ")";
                    // Images get a leading '!', which is markdown image syntax. FILE_MESSAGE must
                    // start at '[', so such a message is drawn as markdown and not as a file row.
                    sendMessage(type.startsWith("image/") ? "!" + link : link);
                }, error -> {
                    binding.ProgressLoadProgramm.setVisibility(View.GONE);
                    onErrorRequest(String.valueOf(error.getMessage()));
                    Toast.makeText(this, "Не удалось отправить файл", Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * The conversation list: the client's messages on one side and the operator's on the other,
     * with a date above the first message of each day. Files of the conversation are kept in
     * parallel lists (url, name, format) so a file row opens its own entry.
     */
    public class OtherMessagesChat extends BaseAdapter {
        /**
         * Server timestamps are parsed with Locale.US, so the parsing does not depend on the
         * device language.
         */
        private final SimpleDateFormat serverDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        /**
         * Two dates count as the same day when their text in this format matches; the format uses
         * the device's time zone.
         */
        private final SimpleDateFormat day = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        private final SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());
        /**
         * The five lists are rebuilt together in setMessages. fileIndex has one entry per message,
         * and the three file lists have one entry per file message.
         */
        private final List<ChatMessage> messages = new ArrayList<>();
        private final ArrayList<String> fileUrls = new ArrayList<>();
        private final ArrayList<String> fileNames = new ArrayList<>();
        private final ArrayList<String> fileFormats = new ArrayList<>();
        /**
         * For each message, its index in the file lists, or -1 when it is not a file.
         */
        private final List<Integer> fileIndex = new ArrayList<>();

        /**
         * Clearing everything first keeps the parallel lists aligned with the new messages.
         */
        void setMessages(List<ChatMessage> list) {
            messages.clear();
            fileUrls.clear();
            fileNames.clear();
            fileFormats.clear();
            fileIndex.clear();
            for (ChatMessage message : list) {
                messages.add(message);
                // Null text counts as empty and fails the pattern; trimming lets a link with
                // whitespace around it still match.
                Matcher matcher = FILE_MESSAGE.matcher(message.getText() == null ? "" : message.getText().trim());
                if (matcher.find()) {
                    fileIndex.add(fileUrls.size());
                    fileNames.add(matcher.group(1));
                    fileUrls.add(matcher.group(2));
                    // Upper-casing with Locale.ROOT keeps the label the same whatever the device
                    // language.
                    fileFormats.add(matcher.group(3).toUpperCase(Locale.ROOT));
                } else {
                    fileIndex.add(-1);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChatMessage message = messages.get(position);
            // Only the author "client" is drawn on the user's side; any other author, including
            // null, is drawn as the operator.
            boolean fromClient = "client".equals(message.getAuthor());
            LayoutInflater inflater = getLayoutInflater();
            // -1 for a plain message, otherwise the message's index into the file lists.
            int i = fileIndex.get(position);
            Date date = parse(message.getDate());
            Date previous = position > 0 ? parse(messages.get(position - 1).getDate()) : null;
            // A header shows for the first message and wherever the day differs from the previous
            // message's. A message with an unparsable date gets no header. The message after an
            // unparsable date counts as a new day, because previous is null.
            boolean newDay = date != null && (previous == null || !day.format(date).equals(day.format(previous)));
            // An unparsable date leaves both the date and time labels blank.
            String dateText = date != null ? day.format(date) : "";
            String timeText = date != null ? time.format(date) : "";
            // File rows are checked first, then plain rows, and each is split by side.
            if (i >= 0 && fromClient) {
                ClientSmsFileBinding row = ClientSmsFileBinding.inflate(inflater, parent, false);
                row.dateChat.setText(dateText);
                row.dateChat.setVisibility(newDay ? View.VISIBLE : View.GONE);
                row.timeR.setText(timeText);
                sms_file_url_1(row.textClientSms, row.format, row.getRoot(), i);
                return row.getRoot();
            } else if (i >= 0) {
                AgentSmsFileBinding row = AgentSmsFileBinding.inflate(inflater, parent, false);
                row.dateChat.setText(dateText);
                row.dateChat.setVisibility(newDay ? View.VISIBLE : View.GONE);
                row.timeR.setText(timeText);
                sms_file_url(row.textAgentSms, row.format, row.getRoot(), i);
                return row.getRoot();
            } else if (fromClient) {
                ClientSmsBinding row = ClientSmsBinding.inflate(inflater, parent, false);
                row.dateChat.setText(dateText);
                // Plain rows hide a wrapper around the date, while file rows hide the date text
                // itself.
                row.dateWrap.setVisibility(newDay ? View.VISIBLE : View.GONE);
                row.timeR.setText(timeText);
                addMarkdown(row.textClientSms, message.getText());
                return row.getRoot();
            } else {
                AgentSmsBinding row = AgentSmsBinding.inflate(inflater, parent, false);
                row.dateChat.setText(dateText);
                row.dateWrap.setVisibility(newDay ? View.VISIBLE : View.GONE);
                row.timeR.setText(timeText);
                addMarkdown(row.textAgentSms, message.getText());
                return row.getRoot();
            }
        }

        private Date parse(String date) {
            try {
                // Null or unparsable text gives null, which getView treats as having no date.
                return date == null ? null : serverDate.parse(date);
            } catch (ParseException e) {
                return null;
            }
        }

        private void addMarkdown(LinearLayout layout, String text) {
            // Old views are removed before the markdown views are added.
            layout.removeAllViews();
            // Null text is rendered as an empty document.
            for (View view : markyMark.parseMarkdown(text == null ? "" : text)) {
                layout.addView(view);
            }
        }

        /**
         * An operator's file row: its name and format; a tap opens the file.
         */
        void sms_file_url(android.widget.TextView name, android.widget.TextView format, View row, int i) {
            name.setText(fileNames.get(i));
            format.setText(fileFormats.get(i));
            row.setOnClickListener(new _$$Lambda$ChatActivity$OtherMessagesChat$g35vYIBV1awcSGBuKCYnSMo8gvc(this, fileUrls, i, fileNames, fileFormats));
        }

        /**
         * The client's own file row.
         */
        void sms_file_url_1(android.widget.TextView name, android.widget.TextView format, View row, int i) {
            name.setText(fileNames.get(i));
            format.setText(fileFormats.get(i));
            row.setOnClickListener(new _$$Lambda$ChatActivity$OtherMessagesChat$rlhQ_E190HplpZ4iwZZG3e_LRek(this, fileUrls, i, fileNames, fileFormats));
        }

        public void _lambda$sms_file_url$5$ChatActivity$OtherMessagesChat(ArrayList urls, int i, ArrayList names, ArrayList formats, View view) {
            // Opens entry i of the given url list.
            openFile((String) urls.get(i));
        }

        public void _lambda$sms_file_url_1$7$ChatActivity$OtherMessagesChat(ArrayList urls, int i, ArrayList names, ArrayList formats, View view) {
            openFile((String) urls.get(i));
        }

        private void openFile(String url) {
            // ACTION_VIEW passes the url to whichever installed app handles it, such as a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
