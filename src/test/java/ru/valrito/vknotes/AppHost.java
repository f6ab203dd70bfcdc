/*
 * Base class for app tests. Before each test it starts a VkApiServer and points the vk.api.url
 * system property at it, and it stops the server after the test. Subclasses sign in with signIn,
 * drive the app on Robolectric's main looper with waitUntil, and seed or inspect server data with
 * api. api sends the token VKSdk holds, so it only works after signIn.
 */
package ru.valrito.vknotes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vk.sdk.SignInActivity;
import com.vk.sdk.VKSdk;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ru.valrito.vknotes.view.activities.LoginActivity;
import vkapi.VkApiServer;

/** Hosts the app against the VK API replacement on loopback, as the launcher does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    /**
     * A new server is started before each test and stopped after it.
     */
    protected VkApiServer server;

    @Before
    public void startServer() throws Exception {
        server = VkApiServer.start();
        // The property is set before any activity is built, so it is already in place when the app
        // begins making requests.
        System.setProperty("vk.api.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 10000;
        // Idles once before the first check so that work already posted counts; after that it
        // polls every 10 ms and idles between checks so work posted meanwhile gets to run.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Signs in from the login screen through the sign-in stand-in; returns what login starts. */
    protected static Intent signIn() {
        // setupActivity takes the login screen through create, start and resume before the button
        // is clicked.
        final LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.buttonVKLogin).performClick();
        // The click must have started an activity for a result; the intent recorded here is used
        // to build SignInActivity.
        final ShadowActivity.IntentForResult request =
                shadowOf(login).getNextStartedActivityForResult();
        final Activity signIn = Robolectric.buildActivity(SignInActivity.class, request.intent)
                .setup().get();
        // The sign-in screen's result code and intent are handed back to login as its activity
        // result, and it is this result that leads login to start the next screen.
        shadowOf(login).receiveResult(request.intent, shadowOf(signIn).getResultCode(),
                shadowOf(signIn).getResultIntent());
        return shadowOf(login).getNextStartedActivity();
    }

    /** Calls the server directly with the kept token, as a second client would. */
    protected JSONObject api(String method, Object... params) throws Exception {
        // params alternate name and value: api("notes.add", "title", "T1", "text", "Body 1") posts
        // access_token=<token>&title=T1&text=Body+1. Values are URL-encoded and names are not, and
        // an odd count throws on the missing value.
        final StringBuilder body = new StringBuilder("access_token=").append(VKSdk.token());
        for (int i = 0; i < params.length; i += 2) {
            body.append('&').append(params[i]).append('=')
                    .append(URLEncoder.encode(String.valueOf(params[i + 1]), StandardCharsets.UTF_8));
        }
        final HttpURLConnection connection = (HttpURLConnection)
                new URL(server.url() + "/method/" + method).openConnection();
        // With output enabled, HttpURLConnection sends the form body as a POST.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failing call fails the test instead of
        // returning JSON.
        return new JSONObject(new String(connection.getInputStream().readAllBytes(),
                StandardCharsets.UTF_8));
    }
}
