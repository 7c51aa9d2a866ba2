/*
 * Runs the report manager against the database and folders of DatabaseTestBase and checks the
 * tables, message files and folders it leaves behind. It covers loading the Excel inbox, loading
 * orders from the Sync JSON, downloading an external file into the inbox, and summing received
 * units from reception rows. Each test sets the sync and external URLs as file: URIs of files it
 * writes in the temporary folder.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import bbr.b2b.walmart.common.adtclasses.exceptions.NotFoundException;

class ManagersTest extends DatabaseTestBase {

	@Test
	void excelFileInInboxIsLoadedOnceAndMoved() throws Exception {
		File inboxFile = dir.resolve("inbox/oc.xls").toFile();
		writeTwoOrders(inboxFile);
		report.doLoadExcelOCFileonDB();

		// The row without an OC number is dropped, leaving 1001 with 10 + 5 = 15 units and 1002
		// with 3.
		assertEquals(2, value(conn, "SELECT COUNT(*) FROM buyorder"));
		assertEquals(15, value(conn, "SELECT needunits FROM buyorder WHERE number = '1001'"));
		assertEquals(3, value(conn, "SELECT needunits FROM buyorder WHERE number = '1002'"));
		assertEquals(0, value(conn, "SELECT receivedunits FROM buyorder WHERE number = '1001'"));
		assertEquals(3, value(conn, "SELECT COUNT(*) FROM orderdetail"));
		// One predelivery line per order line, and 1001's lines are numbered up to 2.
		assertEquals(3, value(conn, "SELECT COUNT(*) FROM predeliverydetail"));
		assertEquals(2, value(conn, "SELECT MAX(linenumber) FROM predeliverydetail p JOIN buyorder b ON b.id = p.orderid WHERE number = '1001'"));
		assertEquals(1, value(conn, "SELECT COUNT(*) FROM predeliverydetail p JOIN location l ON l.id = p.locationid WHERE l.code = 'L2'"));
		// Four pending messages, two per order, such as the _BO and _Ordendecompra files read
		// below.
		assertEquals(4, value(conn, "SELECT COUNT(*) FROM message WHERE state = 'PENDIENTE'"));
		// Message files go under messages/<vendor code>/<order number>_<kind>.xml.
		String bo = Files.readString(dir.resolve("messages/V1/1001_BO.xml"));
		assertTrue(bo.contains("item=\"I2\" needunits=\"5.0\""), bo);
		assertTrue(Files.readString(dir.resolve("messages/V2/1002_Ordendecompra.xml")).contains("<dispatch location=\"L2\">"));
		// After loading, the sheet has moved from the inbox to processed.
		assertTrue(!inboxFile.exists() && dir.resolve("processed/oc.xls").toFile().exists());

		// Loading the same sheet again leaves 2 orders, 3 lines and 4 messages, so existing orders
		// are not added twice.
		writeTwoOrders(inboxFile);
		report.doLoadExcelOCFileonDB();
		assertEquals(2, value(conn, "SELECT COUNT(*) FROM buyorder"));
		assertEquals(3, value(conn, "SELECT COUNT(*) FROM orderdetail"));
		assertEquals(4, value(conn, "SELECT COUNT(*) FROM message"));
	}

	@Test
	void vevOrderFromSyncServiceIsLoaded() throws Exception {
		Path json = dir.resolve("sync.json");
		// The two details of 4 and 6 units give needunits 10 on the order, and each line keeps its
		// own cost.
		Files.writeString(json, "[{\"number\":\"2001\",\"vendorcode\":\"V7\",\"buyercode\":\"B7\",\"deliverto\":\"L7\","
				+ "\"emitteddate\":\"2026-12-01\",\"deliverydate\":\"2026-12-24\",\"details\":["
				+ "{\"itemnumber\":\"I1\",\"needunits\":4,\"cost\":1.0},{\"itemnumber\":\"I2\",\"needunits\":6,\"cost\":2.5}]}]");
		// The Sync URL is a file: URI of the JSON written above.
		settings.setProperty("sync.ws.url", json.toUri().toString());
		report.addVeVOrder();

		assertEquals(10, value(conn, "SELECT needunits FROM buyorder b JOIN vendor v ON v.id = b.vendorid WHERE v.code = 'V7'"));
		assertEquals(2.5, value(conn, "SELECT cost FROM orderdetail WHERE itemnumber = 'I2'"));
		assertEquals(2, value(conn, "SELECT COUNT(*) FROM message WHERE filename LIKE '%2001_%'"));
	}

	@Test
	void externalFileIsDownloadedIntoInbox() throws Exception {
		Path external = dir.resolve("external/oc-externa.xls");
		Files.createDirectories(external.getParent());
		Files.writeString(external, "contenido");
		settings.setProperty("oc.external.url", external.toUri().toString());
		// Status code "0" means the file was copied into the inbox under its own name.
		assertEquals("0", report.doDownloadExternalFileOC().getStatuscode());
		assertEquals("contenido", Files.readString(dir.resolve("inbox/oc-externa.xls")));

		settings.setProperty("oc.external.url", dir.resolve("external/missing.xls").toUri().toString());
		// A URL to a missing file and an absent setting both give "1" rather than throwing.
		assertEquals("1", report.doDownloadExternalFileOC().getStatuscode());
		settings.remove("oc.external.url");
		assertEquals("1", report.doDownloadExternalFileOC().getStatuscode());
	}

	@Test
	void receivedUnitsAreSummedFromReceptions() throws Exception {
		loadTwoOrders();
		// value() reads ids as doubles, so they are cast back to long.
		long orderid = (long) value(conn, "SELECT id FROM buyorder WHERE number = '1001'");
		long i1 = (long) value(conn, "SELECT id FROM item WHERE code = 'I1'");
		long i2 = (long) value(conn, "SELECT id FROM item WHERE code = 'I2'");
		long l1 = (long) value(conn, "SELECT id FROM location WHERE code = 'L1'");
		// two receptions at L1, and one of I1 at another location
		conn.createStatement().executeUpdate("INSERT INTO receptiondetail VALUES (" + orderid + ", 1, " + i1 + ", " + l1 + ", 4), ("
				+ orderid + ", 2, " + i1 + ", " + l1 + ", 3), (" + orderid + ", 2, " + i2 + ", " + l1 + ", 1), ("
				+ orderid + ", 2, " + i1 + ", 999, 2)");
		// Expected sums: I1 at L1 in predelivery is 4 + 3 = 7. The I1 order line is 4 + 3 + 2 = 9,
		// which includes the row at location 999. I2 is 1, and the whole order is 9 + 1 = 10.
		report.doCalculateReceivedOfOrders(new Long[] { orderid });

		assertEquals(7, value(conn, "SELECT receivedunits FROM predeliverydetail WHERE orderid = " + orderid + " AND itemid = " + i1));
		assertEquals(9, value(conn, "SELECT receivedunits FROM orderdetail WHERE orderid = " + orderid + " AND itemid = " + i1));
		assertEquals(1, value(conn, "SELECT receivedunits FROM orderdetail WHERE orderid = " + orderid + " AND itemid = " + i2));
		assertEquals(10, value(conn, "SELECT receivedunits FROM buyorder WHERE id = " + orderid));
		// An order id with no buyorder row throws NotFoundException.
		assertThrows(NotFoundException.class, () -> report.doCalculateReceivedOfOrders(new Long[] { 424242L }));
	}
}
