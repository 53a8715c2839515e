/*
 * Stateless helpers: a product ordering relative to a reference product, a connectivity check, a
 * check that treats code 5 as special, and a phone-number pattern match.
 */
package com.sollario.lorvatia.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.lorvatia.proto.InsuranceProto;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.lorvatia.proto.InsuranceProto.PayType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

public class NetworkUtil {
	
	static Pattern PHONE_PATTERN = Pattern.compile("^(1[3,4,5,7,8][0-9])\\d{8}$");

	/**
	 * Works on a copy, so the input list stays unchanged. Every ordered pair of positions,
	 * including equal ones, is compared, and the two are swapped when shouldSwapProducts returns
	 * true for the product at j against the product at i.
	 */
	public static ArrayList<InsuranceProduct> sortProducts(final InsuranceProduct product, final ArrayList<InsuranceProduct> insuranceProducts) {
		ArrayList<InsuranceProto.InsuranceProduct> result = new ArrayList<InsuranceProto.InsuranceProduct>();
		result.addAll(insuranceProducts);
		for (int j = 0; j<result.size(); j++) {
			for (int i = 0; i<result.size(); i++) {
				if (shouldSwapProducts(product, result.get(j), result.get(i))) {
					Collections.swap(result,j, i);
				}
			}
		}

		return result;
	}

	/**
	 * Returns true when p1 should sit ahead of p2. The product with the reference's code comes
	 * first, then codes listed in the reference's years list, then PT_HUOMIAN products, then the
	 * rest, each group by ascending code. When neither code is listed and only p2 is PT_HUOMIAN,
	 * the answer is false whatever the codes.
	 */
	public static boolean shouldSwapProducts(InsuranceProduct product, InsuranceProduct p1, InsuranceProduct p2) {
		if (p1.getCode() == product.getCode()) {
			return true;
		} else if (p2.getCode() == product.getCode()) {
			return false;
		} else if (product.getYearsList().contains(p1.getCode()) || product.getYearsList().contains(p2.getCode())) {
			if (product.getYearsList().contains(p1.getCode()) && product.getYearsList().contains(p2.getCode())) {
				return p1.getCode()<p2.getCode();
			} else if (product.getYearsList().contains(p1.getCode())) {
				return true;
			} else {
				return false;
			}
		} else {
			if (p1.getPayType() == PayType.PT_HUOMIAN || p2.getPayType() == PayType.PT_HUOMIAN) {
				if (p1.getPayType() == PayType.PT_HUOMIAN && p2.getPayType() == PayType.PT_HUOMIAN) {
					return p1.getCode()<p2.getCode();
				} else if (p1.getPayType() == PayType.PT_HUOMIAN) {
					return true;
				} else {
					return false;
				}
			} else {

				return p1.getCode()<p2.getCode();
			}
		}
	}

	public static boolean isNetworkConnected(Context context) {
		boolean result = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo ni = cm.getActiveNetworkInfo();
				// Both the connected flag and the CONNECTED state must hold. Any exception is
				// logged at verbose level and reported as not connected.
				if (ni != null && ni.isConnected() && ni.getState() == NetworkInfo.State.CONNECTED) {
					result = true;
				}
			}
		} catch (Exception e) {
			Log.v("error", e.toString());
		}
		return result;
	}
	
	public static boolean isSpecialType(Context context, int type) {
		if (type ==5 ) {
			return true;
		}
		return false;
	}

	public static boolean handleErrorCode(Context context, int code) {
		return isSpecialType(context, code);
	}
	
	public static boolean isPhoneNumber(Context context, String phoneNumber) {
		if (phoneNumber == null || phoneNumber.length() == 0) {
			return false;
		}
		// Requires a whole-string match of 11 digits beginning with 1.
		return PHONE_PATTERN.matcher(phoneNumber).matches();
	}
}
