/*
 * Hashes a string with SHA-1 and returns the digest as 40 lowercase hex digits.
 */
package com.zalletor.sga.helpers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityHelper {
	public static String SHA1(String data) throws NoSuchAlgorithmException {
		MessageDigest md = MessageDigest.getInstance("SHA-1");
		// Latin-1 gives one byte per char, so data.length() is the byte count; characters outside
		// that set become '?'.
		md.update(data.getBytes(StandardCharsets.ISO_8859_1), 0, data.length());
		byte[] sha1hash = md.digest();
		return convertToHex(sha1hash);
	}
	
	private static String convertToHex(byte[] data) { 
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < data.length; i++) { 
            // The 0x0F mask drops the sign bits: byte 0xAF (-81) shifts to 0xA, written as 'a',
            // then its low nibble 0xF gives 'f', so the pair is "af".
            int halfbyte = (data[i] >>> 4) & 0x0F;
            int two_halfs = 0;
            do { 
                if ((0 <= halfbyte) && (halfbyte <= 9)) 
                    buf.append((char) ('0' + halfbyte));
                else 
                    buf.append((char) ('a' + (halfbyte - 10)));
                halfbyte = data[i] & 0x0F;
            } while(two_halfs++ < 1);
        } 
        return buf.toString();
    } 
}
