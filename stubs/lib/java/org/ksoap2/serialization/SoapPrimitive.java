/*
 * Small replacement of the ksoap2 library: an element of a reply that holds only text.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {
	final String value;

	SoapPrimitive(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
