/*
 * Holds the key of an order line as order id, item id and shipping group, so it can serve as a map
 * key and be sorted. compareTo orders keys by each id and then by shipping group, and equals
 * checks all three fields. hashCode sums only the two id hashes, so keys that differ only in
 * shipping group share a bucket but stay unequal.
 */
package bbr.b2b.walmart.logistic.buyorders.data.wrappers;

import java.util.Comparator;
import java.util.Objects;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IOrderDetailPK;

public class OrderDetailPK implements IOrderDetailPK {

	private Long orderid;

	private Long itemid;

	private String shippinggroup;

	public OrderDetailPK() {
		super();
	}

	public OrderDetailPK(Long orderid, Long itemid, String shippinggroup) {
		super();
		this.orderid = orderid;
		this.itemid = itemid;
		this.shippinggroup = shippinggroup;
	}

	/**
	 * Leaves shippinggroup null, so this key equals only another key whose group is also null.
	 */
	public OrderDetailPK(Long orderid, Long itemid) {
		super();
		this.orderid = orderid;
		this.itemid = itemid;
	}

	/**
	 * Orders by order id, then item id, then shipping group. Each difference is reduced to -1 or 1
	 * before being returned as an int.
	 */
	@Override
	public int compareTo(IPrimaryKey other) {
		long result = 0L;
		// Unboxing a null order id on either side throws NullPointerException. Example: order ids
		// 7 and 4 give 3, which is returned as 1.
		result = orderid - ((IOrderDetailPK) other).getOrderid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		result = itemid - ((IOrderDetailPK) other).getItemid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		// Shipping groups order by text, a null group first; two nulls count as equal.
		result = Objects.compare(shippinggroup, ((IOrderDetailPK) other).getShippinggroup(), Comparator.nullsFirst(Comparator.naturalOrder()));
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		// Only OrderDetailPK instances can be equal, so an OrderDetailW with the same ids is never
		// equal to this key.
		if (o != null && (o instanceof OrderDetailPK)) {
			OrderDetailPK that = (OrderDetailPK)o;
			if (this.orderid.equals(that.orderid) && this.itemid.equals(that.itemid) && Objects.equals(this.shippinggroup, that.shippinggroup))
				return true;
			else
				return false;
		}
		else
			return false;
	}

	@Override
	public int hashCode() {
		return orderid.hashCode() + itemid.hashCode();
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
	public void setOrderid(Long orderid) {
		this.orderid = orderid;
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

}
