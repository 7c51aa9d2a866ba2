/*
 * Declares the data of one pre-delivery line: a line number, units and received units.
 * PreDeliveryDetailW implements it together with IPreDeliveryDetailPK.
 */
package bbr.b2b.walmart.logistic.buyorders.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IIdentifiable;

public interface IPreDeliveryDetail extends IIdentifiable {

	// descriptive fields ///////////////////////////////////////////////////////

	Integer getLinenumber();

	void setLinenumber(Integer linenumber);

	Double getUnits();

	void setUnits(Double units);

	Double getReceivedunits();

	void setReceivedunits(Double receivedunits);
}
