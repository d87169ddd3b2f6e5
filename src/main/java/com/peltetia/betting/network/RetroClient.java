/*
 * Sets up one Retrofit client per instance and runs each request on it, reporting results to a
 * RetrofitListener. The constructor builds the client over OkHttp with lenient Gson parsing, basic
 * logging and 120-second timeouts, and delivers callbacks on the main thread. A screen creates a
 * RetroClient with itself as listener, builds a Call from RestInterface through the public
 * retrofit field, and passes it to makeHttpRequest with a tag. The result comes back through
 * onSuccess with that tag, or through onFailure with a short message. The server address comes
 * from the BASE_URL_SETTING system property, falling back to UrlConstants.BASE_URL.
 */
package com.peltetia.betting.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.peltetia.betting.models.CategoriesResponse;
import com.peltetia.betting.models.ChangedPasswordRequest;
import com.peltetia.betting.models.ChangedPasswordResponse;
import com.peltetia.betting.models.ForgetPasswordRequest;
import com.peltetia.betting.models.ForgetPasswordResponse;
import com.peltetia.betting.models.GameDetailsResponse;
import com.peltetia.betting.models.LoginRequest;
import com.peltetia.betting.models.LoginResponse;
import com.peltetia.betting.models.MatchesRequest;
import com.peltetia.betting.models.MatchesResponse;
import com.peltetia.betting.models.MyCategoriesRequest;
import com.peltetia.betting.models.MyCategoriesResponse;
import com.peltetia.betting.models.OTPVerifyRequest;
import com.peltetia.betting.models.OTPVerifyResponse;
import com.peltetia.betting.models.RegisterRequest;
import com.peltetia.betting.models.RegistrationResponse;
import com.peltetia.betting.models.ResetPasswordRequest;
import com.peltetia.betting.models.ResetPasswordResponse;
import com.peltetia.betting.models.UpdateProfileRequest;
import com.peltetia.betting.models.UpdateProfileResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class RetroClient {
    // The setting that points the client at another server than UrlConstants.BASE_URL
    public static final String BASE_URL_SETTING = "betapp.base_url";

    /**
     * Set once in the constructor and public so callers can create RestInterface proxies from it.
     */
    public Retrofit retrofit;
    Context mContext;
    /**
     * Receives the outcome of every request started through makeHttpRequest on this instance.
     */
    RetrofitListener retroListener;

    public RetroClient(final Context context, final RetrofitListener listener) {
        this.mContext = context;
        this.retroListener = listener;
        // Lenient parsing accepts some malformed JSON, such as unquoted names, where strict Gson
        // would throw.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Request and response bodies carry passwords, so only request lines are logged
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // A connect or read that stalls past 120 seconds fails with SocketTimeoutException, which
        // onFailure reports as "Server Unreachable".
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(interceptor).build();
        // Callbacks are posted to the main thread, where the screens touch their views
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL that does not end in "/", so a value set through the
        // property must end in one too. Endpoint paths resolve against it, e.g. "login" becomes
        // ".../betapp/api/auth/login".
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING, UrlConstants.BASE_URL))
                .client(httpClient)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    // The method tag is handed back to the listener so it can tell which request finished
    public void makeHttpRequest(Call call, String method) {
        // enqueue returns at once, and the request runs in the background.
        call.enqueue(new Callback() {
            // Runs for any HTTP reply, including 404 or 500, so each listener must check the body
            // itself. On a non-2xx reply the body is null.
            @Override
            public void onResponse(Call call, Response response) {
                Log.e("TAG", "onResponse :" + method);
                retroListener.onSuccess(call, response, method);
            }

            // NoRouteToHostException and SocketTimeoutException are both IOExceptions, so they
            // must be tested before the general IOException branch, or they would be reported as
            // "No Internet".
            @Override
            public void onFailure(Call call, Throwable t) {
                if (t instanceof NoRouteToHostException) {
                    Log.e("TAG", "onFailure1 : server unreach");
                    retroListener.onFailure("Server Unreachable");
                } else if (t instanceof SocketTimeoutException) {
                    Log.e("TAG", "onFailure2 : time out");
                    retroListener.onFailure("Server Unreachable");
                } else if (t instanceof IOException) {
                    Log.e("TAG", "onFailure3 : No internet");
                    retroListener.onFailure("No Internet");
                } else {
                    // Any other throwable, such as a response that could not be converted, passes
                    // its raw message on, which may be null.
                    Log.e("TAG", "onFailure4 : " + t.getMessage());
                    retroListener.onFailure(t.getMessage());
                }
            }
        });

    }

    /**
     * Every endpoint is a POST, and the categories and game-details calls send no body. Each
     * returned Call can be enqueued only once.
     */
    public interface RestInterface {
        @POST(UrlConstants.URL_REGISTRATION)
        Call<RegistrationResponse> registerUser(@Body RegisterRequest registerRequest);

        @POST(UrlConstants.URL_LOGIN)
        Call<LoginResponse> loginUser(@Body LoginRequest loginRequest);

        @POST(UrlConstants.URL_FORGOT_PASS)
        Call<ForgetPasswordResponse> forgotPassword(@Body ForgetPasswordRequest forgetPasswordRequest);

        @POST(UrlConstants.URL_RESET_PASS)
        Call<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequest resetPasswordRequest);

        @POST(UrlConstants.URL_OTP_VERIFY)
        Call<OTPVerifyResponse> verifyOTP(@Body OTPVerifyRequest otpVerifyRequest);

        @POST(UrlConstants.URL_CHANGED_PASSWORD)
        Call<ChangedPasswordResponse> changePassword(@Body ChangedPasswordRequest changedPasswordRequest);

        @POST(UrlConstants.URL_UPDATE_PROFILE)
        Call<UpdateProfileResponse> updateProfile(@Body UpdateProfileRequest updateProfileRequest);

        @POST(UrlConstants.URL_CATEGORIES)
        Call<CategoriesResponse> getAllCategories();

        @POST(UrlConstants.URL_MATCHES)
        Call<MatchesResponse> getMatchesAgainstParticularLeague(@Body MatchesRequest matchesRequest);

        @POST(UrlConstants.URL_GAME_DETAILS)
        Call<GameDetailsResponse> getAllGameDetails();

        @POST(UrlConstants.URL_MY_CATEGORIES)
        Call<MyCategoriesResponse> submitMyCategories(@Body MyCategoriesRequest myCategoriesRequest);
    }
}
