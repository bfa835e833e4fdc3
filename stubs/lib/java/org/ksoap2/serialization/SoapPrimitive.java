package org.ksoap2.serialization;

/**
 * Small replacement of the ksoap2 library: an element of a reply that holds only text.
 */
public class SoapPrimitive {
	final String namespace;
	final String name;
	final String value;

	public SoapPrimitive(String namespace, String name, String value) {
		this.namespace = namespace;
		this.name = name;
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
