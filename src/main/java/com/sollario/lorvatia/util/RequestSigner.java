/*
 * Builds the request signature from a sorted parameter map and the class-wide API_KEY, hashed
 * through Md5Util in the charset the caller names.
 */
package com.sollario.lorvatia.util;

import java.util.Map;
import java.util.SortedMap;

/**
 * The WeChat Pay APP request signature.
 */
public class RequestSigner {

	/**
	 * Public and not final, so it can be reassigned at run time; every createSign call reads its
	 * current value.
	 */
	public static String API_KEY = "YOUR_WXPAY_API_KEY";

	/**
	 * The non-empty parameters in key order as k=v joined by '&', then key=API_KEY, MD5 in the
	 * given charset, upper case.
	 */
	public static String createSign(String charset, SortedMap params) {
		StringBuffer sb = new StringBuffer();
		for (Object o : params.entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			Object value = entry.getValue();
			// Null and empty values are skipped, and any existing sign entry is left out, so a map
			// that already carries its signature signs the same; for example {appid=a, body=,
			// sign=x} yields "appid=a&" before the key part.
			if (value != null && !"".equals(value) && !"sign".equals(entry.getKey())) {
				sb.append(entry.getKey() + "=" + value + "&");
			}
		}
		sb.append("key=" + API_KEY);
		return Md5Util.md5(sb.toString(), charset).toUpperCase();
	}
}
