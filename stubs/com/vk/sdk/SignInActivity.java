package com.vk.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// Sign-in stand-in: answers at once with the token from system property vk.api.token.
public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(VKSdk.TOKEN, System.getProperty("vk.api.token", "local-token")));
        finish();
    }
}
