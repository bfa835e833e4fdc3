/*
 * Serializable page of JobPaging entries in T1 with an int count; no constructor fills T1, so it
 * starts null, and count starts at 0.
 */
package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

public class JobPagingResult implements Serializable{
	private static final long serialVersionUID = -5276665306317396670L;
	
	private List<JobPaging> T1;
	
	private int count;
	

	public List<JobPaging> getT1() {
		return T1;
	}

	public void setT1(List<JobPaging> t1) {
		T1 = t1;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
