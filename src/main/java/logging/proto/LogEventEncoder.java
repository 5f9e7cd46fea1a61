/*
 * ObjectEncoder for LogEvent that casts the value to LogEventData and adds its eight fields to the
 * context: the three longs through the long overload and the rest as Objects.
 */
package logging.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder<LogEvent> {

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    /**
     * Descriptor names are the keys the context writes, so renaming one changes the encoded event.
     */
    public static final FieldDescriptor EVENT_TIME_MS = FieldDescriptor.of("eventTimeMs");

    public static final FieldDescriptor EVENT_CODE = FieldDescriptor.of("eventCode");

    public static final FieldDescriptor EVENT_UPTIME_MS = FieldDescriptor.of("eventUptimeMs");

    public static final FieldDescriptor SOURCE_EXTENSION = FieldDescriptor.of("sourceExtension");

    public static final FieldDescriptor TIMEZONE_OFFSET_SECONDS = FieldDescriptor.of("timezoneOffsetSeconds");

    public static final FieldDescriptor NETWORK_CONNECTION_INFO = FieldDescriptor.of("networkConnectionInfo");

    public static final FieldDescriptor COMPLIANCE_DATA = FieldDescriptor.of("complianceData");

    public static final FieldDescriptor QOS_INFO = FieldDescriptor.of("qosInfo");

    @Override
    public void encode(LogEvent logEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
        // Every LogEvent must be a LogEventData, or the cast throws. Nested values are written as
        // objects and resolved through the encoders registered by EncoderConfigurator.
        LogEventData data = (LogEventData) logEvent;
        // The long overload writes the primitive value without boxing it.
        objectEncoderContext.add(EVENT_TIME_MS, data.eventTimeMs);
        // The Object cast keeps a null eventCode from being unboxed into an int, which would throw
        // NullPointerException.
        objectEncoderContext.add(EVENT_CODE, (Object) data.eventCode);
        objectEncoderContext.add(EVENT_UPTIME_MS, data.eventUptimeMs);
        objectEncoderContext.add(SOURCE_EXTENSION, (Object) data.sourceExtension);
        objectEncoderContext.add(TIMEZONE_OFFSET_SECONDS, data.timezoneOffsetSeconds);
        // A null nested object is handed to the context unchanged; what gets written for it is up
        // to the context.
        objectEncoderContext.add(NETWORK_CONNECTION_INFO, (Object) data.networkConnectionInfo);
        objectEncoderContext.add(COMPLIANCE_DATA, (Object) data.complianceData);
        // qosInfo reaches QosInfoEncoder when that is the encoder registered for QosInfo.
        objectEncoderContext.add(QOS_INFO, (Object) data.qosInfo);
    }
}
