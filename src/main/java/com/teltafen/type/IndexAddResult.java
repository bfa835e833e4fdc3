/*
 * Serializable wrapper holding one IndexAdd as R1, null until setR1 is called.
 */
package com.teltafen.type;

import java.io.Serializable;

public class IndexAddResult implements Serializable{
	private static final long serialVersionUID = -3406912635710693180L;

	private IndexAdd R1;

	public IndexAdd getR1() {
		return R1;
	}

	public void setR1(IndexAdd r1) {
		R1 = r1;
	}
	
}
