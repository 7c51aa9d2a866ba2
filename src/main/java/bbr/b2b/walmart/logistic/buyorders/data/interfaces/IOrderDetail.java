/*
 * Declares the data of one order line: package code and description, item number, needed and
 * received units, and cost. OrderDetailW implements it together with IOrderDetailPK, so one object
 * carries both the line's data and its key.
 */
package bbr.b2b.walmart.logistic.buyorders.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IIdentifiable;

public interface IOrderDetail extends IIdentifiable {

	// descriptive fields ///////////////////////////////////////////////////////

	String getPackagecode();

	void setPackagecode(String packagecode);

	String getPackagedescription();

	void setPackagedescription(String packagedescription);

	Double getNeedunits();

	void setNeedunits(Double needunits);

	Double getReceivedunits();

	void setReceivedunits(Double receivedunits);

	String getItemnumber();

	void setItemnumber(String itemnumber);

	Double getCost();

	void setCost(Double cost);

}
