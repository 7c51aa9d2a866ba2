/*
 * Carries one pre-delivery line as a single object with both its data (line number, units,
 * received units) and its key (order id, item id, location id). compareTo sorts by order id, then
 * item id, then location id. equals and hashCode are not overridden, so identity decides equality
 * in collections.
 */
package bbr.b2b.walmart.logistic.buyorders.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IPreDeliveryDetail;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IPreDeliveryDetailPK;

public class PreDeliveryDetailW implements IPreDeliveryDetail, IPreDeliveryDetailPK {

	// descriptive fields ///////////////////////////////////////////////////////

	private Integer linenumber;

	private Double units;

	private Double receivedunits;

	private Long locationid;

	private Long orderid;

	private Long itemid;

	/**
	 * Not part of IPreDeliveryDetailPK, so compareTo ignores it, and lines that differ only in
	 * shipping group compare as 0.
	 */
	private String shippinggroup;

	@Override
	public int compareTo(IPrimaryKey other) {
		long result = 0L;
		// The other key is cast to IPreDeliveryDetailPK. A PreDeliveryDetailPK or another wrapper
		// both work; any other key type throws ClassCastException.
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
	public Integer getLinenumber() {
		return linenumber;
	}

	@Override
	public void setLinenumber(Integer linenumber) {
		this.linenumber = linenumber;
	}

	@Override
	public Double getUnits() {
		return units;
	}

	@Override
	public void setUnits(Double units) {
		this.units = units;
	}

	@Override
	public Double getReceivedunits() {
		return receivedunits;
	}

	@Override
	public void setReceivedunits(Double receivedunits) {
		this.receivedunits = receivedunits;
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
	public Long getItemid() {
		return itemid;
	}

	@Override
	public void setItemid(Long itemid) {
		this.itemid = itemid;
	}

	public String getShippinggroup() {
		return shippinggroup;
	}

	public void setShippinggroup(String shippinggroup) {
		this.shippinggroup = shippinggroup;
	}

}
