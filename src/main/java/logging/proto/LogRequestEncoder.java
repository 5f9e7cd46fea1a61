/*
 * Writes a LogRequest as one field, logRequest, holding the logEvents of its LogRequestData. Those
 * events are then encoded by whatever encoder is registered for their class.
 */
package logging.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder<LogRequest> {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    public static final FieldDescriptor LOG_REQUEST = FieldDescriptor.of("logRequest");

    @Override
    public void encode(LogRequest logRequest, ObjectEncoderContext objectEncoderContext) throws IOException {
        objectEncoderContext.add(LOG_REQUEST, (Object) ((LogRequestData) logRequest).logEvents);
    }
}
