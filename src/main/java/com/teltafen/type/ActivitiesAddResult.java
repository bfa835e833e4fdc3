/*
 * Serializable wrapper holding one ActivitiesAdd as property R1, null until setR1 is called.
 */
package com.teltafen.type;

import java.io.Serializable;

public class ActivitiesAddResult implements Serializable{
	private static final long serialVersionUID = 8527288384098899032L;
	private ActivitiesAdd R1;
	
	public ActivitiesAdd getR1() {
		return R1;
	}
	public void setR1(ActivitiesAdd r1) {
		R1 = r1;
	}
	
}
