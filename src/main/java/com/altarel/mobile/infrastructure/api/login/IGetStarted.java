/*
 * Retrofit endpoint that posts a Login as the request body to /subscribers, with the Authorization
 * and Content-Type header values supplied by the caller on each call.
 */
package com.altarel.mobile.infrastructure.api.login;

import com.altarel.mobile.infrastructure.model.Login;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IGetStarted {

    @POST("/subscribers")
    Call<JSONObject> getStarted(@Body Login login, @Header("Authorization") String basicAuthHeaderValue, @Header("Content-Type") String contentTypeValue);
}
