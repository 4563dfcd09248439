/*
 * Checks a downloader against a local HTTP server: exact body with or without a sent length, and
 * null for a 404 or a null address.
 */
package unnamed;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class DownloaderTest
{
	@Test
	public void download() throws Exception
	{
		final byte[] body = new byte[20000];
		// Bytes cycle through 0 to 255, so a wrong offset or a dropped chunk changes the content.
		for(int i=0; i<body.length; i++)
			body[i] = (byte)i;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// /chunked sends no length, /missing answers 404.
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// A length of 0 makes the server use chunked encoding with no Content-Length; the 404
			// answer still carries the body.
			exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, path.equals("/chunked") ? 0 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		try
		{
			assertArrayEquals(body, new Downloader().download(url + "/sized"));
			assertArrayEquals(body, new Downloader().download(url + "/chunked"));
			assertNull(new Downloader().download(url + "/missing"));
			assertNull(new Downloader().download(null));
		}
		finally
		{
			server.stop(0);
		}
	}
}
