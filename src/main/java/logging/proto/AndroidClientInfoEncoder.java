/*
 * Firebase encoders ObjectEncoder that writes an AndroidClientInfo into an ObjectEncoderContext.
 * It casts the value to AndroidClientInfoData and adds each of its twelve fields under a static
 * FieldDescriptor. Nothing is stored between calls, so the one shared INSTANCE serves every
 * encode.
 */
package logging.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class AndroidClientInfoEncoder implements ObjectEncoder<AndroidClientInfo> {

    /**
     * Stateless, so this single instance can be registered once and reused.
     */
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();

    /**
     * Descriptor names are the keys the context writes, so renaming one changes the encoded
     * output.
     */
    public static final FieldDescriptor SDK_VERSION = FieldDescriptor.of("sdkVersion");

    public static final FieldDescriptor MODEL = FieldDescriptor.of("model");

    public static final FieldDescriptor HARDWARE = FieldDescriptor.of("hardware");

    public static final FieldDescriptor DEVICE = FieldDescriptor.of("device");

    public static final FieldDescriptor PRODUCT = FieldDescriptor.of("product");

    public static final FieldDescriptor OS_BUILD = FieldDescriptor.of("osBuild");

    public static final FieldDescriptor MANUFACTURER = FieldDescriptor.of("manufacturer");

    public static final FieldDescriptor FINGERPRINT = FieldDescriptor.of("fingerprint");

    public static final FieldDescriptor LOCALE = FieldDescriptor.of("locale");

    public static final FieldDescriptor COUNTRY = FieldDescriptor.of("country");

    public static final FieldDescriptor MCC_MNC = FieldDescriptor.of("mccMnc");

    public static final FieldDescriptor APPLICATION_BUILD = FieldDescriptor.of("applicationBuild");

    @Override
    public void encode(AndroidClientInfo androidClientInfo, ObjectEncoderContext objectEncoderContext) throws IOException {
        // Every AndroidClientInfo must be an AndroidClientInfoData, or the cast throws.
        AndroidClientInfoData data = (AndroidClientInfoData) androidClientInfo;
        // The (Object) cast picks the Object overload of add, so a null sdkVersion reaches the
        // context as null instead of being unboxed into a NullPointerException.
        objectEncoderContext.add(SDK_VERSION, (Object) data.sdkVersion);
        // The remaining fields are Strings and go through the same Object overload; they are added
        // in the order of these calls.
        objectEncoderContext.add(MODEL, (Object) data.model);
        objectEncoderContext.add(HARDWARE, (Object) data.hardware);
        objectEncoderContext.add(DEVICE, (Object) data.device);
        objectEncoderContext.add(PRODUCT, (Object) data.product);
        objectEncoderContext.add(OS_BUILD, (Object) data.osBuild);
        objectEncoderContext.add(MANUFACTURER, (Object) data.manufacturer);
        objectEncoderContext.add(FINGERPRINT, (Object) data.fingerprint);
        objectEncoderContext.add(LOCALE, (Object) data.locale);
        objectEncoderContext.add(COUNTRY, (Object) data.country);
        objectEncoderContext.add(MCC_MNC, (Object) data.mccMnc);
        objectEncoderContext.add(APPLICATION_BUILD, (Object) data.applicationBuild);
    }
}
