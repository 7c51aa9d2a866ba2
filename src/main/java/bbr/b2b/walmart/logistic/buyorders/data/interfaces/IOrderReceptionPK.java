/*
 * Declares the key that links an order to a reception, as an order id and reception id pair.
 */
package bbr.b2b.walmart.logistic.buyorders.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;

public interface IOrderReceptionPK extends IPrimaryKey {

	Long getOrderid();

	Long getReceptionid();

	void setOrderid(Long orderid);

	void setReceptionid(Long receptionid);
}
