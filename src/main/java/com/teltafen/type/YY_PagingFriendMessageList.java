package com.teltafen.type;

import java.io.Serializable;

/**
 * A message between two users. Strings start empty.
 */
public class YY_PagingFriendMessageList implements Serializable {
	private static final long serialVersionUID = 5169452754643211893L;
	private String message = "";

	public String getMessage() {
		return message;
	}
}
