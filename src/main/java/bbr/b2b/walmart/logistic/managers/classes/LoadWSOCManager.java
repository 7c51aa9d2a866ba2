/*
 * Stores one buy order and produces its messages. doLoadWSOC resolves or creates the vendor,
 * buyer, location and item rows, inserts the buyorder with its orderdetail and predeliverydetail
 * lines, and builds two XML documents from the same data. Each XML file is written under
 * messages.dir/<vendor code> and then recorded as a PENDIENTE message row, the row that the timers
 * later move along. The static helpers are shared with GenerateExcelInventoryFilesTimer and
 * OrderFileManager.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import bbr.b2b.walmart.logistic.buyorders.classes.VeVOrderDTO;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.BuyerW;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.OrderDetailW;
import bbr.b2b.walmart.logistic.managers.interfaces.ILoadWSOCManager;
import bbr.b2b.walmart.logistic.vendors.data.wrappers.VendorW;

/**
 * Loads a VeV order into buyorder, orderdetail and predeliverydetail and writes its BO.xml and
 * Ordendecompra.xml for the vendor, each recorded as a PENDIENTE message.
 */
public class LoadWSOCManager implements ILoadWSOCManager {

	// message states, in the order a message goes through them
	public static final String PENDING = "PENDIENTE";

	/**
	 * DownloadFileTimer moves rows from this state to DESCARGADO.
	 */
	public static final String IN_PROCESS = "EN PROCESO";

	/**
	 * DeletePendingMessageTimer deletes rows in this state.
	 */
	public static final String DOWNLOADED = "DESCARGADO";

	private final Connection conn;

	/**
	 * The root under which each vendor gets a folder named by its code.
	 */
	private final File messagesdir;

	public LoadWSOCManager(Connection conn, Properties settings) {
		this.conn = conn;
		this.messagesdir = new File(settings.getProperty("messages.dir"));
	}

