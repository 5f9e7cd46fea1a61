package app.imageloader;

import androidx.annotation.NonNull;

import app.pool.PoolState;
import app.pool.PooledObject;

import java.security.MessageDigest;

/**
 * Poolable wrapper around one MessageDigest; MessageDigest is not thread-safe, so each instance
 * serves one user at a time.
 */
public final class Sha256Digester implements PooledObject {
    public final PoolState state = new PoolState();
    public final MessageDigest messageDigest;

    public Sha256Digester(@NonNull MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
    @NonNull
    @Override
    public final PoolState getState() {
        return this.state;
    }
}
