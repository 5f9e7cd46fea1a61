/*
 * Writes a NetworkInfo as networkType and mobileSubtype, read from the NetworkInfoData cast; a
 * NetworkInfo of another class throws ClassCastException. The network type is passed as an Object,
 * so the configured encoders decide its form. mobileSubtype uses whichever add overload matches
 * its field type.
 */
package logging.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder<NetworkInfo> {

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    public static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");

    public static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");

    @Override
    public void encode(NetworkInfo networkInfo, ObjectEncoderContext objectEncoderContext) throws IOException {
        NetworkInfoData data = (NetworkInfoData) networkInfo;
        objectEncoderContext.add(NETWORK_TYPE, (Object) data.networkType);
        objectEncoderContext.add(MOBILE_SUBTYPE, data.mobileSubtype);
    }
}
