/*
 * Checks how RetroClient reports an unreachable server and which request answered, and that
 * screens left before their request answers do not act on the late failure. Tests choose the
 * server by setting RetroClient.BASE_URL_SETTING before building a client or opening a screen.
 * client() wires a listener that stores the last failure message in failure and each success tag
 * in answered. The tests poll those fields with await until the callbacks have run.
 */
package com.peltetia.betting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import com.peltetia.betting.network.RetroClient;
import com.peltetia.betting.network.RetrofitListener;

import org.junit.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/** What the client and the screens report when the server can't be reached, and which request answered. */
public class RetroClientTest extends AppTestBase {
    /**
     * Stays null until onFailure runs, which is the condition the first test waits on.
     */
    private String failure;
    /**
     * Tags in arrival order. Two requests can answer in either order, so the second test compares
     * sets.
     */
    private final List<String> answered = new ArrayList<>();

    /**
     * Each call builds a new client on the application context; all of them report into this test
     * instance's two fields.
     */
    private RetroClient client() {
        return new RetroClient(ApplicationProvider.getApplicationContext(), new RetrofitListener() {
            @Override
            public void onFailure(String errorMessage) {
                failure = errorMessage;
            }

            @Override
            public void onSuccess(Call call, Response response, String methodName) {
                answered.add(methodName);
            }
        });
    }

    @Test
    public void unreachableServerIsReportedAsNoInternet() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free port. Once the try closes the socket, nothing listens
        // there, so connecting to it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(RetroClient.BASE_URL_SETTING, "http://127.0.0.1:" + closedPort + "/betapp/api/auth/");
        RetroClient client = client();
        client.makeHttpRequest(client.retrofit.create(RetroClient.RestInterface.class).getAllCategories(), "categories");
        await(() -> failure != null);
        assertEquals("No Internet", failure);

        // The sign-in screen, on the same unreachable address, shows its own generic message, not
        // the client's "No Internet".
        assertEquals("Something Went Wrong!", snackbar(signIn("ann@example.com", PASSWORD)));
    }

    @Test
    public void twoRequestsThroughOneClientEachReportTheirOwnTag() {
        RetroClient client = client();
        RetroClient.RestInterface api = client.retrofit.create(RetroClient.RestInterface.class);
        client.makeHttpRequest(api.getAllCategories(), "categories");
        client.makeHttpRequest(api.getAllGameDetails(), "gameDetails");
        await(() -> answered.size() == 2);
        // answered already has two entries, so an equal set means each tag came back exactly once.
        assertEquals(new HashSet<>(Arrays.asList("categories", "gameDetails")), new HashSet<>(answered));
    }

    @Test
    public void answersThatArriveAfterTheScreenIsLeftAreIgnored() throws Exception {
        Activity dashboard = dashboard("Football");
        // Each drawer screen is opened against a silent server and left for Home before its
        // request can answer.
        leaveBeforeTheAnswer(dashboard, () -> DashboardTest.drawer(dashboard, R.id.navigation_matches));
        leaveBeforeTheAnswer(dashboard, () -> DashboardTest.drawer(dashboard, R.id.navigation_sports_management));

        // The working server serves the Games and Football steps; only opening the league goes to
        // a silent one.
        System.setProperty(RetroClient.BASE_URL_SETTING, server.getBaseUrl());
        click(root(dashboard), "Games");
        click(root(dashboard), "Football");
        leaveBeforeTheAnswer(dashboard, () -> click(root(dashboard), "Northern Premier Cup"));
        // After every late failure, the app is still on Home, where each leaveBeforeTheAnswer call
        // left it.
        assertEquals(R.id.navigation_home, DashboardTest.nav(dashboard).getCurrentDestination().getId());
    }

    /** Opens a screen whose request reaches a server that never answers, goes Home, then fails the request. */
    private static void leaveBeforeTheAnswer(Activity dashboard, Runnable open) throws Exception {
        // The listening socket takes the connection but never reads or replies, so the screen's
        // request stays pending.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(RetroClient.BASE_URL_SETTING, "http://127.0.0.1:" + silent.getLocalPort() + "/betapp/api/auth/");
            // accept throws after ten seconds, so a screen that sends no request fails the test
            // instead of hanging it.
            silent.setSoTimeout(10_000);
            open.run();
            // accept returns only once the request has connected, so Home is opened while the
            // request is still in flight. Closing both sockets at the end of the try blocks makes
            // that request fail.
            try (Socket request = silent.accept()) {
                DashboardTest.drawer(dashboard, R.id.navigation_home);
            }
        }
        // await keeps polling for about a second, giving the failure time to arrive while Home is
        // showing.
        long until = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > until);
    }
}
