/*
 * Contract for buy-order jobs: one download that returns a BaseResultDTO, two no-argument steps
 * with no result, and a calculation over the given order ids.
 */
package bbr.b2b.walmart.logistic.managers.interfaces;

import bbr.b2b.walmart.common.adtclasses.classes.BaseResultDTO;
import bbr.b2b.walmart.common.adtclasses.exceptions.AccessDeniedException;
import bbr.b2b.walmart.common.adtclasses.exceptions.NotFoundException;
import bbr.b2b.walmart.common.adtclasses.exceptions.OperationFailedException;

public interface IBuyOrderReportManager {
    public BaseResultDTO doDownloadExternalFileOC();

    /**
     * The only method here that declares checked exceptions, so callers must handle all three.
     */
    public void doCalculateReceivedOfOrders(Long[] orderIds) throws NotFoundException, 
                                                                    AccessDeniedException, 
                                                                    OperationFailedException;

    public void doLoadExcelOCFileonDB();

    public void addVeVOrder();

}
