/*
 * Wraps a single ActivitiesAdd value in R1, giving it plain get and set access and
 * serializability.
 */
package com.teltafen.type;

import java.io.Serializable;

public class PaiInfoAddResult implements Serializable{
	
	private static final long serialVersionUID = 8527288384098899032L;
	private ActivitiesAdd R1;

	public ActivitiesAdd getR1() {
		return R1;
	}

	public void setR1(ActivitiesAdd r1) {
		R1 = r1;
	}
}
