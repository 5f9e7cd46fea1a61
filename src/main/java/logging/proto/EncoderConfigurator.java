/*
 * Registers each encoder of this logging package with one EncoderConfig, which then picks an
 * encoder by the class of each value it writes, nested field values included. Each message type is
 * registered twice, under its interface and under its Data class. This lets a value be found
 * whether it is looked up by the interface or by the concrete Data class, and both entries point
 * at the same singleton encoder.
 */
package logging.proto;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

public final class EncoderConfigurator implements Configurator {

    public static final EncoderConfigurator INSTANCE = new EncoderConfigurator();

    @Override
    public void configure(EncoderConfig<?> encoderConfig) {
        // The interface and Data class of each message share one encoder instance, which casts to
        // the Data class before reading fields.
        encoderConfig.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogRequestData.class, LogRequestEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogEventData.class, LogEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientInfoData.class, ClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AndroidClientInfo.class, AndroidClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AndroidClientInfoData.class, AndroidClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(QosInfo.class, QosInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(QosInfoData.class, QosInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PrivacyContext.class, PrivacyContextEncoder.INSTANCE);
        encoderConfig.registerEncoder(PrivacyContextData.class, PrivacyContextEncoder.INSTANCE);
        encoderConfig.registerEncoder(Prequest.class, PrequestEncoder.INSTANCE);
        encoderConfig.registerEncoder(PrequestData.class, PrequestEncoder.INSTANCE);
        encoderConfig.registerEncoder(ProductId.class, ProductIdEncoder.INSTANCE);
        encoderConfig.registerEncoder(ProductIdData.class, ProductIdEncoder.INSTANCE);
        encoderConfig.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(NetworkInfoData.class, NetworkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(Blob.class, BlobEncoder.INSTANCE);
        encoderConfig.registerEncoder(BlobData.class, BlobEncoder.INSTANCE);
    }
}
