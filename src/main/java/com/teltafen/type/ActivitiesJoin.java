package com.teltafen.type;

import java.io.Serializable;

/**
 * Outcome of a call: result is "True" on success.
 */
public class ActivitiesJoin implements Serializable {
	private static final long serialVersionUID = 8041527230358353962L;
	private String result = "";

	public String getResult() {
		return result;
	}
}
