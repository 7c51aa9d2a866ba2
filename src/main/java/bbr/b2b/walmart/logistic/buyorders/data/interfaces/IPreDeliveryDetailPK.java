/*
 * Declares the key of a pre-delivery line as order id, item id and location id, each with a getter
 * and a setter.
 */
package bbr.b2b.walmart.logistic.buyorders.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;

public interface IPreDeliveryDetailPK extends IPrimaryKey {

	Long getOrderid();

	Long getItemid();

	Long getLocationid();

	void setOrderid(Long orderid);

	void setItemid(Long itemid);

	void setLocationid(Long locationid);

}
