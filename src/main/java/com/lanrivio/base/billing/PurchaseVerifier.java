/*
 * Checks purchase signatures with an RSA public key. generatePublicKey turns the Base64 X.509 key
 * into a PublicKey. verifyPurchase then checks a Base64 signature over the signed data with that
 * key. Both are static, so a caller builds the key once and reuses it for each purchase. Bad input
 * ends as false or an IOException; only a missing algorithm is rethrown unchecked.
 */
package com.lanrivio.base.billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase was signed by Google Play: value is the app's Base64-encoded RSA public
 * key from the Play Console, and a purchase passes only when its signature verifies against it.
 */
public final class PurchaseVerifier {
    public final String value;

    public PurchaseVerifier(String base64PublicKey) {
        this.value = base64PublicKey;
    }

    /** The RSA public key from its Base64 X.509 form; a malformed key is an IOException. */
    public static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            // Base64.decode throws IllegalArgumentException on bad characters or padding, which is
            // why that exception is caught below together with a bad key spec.
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide RSA for KeyFactory, so its absence is not expected
            // and is rethrown unchecked.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            throw new IOException("Invalid key specification: " + e);
        }
    }

    /** True only when signature (Base64) is a valid SHA1withRSA signature of signedData. */
    public static boolean verifyPurchase(PublicKey publicKey, String signedData, String signature) {
        // TextUtils.isEmpty covers both null and "", so missing input fails before any decoding is
        // tried.
        if (publicKey == null || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
            return false;
        }
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w("IABUtil/Security", "Base64 decoding failed.");
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            // The signature covers the exact UTF-8 bytes of signedData, so that string must reach
            // here unchanged.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            if (!verifier.verify(signatureBytes)) {
                Log.w("IABUtil/Security", "Signature verification failed.");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            Log.w("IABUtil/Security", "Invalid key specification.");
            return false;
        } catch (SignatureException e) {
            Log.w("IABUtil/Security", "Signature exception.");
            return false;
        }
    }
}
