/*
 * Declares the data of one reception line, which is only its unit count. ReceptionDetailW pairs it
 * with IReceptionDetailPK.
 */
package bbr.b2b.walmart.logistic.buyorders.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IIdentifiable;

public interface IReceptionDetail extends IIdentifiable {

	// descriptive fields ///////////////////////////////////////////////////////

	Double getUnits();

	void setUnits(Double units);

}
