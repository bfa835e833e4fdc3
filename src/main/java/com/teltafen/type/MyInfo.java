package com.teltafen.type;

import java.io.Serializable;

/**
 * The registered user: sex is "男" or "女". Strings start empty.
 */
public class MyInfo implements Serializable {
	private static final long serialVersionUID = 5089603396867797108L;
	private String sex = "";

	public String getSex() {
		return sex;
	}
}
