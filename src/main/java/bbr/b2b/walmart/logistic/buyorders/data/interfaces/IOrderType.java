/*
 * Declares an order type with a Long id plus a string code and name, each readable and settable.
 */
package bbr.b2b.walmart.logistic.buyorders.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IElement;

public interface IOrderType extends IElement {

	Long getId();

	void setId(Long id);

	String getCode();

	void setCode(String code);

	String getName();

	void setName(String name);
}
