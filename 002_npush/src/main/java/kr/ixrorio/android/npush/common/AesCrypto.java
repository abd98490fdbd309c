package kr.ixrorio.android.npush.common;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (ECB, no cipher padding) over the packet body. The plain text is the 4-byte inner header
 * (byte 0 is 0, bytes 1..3 the JSON length, big-endian) and the JSON, padded with zero bytes to a
 * multiple of 16.
 */
public class AesCrypto {

	private static final int BLOCK_SIZE = 16;

	public static int GetPaddingSize(int length) {
		return (BLOCK_SIZE - length % BLOCK_SIZE) % BLOCK_SIZE;
	}

	public static byte[] encrypt(byte[] srcBytes, String key, int paddingSize) throws Exception {
		byte[] plainBytes = Arrays.copyOf(srcBytes, srcBytes.length + paddingSize);
		return cipher(Cipher.ENCRYPT_MODE, key).doFinal(plainBytes);
	}

	/**
	 * Returns the inner header and the JSON without the padding; the length comes from the inner
	 * header.
	 */
	public static byte[] decrypt(byte[] srcBytes, String key) throws Exception {
		byte[] plainBytes = cipher(Cipher.DECRYPT_MODE, key).doFinal(srcBytes);
		int length = 4 + (((plainBytes[1] & 0xFF) << 16) | ((plainBytes[2] & 0xFF) << 8) | (plainBytes[3] & 0xFF));
		if (length > plainBytes.length) {
			throw new IllegalArgumentException("inner length " + length + " > " + plainBytes.length);
		}
		return Arrays.copyOf(plainBytes, length);
	}

	private static Cipher cipher(int mode, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
		cipher.init(mode, new SecretKeySpec(key.getBytes("US-ASCII"), "AES"));
		return cipher;
	}
}
