/*
 * Declares a reception header with a number, a reception date and a sync date, each as a get/set
 * pair on top of IElement.
 */
package bbr.b2b.walmart.logistic.buyorders.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IElement;

import java.util.Date;

public interface IReception extends IElement {

	// descriptive fields ///////////////////////////////////////////////////////

	String getNumber();

	void setNumber(String number);

	Date getReceptiondate();

	void setReceptiondate(Date receptiondate);

	Date getSyncdate();

	void setSyncdate(Date syncdate);
}
