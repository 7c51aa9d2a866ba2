/*
 * Declares the four-part key of a reception line: item, location, order and reception ids. Both
 * implementations compare them in order, reception, item, location sequence.
 */
package bbr.b2b.walmart.logistic.buyorders.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;

public interface IReceptionDetailPK extends IPrimaryKey {

	Long getItemid();

	Long getLocationid();

	Long getOrderid();

	Long getReceptionid();

	void setItemid(Long itemid);

	void setLocationid(Long locationid);

	void setOrderid(Long orderid);

	void setReceptionid(Long receptionid);

}
