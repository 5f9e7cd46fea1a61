/*
 * Immutable record of one event that LogEventEncoder writes field by field; its nested parts are
 * the other proto interfaces.
 */
package logging.proto;

public final class LogEventData implements LogEvent {

    /**
     * The three long fields are primitive, so they always hold a value; only eventCode and the
     * nested objects may be null.
     */
    public final long eventTimeMs;

    public final Integer eventCode;

    public final long eventUptimeMs;

    /**
     * The Blob is held by reference, so its byte arrays are shared with the caller.
     */
    public final Blob sourceExtension;

    public final long timezoneOffsetSeconds;

    public final NetworkInfo networkConnectionInfo;

    public final PrivacyContext complianceData;

    public final QosInfo qosInfo;

    public LogEventData(long eventTimeMs, Integer eventCode, long eventUptimeMs, Blob sourceExtension,
                        long timezoneOffsetSeconds, NetworkInfo networkConnectionInfo,
                        PrivacyContext complianceData, QosInfo qosInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.complianceData = complianceData;
        this.qosInfo = qosInfo;
    }
}
