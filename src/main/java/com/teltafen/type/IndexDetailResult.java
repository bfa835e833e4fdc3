/*
 * Serializable holder for a list of IndexDetail as T1, null until setT1 stores a list.
 */
package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

public class IndexDetailResult implements Serializable {

	private static final long serialVersionUID = 2097061766298177102L;

	private List<IndexDetail> T1;

	public List<IndexDetail> getT1() {
		return T1;
	}

	public void setT1(List<IndexDetail> t1) {
		T1 = t1;
	}
}
