// Stand-in for an AndroidX Privacy Sandbox (ads-adservices) internal, under the minified name the
// merged code calls: a topics request (the SDK name asking, and whether the call is recorded as an
// observation of that SDK).
package p2;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;

public final class a_2 {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public a_2(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    /** The same request as the library's GetTopicsRequest. */
    public GetTopicsRequest toLibraryRequest() {
        return new GetTopicsRequest(this.adsSdkName, this.shouldRecordObservation);
    }
}
