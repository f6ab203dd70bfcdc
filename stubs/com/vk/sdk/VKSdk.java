package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.vk.sdk.api.c;

// Stand-in for VKSdk: keeps the token that SignInActivity hands back in the app's preferences.
public class VKSdk {
    static final String TOKEN = "access_token";
    static final int REQUEST_CODE = 4242;
    private static Context context;

    private static SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences("vk_sdk", Context.MODE_PRIVATE);
    }

    public static void login(Activity activity, String... scopes) {
        context = activity.getApplicationContext();
        // Scopes are ignored; the real SDK asks the user for them at sign-in.
        activity.startActivityForResult(new Intent(activity, SignInActivity.class), REQUEST_CODE);
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, h<f> callback) {
        if (requestCode != REQUEST_CODE) return false;
        String token = data == null ? null : data.getStringExtra(TOKEN);
        if (resultCode != Activity.RESULT_OK || token == null) {
            callback.a(new c(new c(-1, "Sign-in cancelled"), null));
        } else {
            prefs().edit().putString(TOKEN, token).commit();
            callback.a(new f(token));
        }
        return true;
    }

    public static void wakeUpSession(Activity activity, h<n> listener) {
        context = activity.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> listener.a(isLoggedIn() ? n.LoggedIn : n.LoggedOut));
    }

    /** The kept token, or null. */
    public static String token() {
        SharedPreferences p = prefs();
        return p == null ? null : p.getString(TOKEN, null);
    }

    public static boolean isLoggedIn() {
        return token() != null;
    }

    public static void logout() {
        if (context != null) prefs().edit().remove(TOKEN).commit();
    }
}
