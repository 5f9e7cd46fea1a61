package logging.proto;

/**
 * Device and build details of the Android client. AndroidClientInfoData is the only
 * implementation the encoders accept.
 */
public interface AndroidClientInfo {
}
