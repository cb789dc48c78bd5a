/*
 * Shows two password fields and keeps the submit button hidden until the first field holds at
 * least six characters. On tap it compares both fields before sending the change request. The
 * request carries the key and phone held in ResetPasswordActivity's static fields, so that screen
 * must have filled them first. A reply with a token ends the flow. A reply without one, or a
 * failed call, goes through showError, and the next keystroke in either field clears it.
 */
package ru.zenrara.mobile.account.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import ru.zenrara.mobile.databinding.ActivityNewPasswordBinding;
import ru.zenrara.mobile.main.PikActivity;
import ru.zenrara.mobile.retrofit.models.post.AuthRegistrationBody;

/**
 * Last step of the password reset: the new password, typed twice, is saved with the key that
 * ResetPasswordActivity got for the SMS code. On success both screens close (state_filtr 1) and the
 * user signs in with the new password.
 */
public class NewPasswordActivity extends PikActivity {

    private ActivityNewPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.Title.setText("Придумайте новый пароль");
        binding.Password1.setHint("Новый пароль");
        binding.Password2.setHint("Повторите пароль");

        // One watcher serves both fields, so typing in the second field also clears an error and
        // re-checks the first field's length.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error; the button shows once the first field has 6 characters.
                binding.text1.setText(" ");
                binding.linePhone.setBackgroundColor(Color.rgb(230, 230, 230));
                binding.text.setText(binding.Password1.length() > 0 ? "Новый пароль" : " ");
                boolean ready = binding.Password1.length() >= 6;
                binding.ButtonSelect.setVisibility(ready ? View.VISIBLE : View.GONE);
                binding.ButtonNoSelect.setVisibility(ready ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        };
        binding.Password1.addTextChangedListener(watcher);
        binding.Password2.addTextChangedListener(watcher);
        // Hidden from the start because the watcher only runs after a first edit.
        binding.ButtonSelect.setVisibility(View.GONE);

        binding.ButtonSelect.setOnClickListener(view -> {
            String password = binding.Password1.getText().toString();
            // The fields are compared only on tap; a mismatch keeps the user on this screen with
            // both fields as typed.
            if (!password.equals(binding.Password2.getText().toString())) {
                showError("Пароли не совпадают");
                return;
            }
            AuthRegistrationBody body = new AuthRegistrationBody();
            body.setAuthKey(ResetPasswordActivity.auth_key);
            // The phone sent is ResetPasswordActivity's stored number with a 7 placed before it;
            // both static fields are read at tap time, not when the screen opens.
            body.setPhone("7" + ResetPasswordActivity.phone);
            body.setPassword(password);
            doRequest(getApi().changePassword(body).subscribe(answer -> {
                // A token in the reply marks success; otherwise the server's message becomes the
                // error text.
                if (answer.getToken() != null) {
                    Toast.makeText(this, "Пароль был успешно изменен", Toast.LENGTH_SHORT).show();
                    ResetPasswordActivity.state_filtr = 1;
                    setResult(RESULT_OK);
                    finish();
                } else showError(answer.getMessage());
            }, throwable -> {
                // A failed call goes to the base class handler first, then the generic message
                // takes the error line under the fields.
                onErrorRequest(throwable.getMessage());
                showError("Не удалось сменить пароль");
            }));
        });
    }

    /**
     * Paints the message and the line under the fields red; onTextChanged turns the line grey
     * again and blanks the message on the next edit.
     */
    private void showError(String message) {
        binding.text1.setText(message);
        binding.text1.setTextColor(Color.RED);
        binding.linePhone.setBackgroundColor(Color.RED);
    }
}
