package com.teltafen.type;

import java.io.Serializable;

/**
 * Wraps one JobReply record in R1, which stays null until setR1 is called.
 */
public class JobReplyResult implements Serializable{
	private static final long serialVersionUID = 4097230487988032452L;
	private JobReply R1;

	public JobReply getR1() {
		return R1;
	}

	public void setR1(JobReply r1) {
		R1 = r1;
	}
}
