/*
 * Serializable page of IndexReplyListPaging entries in T1 with an int count; T1 starts null,
 * unlike IndexPagingResult, and count starts at 0.
 */
package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

public class IndexReplyListPagingResult implements Serializable{
	private static final long serialVersionUID = -1896284090332857837L;
	
	private List<IndexReplyListPaging> T1;
	private int count;
	public List<IndexReplyListPaging> getT1() {
		return T1;
	}
	public void setT1(List<IndexReplyListPaging> t1) {
		T1 = t1;
	}
	
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
}
