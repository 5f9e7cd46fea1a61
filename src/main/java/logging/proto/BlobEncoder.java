/*
 * Firebase encoder for Blob values. It casts each Blob to BlobData and writes the clearBlob and
 * encryptedBlob fields under those names, in that order. A Blob that is not a BlobData fails with
 * ClassCastException.
 */
package logging.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BlobEncoder implements ObjectEncoder<Blob> {

    public static final BlobEncoder INSTANCE = new BlobEncoder();

    public static final FieldDescriptor CLEAR_BLOB = FieldDescriptor.of("clearBlob");

    public static final FieldDescriptor ENCRYPTED_BLOB = FieldDescriptor.of("encryptedBlob");

    @Override
    public void encode(Blob blob, ObjectEncoderContext objectEncoderContext) throws IOException {
        BlobData data = (BlobData) blob;
        objectEncoderContext.add(CLEAR_BLOB, (Object) data.clearBlob);
        objectEncoderContext.add(ENCRYPTED_BLOB, data.encryptedBlob);
    }
}
