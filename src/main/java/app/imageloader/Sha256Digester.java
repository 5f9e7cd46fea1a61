/*
 * Poolable holder for a MessageDigest; MultiTypeFactory.create makes these for Glide's factory
 * pools. The StateVerifier is what the pool uses to mark an instance as recycled and to check that
 * state.
 */
package app.imageloader;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public final class Sha256Digester implements FactoryPools.Poolable {
    public final StateVerifier state = StateVerifier.newInstance();
    public final MessageDigest messageDigest;

    public Sha256Digester(@NonNull MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
    @NonNull
    @Override
    public final StateVerifier getVerifier() {
        return this.state;
    }
}
