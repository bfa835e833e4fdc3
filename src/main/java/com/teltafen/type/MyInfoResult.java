package com.teltafen.type;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the MyInfo list in T1, which stays null until setT1 is called.
 */
public class MyInfoResult implements Serializable{
	
	private static final long serialVersionUID = -3075343637704228747L;

	private List<MyInfo> T1;

	public List<MyInfo> getT1() {
		return T1;
	}

	public void setT1(List<MyInfo> t1) {
		T1 = t1;
	}
	
	
}
