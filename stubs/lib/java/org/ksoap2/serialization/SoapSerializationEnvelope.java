/*
 * Small replacement of the ksoap2 library: writes the SoapObject to send as the body (its
 * properties as child elements, in its namespace when dotNet is set, as .NET services expect) and
 * reads the reply's body into a SoapObject whose text-only children are SoapPrimitives.
 */
package org.ksoap2.serialization;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
	public boolean dotNet;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	@Override
	protected void writeBody(XmlSerializer xs) throws IOException {
		SoapObject rpc = (SoapObject) bodyOut;
		String ns = dotNet ? rpc.namespace : "";
		xs.startTag(rpc.namespace, rpc.name);
		for (int i = 0; i < rpc.names.size(); i++) {
			xs.startTag(ns, rpc.names.get(i));
			if (rpc.values.get(i) != null) {
				xs.text(String.valueOf(rpc.values.get(i)));
			}
			xs.endTag(ns, rpc.names.get(i));
		}
		xs.endTag(rpc.namespace, rpc.name);
	}

	@Override
	protected Object parseBody(XmlPullParser p) throws IOException, XmlPullParserException {
		return read(p, true);
	}

	private Object read(XmlPullParser p, boolean top) throws IOException, XmlPullParserException {
		SoapObject o = new SoapObject(p.getNamespace(), p.getName());
		StringBuilder text = new StringBuilder();
		while (p.next() != XmlPullParser.END_TAG) {
			if (p.getEventType() == XmlPullParser.START_TAG) {
				o.addProperty(p.getName(), read(p, false));
			} else if (p.getEventType() == XmlPullParser.TEXT) {
				text.append(p.getText());
			}
		}
		return top || !o.names.isEmpty() ? o : new SoapPrimitive(text.toString());
	}
}
