// Stand-in for a WorkManager internal (StartStopToken: the request to start one work spec), under the name the merged
// code calls.
package core;

/** Identifies one start of a work spec. */
public final class ProcessingRequest {
    public final String workSpecId;

    public ProcessingRequest(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
