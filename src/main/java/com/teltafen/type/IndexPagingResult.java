/*
 * Serializable page of IndexPaging entries in T1 plus an int count, which starts at 0.
 */
package com.teltafen.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexPagingResult implements Serializable {

	private static final long serialVersionUID = -1241217326368338171L;
	
	private List<IndexPaging> T1;
	
	private int count;

	public List<IndexPaging> getT1() {
		return T1;
	}

	public void setT1(List<IndexPaging> t1) {
		T1 = t1;
	}
	
	/**
	 * Starts T1 as an empty ArrayList so getT1 is non-null until setT1 replaces it.
	 */
	public IndexPagingResult() {
		this.T1 = new ArrayList<IndexPaging>();
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
}
