/*
 * Describes a company with an ID, a display name and a sort key. It is built directly or from a
 * JSON object, and companies are ordered by comparing sort keys character by character.
 */
package com.sollario.lorvatia.model;

import com.sollario.lorvatia.util.LogUtil;

import org.json.JSONObject;

public class Company implements Comparable<Company> {// 公司类
	public int id;// 公司ID

	public String showname;// 公司显示名称
	public String first;// 排序用的首字母

	public Company(int id, String showname, String first) {
		this.id = id;
		this.showname = showname;
		this.first = first;
	}

	public Company(JSONObject jsonObject) {
		try {
			// A missing id, or one that is not an Integer, throws here. The catch logs it, and
			// showname and first stay null.
			id = (Integer) jsonObject.get("id");
			if (jsonObject.has("name")) {
				showname = (String) jsonObject.get("name");
			} else {

				showname = "";
			}
			if (jsonObject.has("f")) {
				first = (String) jsonObject.get("f");
			} else {
				// A missing sort key becomes a run of z characters, so it sorts after keys whose
				// first character is below 'z'.
				first = "zzzzzzzzz";

			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.warn(e.getMessage());
		}

	}

	public Company() {

	}

	@Override
	public int compareTo(Company arg0) { // 按首字母逐字符比较

		int result = 0;
		int min_length = Math.min(this.first.length(), arg0.first.length());
		for (int i = 0; i < min_length; i++) {
			if (this.first.charAt(i) > arg0.first.charAt(i)) {
				result = 1;
				break;
			} else if (this.first.charAt(i) < arg0.first.charAt(i)) {
				result = -1;
				break;
			}
		}
		return result;
	}

	public String getDisplayName() {
		String a = "";
		if (showname.length() > 0) {
			a = showname;
		}
		return a;
	}

}
