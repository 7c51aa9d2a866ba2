/*
 * Calls each timer's execute directly on the loaded test database instead of waiting for a
 * schedule; only the last test drives IntervalTimer's scheduling. It follows messages through
 * PENDIENTE, EN PROCESO and DESCARGADO and then deletion. It also checks the inventory workbook
 * made for each vendor, the SOA watermark against a JDK HttpServer on loopback, and when
 * CheckExcelOCFilesTimer starts. Sharing the timers' package lets the tests reach the protected
 * execute and the timer field.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class TimersTest extends DatabaseTestBase {

	@Test
	void messagesMoveThroughTheQueue() throws Exception {
		loadTwoOrders();
		// Backdating every statedate lets the checks below tell which rows each timer touched.
		conn.createStatement().executeUpdate("UPDATE message SET statedate = TIMESTAMP '2000-01-01 00:00:00'");
		new PendingMessageTimer(conn).execute();
		assertEquals(4, value(conn, "SELECT COUNT(*) FROM message WHERE state = 'EN PROCESO' AND statedate > TIMESTAMP '2000-01-01 00:00:00'"));

		// A message added now stays PENDIENTE, so DownloadFileTimer moves only the four EN PROCESO
		// ones.
		LoadWSOCManager.addMessage(conn, 1L, new File("nuevo.xml"));
		new DownloadFileTimer(conn).execute();
		assertEquals(4, value(conn, "SELECT COUNT(*) FROM message WHERE state = 'DESCARGADO' AND statedate > TIMESTAMP '2000-01-01 00:00:00'"));
		assertEquals(1, value(conn, "SELECT COUNT(*) FROM message WHERE state = 'PENDIENTE'"));

		new DeletePendingMessageTimer(conn).execute();
		// Of the five message rows, one remains.
		assertEquals(1, value(conn, "SELECT COUNT(*) FROM message"));
	}

	@Test
	void inventoryFileIsMadeForEachVendorWithOrders() throws Exception {
		loadTwoOrders();
		new GenerateExcelInventoryFilesTimer(conn, settings).execute();

		// File names are inventario_ followed by 14 digits.
		File[] files = dir.resolve("messages/V1").toFile().listFiles((d, name) -> name.matches("inventario_\\d{14}\\.xls"));
		assertEquals(1, files.length);
		try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(files[0]))) {
			Sheet sheet = workbook.getSheetAt(0);
			// getLastRowNum is zero-based, so 2 means three rows. The third row is I2, with 5 and
			// 0 in its next cells.
			assertEquals(2, sheet.getLastRowNum());
			assertEquals("I2", sheet.getRow(2).getCell(0).getStringCellValue());
			assertEquals(5, sheet.getRow(2).getCell(1).getNumericCellValue());
			assertEquals(0, sheet.getRow(2).getCell(2).getNumericCellValue());
		}
		assertEquals(1, dir.resolve("messages/V2").toFile().list((d, name) -> name.startsWith("inventario_")).length);
		// Each workbook is also queued as a pending message, one per vendor.
		assertEquals(2, value(conn, "SELECT COUNT(*) FROM message WHERE state = 'PENDIENTE' AND filename LIKE '%inventario_%'"));
	}

	@Test
	void soaIsNotifiedOfNewOrdersOnly() throws Exception {
		BlockingQueue<String> received = new LinkedBlockingQueue<>();
		// Port 0 asks for a free port. The handler queues each request body and answers 200 with
		// no body.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/soa", exchange -> {
			received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		settings.setProperty("soa.url", "http://localhost:" + server.getAddress().getPort() + "/soa");
		try {
			SOANotificationTimer timer = new SOANotificationTimer(conn, settings);
			// the first run is an hour away; the test runs the task itself
			timer.scheduleTimer(3_600_000L, System.currentTimeMillis() - 1000);
			// Cancelling stops the scheduled run, but notified stays one second in the past, so
			// the orders loaded next are newer.
			timer.timer.cancel();
			loadTwoOrders();
			timer.execute();
			String body = received.poll();
			assertTrue(body.contains("{\"number\":\"1001\",\"needunits\":15.0,\"receivedunits\":0.0}"), body);
			assertTrue(body.contains("\"1002\""), body);

			// Nothing is newer than the last date sent, so nothing is posted and poll returns
			// null.
			timer.execute();
			assertNull(received.poll());

			// The pause puts the new order's soastatetypedate after the last one sent, which
			// matters because the query uses a strict greater-than.
			Thread.sleep(5);
			Path json = dir.resolve("sync.json");
			Files.writeString(json, "[{\"number\":\"2001\",\"vendorcode\":\"V1\",\"buyercode\":\"B1\",\"deliverto\":\"L1\","
					+ "\"details\":[{\"itemnumber\":\"I1\",\"needunits\":4,\"cost\":1.0}]}]");
			settings.setProperty("sync.ws.url", json.toUri().toString());
			new VeVOCWebServiceTimer(report).execute();
			timer.execute();
			// Only 2001 is posted, and 1001 and 1002 are not repeated.
			assertEquals("[{\"number\":\"2001\",\"needunits\":4.0,\"receivedunits\":0.0}]", received.poll());
		}
		finally {
			// Stops the server even when an assertion above fails.
			server.stop(0);
		}
	}

	@Test
	void intervalTimersRunAtOnceWhenPastAndNeverWhenTooFar() throws Exception {
		Path external = dir.resolve("external/oc.xls");
		writeTwoOrders(external.toFile());
		settings.setProperty("oc.external.url", external.toUri().toString());

		CheckExcelOCFilesTimer far = new CheckExcelOCFilesTimer(report);
		// A start a minute ahead with a 1 s interval creates no Timer.
		far.scheduleTimer(1000L, System.currentTimeMillis() + 60_000);
		assertNull(far.timer);

		CheckExcelOCFilesTimer past = new CheckExcelOCFilesTimer(report);
		// A lastMili of 0 lies in the past, so a Timer is made and its first run comes without
		// waiting for the hour.
		past.scheduleTimer(3_600_000L, 0L);
		assertNotNull(past.timer);
		// Polls up to 100 × 50 ms, about 5 s, for the background run to load both orders.
		for (int i = 0; i < 100 && value(conn, "SELECT COUNT(*) FROM buyorder") < 2; i++)
			TimeUnit.MILLISECONDS.sleep(50);
		past.timer.cancel();
		assertEquals(2, value(conn, "SELECT COUNT(*) FROM buyorder"));
		// The external sheet was downloaded into the inbox, loaded and then moved to processed.
		assertTrue(dir.resolve("processed/oc.xls").toFile().exists());
	}
}
