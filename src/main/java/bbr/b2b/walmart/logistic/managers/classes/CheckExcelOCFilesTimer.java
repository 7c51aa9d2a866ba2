/*
 * Runs on the IntervalTimer schedule, downloading the external OC file and then loading every
 * spreadsheet waiting in the inbox.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import bbr.b2b.walmart.common.adtclasses.classes.BaseResultDTO;
import bbr.b2b.walmart.logistic.managers.interfaces.IBuyOrderReportManager;
import bbr.b2b.walmart.logistic.managers.interfaces.ICheckExcelOCFilesTimer;

/**
 * Descarga el archivo externo de OCs y carga en la base los archivos Excel de la bandeja.
 */
public class CheckExcelOCFilesTimer extends IntervalTimer implements ICheckExcelOCFilesTimer {

	private final IBuyOrderReportManager buyOrderReportManager;

	public CheckExcelOCFilesTimer(IBuyOrderReportManager buyOrderReportManager) {
		this.buyOrderReportManager = buyOrderReportManager;
	}

	@Override
	protected void execute() {
		// A failed download is only logged, and the inbox is still processed, so files from
		// earlier downloads or copied in by hand get loaded.
		BaseResultDTO result = buyOrderReportManager.doDownloadExternalFileOC();
		if (!"0".equals(result.getStatuscode()))
			System.err.println("CheckExcelOCFilesTimer: " + result.getStatusmessage());
		buyOrderReportManager.doLoadExcelOCFileonDB();
	}
}
