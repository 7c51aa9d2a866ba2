/*
 * Holds buyer data. Along the order-loading path, loadOrder sets only the code and doLoadWSOC sets
 * the id from getOrCreateId, so the remaining fields stay null there.
 */
package bbr.b2b.walmart.logistic.buyorders.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.classes.ElementDTO;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IBuyer;

/**
 * Buyer data holder. Only the code is needed to load an order.
 */
public class BuyerW extends ElementDTO implements IBuyer {

	/**
	 * Looked up in the buyer table by getOrCreateId; a new buyer row gets only this code.
	 */
	private String code;

	private String name;

	private String gln;

	private String businessarea;

	private String rut;

	private String dv;

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getGln() {
		return gln;
	}

	@Override
	public void setGln(String gln) {
		this.gln = gln;
	}

	@Override
	public String getBusinessarea() {
		return businessarea;
	}

	@Override
	public void setBusinessarea(String businessarea) {
		this.businessarea = businessarea;
	}

	@Override
	public String getRut() {
		return rut;
	}

	@Override
	public void setRut(String rut) {
		this.rut = rut;
	}

	@Override
	public String getDv() {
		return dv;
	}

	@Override
	public void setDv(String dv) {
		this.dv = dv;
	}
}
