/*
 * Small replacement of the ksoap2 library: a SOAP 1.1 Fault read from a reply's body.
 */
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapFault extends IOException {
	private static final long serialVersionUID = 1L;

	private String faultstring;

	/** Reads the Fault element the parser stands on, up to its end tag, keeping its faultstring. */
	public void parse(XmlPullParser p) throws IOException, XmlPullParserException {
		int depth = p.getDepth();
		String name = null;
		while (p.next() != XmlPullParser.END_TAG || p.getDepth() > depth) {
			if (p.getEventType() == XmlPullParser.START_TAG) {
				name = p.getName();
			} else if (p.getEventType() == XmlPullParser.TEXT && "faultstring".equals(name)) {
				faultstring = p.getText();
			}
		}
	}

	@Override
	public String getMessage() {
		return faultstring;
	}
}
