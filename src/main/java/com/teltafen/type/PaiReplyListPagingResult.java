package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

/**
 * One page of PaiReplyListPaging rows in T1 (null until set) and the total number of rows in count.
 */
public class PaiReplyListPagingResult implements Serializable {
	private static final long serialVersionUID = 5457414930656998566L;
	private List<PaiReplyListPaging> T1;
	private int count;

	public List<PaiReplyListPaging> getT1() {
		return T1;
	}

	public int getCount() {
		return count;
	}
}
