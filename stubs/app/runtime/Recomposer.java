// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.runtime;

import app.flow.MutableStateFlow;

import kotlinx.coroutines.Job;

/** The recomposer's state: its lock, runner job, state flow and the cause it was closed with. */
public class Recomposer {
    public static final MutableStateFlow sharedState = new MutableStateFlow(null);

    public final Object stateLock = new Object();
    public Job runnerJob;
    public final MutableStateFlow stateFlow = new MutableStateFlow(RecomposerState.Inactive);
    public Object workContinuation;
    public Throwable closeCause;
}
