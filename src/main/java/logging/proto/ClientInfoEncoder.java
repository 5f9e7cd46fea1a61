/*
 * Writes a ClientInfo as two fields: a fixed clientType, and the androidClientInfo read from the
 * ClientInfoData cast. EncoderConfigurator maps this encoder to both ClientInfo and
 * ClientInfoData. The nested androidClientInfo is then written by the encoder registered for its
 * class.
 */
package logging.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder<ClientInfo> {

    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public static final FieldDescriptor CLIENT_TYPE = FieldDescriptor.of("clientType");

    public static final FieldDescriptor ANDROID_CLIENT_INFO = FieldDescriptor.of("androidClientInfo");

    @Override
    public void encode(ClientInfo clientInfo, ObjectEncoderContext objectEncoderContext) throws IOException {
        ClientInfoData data = (ClientInfoData) clientInfo;
        // The client type is always written as ANDROID_FIREBASE
        objectEncoderContext.add(CLIENT_TYPE, (Object) ClientType.ANDROID_FIREBASE);
        objectEncoderContext.add(ANDROID_CLIENT_INFO, (Object) data.androidClientInfo);
    }
}
