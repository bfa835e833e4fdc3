/*
 * Serializable pair of int values, loveMe and paiming, each read and written directly; both are 0
 * until their setters run.
 */
package com.teltafen.type;

import java.io.Serializable;

public class YY_GetLoveMeAndPaiming implements Serializable {
	private static final long serialVersionUID = -4607506379291289105L;
	private int loveMe;
	private int paiming;

	public int getLoveMe() {
		return loveMe;
	}

	public void setLoveMe(int loveMe) {
		this.loveMe = loveMe;
	}

	public int getPaiming() {
		return paiming;
	}

	public void setPaiming(int paiming) {
		this.paiming = paiming;
	}

}
