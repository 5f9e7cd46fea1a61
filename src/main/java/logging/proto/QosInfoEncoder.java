/*
 * Stateless ObjectEncoder for QosInfo that writes only networkPolicy, as an object, and leaves its
 * encoding to whatever encoder the context has for NetworkPolicy.
 */
package logging.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class QosInfoEncoder implements ObjectEncoder<QosInfo> {

    public static final QosInfoEncoder INSTANCE = new QosInfoEncoder();

    /**
     * Its name is the key the policy is written under.
     */
    public static final FieldDescriptor NETWORK_POLICY = FieldDescriptor.of("networkPolicy");

    @Override
    public void encode(QosInfo qosInfo, ObjectEncoderContext objectEncoderContext) throws IOException {
        // Every QosInfo must be a QosInfoData, or the cast throws.
        objectEncoderContext.add(NETWORK_POLICY, (Object) ((QosInfoData) qosInfo).networkPolicy);
    }
}
