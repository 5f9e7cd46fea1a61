/*
 * Describes the single POST call. "events" has no leading slash, so it is appended to the base
 * URL's path. The returned Call is sent only when the caller executes or enqueues it.
 */
package c6;

import com.quaravex.eventlog.lib.models.TrackingEvent;
import com.quaravex.eventlog.lib.models.TrackingResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The event log's tracking endpoint: one event per request, sent as the JSON body. The path is
 * relative to the base URL the sync worker configures.
 */
public interface TrackingApi {
    @POST("events")
    Call<TrackingResponse> sendEvent(@Body TrackingEvent event);
}
