package com.teltafen.type;

import java.io.Serializable;

/**
 * Outcome of a call: result is "True" on success.
 */
public class IndexReply implements Serializable {
	private static final long serialVersionUID = 1498469537879702143L;
	private String result = "";

	public String getResult() {
		return result;
	}
}
