package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

/**
 * One page of JobRelpyListPaging rows in T1 (null until set) and the total number of rows in count.
 */
public class JobRelpyListPagingResult implements Serializable {
	private static final long serialVersionUID = 1302937964474309450L;
	private List<JobRelpyListPaging> T1;
	private int count;

	public List<JobRelpyListPaging> getT1() {
		return T1;
	}

	public int getCount() {
		return count;
	}
}
