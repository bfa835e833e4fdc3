/*
 * Carries a list of PagingHufen in T1 and a separate int count; neither setter touches the other,
 * so count need not match the list size.
 */
package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

public class PagingHufenResult implements Serializable {
	private static final long serialVersionUID = 2777324954301250654L;
	private List<PagingHufen> T1;
	private int count;

	public List<PagingHufen> getT1() {
		return T1;
	}
	public void setT1(List<PagingHufen> t1) {
		T1 = t1;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
}
