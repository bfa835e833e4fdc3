/*
 * Wraps one YY_SendMessage in R1 so a single object can be set, read and serialized.
 */
package com.teltafen.type;

import java.io.Serializable;

public class YY_SendMessageResult implements Serializable {
	private static final long serialVersionUID = 7300270323089423390L;

	private YY_SendMessage R1;

	public YY_SendMessage getR1() {
		return R1;
	}

	public void setR1(YY_SendMessage r1) {
		R1 = r1;
	}
}
