package com.teltafen.type;

import java.io.Serializable;

/**
 * Outcome of a call: result is "True" on success.
 */
public class PaiAddPrice implements Serializable {
	private static final long serialVersionUID = 3696531433242309680L;
	private String result = "";

	public String getResult() {
		return result;
	}
}
