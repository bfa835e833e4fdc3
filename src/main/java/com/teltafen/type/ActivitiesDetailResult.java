/*
 * Serializable holder for a list of ActivitiesDetail as T1; it starts null and setT1 stores the
 * given list itself.
 */
package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

public class ActivitiesDetailResult implements Serializable{
	
	private static final long serialVersionUID = 7681532709711215490L;
	
	private List<ActivitiesDetail> T1;

	public List<ActivitiesDetail> getT1() {
		return T1;
	}

	public void setT1(List<ActivitiesDetail> t1) {
		T1 = t1;
	}
}
