/*
 * Holds the three-part key of a pre-delivery line: order id, item id and location id. compareTo
 * orders keys by those ids in that sequence, and equals requires all three to match on another
 * PreDeliveryDetailPK. hashCode sums the three id hashes, so equal keys hash alike.
 */
package bbr.b2b.walmart.logistic.buyorders.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IPreDeliveryDetailPK;

public class PreDeliveryDetailPK implements IPreDeliveryDetailPK {

	private Long orderid;

	private Long itemid;

	private Long locationid;

	public PreDeliveryDetailPK() {
		super();
	}

	/**
	 * The arguments follow the comparison order: order, item, location.
	 */
	public PreDeliveryDetailPK(Long orderid, Long itemid, Long locationid) {
		super();
		this.orderid = orderid;
		this.itemid = itemid;
		this.locationid = locationid;
	}

	@Override
	public int compareTo(IPrimaryKey other) {
		long result = 0L;
		// Each step subtracts the unboxed ids and returns only the sign. Example: with equal order
		// and item ids, locations 2 and 6 give -4, which is returned as -1. A null id throws
		// NullPointerException.
		result = orderid - ((IPreDeliveryDetailPK) other).getOrderid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		result = itemid - ((IPreDeliveryDetailPK) other).getItemid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		result = locationid - ((IPreDeliveryDetailPK) other).getLocationid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (o != null && (o instanceof PreDeliveryDetailPK)) {
			PreDeliveryDetailPK that = (PreDeliveryDetailPK)o;
			if (this.orderid.equals(that.orderid) && this.itemid.equals(that.itemid) && this.locationid.equals(that.locationid))
				return true;
			else
				return false;
		}
		else
			return false;
	}

	@Override
	public int hashCode() {
		return orderid.hashCode() + itemid.hashCode() + locationid.hashCode();
	}

	@Override
	public Long getOrderid() {
		return orderid;
	}

	@Override
	public Long getItemid() {
		return itemid;
	}

	@Override
	public Long getLocationid() {
		return locationid;
	}

	@Override
	public void setOrderid(Long orderid) {
		this.orderid = orderid;
	}

	@Override
	public void setItemid(Long itemid) {
		this.itemid = itemid;
	}

	@Override
	public void setLocationid(Long locationid) {
		this.locationid = locationid;
	}

}
