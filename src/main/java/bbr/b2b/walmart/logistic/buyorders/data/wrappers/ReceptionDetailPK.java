/*
 * Holds the four-part key of a reception line: order id, reception id, item id and location id.
 * compareTo orders keys by those ids in that sequence, and equals requires all four to match on
 * another ReceptionDetailPK instance.
 */
package bbr.b2b.walmart.logistic.buyorders.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IReceptionDetailPK;

public class ReceptionDetailPK implements IReceptionDetailPK {

	// primary fields ///////////////////////////////////////////////////////////

	private Long itemid;

	private Long locationid;

	private Long orderid;

	private Long receptionid;

	public ReceptionDetailPK() {
		super();
	}

	/**
	 * The arguments come in comparison order (order, reception, item, location), not in field
	 * declaration order, so check positions when calling it.
	 */
	public ReceptionDetailPK(Long orderid, Long receptionid, Long itemid, Long locationid) {
		super();
		this.orderid = orderid;
		this.receptionid = receptionid;
		this.itemid = itemid;
		this.locationid = locationid;
	}

	public int compareTo(IPrimaryKey other) {
		long result = orderid - ((IReceptionDetailPK) other).getOrderid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		result = receptionid - ((IReceptionDetailPK) other).getReceptionid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		result = itemid - ((IReceptionDetailPK) other).getItemid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		result = locationid - ((IReceptionDetailPK) other).getLocationid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		// A null id on this key throws NullPointerException in equals, while a null on the other
		// key just yields false.
		if (o != null && (o instanceof ReceptionDetailPK)) {
			ReceptionDetailPK that = (ReceptionDetailPK) o;
			if (this.orderid.equals(that.orderid) && this.receptionid.equals(that.receptionid)
				&& this.itemid.equals(that.itemid) && this.locationid.equals(that.locationid))
				return true;
			else
				return false;
		}
		else
			return false;
	}

	@Override
	public int hashCode() {
		// All four ids must be non-null. Equal keys give equal sums, which matches equals.
		return orderid.hashCode() + receptionid.hashCode() + itemid.hashCode() + locationid.hashCode();
	}

	public Long getItemid() {
		return itemid;
	}

	public Long getLocationid() {
		return locationid;
	}

	public Long getOrderid() {
		return orderid;
	}

	public Long getReceptionid() {
		return receptionid;
	}

	public void setItemid(Long itemid) {
		this.itemid = itemid;
	}

	public void setLocationid(Long locationid) {
		this.locationid = locationid;
	}

	public void setOrderid(Long orderid) {
		this.orderid = orderid;
	}

	public void setReceptionid(Long receptionid) {
		this.receptionid = receptionid;
	}

}
