package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

/**
 * One page of ActivitiesJoinList rows in T1 (null until set) and the total number of rows in count.
 */
public class ActivitiesJoinListResult implements Serializable {
	private static final long serialVersionUID = 5566147605252358141L;
	private List<ActivitiesJoinList> T1;
	private int count;

	public List<ActivitiesJoinList> getT1() {
		return T1;
	}

	public int getCount() {
		return count;
	}
}
