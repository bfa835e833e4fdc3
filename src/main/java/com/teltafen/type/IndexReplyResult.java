/*
 * Serializable wrapper holding one IndexReply as R1, null until setR1 is called.
 */
package com.teltafen.type;

import java.io.Serializable;

public class IndexReplyResult implements Serializable{
	private static final long serialVersionUID = 828804067069766227L;
	
	private IndexReply R1;

	public IndexReply getR1() {
		return R1;
	}

	public void setR1(IndexReply r1) {
		R1 = r1;
	}
}
