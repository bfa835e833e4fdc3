/*
 * Serializable holder for a list of JobDetail as T1, which stays null until setT1 stores a list.
 */
package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

public class JobDetailResult implements Serializable {

	private static final long serialVersionUID = 2839105762453750628L;

	private List<JobDetail> T1;

	public List<JobDetail> getT1() {
		return T1;
	}

	public void setT1(List<JobDetail> t1) {
		T1 = t1;
	}
}
