package com.peltetia.betting;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.peltetia.betting.network.RetroClient;
import com.peltetia.betting.network.RetrofitListener;

import org.junit.Test;

import java.net.ServerSocket;

import retrofit2.Call;
import retrofit2.Response;

/** What the client and the screens report when the server can't be reached. */
public class RetroClientTest extends AppTestBase {
    private String failure;

    @Test
    public void unreachableServerIsReportedAsNoInternet() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(RetroClient.BASE_URL_SETTING, "http://127.0.0.1:" + closedPort + "/betapp/api/auth/");
        RetroClient client = new RetroClient(ApplicationProvider.getApplicationContext(), new RetrofitListener() {
            @Override
            public void onFailure(String errorMessage) {
                failure = errorMessage;
            }

            @Override
            public void onSuccess(Call call, Response response, String methodName) {
            }
        });
        client.makeHttpRequest(client.retrofit.create(RetroClient.RestInterface.class).getAllCategories(), "categories");
        await(() -> failure != null);
        assertEquals("No Internet", failure);

        assertEquals("Something Went Wrong!", snackbar(signIn("ann@example.com", PASSWORD)));
    }
}
