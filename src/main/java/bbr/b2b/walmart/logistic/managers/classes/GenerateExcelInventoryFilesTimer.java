/*
 * Runs on the LogisticTimer schedule and, on each run, writes one spreadsheet per vendor that has
 * at least one buyorder. Each file is saved under the vendor's code in messages.dir and recorded
 * through LoadWSOCManager.addMessage. The vendor query stays open while the per-vendor item query
 * is re-run with each vendor id.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import bbr.b2b.walmart.logistic.managers.interfaces.IGenerateExcelInventoryFilesTimer;

/**
 * Genera por cada proveedor con OCs messages.dir/<code>/inventario_<yyyyMMddHHmmss>.xls: per item
 * code, the units ordered and the units received. Each file is recorded as a PENDIENTE message.
 */
public class GenerateExcelInventoryFilesTimer extends LogisticTimer implements IGenerateExcelInventoryFilesTimer {

	private final Connection conn;

	/**
	 * The same messages.dir root that LoadWSOCManager writes the XML messages to.
	 */
	private final File messagesdir;

	public GenerateExcelInventoryFilesTimer(Connection conn, Properties settings) {
		this.conn = conn;
		this.messagesdir = new File(settings.getProperty("messages.dir"));
	}

	@Override
	protected void execute() throws Exception {
		// One stamp per run, so every vendor's file from a run has the same name; two runs in the
		// same second overwrite each other's file.
		String stamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		// DISTINCT yields each vendor with orders once, however many orders it has.
		try (ResultSet vendors = conn.createStatement().executeQuery(
				"SELECT DISTINCT v.id, v.code FROM vendor v JOIN buyorder b ON b.vendorid = v.id");
				PreparedStatement items = conn.prepareStatement("SELECT i.code, SUM(o.needunits), SUM(o.receivedunits) "
						+ "FROM orderdetail o JOIN buyorder b ON b.id = o.orderid JOIN item i ON i.id = o.itemid "
						+ "WHERE b.vendorid = ? GROUP BY i.code ORDER BY i.code")) {
			while (vendors.next()) {
				// One folder per vendor code, the same layout LoadWSOCManager uses for its XML
				// messages.
				File file = new File(new File(messagesdir, vendors.getString(2)), "inventario_" + stamp + ".xls");
				file.getParentFile().mkdirs();
				try (HSSFWorkbook workbook = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
					Sheet sheet = workbook.createSheet("Inventario");
					Row header = sheet.createRow(0);
					header.createCell(0).setCellValue("Item");
					header.createCell(1).setCellValue("Unidades pedidas");
					header.createCell(2).setCellValue("Unidades recibidas");
					// The same prepared statement is reused for each vendor with a new id.
					items.setLong(1, vendors.getLong(1));
					ResultSet rs = items.executeQuery();
					while (rs.next()) {
						// The header sits at row 0, so the first item lands at row 1, the next at
						// row 2, and so on.
						Row row = sheet.createRow(sheet.getLastRowNum() + 1);
						row.createCell(0).setCellValue(rs.getString(1));
						// getDouble returns 0 for a SQL NULL sum.
						row.createCell(1).setCellValue(rs.getDouble(2));
						row.createCell(2).setCellValue(rs.getDouble(3));
					}
					workbook.write(out);
				}
				// Recorded only after the workbook is written and closed; a write error skips the
				// message and aborts the remaining vendors for this run.
				LoadWSOCManager.addMessage(conn, vendors.getLong(1), file);
			}
		}
	}
}
