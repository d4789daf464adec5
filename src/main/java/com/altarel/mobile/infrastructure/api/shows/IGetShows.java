package com.altarel.mobile.infrastructure.api.shows;

import com.altarel.mobile.infrastructure.api.model.out.OrderBody;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Photographer;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.model.SlimShow;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Shows, classes, media, photographers and photo orders. The query maps come from the builders in
 * api/query. Both headers come from the caller.
 */
public interface IGetShows {

    @GET("/shows")
    Observable<List<SlimShow>> getShows(@QueryMap Map<String, Object> query, @Header("Authorization") String basicAuthHeaderValue, @Header("Content-Type") String contentTypeValue);

    @GET("/shows/{showId}")
    Observable<Show> getShow(@Path("showId") String showId, @Header("Authorization") String basicAuthHeaderValue, @Header("Content-Type") String contentTypeValue);

    /**
     * The show's classes with their media counts, optionally for one photographer.
     */
    @GET("/shows/{showId}/showevents")
    Observable<List<Event>> getShowEvents(@Path("showId") String showId, @QueryMap Map<String, Object> query, @Header("Authorization") String basicAuthHeaderValue, @Header("Content-Type") String contentTypeValue);

    /**
     * One class with its ranking.
     */
    @GET("/shows/{showId}/showevents/{eventId}")
    Observable<Event> getShowEvent(@Path("showId") String showId, @Path("eventId") String eventId, @Header("Authorization") String basicAuthHeaderValue, @Header("Content-Type") String contentTypeValue);

    @GET("/media")
    Observable<List<Media>> getMedia(@QueryMap Map<String, Object> query, @Header("Authorization") String basicAuthHeaderValue, @Header("Content-Type") String contentTypeValue);

    @GET("/photographers")
    Observable<List<Photographer>> getPhotographers(@QueryMap Map<String, Object> query, @Header("Authorization") String basicAuthHeaderValue, @Header("Content-Type") String contentTypeValue);

    /**
     * Completes on any 2xx status and fails with the HTTP error otherwise.
     */
    @POST("/orders")
    Completable orderPhoto(@Body OrderBody order, @Header("Authorization") String basicAuthHeaderValue, @Header("Content-Type") String contentTypeValue);
}
