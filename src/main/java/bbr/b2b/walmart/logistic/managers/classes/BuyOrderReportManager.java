/*
 * Brings buy orders in from three sources and recomputes their received units.
 * doDownloadExternalFileOC copies a remote file into oc.inbox. doLoadExcelOCFileonDB then loads
 * every .xls there through IOrderFileManager and moves it to oc.processed. addVeVOrder reads JSON
 * orders and sends each through the same loadOrder call, so both sources end in
 * ILoadWSOCManager.doLoadWSOC. doCalculateReceivedOfOrders works only in SQL over the shared
 * connection.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

import com.fasterxml.jackson.databind.ObjectMapper;

import bbr.b2b.walmart.common.adtclasses.classes.BaseResultDTO;
import bbr.b2b.walmart.common.adtclasses.exceptions.NotFoundException;
import bbr.b2b.walmart.common.adtclasses.exceptions.OperationFailedException;
import bbr.b2b.walmart.logistic.buyorders.classes.VeVOrderDTO;
import bbr.b2b.walmart.logistic.managers.interfaces.IBuyOrderReportManager;
import bbr.b2b.walmart.logistic.managers.interfaces.ILoadWSOCManager;
import bbr.b2b.walmart.logistic.managers.interfaces.IOrderFileManager;

/**
 * Brings OCs in (the external Excel file, the files in the inbox, the Sync web service) and works
 * out the units received of the orders.
 */
public class BuyOrderReportManager implements IBuyOrderReportManager {

    /**
     * The connection that Main hands to every manager and timer.
     */
    private final Connection conn;

    private final Properties settings;

    private final IOrderFileManager orderFileManager;

    private final ILoadWSOCManager loadWSOCManager;

    public BuyOrderReportManager(Connection conn, Properties settings, IOrderFileManager orderFileManager,
            ILoadWSOCManager loadWSOCManager) {
        this.conn = conn;
        this.settings = settings;
        this.orderFileManager = orderFileManager;
        this.loadWSOCManager = loadWSOCManager;
    }

    /**
     * Copies the file at oc.external.url into oc.inbox, under the last segment of its path.
     */
    @Override
    public BaseResultDTO doDownloadExternalFileOC() {
        BaseResultDTO result = new BaseResultDTO();
        try {
            // With no oc.external.url set, new URL("") throws MalformedURLException, an
            // IOException, so the result comes back with code "1" instead of throwing.
            URL url = new URL(settings.getProperty("oc.external.url", ""));
            // The file keeps the last path segment of the URL: a URL whose path is /files/oc.xls
            // is saved as oc.xls inside oc.inbox.
            File target = new File(settings.getProperty("oc.inbox"), new File(url.getPath()).getName());
            // Creates the inbox when it is missing; if it cannot be created, the copy below fails
            // with an IOException.
            target.getParentFile().mkdirs();
            try (InputStream in = url.openStream()) {
                // A later download of the same name overwrites the earlier copy until
                // doLoadExcelOCFileonDB moves it out.
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            result.setStatuscode("0");
            // On success the message holds the saved path; on failure it holds the exception text.
            result.setStatusmessage(target.getPath());
        }
        catch (IOException e) {
            result.setStatuscode("1");
            result.setStatusmessage(e.getMessage());
        }
        return result;
    }

    /**
     * Each predeliverydetail and orderdetail of the order gets the sum of the receptiondetail units
     * of its lines, and the buyorder the sum of its orderdetail.
     */
    @Override
    public void doCalculateReceivedOfOrders(Long[] orderIds) throws NotFoundException, OperationFailedException {
        // Each UPDATE commits on its own, so ids handled before a failure or a missing order keep
        // their new totals. An empty array does nothing.
        try {
            for (Long orderid : orderIds) {
                // Matches by item and location. Example: receptions of 4 and 6 units for item X at
                // location L give that predeliverydetail 10; COALESCE gives 0 when there are none.
                update("UPDATE predeliverydetail p SET receivedunits = (SELECT COALESCE(SUM(r.units), 0) FROM receptiondetail r "
                        + "WHERE r.orderid = p.orderid AND r.itemid = p.itemid AND r.locationid = p.locationid) WHERE p.orderid = ?", orderid);
                // Matches by item only, summing across all locations of the order.
                update("UPDATE orderdetail o SET receivedunits = (SELECT COALESCE(SUM(r.units), 0) FROM receptiondetail r "
                        + "WHERE r.orderid = o.orderid AND r.itemid = o.itemid) WHERE o.orderid = ?", orderid);
                // Runs after the orderdetail update because it sums those fresh receivedunits. An
                // update touching zero rows means no such buyorder, and the loop stops at that id.
                if (update("UPDATE buyorder b SET receivedunits = (SELECT COALESCE(SUM(o.receivedunits), 0) FROM orderdetail o "
                        + "WHERE o.orderid = b.id) WHERE b.id = ?", orderid) == 0)
                    throw new NotFoundException("OC " + orderid + " no existe");
            }
        }
        catch (SQLException e) {
            throw new OperationFailedException(e.getMessage());
        }
    }

    /**
     * Binds the order id as the single parameter and returns the number of rows changed, which
     * doCalculateReceivedOfOrders uses to detect a missing order.
     */
    private int update(String sql, Long orderid) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setLong(1, orderid);
            return ps.executeUpdate();
        }
    }

    /**
     * Loads each .xls of oc.inbox and moves it to oc.processed.
     */
    @Override
    public void doLoadExcelOCFileonDB() {
        // The suffix match ignores case, so .XLS passes but .xlsx does not. listFiles returns null
        // when oc.inbox is missing or not a directory.
        File[] files = new File(settings.getProperty("oc.inbox")).listFiles((dir, name) -> name.toLowerCase().endsWith(".xls"));
        if (files == null)
            return;
        File processed = new File(settings.getProperty("oc.processed"));
        processed.mkdirs();
        for (File f : files) {
            // If loading throws, the exception leaves the loop before the move, so that file and
            // the rest stay in the inbox for the next run.
            orderFileManager.doLoadExcelOCFileonDB(f);
            try {
                // The file moves only after it is loaded, so each run picks up only new files; a
                // file of the same name already in oc.processed is replaced.
                Files.move(f.toPath(), new File(processed, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Reads the VeV orders from the Sync web service (sync.ws.url) and loads each one.
     */
    @Override
    public void addVeVOrder() {
        VeVOrderDTO[] orders;
        try (InputStream in = new URL(settings.getProperty("sync.ws.url")).openStream()) {
            // The whole array is read before any order is loaded, so a parse error loads nothing.
            orders = new ObjectMapper().readValue(in, VeVOrderDTO[].class);
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A failure in one order stops the later ones, and the orders already loaded stay stored;
        // numbers already in buyorder are skipped by doLoadWSOC.
        for (VeVOrderDTO order : orders)
            OrderFileManager.loadOrder(loadWSOCManager, order);
    }
}
