package com.teltafen.type;

import java.io.Serializable;

/**
 * Outcome of a call: result is "True" on success.
 */
public class UserAdd implements Serializable {
	private static final long serialVersionUID = 239703989263576729L;
	private String result = "";

	public String getResult() {
		return result;
	}
}
