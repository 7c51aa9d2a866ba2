/*
 * Gives each test a fresh H2 in-memory database, built from schema.sql, plus message, inbox and
 * processed folders inside the JUnit temporary folder. One LoadWSOCManager is shared by the
 * OrderFileManager and the BuyOrderReportManager. The helpers write .xls order sheets with Apache
 * POI, load the standard two-order sheet into the database and read a single numeric value back.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * An in-memory database and a temporary folder, with the managers joined as Main joins them.
 */
abstract class DatabaseTestBase {

	@TempDir
	Path dir;

	Connection conn;

	Properties settings = new Properties();

	BuyOrderReportManager report;

	@BeforeEach
	void setUp() throws Exception {
		// The temporary folder's name differs per test, so each test opens its own database. H2
		// runs the schema script as the connection opens.
		conn = DriverManager.getConnection("jdbc:h2:mem:" + dir.getFileName() + ";INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		// The settings are filled before the managers are built. Tests set further keys later,
		// such as sync.ws.url, and expect the managers to see them.
		settings.setProperty("messages.dir", dir.resolve("messages").toString());
		settings.setProperty("oc.inbox", dir.resolve("inbox").toString());
		settings.setProperty("oc.processed", dir.resolve("processed").toString());
		LoadWSOCManager loader = new LoadWSOCManager(conn, settings);
		report = new BuyOrderReportManager(conn, settings, new OrderFileManager(loader), loader);
	}

	@AfterEach
	void tearDown() throws Exception {
		// Closing the only connection discards the in-memory database.
		conn.close();
	}

	void loadTwoOrders() throws Exception {
		writeTwoOrders(dir.resolve("inbox/oc.xls").toFile());
		report.doLoadExcelOCFileonDB();
	}

	/**
	 * Returns column 1 of the first row as a double, and callers cast ids back to long.
	 */
	static double value(Connection conn, String sql) throws Exception {
		ResultSet rs = conn.createStatement().executeQuery(sql);
		rs.next();
		return rs.getDouble(1);
	}

	static void writeOCFile(File file, Object[]... rows) throws Exception {
		// Creates the inbox or external folder when it does not exist yet.
		file.getParentFile().mkdirs();
		try (HSSFWorkbook workbook = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
			Sheet sheet = workbook.createSheet();
			for (int r = 0; r < rows.length; r++) {
				Row row = sheet.createRow(r);
				for (int c = 0; c < rows[r].length; c++) {
					// Numbers become numeric cells and strings become text cells. A null leaves
					// the cell out, which is how the row without an order number is made.
					if (rows[r][c] instanceof Number)
						row.createCell(c).setCellValue(((Number) rows[r][c]).doubleValue());
					else if (rows[r][c] != null)
						row.createCell(c).setCellValue((String) rows[r][c]);
				}
			}
			workbook.write(out);
		}
	}

	/** Two orders, the first with two lines, and a row without an order number. */
	static void writeTwoOrders(File file) throws Exception {
		// A header row comes first. Order 1001 has 10 and 5 units, 15 in all. The row with no OC
		// has 99 units, and the tests expect it dropped. 1002 is written as a number, yet the
		// tests find it as '1002'.
		writeOCFile(file,
				new Object[] { "OC", "Proveedor", "Comprador", "Local", "Item", "Unidades", "Costo", "Emision", "Entrega" },
				new Object[] { "1001", "V1", "B1", "L1", "I1", 10, 1.5, "2026-12-01", "2026-12-20" },
				new Object[] { "1001", "V1", "B1", "L1", "I2", 5, 2.0, "2026-12-01", "2026-12-20" },
				new Object[] { null, "V1", "B1", "L1", "I3", 99, 1.0, "2026-12-01", "2026-12-20" },
				new Object[] { 1002, "V2", "B1", "L2", "I1", 3, 1.5, "2026-12-02", "2026-12-21" });
	}
}
