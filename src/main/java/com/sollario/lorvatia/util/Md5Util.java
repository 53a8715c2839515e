/*
 * Computes the MD5 digest of a string, encoded with the named charset or the platform default when
 * none is given, and returns it as lowercase hex with two digits per byte.
 */
package com.sollario.lorvatia.util;

import java.security.MessageDigest;

public class Md5Util {
	
	private static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4",
		"5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"}; 
	
	private static String byteToHex(byte b) { 
		int n = b; 
		// Lifts a signed byte into 0..255 before splitting it into two hex digits: -1 becomes 255,
		// giving "ff".
		if (n < 0) 
			n = 256 + n; 
		int d1 = n / 16; 
		int d2 = n % 16; 
		return HEX_DIGITS[d1] + HEX_DIGITS[d2]; 
	} 
	
	public static String md5(String str, String enCode) { 
		String retStr = null; 
		try {
			retStr = new String(str); 
			MessageDigest md = MessageDigest.getInstance("MD5"); 
			if(enCode == null || "".equals(enCode)) {
				retStr = bytesToHex(md.digest(retStr.getBytes())); 
			} else {
				retStr = bytesToHex(md.digest(retStr.getBytes(enCode))); 
			}
		} catch (Exception ex) { 

		} 
		// Any exception is swallowed: an unknown charset name returns the input text unchanged,
		// and a null input returns null.
		return retStr; 
	} 
	
	private static String bytesToHex(byte[] bytes){
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<bytes.length;i++){
            sb.append(byteToHex(bytes[i]));
        }
        return sb.toString();
    }

}
