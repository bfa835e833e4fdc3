/*
 * Wraps a list of PaiDetail in T1; the setter keeps the caller's list reference rather than a
 * copy, so later changes to that list show through getT1.
 */
package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

public class PaiDetailResult implements Serializable {
	private static final long serialVersionUID = 6430470831088449900L;
	private List<PaiDetail> T1;

	public List<PaiDetail> getT1() {
		return T1;
	}
	public void setT1(List<PaiDetail> t1) {
		T1 = t1;
	}
}
