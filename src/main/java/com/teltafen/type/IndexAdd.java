package com.teltafen.type;

import java.io.Serializable;

/**
 * Outcome of a call: result is "True" on success.
 */
public class IndexAdd implements Serializable {
	private static final long serialVersionUID = 2239102909026978885L;
	private String result = "";

	public String getResult() {
		return result;
	}
}
