/*
 * Each timer run only calls addVeVOrder on the report manager given to the constructor, and
 * IntervalTimer does the scheduling. TimersTest shows that call loading orders from the JSON at
 * sync.ws.url.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import bbr.b2b.walmart.logistic.managers.interfaces.IBuyOrderReportManager;
import bbr.b2b.walmart.logistic.managers.interfaces.IVeVOCWebServiceTimer;

/**
 * Conecta con el Web Service de Sync para crear una o mas OC.
 */
public class VeVOCWebServiceTimer extends IntervalTimer implements IVeVOCWebServiceTimer {

	private final IBuyOrderReportManager buyOrderReportManager;

	public VeVOCWebServiceTimer(IBuyOrderReportManager buyOrderReportManager) {
		this.buyOrderReportManager = buyOrderReportManager;
	}

	@Override
	protected void execute() {
		buyOrderReportManager.addVeVOrder();
	}
}
