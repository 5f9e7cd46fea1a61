/*
 * A Retrofit callback for sending one tracking event. A network failure, or a response with no
 * body, sends the event to BaseEvent.cacheEvent. The constructor sets nothing, so outer, context
 * and event must be set before the call is enqueued.
 */
package com.quaravex.eventlog.lib.data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.util.Log;

import com.quaravex.eventlog.lib.models.TrackingEvent;
import com.quaravex.eventlog.lib.models.TrackingResponse;

class ResponseCallback
implements Callback<TrackingResponse> {
    BaseEvent outer;
    Context context;
    TrackingEvent event;

    ResponseCallback() {
    }

    @Override
    public final void onFailure(Call global, Throwable throwable) {
        Log.e("BaseEvent", "send event response error: ", throwable);
        BaseEvent.cacheEvent(this.outer, this.context, this.event);
    }

    @Override
    public final void onResponse(Call<TrackingResponse> call, Response<TrackingResponse> residual) {
        // Retrofit returns a null body for non-2xx responses, so those are cached as well.
        TrackingResponse trackingResponse = residual.body();
        if (trackingResponse != null) {
            Log.i("BaseEvent", "send event response" + trackingResponse);
            return;
        }
        Log.e("BaseEvent", "send event response" + residual.raw().message());
        BaseEvent.cacheEvent(this.outer, this.context, this.event);
    }
}
