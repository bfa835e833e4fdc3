package com.teltafen.type;

import java.io.Serializable;

/**
 * Outcome of a call: result is "True" on success.
 */
public class YY_SendMessage implements Serializable {
	private static final long serialVersionUID = 8931351687602725010L;
	private String result = "";

	public String getResult() {
		return result;
	}
}
