/*
 * Callback contract through which RetroClient reports each request's outcome.
 */
package com.peltetia.betting.network;

import retrofit2.Call;
import retrofit2.Response;

public interface RetrofitListener {
    void onFailure(String errorMessage);

    void onSuccess(Call call, Response response, String methodName);
}
