/*
 * Carries one reception line as a single object with both its unit count and its four-part key.
 * compareTo orders lines by order id, reception id, item id and then location id, the same
 * sequence as ReceptionDetailPK. equals and hashCode are not overridden, so two wrappers with the
 * same key are still distinct in sets and maps.
 */
package bbr.b2b.walmart.logistic.buyorders.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IReceptionDetail;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IReceptionDetailPK;

public class ReceptionDetailW implements IReceptionDetail, IReceptionDetailPK {

	// descriptive fields ///////////////////////////////////////////////////////

	private Double units;

	private Long itemid;

	private Long locationid;

	private Long orderid;

	private Long receptionid;


	@Override
	public int compareTo(IPrimaryKey other) {
		// Casts the other key to IReceptionDetailPK and keeps only the sign of each difference. A
		// null id on either side throws NullPointerException when unboxed.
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
	public Long getItemid() {
		return itemid;
	}

	@Override
	public void setItemid(Long itemid) {
		this.itemid = itemid;
	}

	@Override
	public Long getLocationid() {
		return locationid;
	}

	@Override
	public void setLocationid(Long locationid) {
		this.locationid = locationid;
	}

	@Override
	public Long getOrderid() {
		return orderid;
	}

	@Override
	public void setOrderid(Long orderid) {
		this.orderid = orderid;
	}

	@Override
	public Long getReceptionid() {
		return receptionid;
	}

	@Override
	public void setReceptionid(Long receptionid) {
		this.receptionid = receptionid;
	}

	@Override
	public Double getUnits() {
		return units;
	}

	@Override
	public void setUnits(Double units) {
		this.units = units;
	}

}
