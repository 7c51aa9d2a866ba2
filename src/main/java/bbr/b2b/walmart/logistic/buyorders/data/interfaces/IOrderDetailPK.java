/*
 * Declares the key of an order line as order id, item id and shipping group, with a setter for
 * each.
 */
package bbr.b2b.walmart.logistic.buyorders.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;

public interface IOrderDetailPK extends IPrimaryKey {

	Long getOrderid();

	Long getItemid();

	void setOrderid(Long orderid);

	void setItemid(Long itemid);

	String getShippinggroup();

	void setShippinggroup(String shippinggroup);
}
