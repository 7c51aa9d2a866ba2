/*
 * Carries one order line as a single object holding both its data (package, units, item number,
 * cost) and its key fields (order id, item id, shipping group). The key fields let it be used
 * wherever an IOrderDetailPK is expected. compareTo sorts lines by order id and then item id.
 * equals and hashCode are not overridden, so two wrappers with the same key are distinct objects
 * in sets and maps.
 */
package bbr.b2b.walmart.logistic.buyorders.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IOrderDetail;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IOrderDetailPK;

public class OrderDetailW implements IOrderDetail, IOrderDetailPK {

	// descriptive fields ///////////////////////////////////////////////////////

	private String packagecode;

	private String packagedescription;

	private Double needunits;

	private Double receivedunits;

	private Long orderid;

	private Long itemid;

	private String itemnumber;

	private Double cost;

	/**
	 * Shipping group is part of the key interface but compareTo here ignores it, unlike
	 * OrderDetailPK.
	 */
	private String shippinggroup;

	@Override
	public Double getCost() {
		return cost;
	}

	@Override
	public void setCost(Double cost) {
		this.cost = cost;
	}

	@Override
	public String getItemnumber() {
		return itemnumber;
	}

	@Override
	public void setItemnumber(String itemnumber) {
		this.itemnumber = itemnumber;
	}

	@Override
	public String getPackagecode() {
		return packagecode;
	}

	@Override
	public void setPackagecode(String packagecode) {
		this.packagecode = packagecode;
	}

	@Override
	public String getPackagedescription() {
		return packagedescription;
	}

	@Override
	public void setPackagedescription(String packagedescription) {
		this.packagedescription = packagedescription;
	}

	@Override
	public Double getNeedunits() {
		return needunits;
	}

	@Override
	public void setNeedunits(Double needunits) {
		this.needunits = needunits;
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

	@Override
	public String getShippinggroup() {
		return shippinggroup;
	}

	@Override
	public void setShippinggroup(String shippinggroup) {
		this.shippinggroup = shippinggroup;
	}

	@Override
	public int compareTo(IPrimaryKey other) {
		long result = 0L;
		// Casts the other key to IOrderDetailPK, so comparing against any other key type throws
		// ClassCastException. Example: with equal order ids, item ids 10 and 12 give -2, which is
		// returned as -1.
		result = orderid - ((IOrderDetailPK) other).getOrderid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		result = itemid - ((IOrderDetailPK) other).getItemid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		return 0;
	}

}
