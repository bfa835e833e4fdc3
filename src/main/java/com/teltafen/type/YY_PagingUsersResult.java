package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

/**
 * One page of YY_PagingUsers rows in T1 (null until set) and the total number of rows in count.
 */
public class YY_PagingUsersResult implements Serializable {
	private static final long serialVersionUID = 8482370225779046949L;
	private List<YY_PagingUsers> T1;
	private int count;

	public List<YY_PagingUsers> getT1() {
		return T1;
	}

	public int getCount() {
		return count;
	}
}
