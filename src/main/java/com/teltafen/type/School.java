package com.teltafen.type;

/**
 * One school of the bundled list assets/university.txt, read by the school pickers.
 */
public class School {

	private String name;

	public String getName() {
		return name;
	}

}
