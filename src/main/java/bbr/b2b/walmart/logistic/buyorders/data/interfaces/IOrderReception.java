/*
 * Declares the data that links an order to a reception, which is only the current soastatetype
 * date.
 */
package bbr.b2b.walmart.logistic.buyorders.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IIdentifiable;

import java.util.Date;

public interface IOrderReception extends IIdentifiable {

	Date getCurrentsoastatetypedate();

	void setCurrentsoastatetypedate(Date currentsoastatetypedate);
}
