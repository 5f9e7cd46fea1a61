// Stand-in for a WorkManager internal (Processor: starts work specs), under the name the merged code calls.
package core;

import java.util.LinkedHashMap;
import java.util.Map;

import app.task.UnsavedEditsBinding;

/** Starts each work spec at most once; started requests are kept until they finish. */
public class EventProcessor {
    /** Runs the work of a started request. */
    public interface Starter {
        void start(ProcessingRequest request, UnsavedEditsBinding extras);
    }

    public final Map<String, ProcessingRequest> started = new LinkedHashMap<>();
    public final Starter starter;

    public EventProcessor(Starter starter) {
        this.starter = starter;
    }

    /** Starts {@code request}; false when its work spec is already running. */
    public boolean start(ProcessingRequest request, UnsavedEditsBinding extras) {
        synchronized (this) {
            if (this.started.containsKey(request.workSpecId)) {
                return false;
            }
            this.started.put(request.workSpecId, request);
        }
        this.starter.start(request, extras);
        return true;
    }

    /** Forgets a finished work spec. */
    public synchronized void onFinished(String workSpecId) {
        this.started.remove(workSpecId);
    }
}
