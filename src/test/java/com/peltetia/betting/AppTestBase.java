package com.peltetia.betting;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.peltetia.betting.models.LoginResponse;
import com.peltetia.betting.models.MyCategoriesRequest;
import com.peltetia.betting.models.RegisterRequest;
import com.peltetia.betting.network.RetroClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Supplier;

import apiserver.ApiServer;
import com.sun.net.httpserver.HttpServer;
import io.paperdb.Paper;

/**
 * Runs the app under Robolectric against the stand-in API server, started on a free port of
 * 127.0.0.1 and reached through the base-URL setting. Paper storage is real and starts empty.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PASSWORD = "secret1";
    private static int accounts;
    protected ApiServer server;
    private HttpServer notFound;

    @Before
    public void startServer() {
        server = ApiServer.start(0);
        System.setProperty(RetroClient.BASE_URL_SETTING, server.getBaseUrl());
        Paper.book().destroy();
    }

    /** Lets a shown snackbar time out, so that the next test's snackbar is not queued behind it. */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        server.stop();
        if (notFound != null) {
            notFound.stop(0);
        }
        System.clearProperty(RetroClient.BASE_URL_SETTING);
    }

    /** Puts a server in the stand-in's place, on its port, that answers every request 404 with no body. */
    protected void answerNotFound() throws IOException {
        int port = server.getPort();
        server.stop();
        notFound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        notFound.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        notFound.start();
    }

    /** Opens the launcher activity that the manifest names, as the device would. */
    public static Activity launch() {
        Context context = ApplicationProvider.getApplicationContext();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to start another one, then opens that one. */
    public static Activity next(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Runs the main looper until the condition holds; HTTP answers arrive there. */
    public static void await(Supplier<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.get()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Lets the main looper run what is due within the next frame: posts, layout, drawing. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Waits for a view with the given word, then taps it as a finger would: its nearest clickable view. */
    protected static void click(View root, String word) {
        await(() -> find(root, word) != null);
        View view = find(root, word);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    protected static View find(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())
                || word.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String error(View root, int textInputLayoutId) {
        CharSequence error = ((TextInputLayout) root.findViewById(textInputLayoutId)).getError();
        return error == null ? null : error.toString();
    }

    /** Waits for a snackbar on the activity and returns its text. */
    protected static String snackbar(Activity activity) {
        await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return text(root(activity), com.google.android.material.R.id.snackbar_text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Registers an account on the server through the app's own API interface. */
    protected static LoginResponse.User register(String firstName, String email) throws Exception {
        RegisterRequest request = new RegisterRequest("Mr.", firstName, "", "Tester", email,
                "98765" + String.format("%05d", ++accounts), "1 Main Street");
        request.setUsername(email);
        request.setPassword(PASSWORD);
        return api().registerUser(request).execute().body().getUser();
    }

    /** An account that has chosen its sports, signed in from the launcher: the dashboard. */
    protected Activity dashboard(String... choices) throws Exception {
        LoginResponse.User user = register("Ann", "ann@example.com");
        api().submitMyCategories(new MyCategoriesRequest(user.getId(),
                new ArrayList<>(Arrays.asList(choices)))).execute();
        return next(signIn("ann@example.com", PASSWORD));
    }

    protected static Activity signIn(String email, String password) {
        Activity login = launch();
        type(root(login), R.id.textInputEditTextEmail, email);
        type(root(login), R.id.textInputEditTextPassword, password);
        click(root(login), "Sign in");
        return login;
    }

    protected static RetroClient.RestInterface api() {
        return new RetroClient(ApplicationProvider.getApplicationContext(), null).retrofit
                .create(RetroClient.RestInterface.class);
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The last shown list whose rows have been laid out. */
    protected static RecyclerView list(View root) {
        await(() -> lastList(root) != null);
        return lastList(root);
    }

    private static RecyclerView lastList(View view) {
        RecyclerView found = null;
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
                found = (RecyclerView) view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    RecyclerView inner = lastList(((ViewGroup) view).getChildAt(i));
                    found = inner != null ? inner : found;
                }
            }
        }
        return found;
    }

    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
