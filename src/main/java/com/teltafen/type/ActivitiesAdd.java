package com.teltafen.type;

import java.io.Serializable;

/**
 * Outcome of a call: result is "True" on success.
 */
public class ActivitiesAdd implements Serializable {
	private static final long serialVersionUID = 3762919915061528752L;
	private String result = "";

	public String getResult() {
		return result;
	}
}
