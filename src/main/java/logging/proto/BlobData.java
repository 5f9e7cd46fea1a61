/*
 * Pair of byte arrays held by reference: changing a passed array later also changes this object.
 */
package logging.proto;

public final class BlobData implements Blob {

    public final byte[] clearBlob;

    public final byte[] encryptedBlob;

    public BlobData(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }
}
