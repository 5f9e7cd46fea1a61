// Stand-in for an AndroidX Privacy Sandbox (ads-adservices) internal, under the minified name the
// merged code calls: a source of topics.
package p2;

import kotlin.coroutines.Continuation;

public abstract class f_2 {

    /** Suspends until the topics for the request are known; resumes with a GetTopicsResponse. */
    public abstract Object a(a_2 request, Continuation continuation);
}
