// STAND-IN, not part of the program: plays the retailer's outside systems on this machine, the
// external OC file server, the Sync web service and the SOA endpoint.
// Run: java stubs/ExternalSystems.java PORT FOLDER
// GET /NAME answers with the file NAME of FOLDER; POST /NAME appends the request body, and a line
// break, to the file NAME of FOLDER.

import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public class ExternalSystems {

	public static void main(String[] args) throws Exception {
		Path folder = Path.of(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
			byte[] body = new byte[0];
			int status = 200;
			if ("POST".equals(exchange.getRequestMethod())) {
				Files.write(file, exchange.getRequestBody().readAllBytes(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
				Files.writeString(file, "\n", StandardOpenOption.APPEND);
			}
			else if (Files.isRegularFile(file))
				body = Files.readAllBytes(file);
			else
				status = 404;
			System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status);
			exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("ExternalSystems on port " + args[0] + ", folder " + folder.toAbsolutePath());
	}
}
