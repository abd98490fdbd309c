// Stand-in for the game platform SDK's billing service: the MD5 hex it signs order data with.
package com.ixrorio.hsp.payment.util;

import java.math.BigInteger;
import java.security.MessageDigest;

public class SecurityUtil {
	public static String makeMD5(String text) throws Exception {
		byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
		return String.format("%032x", new BigInteger(1, md5));
	}
}
