/*
 * Small replacement of the ksoap2 library: posts a SOAP 1.1 envelope over HTTP with its SOAPAction
 * and reads the reply (a fault comes with status 500) back into the envelope.
 */
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class HttpTransportSE {
	private final String url;
	private final int timeout;

	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		XmlSerializer xs = new KXmlSerializer();
		xs.setOutput(body, "UTF-8");
		xs.startDocument("UTF-8", null);
		envelope.write(xs);
		xs.endDocument();

		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		try {
			c.setConnectTimeout(timeout);
			c.setReadTimeout(timeout);
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			c.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			OutputStream out = c.getOutputStream();
			out.write(body.toByteArray());
			out.close();
			InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
			if (in == null) {
				throw new IOException("HTTP " + c.getResponseCode());
			}
			XmlPullParser p = new KXmlParser();
			p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			p.setInput(in, null);
			envelope.parse(p);
			in.close();
		} finally {
			c.disconnect();
		}
	}
}
