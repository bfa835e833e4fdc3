package com.teltafen.type;

import java.io.Serializable;

/**
 * Outcome of a call: result is "True" on success.
 */
public class JobReply implements Serializable {
	private static final long serialVersionUID = 8639325011804567428L;
	private String result = "";

	public String getResult() {
		return result;
	}
}
