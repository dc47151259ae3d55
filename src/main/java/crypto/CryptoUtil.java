/*
 * encrypt and decrypt are inverses for the same key text: both build their cipher through
 * cipher(), which hashes the key to 32 bytes, so a key of any length gives AES-256.
 */
package crypto;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM with a key derived from the key text by SHA-256; the output is Base64 of the random IV
 * followed by the cipher text. Text that is not such an output fails to decrypt with an exception.
 */
public final class CryptoUtil {
    private static final int IV_LENGTH = 12;

    public static String encrypt(String key, String text) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh random IV per call makes two encryptions of the same text differ; GCM needs an
        // IV never to repeat under one key.
        new SecureRandom().nextBytes(iv);
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
        // doFinal appends the 16-byte tag. Example: 5 bytes of text give 21 sealed bytes, so the
        // buffer holds 12 + 21 = 33 bytes before Base64.
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(IV_LENGTH + sealed.length).put(iv).put(sealed).array());
    }

    public static String decrypt(String key, String text) throws GeneralSecurityException {
        // trim drops surrounding whitespace such as a trailing newline, which the basic Base64
        // decoder would reject.
        byte[] data = Base64.getDecoder().decode(text.trim());
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, java.util.Arrays.copyOf(data, IV_LENGTH));
        // The bytes after the IV hold the cipher text and its tag; doFinal checks the tag and
        // throws AEADBadTagException for a wrong key or altered data.
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(hash, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
