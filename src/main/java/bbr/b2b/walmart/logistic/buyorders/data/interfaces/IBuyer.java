/*
 * Declares a buyer record on top of IElement, as plain string get/set pairs for code, name, gln,
 * business area, rut and dv.
 */
package bbr.b2b.walmart.logistic.buyorders.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IElement;

public interface IBuyer extends IElement {

	String getCode();

	void setCode(String code);

	String getName();

	void setName(String name);

	String getGln();

	void setGln(String gln);

	String getBusinessarea();

	void setBusinessarea(String businessarea);

	String getRut();

	void setRut(String rut);

	String getDv();

	void setDv(String dv);
}
