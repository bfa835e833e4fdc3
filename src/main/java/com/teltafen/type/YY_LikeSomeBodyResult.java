/*
 * Wraps one YY_LikeSomeBody in R1, stored and returned by reference, with Java serialization
 * support.
 */
package com.teltafen.type;

import java.io.Serializable;

public class YY_LikeSomeBodyResult implements Serializable {
	private static final long serialVersionUID = 7615084552298415886L;
	private YY_LikeSomeBody R1;

	public YY_LikeSomeBody getR1() {
		return R1;
	}

	public void setR1(YY_LikeSomeBody r1) {
		R1 = r1;
	}
}
