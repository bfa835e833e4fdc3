/*
 * Serializable wrapper for one ActivitiesJoin kept as R1, which stays null until setR1 assigns it.
 */
package com.teltafen.type;

import java.io.Serializable;

public class ActivitiesJoinResult implements Serializable{
	private static final long serialVersionUID = -1741734786954642205L;
	
	private ActivitiesJoin R1;

	public ActivitiesJoin getR1() {
		return R1;
	}

	public void setR1(ActivitiesJoin r1) {
		R1 = r1;
	}
}
