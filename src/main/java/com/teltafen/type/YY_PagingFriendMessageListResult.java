/*
 * Pairs a list of YY_PagingFriendMessageList in T1 with an int count; the two are set
 * independently, so nothing keeps count equal to the list size.
 */
package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

public class YY_PagingFriendMessageListResult implements Serializable{
	private static final long serialVersionUID = 2286231833375342992L;
	private List<YY_PagingFriendMessageList> T1;
	private int count;

	public List<YY_PagingFriendMessageList> getT1() {
		return T1;
	}

	public void setT1(List<YY_PagingFriendMessageList> t1) {
		T1 = t1;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
