/*
 * Holds the key that joins an order to a reception, ordered by order id and then reception id.
 * equals requires another OrderReceptionPK instance with both ids matching. hashCode sums the two
 * id hashes, which keeps it consistent with equals.
 */
package bbr.b2b.walmart.logistic.buyorders.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IOrderReceptionPK;

public class OrderReceptionPK implements IOrderReceptionPK {

	private Long orderid;

	private Long receptionid;

	public OrderReceptionPK() {
		super();
	}

	public OrderReceptionPK(Long orderid, Long receptionid) {
		super();
		this.orderid = orderid;
		this.receptionid = receptionid;
	}

	@Override
	public int compareTo(IPrimaryKey other) {
		// Subtracts the unboxed ids and keeps only the sign, so 9 against 2 gives 7 and returns 1.
		// A null id throws NullPointerException.
		long result = orderid - ((IOrderReceptionPK) other).getOrderid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		result = receptionid - ((IOrderReceptionPK) other).getReceptionid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (o != null && (o instanceof OrderReceptionPK)) {
			OrderReceptionPK that = (OrderReceptionPK) o;
			if (orderid.equals(that.orderid) && receptionid.equals(that.receptionid))
				return true;
			else
				return false;
		}
		else
			return false;
	}

	@Override
	public int hashCode() {
		// Both ids must be non-null here, or the call throws NullPointerException.
		return orderid.hashCode() + receptionid.hashCode();
	}

	@Override
	public Long getOrderid() {
		return orderid;
	}

	@Override
	public Long getReceptionid() {
		return receptionid;
	}

	@Override
	public void setOrderid(Long orderid) {
		this.orderid = orderid;
	}

	@Override
	public void setReceptionid(Long receptionid) {
		this.receptionid = receptionid;
	}

}
