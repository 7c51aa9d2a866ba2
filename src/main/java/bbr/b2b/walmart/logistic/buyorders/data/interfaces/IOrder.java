/*
 * Declares a buy order header. Its number, status and destination are strings, its unit totals are
 * Double, and it has Date fields for delivery, sync, emission, expiration, commitment and
 * soastatetype timestamps, each as a get/set pair.
 */
package bbr.b2b.walmart.logistic.buyorders.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IElement;

import java.util.Date;

public interface IOrder extends IElement {

	String getNumber();

	void setNumber(String number);

	Date getDeliverydate();

	void setDeliverydate(Date deliverydate);

	Date getSyncdate();

	void setSyncdate(Date syncdate);

	/**
	 * Needed and received units are boxed, so a value may be null and may be fractional.
	 */
	Double getNeedunits();

	void setNeedunits(Double needunits);

	Double getReceivedunits();

	void setReceivedunits(Double receivedunits);

	Date getEmitteddate();

	void setEmitteddate(Date emitteddate);

	String getDeliverto();

	void setDeliverto(String deliverto);

	String getStatus();

	void setStatus(String status);

	Date getSoastatetypedate();

	void setSoastatetypedate(Date soastatetypedate);

	Date getExpirationdate();

	void setExpirationdate(Date expirationdate);

	Date getCommitmentdate();

	void setCommitmentdate(Date commitmentdate);
}
