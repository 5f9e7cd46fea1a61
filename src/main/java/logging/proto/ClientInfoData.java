/*
 * Single-field wrapper that nests an AndroidClientInfo inside the client description.
 */
package logging.proto;

public final class ClientInfoData implements ClientInfo {

    public final AndroidClientInfo androidClientInfo;

    public ClientInfoData(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}
