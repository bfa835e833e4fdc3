/*
 * Serializable bean with three String properties, daxue, daxueyishang and gaozhong, each read and
 * written by a plain getter and setter. All three start null, unlike the same-named fields in
 * PagingHufen, which start empty.
 */
package com.teltafen.type;

import java.io.Serializable;

public class GetMySchool implements Serializable{
	
	private static final long serialVersionUID = 7938593767396284985L;

	private String daxue;
	
	private String daxueyishang;
	
	private String gaozhong;

	public String getDaxue() {
		return daxue;
	}

	public void setDaxue(String daxue) {
		this.daxue = daxue;
	}

	public String getDaxueyishang() {
		return daxueyishang;
	}

	public void setDaxueyishang(String daxueyishang) {
		this.daxueyishang = daxueyishang;
	}

	public String getGaozhong() {
		return gaozhong;
	}

	public void setGaozhong(String gaozhong) {
		this.gaozhong = gaozhong;
	}
	
}
