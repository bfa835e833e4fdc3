package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

/**
 * One page of PaiPaging rows in T1 (null until set) and the total number of rows in count.
 */
public class PaiPagingResult implements Serializable {
	private static final long serialVersionUID = 4472372156980035837L;
	private List<PaiPaging> T1;
	private int count;

	public List<PaiPaging> getT1() {
		return T1;
	}

	public int getCount() {
		return count;
	}
}
