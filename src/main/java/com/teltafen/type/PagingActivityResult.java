package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

/**
 * One page of PagingActivities rows in T1 (null until set) and the total number of rows in count.
 */
public class PagingActivityResult implements Serializable {
	private static final long serialVersionUID = 8548099766859293092L;
	private List<PagingActivities> T1;
	private int count;

	public List<PagingActivities> getT1() {
		return T1;
	}

	public int getCount() {
		return count;
	}
}
