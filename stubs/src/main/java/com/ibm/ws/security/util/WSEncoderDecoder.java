/* Stand-in for the application server's WSEncoderDecoder: the {xor} password form (UTF-8 bytes xor '_', then Base64). */
package com.ibm.ws.security.util;

import java.nio.charset.Charset;
import java.util.Base64;

/**
 * Unlike the server's class, there is no decode.
 */
public class WSEncoderDecoder {
	public static final String PREFIX = "{xor}";
	private static final Charset UTF8 = Charset.forName("UTF-8");

	public WSEncoderDecoder() {
	}

	/** The {xor} form of a password; a password already in that form (or null) is returned as is. */
	public String encode(String password) {
		if (password == null || password.startsWith(PREFIX)) {
			return password;
		}
		return PREFIX + Base64.getEncoder().encodeToString(xor(password.getBytes(UTF8)));
	}

	private static byte[] xor(byte[] bytes) {
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) (bytes[i] ^ '_');
		}
		return bytes;
	}
}
