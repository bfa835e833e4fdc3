package com.teltafen.type;

import java.io.Serializable;

/**
 * Outcome of a call: result is "True" on success.
 */
public class YY_LikeSomeBody implements Serializable {
	private static final long serialVersionUID = 1570204903839522129L;
	private String result = "";

	public String getResult() {
		return result;
	}
}
