/*
 * Reads the first sheet of an .xls workbook into orders, grouping rows by order number, and only
 * after the whole file is read hands each order to loadOrder. Rows are keyed in first-seen order,
 * so orders are loaded in file order. loadOrder is static so that
 * BuyOrderReportManager.addVeVOrder sends web-service orders through the same call.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import bbr.b2b.walmart.logistic.buyorders.classes.VeVOrderDTO;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.BuyerW;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.OrderDetailW;
import bbr.b2b.walmart.logistic.managers.interfaces.ILoadWSOCManager;
import bbr.b2b.walmart.logistic.managers.interfaces.IOrderFileManager;
import bbr.b2b.walmart.logistic.vendors.data.wrappers.VendorW;

/**
 * Reads an Excel (.xls) OC file. Row 0 is the header; the columns are order number, vendor code,
 * buyer code, deliver-to location code, item code, units, cost, emitted date and delivery date.
 * The rows of one order number make one VeVOrderDTO, handed to ILoadWSOCManager.
 */
public class OrderFileManager implements IOrderFileManager {

    private final ILoadWSOCManager loadWSOCManager;

    /**
     * formatCellValue returns an empty string for a missing cell, so text() never returns null.
     */
    private final DataFormatter formatter = new DataFormatter();

    public OrderFileManager(ILoadWSOCManager loadWSOCManager) {
        this.loadWSOCManager = loadWSOCManager;
    }

    @Override
    public void doLoadExcelOCFileonDB(File f) {
        // LinkedHashMap keeps first-appearance order; the rows of one order number need not be
        // next to each other.
        Map<String, VeVOrderDTO> orders = new LinkedHashMap<>();
        Map<String, List<OrderDetailW>> details = new LinkedHashMap<>();
        try (InputStream in = new FileInputStream(f); HSSFWorkbook workbook = new HSSFWorkbook(in)) {
            Sheet sheet = workbook.getSheetAt(0);
            // The row iterator skips rows that do not exist in the sheet.
            for (Row row : sheet) {
                String number = text(row, 0);
                // Row 0 is skipped as the header, and rows with an empty number are skipped as
                // blank.
                if (row.getRowNum() == 0 || number.isEmpty())
                    continue;
                VeVOrderDTO order = orders.get(number);
                // Header fields come from the first row of each number. If a later row of order
                // 100 names another vendor, that value is ignored.
                if (order == null) {
                    order = new VeVOrderDTO();
                    order.setNumber(number);
                    order.setVendorcode(text(row, 1));
                    order.setBuyercode(text(row, 2));
                    order.setDeliverto(text(row, 3));
                    order.setEmitteddate(date(row, 7));
                    order.setDeliverydate(date(row, 8));
                    orders.put(number, order);
                    details.put(number, new ArrayList<>());
                }
                OrderDetailW detail = new OrderDetailW();
                detail.setItemnumber(text(row, 4));
                // A non-numeric units or cost cell throws NumberFormatException, which stops the
                // file before any order is loaded, because loading only starts after the loop.
                detail.setNeedunits(number(row, 5));
                detail.setCost(number(row, 6));
                details.get(number).add(detail);
            }
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (VeVOrderDTO order : orders.values()) {
            // The per-number detail list is attached to its order just before loading.
            order.setDetails(details.get(order.getNumber()).toArray(new OrderDetailW[0]));
            // A failure in one order stops the later ones in this file, and the orders already
            // loaded stay stored.
            loadOrder(loadWSOCManager, order);
        }
    }

    /**
     * Hands a VeV order to doLoadWSOC with the vendor and the buyer its codes name.
     */
    static void loadOrder(ILoadWSOCManager loadWSOCManager, VeVOrderDTO order) {
        // Only the codes are set here; doLoadWSOC looks up or creates the ids.
        VendorW vendor = new VendorW();
        vendor.setCode(order.getVendorcode());
        BuyerW buyer = new BuyerW();
        buyer.setCode(order.getBuyercode());
        loadWSOCManager.doLoadWSOC(order, vendor, buyer);
    }

    private String text(Row row, int column) {
        return formatter.formatCellValue(row.getCell(column)).trim();
    }

    /**
     * A numeric cell is read directly; anything else is parsed from its trimmed text, so a text
     * cell " 12 " gives 12.0 and an empty cell throws.
     */
    private Double number(Row row, int column) {
        Cell cell = row.getCell(column);
        if (cell != null && cell.getCellType() == CellType.NUMERIC)
            return cell.getNumericCellValue();
        return Double.valueOf(text(row, column));
    }

    /**
     * A date cell, or a text cell written as yyyy-MM-dd.
     */
    private Date date(Row row, int column) {
        Cell cell = row.getCell(column);
        // A numeric cell is read as an Excel date value.
        if (cell != null && cell.getCellType() == CellType.NUMERIC)
            return cell.getDateCellValue();
        String text = text(row, column);
        // An empty cell gives null. Text in another layout, such as dd/MM/yyyy, makes
        // java.sql.Date.valueOf throw IllegalArgumentException.
        return text.isEmpty() ? null : java.sql.Date.valueOf(text);
    }
}
