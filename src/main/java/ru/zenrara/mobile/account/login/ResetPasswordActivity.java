/*
 * Resets an account password by phone in two steps. A full phone number posts the phone to the
 * password endpoint, and a successful reply opens a bottom-sheet dialog for a code. A complete
 * code is posted together with the phone, and a 200 reply stores auth_key and starts
 * NewPasswordActivity. Background tasks write the shared STATUS string and their onPostExecute
 * reads and resets it, while phone, key4, countDownTimer, selectDialog and the maskEditText field
 * carry state between the screen, the dialog and the tasks. onPrepareDialog must run before the
 * code request completes, because that request's result handler uses the views and timer it sets
 * up.
 */
package ru.zenrara.mobile.account.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.santalu.maskedittext.MaskEditText;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main.PikActivity;

public class ResetPasswordActivity extends PikActivity {

    /**
     * Holds the last request outcome. AsyncRequest stores the HTTP reason phrase (compared with
     * "OK"), while AsyncRequest1 stores the numeric code as text (checked for "200"). Each handler
     * resets it to "0" so a stale result is not read by the next request.
     */
    public String STATUS = "0";
    /**
     * Raw phone digits without mask characters, used in every request body. They are held
     * statically so the inner task classes read the same value.
     */
    public static String phone;
    /**
     * Masked phone text as typed, used only for display in the code dialog.
     */
    public static String phone1;

    /**
     * Dialog id passed to showDialog; onCreateDialog and onPrepareDialog act only when they
     * receive this value.
     */
    private final int IDD_LIST = 1;
    /**
     * Starts empty and is replaced only when a successful code response contains a line with
     * "auth_key".
     */
    static public String auth_key = "";

    /**
     * After onPrepareDialog this refers to the code input inside the dialog, not the phone input;
     * onCreate uses a local variable of the same name.
     */
    public MaskEditText maskEditText;
    /**
     * Root view of the inflated sheet layout. onPrepareDialog reaches the sheet container through
     * its parent, so onCreateDialog must have filled it first.
     */
    public RelativeLayout linearLayout1;

    /**
     * Raw code text, captured only when the code field reaches its full length of 7 characters, so
     * AsyncRequest1 sends the last complete code typed.
     */
    public String key4;
    /**
     * Replaced by each LoadTimer call. It is cancelled when the dialog is closed and when the code
     * is accepted.
     */
    public CountDownTimer countDownTimer;
    /**
     * Kept so AsyncRequest1's result handler can reach the dialog's views after the request
     * finishes.
     */
    public Dialog selectDialog;

