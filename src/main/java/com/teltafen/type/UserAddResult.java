/*
 * Wraps one UserAdd in R1 so it can be set, read and serialized together.
 */
package com.teltafen.type;

import java.io.Serializable;

public class UserAddResult implements Serializable {

	private static final long serialVersionUID = 4447361761094722983L;

	private UserAdd R1;

	public UserAdd getR1() {
		return R1;
	}

	public void setR1(UserAdd r1) {
		R1 = r1;
	}
}
