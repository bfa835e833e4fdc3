/*
 * Wraps a single PaiAddPrice in R1 so it can be set, read and serialized as one object.
 */
package com.teltafen.type;

import java.io.Serializable;

public class PaiAddPriceResult implements Serializable{
	private static final long serialVersionUID = 8514619919840155122L;
	private PaiAddPrice R1;

	public PaiAddPrice getR1() {
		return R1;
	}
	public void setR1(PaiAddPrice r1) {
		R1 = r1;
	}
}
