package com.teltafen.type;

import java.io.Serializable;

/**
 * Outcome of a call: result is "True" on success.
 */
public class UserAddSchool implements Serializable {
	private static final long serialVersionUID = 7268724689662091096L;
	private String result = "";

	public String getResult() {
		return result;
	}
}
