/*
 * Retrofit endpoint that fetches the promotion banners as a list, with the context=v2 query fixed
 * in the path and both header values passed on each call.
 */
package com.altarel.mobile.infrastructure.api.promoted;

import com.altarel.mobile.infrastructure.model.promotion.Promotion;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface IGetPromoted {

    @GET("/banners?context=v2")
    Call<ArrayList<Promotion>> getPromoted(@Header("Authorization") String basicHeaderValue, @Header("Content-Type") String contentTypeValue);
}
