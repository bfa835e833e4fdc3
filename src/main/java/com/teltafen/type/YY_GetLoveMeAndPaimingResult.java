/*
 * Wraps one YY_GetLoveMeAndPaiming in R1; getR1 returns null until setR1 is called, since the
 * field has no initializer.
 */
package com.teltafen.type;

import java.io.Serializable;

public class YY_GetLoveMeAndPaimingResult implements Serializable {

	private static final long serialVersionUID = 1743823194705574935L;
	private YY_GetLoveMeAndPaiming R1;

	public YY_GetLoveMeAndPaiming getR1() {
		return R1;
	}

	public void setR1(YY_GetLoveMeAndPaiming r1) {
		R1 = r1;
	}

}
