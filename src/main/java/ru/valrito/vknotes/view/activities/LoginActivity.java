/*
 * Login screen. Its button starts VK SDK login with the notes and offline scopes. The result
 * arrives in onActivityResult, where a LoginCallback opens MainActivity and this screen is
 * finished.
 */
package ru.valrito.vknotes.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ru.valrito.vknotes.R;
import ru.valrito.vknotes.databinding.ActivityLoginBinding;

public class LoginActivity extends AppCompatActivity {

    /**
     * Permissions requested at login; LoginClickListener passes them to VKSdk.login.
     */
    static final String[] SCOPES = new String[]{"notes", "offline"};

    final void openMainActivity() {
        final Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes the login screen, so back from MainActivity does not return here.
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // When VKSdk.onActivityResult returns false, the result goes to the default handling
        // instead.
        if (!com.vk.sdk.VKSdk.onActivityResult(requestCode, resultCode, data, new LoginCallback(this))) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityLoginBinding binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.buttonVKLogin.setOnClickListener(new LoginClickListener(this));
    }
}
