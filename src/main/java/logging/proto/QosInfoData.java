/*
 * Single-field wrapper for the NetworkPolicy that QosInfoEncoder writes.
 */
package logging.proto;

public final class QosInfoData implements QosInfo {

    public final NetworkPolicy networkPolicy;

    public QosInfoData(NetworkPolicy networkPolicy) {
        this.networkPolicy = networkPolicy;
    }
}
