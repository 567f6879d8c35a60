package com.lenovo.pay;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for Lenovo's billing SDK: an order's parameters, signed with the app key (MD5 of the
 * parameters and the key), and the check of such a signature.
 */
public class PayRequest {

	private static final String SIGN = "&sign=";

	private final StringBuilder params = new StringBuilder();

	public void addParam(String key, Object value) {
		if (params.length() > 0) {
			params.append('&');
		}
		params.append(key).append('=').append(value);
	}

	public String genSignedUrlParamString(String appkey) {
		return params + SIGN + sign(params.toString(), appkey);
	}

	public static boolean isLegalSign(String signValue, String appkey) {
		int at = signValue == null ? -1 : signValue.lastIndexOf(SIGN);
		return at >= 0 && sign(signValue.substring(0, at), appkey).equals(signValue.substring(at + SIGN.length()));
	}

	private static String sign(String text, String appkey) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest((text + appkey).getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
