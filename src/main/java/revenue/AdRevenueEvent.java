/*
 * Forwards each revenue event to a new AdsActionConsumer of kind 0, built from the event and its
 * network and run at once.
 */
package revenue;

import app.ads2.AdsActionConsumer;
import app.analytics.RevenueEvent;

/**
 * Ad revenue listener the application registers with AdManager: each paid event handed to it is
 * reported to Adjust as admob_sdk revenue in USD, under the network that served the ad.
 */
public final class AdRevenueEvent {

    public final void onRevenue(RevenueEvent event) {
        new AdsActionConsumer(0, event, event.network).accept(null);
    }
}
