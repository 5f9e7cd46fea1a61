// Stand-in for an AndroidX Privacy Sandbox (ads-adservices) internal, under the minified name the
// merged code calls: topics from the platform TopicsManager. Mode 1 (ad services extension 5 and
// above) passes shouldRecordObservation on; mode 0 (extension 4) only knows the SDK name.
package p2;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

import kotlin.coroutines.Continuation;

public final class d_2 extends f_2 {
    public final int mode;
    private final TopicsManagerImplCommon delegate;

    public d_2(android.adservices.topics.TopicsManager topicsManager, int mode) {
        this.mode = mode;
        if (mode == 1) {
            this.delegate = new TopicsManagerImplCommon(topicsManager) {
                @Override
                public android.adservices.topics.GetTopicsRequest convertRequest$ads_adservices_release(GetTopicsRequest request) {
                    return new android.adservices.topics.GetTopicsRequest.Builder()
                            .setAdsSdkName(request.getAdsSdkName())
                            .setShouldRecordObservation(request.shouldRecordObservation())
                            .build();
                }
            };
        } else {
            this.delegate = new TopicsManagerImplCommon(topicsManager);
        }
    }

    @Override
    public Object a(a_2 request, Continuation continuation) {
        return this.delegate.getTopics(request.toLibraryRequest(), continuation);
    }
}
