package com.teltafen.type;

import java.util.List;

/**
 * One province of the bundled list assets/university.txt with its schools, read by the school
 * pickers.
 */
public class SchoolProvince {

	private String name;

	private List<School> school;

	public String getName() {
		return name;
	}

	public List<School> getSchool() {
		return school;
	}

}
