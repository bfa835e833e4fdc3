/*
 * Serializable wrapper whose R1 is an ActivitiesAdd, the same payload type that
 * ActivitiesAddResult carries.
 */
package com.teltafen.type;

import java.io.Serializable;

public class JobInfoAddResult implements Serializable{
	private static final long serialVersionUID = 8527288384098899032L;
	private ActivitiesAdd R1;
	
	public ActivitiesAdd getR1() {
		return R1;
	}
	public void setR1(ActivitiesAdd r1) {
		R1 = r1;
	}
	
}