	/**
	 * Id of the vendor, buyer, location or item with this code; one with just the code is inserted
	 * when there is none.
	 */
	public static Long getOrCreateId(Connection conn, String table, String code) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement("SELECT id FROM " + table + " WHERE code = ?")) {
			ps.setString(1, code);
			ResultSet rs = ps.executeQuery();
			if (rs.next())
				return rs.getLong(1);
		}
		// The new row gets only the code, and its generated key is returned; it is null if the
		// driver returns no key.
		return insert(conn, "INSERT INTO " + table + " (code) VALUES (?)", code);
	}

	/**
	 * Records a file made for a vendor as a PENDIENTE message.
	 */
	public static void addMessage(Connection conn, Long vendorid, File file) throws SQLException {
		// The message holds the path as the File gives it, relative or absolute depending on
		// messages.dir, and its statedate is now.
		insert(conn, "INSERT INTO message (vendorid, filename, state, statedate) VALUES (?, ?, ?, ?)",
				vendorid, file.getPath(), PENDING, new Timestamp(System.currentTimeMillis()));
	}

	/**
	 * Binds the values in order as parameters 1..n and returns the first generated key, or null
	 * when there is none.
	 */
	private static Long insert(Connection conn, String sql, Object... values) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			for (int i = 0; i < values.length; i++)
				ps.setObject(i + 1, values[i]);
			ps.executeUpdate();
			ResultSet rs = ps.getGeneratedKeys();
			return rs.next() ? rs.getLong(1) : null;
		}
	}

	private static Timestamp toTimestamp(Date date) {
		return date == null ? null : new Timestamp(date.getTime());
	}

	/**
	 * Escapes & first, so the &lt; and &quot; added afterwards are not escaped again. For example,
	 * a<b&"c" becomes a&lt;b&amp;&quot;c. Dates render as yyyy-MM-dd and null becomes an empty
	 * string.
	 */
	private static String toText(Object value) {
		if (value instanceof Date)
			return new SimpleDateFormat("yyyy-MM-dd").format((Date) value);
		return value == null ? "" : value.toString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	@Override
	public void doLoadWSOC(VeVOrderDTO veVOrder, VendorW vendor, BuyerW buyer) {
		try (PreparedStatement ps = conn.prepareStatement("SELECT id FROM buyorder WHERE number = ?")) {
			ps.setString(1, veVOrder.getNumber());
			// An order number already stored is skipped silently, with no rows and no files, so
			// loading the same file or web-service data twice adds nothing.
			if (ps.executeQuery().next())
				return;
			// The ids are written back onto the caller's vendor and buyer objects.
			vendor.setId(getOrCreateId(conn, "vendor", vendor.getCode()));
			buyer.setId(getOrCreateId(conn, "buyer", buyer.getCode()));
			Long locationid = getOrCreateId(conn, "location", veVOrder.getDeliverto());
			// Example: details of 10 and 2.5 units give 12.5, stored on the buyorder and in both
			// XML headers.
			double needunits = 0;
			for (OrderDetailW detail : veVOrder.getDetails())
				needunits += detail.getNeedunits();
			// A single timestamp is used for both syncdate and soastatetypedate.
			Timestamp now = new Timestamp(System.currentTimeMillis());
			// receivedunits starts at 0 and is filled later by doCalculateReceivedOfOrders.
			Long orderid = insert(conn, "INSERT INTO buyorder (number, vendorid, buyerid, deliverto, emitteddate, deliverydate, "
					+ "syncdate, soastatetypedate, needunits, receivedunits) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 0)",
					veVOrder.getNumber(), vendor.getId(), buyer.getId(), veVOrder.getDeliverto(),
					toTimestamp(veVOrder.getEmitteddate()), toTimestamp(veVOrder.getDeliverydate()), now, now, needunits);

			// One attribute string, closing the opening tag, shared by both documents. needunits
			// prints through %s as a Double, such as 12.5 or 12.0.
			String header = String.format(" number=\"%s\" vendor=\"%s\" buyer=\"%s\" deliverto=\"%s\" emitteddate=\"%s\""
					+ " deliverydate=\"%s\" needunits=\"%s\">\n", toText(veVOrder.getNumber()), toText(vendor.getCode()),
					toText(buyer.getCode()), toText(veVOrder.getDeliverto()), toText(veVOrder.getEmitteddate()),
					toText(veVOrder.getDeliverydate()), needunits);
			StringBuilder bo = new StringBuilder("<BO").append(header);
			StringBuilder oc = new StringBuilder("<Ordendecompra").append(header)
					.append(String.format("  <dispatch location=\"%s\">\n", toText(veVOrder.getDeliverto())));
			// Line numbers start at 1 and are shared by predeliverydetail and the Ordendecompra
			// lines, so the two match.
			int linenumber = 0;
			for (OrderDetailW detail : veVOrder.getDetails()) {
				detail.setOrderid(orderid);
				// The item id is stored on the detail so the two inserts below can use it.
				detail.setItemid(getOrCreateId(conn, "item", detail.getItemnumber()));
				insert(conn, "INSERT INTO orderdetail (orderid, itemid, itemnumber, needunits, receivedunits, cost) VALUES (?, ?, ?, ?, 0, ?)",
						orderid, detail.getItemid(), detail.getItemnumber(), detail.getNeedunits(), detail.getCost());
				insert(conn, "INSERT INTO predeliverydetail (orderid, itemid, locationid, linenumber, units, receivedunits) VALUES (?, ?, ?, ?, ?, 0)",
						orderid, detail.getItemid(), locationid, ++linenumber, detail.getNeedunits());
				bo.append(String.format("  <line item=\"%s\" needunits=\"%s\" cost=\"%s\"/>\n",
						toText(detail.getItemnumber()), detail.getNeedunits(), toText(detail.getCost())));
				oc.append(String.format("    <line number=\"%d\" item=\"%s\" units=\"%s\"/>\n",
						linenumber, toText(detail.getItemnumber()), detail.getNeedunits()));
			}
			bo.append("</BO>\n");
			oc.append("  </dispatch>\n</Ordendecompra>\n");

			// Files are written only after all rows are inserted. With auto-commit on, those rows
			// stay stored even if a file write then fails.
			File dir = new File(messagesdir, vendor.getCode());
			dir.mkdirs();
			writeMessage(new File(dir, veVOrder.getNumber() + "_BO.xml"), bo, vendor.getId());
			writeMessage(new File(dir, veVOrder.getNumber() + "_Ordendecompra.xml"), oc, vendor.getId());
		}
		catch (SQLException e) {
			// Only SQL errors are wrapped here, with the order number added; an
			// UncheckedIOException from writeMessage passes through unchanged.
			throw new IllegalStateException("OC " + veVOrder.getNumber() + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Writes the file before adding its message row, so a row added here always names a file that
	 * was written. An existing file of the same name is overwritten.
	 */
	private void writeMessage(File file, CharSequence body, Long vendorid) throws SQLException {
		try {
			Files.writeString(file.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body, StandardCharsets.UTF_8);
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		addMessage(conn, vendorid, file);
	}
}
