/*
 * Sends requests to the running application under BASE and returns each final page body as text.
 * get, post and upload only build the request body and content type. request() sends it, returns
 * the session cookie from earlier responses, follows redirects and turns HTTP errors into
 * exceptions. One instance holds one session, so a test that needs a second user creates a second
 * client.
 */
package com.ibm.stf;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * A browser-like client of the started web application: keeps the session cookie, follows
 * redirects, and returns the body of each page as text.
 */
public class WebClient {

	/**
	 * The port comes from the http.port system property, or 9080 when it is unset.
	 */
	public static final String BASE = "http://localhost:" + System.getProperty("http.port", "9080")
			+ "/ComponentTestExplorer";

	/**
	 * Holds only the name=value part of the latest Set-Cookie header, and is sent with every later
	 * request.
	 */
	private String cookie;

	/** The location of the last redirect that was followed, or null. */
	public String lastRedirect;

	public String get(String path) throws Exception {
		return request(path, null, null);
	}

	/** Posts the name/value pairs as a form. */
	public String post(String path, String... nameValues) throws Exception {
		StringBuilder sb = new StringBuilder();
		// Pairs are read two at a time, so nameValues needs an even length. Repeated names are
		// sent in order, which the schedule item selection relies on.
		for (int i = 0; i < nameValues.length; i += 2) {
			if (sb.length() > 0) sb.append('&');
			sb.append(URLEncoder.encode(nameValues[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(nameValues[i + 1], "UTF-8"));
		}
		return request(path, sb.toString().getBytes("UTF-8"), "application/x-www-form-urlencoded");
	}

	/** Posts a multipart form: the name/value pairs, then the file under fileField. */
	public String upload(String path, String fileField, byte[] file, String... nameValues) throws Exception {
		String boundary = "----stf" + System.nanoTime();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (int i = 0; i < nameValues.length; i += 2) {
			// Field values are written raw into each part, without any encoding.
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + nameValues[i] + "\"\r\n\r\n"
					+ nameValues[i + 1] + "\r\n").getBytes("UTF-8"));
		}
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField
				+ "\"; filename=\"config.xml\"\r\nContent-Type: text/xml\r\n\r\n").getBytes("UTF-8"));
		body.write(file);
		body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
		return request(path, body.toByteArray(), "multipart/form-data; boundary=" + boundary);
	}

	public String login(String user, String password) throws Exception {
		return post("/ManageSecurity.do", "method", "login", "account", user, "password", password);
	}

	private String request(String path, byte[] form, String contentType) throws Exception {
		lastRedirect = null;
		String url = path.startsWith("http") ? path : BASE + path;
		// Each redirect is one hop. If the fifth response still redirects, the loop ends in the
		// exception below.
		for (int hops = 0; hops < 5; hops++) {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setInstanceFollowRedirects(false);
			if (cookie != null) c.setRequestProperty("Cookie", cookie);
			if (form != null) {
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", contentType);
				OutputStream os = c.getOutputStream();
				os.write(form);
				os.close();
			}
			// The cookie is taken on every hop, redirects included, so a session set by a
			// redirecting response such as sign-in is kept.
			String setCookie = c.getHeaderField("Set-Cookie");
			if (setCookie != null) cookie = setCookie.split(";")[0];
			int code = c.getResponseCode();
			if (code / 100 == 3) {
				// Location may be relative, so it is resolved against the current URL.
				url = new URL(new URL(url), c.getHeaderField("Location")).toString();
				lastRedirect = url;
				// Dropping the form makes the redirected request a GET.
				form = null;
				continue;
			}
			// Error bodies come from the error stream, which may be null. In that case the body is
			// empty and the exception below still names the code.
			InputStream is = code >= 400 ? c.getErrorStream() : c.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; is != null && (n = is.read(buf)) > 0;) bos.write(buf, 0, n);
			String body = bos.toString("UTF-8");
			if (code >= 400) throw new IllegalStateException("HTTP " + code + " for " + url + ": " + body);
			return body;
		}
		throw new IllegalStateException("too many redirects: " + url);
	}
}
