/*
 * Carries an order–reception link as one object holding both its key (order id, reception id) and
 * its data (current soastatetype date). It also holds a current soastatetype id that neither
 * interface declares. compareTo orders by order id and then reception id, the same as
 * OrderReceptionPK.
 */
package bbr.b2b.walmart.logistic.buyorders.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IOrderReception;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IOrderReceptionPK;

import java.util.Date;

public class OrderReceptionW implements IOrderReception, IOrderReceptionPK {

	private Long orderid;

	private Long receptionid;

	/**
	 * Can be set and read only through this concrete class, since IOrderReception exposes just the
	 * date.
	 */
	private Long currentsoastatetypeid;

	private Date currentsoastatetypedate;


	@Override
	public int compareTo(IPrimaryKey other) {
		// Casts to IOrderReceptionPK. Example: with equal order ids, reception ids 3 and 8 give
		// -5, which is returned as -1.
		long result = orderid - ((IOrderReceptionPK) other).getOrderid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		result = receptionid - ((IOrderReceptionPK) other).getReceptionid();
		if (result != 0L)
			return (result > 0L ? 1 : -1);
		return 0;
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

	public Long getCurrentsoastatetypeid() {
		return currentsoastatetypeid;
	}

	public void setCurrentsoastatetypeid(Long currentsoastatetypeid) {
		this.currentsoastatetypeid = currentsoastatetypeid;
	}

	@Override
	public Date getCurrentsoastatetypedate() {
		return currentsoastatetypedate;
	}

	@Override
	public void setCurrentsoastatetypedate(Date currentsoastatetypedate) {
		this.currentsoastatetypedate = currentsoastatetypedate;
	}

}
