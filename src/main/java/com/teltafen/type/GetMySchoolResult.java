/*
 * Serializable holder for a list of GetMySchool kept as T1, null until setT1 stores one.
 */
package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

public class GetMySchoolResult implements Serializable{
	
	private static final long serialVersionUID = 963321132497162605L;
	
	private List<GetMySchool> T1;

	public List<GetMySchool> getT1() {
		return T1;
	}

	public void setT1(List<GetMySchool> t1) {
		T1 = t1;
	}
}
