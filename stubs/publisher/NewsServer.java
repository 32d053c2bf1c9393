/*
 * Stand-in for the publisher's news server: serves the files of stubs/www by path on 127.0.0.1,
 * 404 for others, and points the JVM's HTTP proxy at itself so the game's news URL reaches it.
 */
package publisher;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class NewsServer {

	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			Path _file = Paths.get("stubs/www", exchange.getRequestURI().getPath());
			if (Files.isRegularFile(_file)) {
				byte[] _body = Files.readAllBytes(_file);
				exchange.sendResponseHeaders(200, _body.length);
				try (OutputStream _out = exchange.getResponseBody()) {
					_out.write(_body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}
}
