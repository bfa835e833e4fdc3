/*
 * Wraps one UserAddSchool in R1, exposing it through a getter, a setter and Java serialization.
 */
package com.teltafen.type;

import java.io.Serializable;

public class UserAddSchoolResult implements Serializable {
	
	private static final long serialVersionUID = -6898567358054080732L;
	private UserAddSchool R1;
public UserAddSchool getR1() {
		return R1;
	}
	public void setR1(UserAddSchool r1) {
		R1 = r1;
	}

}
