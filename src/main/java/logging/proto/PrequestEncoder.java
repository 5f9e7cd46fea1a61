/*
 * Writes a Prequest as a single field, prequest, whose value is the productId of its PrequestData.
 * That value is then encoded by the encoder registered for its class in EncoderConfigurator.
 */
package logging.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder<Prequest> {

    public static final PrequestEncoder INSTANCE = new PrequestEncoder();

    public static final FieldDescriptor PREQUEST = FieldDescriptor.of("prequest");

    @Override
    public void encode(Prequest prequest, ObjectEncoderContext objectEncoderContext) throws IOException {
        objectEncoderContext.add(PREQUEST, (Object) ((PrequestData) prequest).productId);
    }
}
