package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

/**
 * One page of UsersPaging rows in T1 (null until set) and the total number of rows in count.
 */
public class UsersPagingResult implements Serializable {
	private static final long serialVersionUID = 5685669831325548505L;
	private List<UsersPaging> T1;
	private int count;

	public List<UsersPaging> getT1() {
		return T1;
	}

	public int getCount() {
		return count;
	}
}
