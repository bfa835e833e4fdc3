/*
 * Serializable type carrying no data besides its serialVersionUID.
 */
package com.teltafen.type;

import java.io.Serializable;

public class EditMySchoolResult implements Serializable {

	private static final long serialVersionUID = -4945935503029800443L;
}