    /**
     * Read in onActivityResult: a value of 1 finishes this screen when any activity it started
     * returns.
     */
    public static int state_filtr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_sms);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Восстановление пароля");
        toolbar.setNavigationIcon(R.drawable.arrow);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));
        toolbar.setNavigationOnClickListener(view -> finish());

        View linePhone = findViewById(R.id.line_phone);
        Button select = findViewById(R.id.select);
        Button no_select = findViewById(R.id.no_select);
        // Phone input. It shadows the field of the same name, so the field is left for the
        // dialog's code input.
        MaskEditText maskEditText = findViewById(R.id.Phone);

        maskEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Floating label: it shows its text while the field has content and a single space
                // when the field is empty.
                int length = maskEditText.length();
                TextView post = findViewById(coil.svg.R.id.text);
                if (length > 0) {
                    post.setText("Номер телефона");
                } else {
                    post.setText(" ");
                }
                // Length counts displayed text, mask characters included, so 16 means the mask is
                // fully filled and only then is the active button shown instead of the inactive
                // one.
                if (maskEditText.length() == 16) {
                    select.setVisibility(View.VISIBLE);
                    no_select.setVisibility(View.GONE);
                } else {
                    // Any incomplete length restores the grey styling and clears the error text,
                    // undoing the red state set by a failed AsyncRequest.
                    post.setTextColor(Color.rgb(230, 230, 230));
                    TextView textErrorPhone = findViewById(R.id.textError);
                    textErrorPhone.setText(" ");
                    linePhone.setBackgroundColor(Color.rgb(230, 230, 230));
                    select.setVisibility(View.GONE);
                    no_select.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        select.setOnClickListener(view -> {
            // Raw digits go into the request; the masked form is kept for the dialog's "sent to"
            // text.
            phone = String.valueOf(maskEditText.getRawText());
            phone1 = String.valueOf(maskEditText.getText());
            addAndStartAsyncTaskVVS(new AsyncRequest());
        });

    }

    /**
     * Asks the server to send a code to the phone and opens the code dialog when the reply's
     * reason phrase is "OK".
     */
    class AsyncRequest extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            try {
                final String resUrl = "https://api.company.example/v1/auth/password";
                URL url = new URL(resUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                connection.setRequestProperty("Accept", "application/json");
                connection.setDoOutput(true);
                connection.setDoInput(true);

                String useragent_string = "AndroidVendorApp";
                String al = System.getProperty("http.agent");
                String version = "9.12";
                // The system http.agent property is prefixed to the app tag and version. If the
                // property is unset, string concatenation inserts the text "null".
                connection.setRequestProperty("User-Agent", al + " " + useragent_string + " " + "Version=" + version);
                JSONObject jsonParam = new JSONObject();
                // The digit 7 is prepended to the raw digits, so raw "9001234567" is sent as
                // "79001234567".
                jsonParam.put("phone", "7" + phone);
                DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                os.writeBytes(jsonParam.toString());
                os.flush();
                os.close();
                // The reason phrase, not the code, is stored. If any step above throws, STATUS
                // keeps "0" and onPostExecute takes the error branch.
                STATUS = connection.getResponseMessage();
                connection.disconnect();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String aString) {
            // On the first call showDialog invokes onCreateDialog and then onPrepareDialog. Later
            // calls reuse the cached dialog and run only onPrepareDialog, which restarts the
            // timer.
            if (STATUS.equals("OK")) {
                STATUS = "0";
                showDialog(IDD_LIST);
            } else {
                // The failure marks the phone label and underline red and shows the error line.
                // Editing the phone field afterwards restores them.
                TextView post = findViewById(coil.svg.R.id.text);
                post.setTextColor(Color.RED);
                TextView textErrorPhone = findViewById(R.id.textError);
                textErrorPhone.setText("Сообщение об ошибке");
                View linePhone = findViewById(R.id.line_phone);
                linePhone.setBackgroundColor(Color.RED);
                STATUS = "0";
            }
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // The dialog is built once per id and cached by the activity, so setup that must repeat
        // for each showing lives in onPrepareDialog.
        if (id == IDD_LIST) {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            // The layout is inflated with no parent. setContentView then places it inside the
            // sheet container that BottomSheetBehavior.from needs later.
            linearLayout1 = (RelativeLayout) getLayoutInflater().inflate(R.layout.fragment_sms_key, null);
            // Touches outside the sheet do not cancel it; it closes through the exit icon.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(linearLayout1);
            return dialog;
        } else {
            return null;
        }
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        if (id == IDD_LIST) {
            // The behavior belongs to the container holding the inflated root, hence the getParent
            // call rather than the root itself.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) linearLayout1.getParent());
            behavior.setHideable(false);
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            // The peek height is set to the full display height so the sheet opens fully expanded,
            // and setHideable(false) stops it from being dragged away.
            behavior.setPeekHeight(height);
            View bar1 = dialog.findViewById(R.id.v1);
            View bar2 = dialog.findViewById(R.id.v2);
            View bar3 = dialog.findViewById(R.id.v3);
            View bar4 = dialog.findViewById(R.id.v4);
            // The 60-second countdown starts on each showing, overwriting the previous timer
            // reference.
            LoadTimer(dialog);
            TextView post = dialog.findViewById(coil.svg.R.id.text);
            post.setText("На номер " + phone1 + " был отправлен");
            Button select = dialog.findViewById(R.id.Button_Select);
            Button no_select = dialog.findViewById(R.id.Button_No_Select);
            dialog.findViewById(R.id.Code).setVisibility(View.GONE);
            dialog.findViewById(R.id.code_text).setVisibility(View.GONE);
            TextView errortext = dialog.findViewById(R.id.ErrorText);
            TextView errortext1 = dialog.findViewById(R.id.ErrorText1);
            // A one-element array lets the anonymous watcher update the previous length, which a
            // captured local could not do.
            final int[] oldlen = {0};

            // The field is assigned here so AsyncRequest1 can recolor and re-enable this input.
            maskEditText = dialog.findViewById(R.id.key_input);
            maskEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // oldlen tracks the previous length so that deleting a digit also drops the mask separator
                    if (maskEditText.length() == 0) {
                        maskEditText.setTextColor(Color.BLACK);
                        select.setVisibility(View.GONE);
                        no_select.setVisibility(View.VISIBLE);
                        errortext.setText(" ");
                        errortext1.setText(" ");
                        bar1.setBackgroundColor(Color.BLACK);
                        bar2.setBackgroundColor(Color.BLACK);
                        bar3.setBackgroundColor(Color.BLACK);
                        bar4.setBackgroundColor(Color.BLACK);
                        oldlen[0] = 0;
                    }
                    // Each length from 0 to 6 keeps the confirm button hidden and clears both
                    // error lines, so typing after a failed attempt removes the message.
                    if (maskEditText.length() == 1) {
                        maskEditText.setTextColor(Color.BLACK);
                        select.setVisibility(View.GONE);
                        no_select.setVisibility(View.VISIBLE);
                        errortext.setText(" ");
                        errortext1.setText(" ");
                        bar1.setBackgroundResource(R.color.colorToolbar);
                        bar2.setBackgroundColor(Color.BLACK);
                        bar3.setBackgroundColor(Color.BLACK);
                        bar4.setBackgroundColor(Color.BLACK);
                        oldlen[0] = 1;
                    }
                    if (maskEditText.length() == 2) {
                        maskEditText.setTextColor(Color.BLACK);
                        select.setVisibility(View.GONE);
                        no_select.setVisibility(View.VISIBLE);
                        errortext.setText(" ");
                        errortext1.setText(" ");
                        bar1.setBackgroundResource(R.color.colorToolbar);
                        bar2.setBackgroundResource(R.color.colorToolbar);
                        bar3.setBackgroundResource(R.color.colorToolbar);
                        bar4.setBackgroundColor(Color.BLACK);
                        // Going from 3 characters to 2 is a deletion that left the first character
                        // plus a mask separator. The text is rebuilt from substring(0, 1), and
                        // that setText triggers this method again with length 1, which records
                        // oldlen as 1.
                        if (oldlen[0] == 3) {
                            String textM = String.valueOf(maskEditText.getText()).substring(0, 1);
                            maskEditText.getText().clearSpans();
                            maskEditText.getText().clear();
                            maskEditText.setText(textM);
                        }
                    }
                    if (maskEditText.length() == 3) {
                        maskEditText.setTextColor(Color.BLACK);
                        select.setVisibility(View.GONE);
                        no_select.setVisibility(View.VISIBLE);
                        errortext.setText(" ");
                        errortext1.setText(" ");
                        bar1.setBackgroundResource(R.color.colorToolbar);
                        bar2.setBackgroundResource(R.color.colorToolbar);
                        bar3.setBackgroundColor(Color.BLACK);
                        bar4.setBackgroundColor(Color.BLACK);
                        oldlen[0] = 3;
                    }
                    if (maskEditText.length() == 4) {
                        maskEditText.setTextColor(Color.BLACK);
                        select.setVisibility(View.GONE);
                        no_select.setVisibility(View.VISIBLE);
                        errortext.setText(" ");
                        errortext1.setText(" ");
                        bar1.setBackgroundResource(R.color.colorToolbar);
                        bar2.setBackgroundResource(R.color.colorToolbar);
                        bar3.setBackgroundColor(Color.BLACK);
                        bar4.setBackgroundColor(Color.BLACK);
                        // This is the same trim one step later: going from 5 to 4 rebuilds the
                        // text from the first 3 characters, and the nested change event then runs
                        // the length-3 branch.
                        if (oldlen[0] == 5) {
                            String textM = String.valueOf(maskEditText.getText()).substring(0, 3);
                            maskEditText.getText().clearSpans();
                            maskEditText.getText().clear();
                            maskEditText.setText(textM);
                        }
                    }
                    if (maskEditText.length() == 5) {
                        maskEditText.setTextColor(Color.BLACK);
                        select.setVisibility(View.GONE);
                        no_select.setVisibility(View.VISIBLE);
                        errortext.setText(" ");
                        errortext1.setText(" ");
                        bar1.setBackgroundResource(R.color.colorToolbar);
                        bar2.setBackgroundResource(R.color.colorToolbar);
                        bar3.setBackgroundResource(R.color.colorToolbar);
                        bar4.setBackgroundColor(Color.BLACK);
                        oldlen[0] = 5;
                    }
                    if (maskEditText.length() == 6) {
                        maskEditText.setTextColor(Color.BLACK);
                        select.setVisibility(View.GONE);
                        no_select.setVisibility(View.VISIBLE);
                        errortext.setText(" ");
                        errortext1.setText(" ");
                        bar1.setBackgroundResource(R.color.colorToolbar);
                        bar2.setBackgroundResource(R.color.colorToolbar);
                        bar3.setBackgroundResource(R.color.colorToolbar);
                        bar4.setBackgroundResource(R.color.colorToolbar);
                        // Going from 7 to 6 keeps the first 5 characters, so deleting the last
                        // digit of a complete code also removes the separator before it.
                        if (oldlen[0] == 7) {
                            String textM = String.valueOf(maskEditText.getText()).substring(0, 5);
                            maskEditText.getText().clearSpans();
                            maskEditText.getText().clear();
                            maskEditText.setText(textM);
                        }
                    }
                    // Full code: only here does the confirm button appear, and key4 takes the raw
                    // text. The text color and error lines are not reset in this branch.
                    if (maskEditText.length() == 7) {
                        bar1.setBackgroundResource(R.color.colorToolbar);
                        bar2.setBackgroundResource(R.color.colorToolbar);
                        bar3.setBackgroundResource(R.color.colorToolbar);
                        bar4.setBackgroundResource(R.color.colorToolbar);
                        key4 = maskEditText.getRawText();
                        select.setVisibility(View.VISIBLE);
                        no_select.setVisibility(View.GONE);
                        oldlen[0] = 7;
                    }
                }
                @Override
                public void afterTextChanged(Editable editable) { }
            });
            // Saved for AsyncRequest1, which runs after this method has returned.
            selectDialog = dialog;
            ImageView x = dialog.findViewById(R.id.exit);
            // Closing cancels the countdown and dismisses the sheet. The dialog stays cached, so a
            // later showDialog prepares it again.
            x.setOnClickListener(view -> {
                        try {
                            countDownTimer.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
            );

            // The close icon and the input are disabled while the check runs, and the failure
            // branch of AsyncRequest1 re-enables them. STATUS is reset so an earlier "OK" cannot
            // mix with this result.
            select.setOnClickListener(view -> {
                LinearLayout bodyWidget = dialog.findViewById(R.id.load);
                bodyWidget.setVisibility(View.VISIBLE);
                x.setClickable(false);
                maskEditText.setClickable(false);
                STATUS = "0";
                addAndStartAsyncTaskVVS(new AsyncRequest1());
            });

        }
    }

    /**
     * Posts the phone together with the entered code to the same endpoint and moves on to setting
     * a new password when the reply code is 200.
     */
    class AsyncRequest1 extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            try {
                final String resUrl = "https://api.company.example/v1/auth/password";
                URL url = new URL(resUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                connection.setRequestProperty("Accept", "application/json");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                JSONObject jsonParam = new JSONObject();
                jsonParam.put("phone", "7" + phone);
                jsonParam.put("only_code", key4);
                DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                os.writeBytes(jsonParam.toString());
                os.flush();
                os.close();
                // The numeric response code is stored as text, for example "200". Any non-200 code
                // sends the read to the error stream instead.
                STATUS = String.valueOf(connection.getResponseCode());
                if(STATUS.contains("200")) {
                    BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String data;
                    while ((data = rd.readLine()) != null) {
                        // Each line containing the key is parsed by Gson as a whole JSON object
                        // into RequestAs, and the last such line sets auth_key.
                        if (data.contains("auth_key")) {
                            auth_key = data;
                            auth_key = new Gson().fromJson(auth_key, RequestAs.class).auth_key;

                        }
                    }
                } else {
                    BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                    String data;
                    StringBuilder result = new StringBuilder();
                    while ((data = rd.readLine()) != null) {
                        result.append(data).append("\n");
                    }
                }
                connection.disconnect();

            } catch (Exception e) {
                    e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String aString) {
            // On success the countdown stops and NewPasswordActivity starts with request code 1.
            // The sheet itself is not dismissed here.
            if (STATUS.contains("200")) {
                countDownTimer.cancel();
                Intent intent;
                intent = new Intent(ResetPasswordActivity.this, NewPasswordActivity.class);
                startActivityForResult(intent, 1);
            } else {
                // On failure the loading overlay hides, the close icon and input become usable
                // again, and the code turns red until its length changes.
                LinearLayout bodyWidget = selectDialog.findViewById(R.id.load);
                ImageView x = selectDialog.findViewById(R.id.exit);
                bodyWidget.setVisibility(View.GONE);
                x.setClickable(true);
                maskEditText.setClickable(true);
                maskEditText.setTextColor(Color.RED);
                TextView errorBlock = selectDialog.findViewById(R.id.ErrorText);
                TextView errorBlockBody = selectDialog.findViewById(R.id.ErrorText1);
                errorBlock.setText("Неверный код. Попробуйте еще раз");
                errorBlockBody.setText("или запросите новый код");
                STATUS = "0";
            }
        }
    }

    /**
     * The request and result codes are ignored. Only state_filtr decides whether this screen
     * finishes after the next activity returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (state_filtr == 1) {
            finish();
        }
    }

    /**
     * The countdown runs for 60000 ms and ticks every 1000 ms. Integer division floors the seconds
     * shown, so 59999 ms left displays "59". The text views are looked up once and captured by the
     * timer callbacks.
     */
    public void LoadTimer(Dialog dialog) {
        TextView postText = dialog.findViewById(R.id.NewKey);
        TextView time = dialog.findViewById(R.id.Seconds);
        TextView re_get = dialog.findViewById(R.id.ResetTimer);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                re_get.setVisibility(View.GONE);
                String time_left = String.valueOf(millisUntilFinished / 1000);
                postText.setText("Получить новый код будет возможно");
                time.setText("через " + time_left + " сек.");
            }
            @Override
            public void onFinish() {
                // When the countdown ends, the resend link becomes visible. Its click handler is
                // set only at this point, so it cannot fire during the countdown.
                re_get.setVisibility(View.VISIBLE);
                postText.setText("");
                time.setText("");
                re_get.setOnClickListener(v -> {
                    re_get.setEnabled(true);
                    // A resend posts the phone again and starts a fresh 60-second timer, whose
                    // first tick hides the link. The new timer replaces the field, so closing the
                    // dialog cancels the newest one.
                    addAndStartAsyncTaskVVS(new RequestSecondPassword());
                    LoadTimer(dialog);
                });
            }
        };
        countDownTimer.start();
    }

    /**
     * Requests a new code with the same body as the first request. Its reason phrase goes into
     * STATUS, but the result handler does nothing, and the confirm click resets STATUS before the
     * code is checked.
     */
    class RequestSecondPassword extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            try {
                final String resUrl = "https://api.company.example/v1/auth/password";
                URL url = new URL(resUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                connection.setRequestProperty("Accept", "application/json");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                JSONObject jsonParam = new JSONObject();
                jsonParam.put("phone", "7" + phone);
                DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                os.writeBytes(jsonParam.toString());
                os.flush();
                os.close();
                STATUS = connection.getResponseMessage();
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String aString) {

        }
    }

    /**
     * Gson target for the success body. Only auth_key is read in this file; message is filled if
     * the JSON contains it.
     */
    class RequestAs {
        public String auth_key;
        public String message;
    }

}
