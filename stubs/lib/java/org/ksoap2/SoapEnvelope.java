/*
 * Small replacement of the ksoap2 library: a SOAP 1.1 envelope, written with its header elements
 * (headerOut) and body (bodyOut), and read back into bodyIn (the body's first element, or a
 * SoapFault).
 */
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapEnvelope {
	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	public Object bodyIn;
	public Object bodyOut;
	public Element[] headerOut;

	/** version: VER11, the one version this replacement writes. */
	public SoapEnvelope(int version) {
	}

	public void write(XmlSerializer xs) throws IOException {
		xs.setPrefix("soap", ENV);
		xs.startTag(ENV, "Envelope");
		if (headerOut != null) {
			xs.startTag(ENV, "Header");
			for (Element e : headerOut) {
				e.write(xs);
			}
			xs.endTag(ENV, "Header");
		}
		xs.startTag(ENV, "Body");
		writeBody(xs);
		xs.endTag(ENV, "Body");
		xs.endTag(ENV, "Envelope");
	}

	protected void writeBody(XmlSerializer xs) throws IOException {
	}

	/** Reads a reply from a namespace-aware parser. */
	public void parse(XmlPullParser p) throws IOException, XmlPullParserException {
		while (p.next() != XmlPullParser.START_TAG || !"Body".equals(p.getName())) {
			if (p.getEventType() == XmlPullParser.END_DOCUMENT) {
				throw new XmlPullParserException("no SOAP Body");
			}
		}
		if (p.nextTag() != XmlPullParser.START_TAG) {
			bodyIn = null;
		} else if ("Fault".equals(p.getName()) && ENV.equals(p.getNamespace())) {
			SoapFault fault = new SoapFault();
			fault.parse(p);
			bodyIn = fault;
		} else {
			bodyIn = parseBody(p);
		}
	}

	protected Object parseBody(XmlPullParser p) throws IOException, XmlPullParserException {
		return null;
	}
}
