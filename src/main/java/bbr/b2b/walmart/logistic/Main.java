/*
 * Reads the settings, opens one JDBC connection, wires the order managers and schedules eight
 * timers, which then do all the work on their own threads. The managers form a chain:
 * LoadWSOCManager stores orders and writes message files, OrderFileManager feeds it from Excel
 * rows, and BuyOrderReportManager drives both from the inbox, the external file and the web
 * service. Every manager and timer shares the single connection. main returns as soon as
 * scheduling is done.
 */
package bbr.b2b.walmart.logistic;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

import bbr.b2b.walmart.logistic.managers.classes.BuyOrderReportManager;
import bbr.b2b.walmart.logistic.managers.classes.CheckExcelOCFilesTimer;
import bbr.b2b.walmart.logistic.managers.classes.DeletePendingMessageTimer;
import bbr.b2b.walmart.logistic.managers.classes.DownloadFileTimer;
import bbr.b2b.walmart.logistic.managers.classes.GenerateExcelInventoryFilesTimer;
import bbr.b2b.walmart.logistic.managers.classes.LoadWSOCManager;
import bbr.b2b.walmart.logistic.managers.classes.OrderFileManager;
import bbr.b2b.walmart.logistic.managers.classes.PendingMessageTimer;
import bbr.b2b.walmart.logistic.managers.classes.SOANotificationTimer;
import bbr.b2b.walmart.logistic.managers.classes.VeVOCWebServiceTimer;
import bbr.b2b.walmart.logistic.managers.interfaces.IBuyOrderReportManager;
import bbr.b2b.walmart.logistic.managers.interfaces.ICheckExcelOCFilesTimer;
import bbr.b2b.walmart.logistic.managers.interfaces.IDeletePendingMessageTimer;
import bbr.b2b.walmart.logistic.managers.interfaces.IDownloadFileTimer;
import bbr.b2b.walmart.logistic.managers.interfaces.IGenerateExcelInventoryFilesTimer;
import bbr.b2b.walmart.logistic.managers.interfaces.ILoadWSOCManager;
import bbr.b2b.walmart.logistic.managers.interfaces.IOrderFileManager;
import bbr.b2b.walmart.logistic.managers.interfaces.IPendingMailTimer;
import bbr.b2b.walmart.logistic.managers.interfaces.IPendingMessageTimer;
import bbr.b2b.walmart.logistic.managers.interfaces.ISOANotificationTimer;
import bbr.b2b.walmart.logistic.managers.interfaces.IVeVOCWebServiceTimer;

/**
 * Starts the back end: the settings, the database, the managers and the timers, which keep it
 * running until it is stopped.
 */
public class Main {

	/**
	 * logistic.properties, each setting overridden by a -D system property of the same name.
	 */
	public static Properties loadSettings() throws IOException {
		// The resource is looked up at the classpath root; if it is missing, getResourceAsStream
		// returns null and load throws a NullPointerException.
		Properties settings = new Properties();
		try (InputStream in = Main.class.getResourceAsStream("/logistic.properties")) {
			settings.load(in);
		}
		// Only names already in the file can be overridden, and a -D property that the file lacks
		// is ignored. For example, -Dtimer.downloadfile.interval=30000 replaces the file's value
		// for that key.
		for (String name : settings.stringPropertyNames())
			settings.setProperty(name, System.getProperty(name, settings.getProperty(name)));
		return settings;
	}

	/**
	 * Properties keeps trailing blanks in values, so trim lets "60000 " parse. A missing name
	 * fails with a NullPointerException and a non-numeric value with a NumberFormatException.
	 */
	private static long setting(Properties settings, String name) {
		return Long.parseLong(settings.getProperty(name).trim());
	}

	public static void main(String[] args) throws Exception {
		// Taken before any setup and passed as lastMili to the interval timers, so each one first
		// runs about one interval after startup.
		long start = System.currentTimeMillis();
		Properties settings = loadSettings();
		// The driver is chosen from the URL. A new JDBC connection is in auto-commit mode, so each
		// statement the managers run commits on its own.
		Connection conn = DriverManager.getConnection(settings.getProperty("db.url"));

		// Built first, because OrderFileManager and BuyOrderReportManager both call into it.
		ILoadWSOCManager loadWSOCManager = new LoadWSOCManager(conn, settings);
		IOrderFileManager orderFileManager = new OrderFileManager(loadWSOCManager);
		IBuyOrderReportManager buyOrderReportManager = new BuyOrderReportManager(conn, settings, orderFileManager, loadWSOCManager);

		IPendingMessageTimer pendingMessageTimer = new PendingMessageTimer(conn);
		// LogisticTimer.scheduleTimer takes a first delay and then a repeat interval, both in
		// milliseconds; the interval must be positive or java.util.Timer rejects it.
		pendingMessageTimer.scheduleTimer(setting(settings, "timer.pendingmessage.delay"), setting(settings, "timer.pendingmessage.interval"));
		// A second PendingMessageTimer instance, with its own Timer thread and its own pendingmail
		// delay and interval.
		IPendingMailTimer pendingMailTimer = new PendingMessageTimer(conn);
		pendingMailTimer.scheduleTimer(setting(settings, "timer.pendingmail.delay"), setting(settings, "timer.pendingmail.interval"));
		IDownloadFileTimer downloadFileTimer = new DownloadFileTimer(conn);
		downloadFileTimer.scheduleTimer(setting(settings, "timer.downloadfile.delay"), setting(settings, "timer.downloadfile.interval"));
		IDeletePendingMessageTimer deletePendingMessageTimer = new DeletePendingMessageTimer(conn);
		deletePendingMessageTimer.scheduleTimer(setting(settings, "timer.deletependingmessage.delay"),
				setting(settings, "timer.deletependingmessage.interval"));
		IGenerateExcelInventoryFilesTimer generateExcelInventoryFilesTimer = new GenerateExcelInventoryFilesTimer(conn, settings);
		generateExcelInventoryFilesTimer.scheduleTimer(setting(settings, "timer.generateexcelinventoryfiles.delay"),
				setting(settings, "timer.generateexcelinventoryfiles.interval"));

		// These three timers extend IntervalTimer, so their arguments are an interval and a
		// last-run time, not a delay.
		ICheckExcelOCFilesTimer checkExcelOCFilesTimer = new CheckExcelOCFilesTimer(buyOrderReportManager);
		checkExcelOCFilesTimer.scheduleTimer(setting(settings, "timer.checkexcelocfiles.interval"), start);
		IVeVOCWebServiceTimer veVOCWebServiceTimer = new VeVOCWebServiceTimer(buyOrderReportManager);
		veVOCWebServiceTimer.scheduleTimer(setting(settings, "timer.vevocwebservice.interval"), start);
		ISOANotificationTimer soaNotificationTimer = new SOANotificationTimer(conn, settings);
		soaNotificationTimer.scheduleTimer(setting(settings, "timer.soanotification.interval"), start);
		// main ends here. The Timer threads are not daemons, so the JVM keeps running.
		System.out.println("Logistic started: " + settings.getProperty("db.url"));
	}
}
