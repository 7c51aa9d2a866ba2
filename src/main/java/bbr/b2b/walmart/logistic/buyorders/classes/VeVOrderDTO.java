/*
 * Carries one buy order from either source into LoadWSOCManager.doLoadWSOC. Jackson fills it from
 * JSON through its setters in addVeVOrder, and OrderFileManager fills it from spreadsheet rows.
 */
package bbr.b2b.walmart.logistic.buyorders.classes;

import bbr.b2b.walmart.logistic.buyorders.data.wrappers.OrderDetailW;

import java.util.Date;

/**
 * Orden de compra tal como llega del WS de Sync o de un archivo Excel. In each detail, itemnumber
 * is the item code, needunits the units and cost the unit cost; deliverto is a location code.
 */
public class VeVOrderDTO {

	/**
	 * Order number: doLoadWSOC skips any number already in buyorder, and uses it to name the XML
	 * files.
	 */
	private String number;

	private String vendorcode;

	private String buyercode;

	/**
	 * Resolved to a location id through getOrCreateId, and also stored as text in buyorder.
	 */
	private String deliverto;

	/**
	 * May be null; toTimestamp passes null through to the database.
	 */
	private Date emitteddate;

	private Date deliverydate;

	/**
	 * Must be non-null, because doLoadWSOC iterates it twice; an empty array gives an order with
	 * zero needunits.
	 */
	private OrderDetailW[] details;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getVendorcode() {
		return vendorcode;
	}

	public void setVendorcode(String vendorcode) {
		this.vendorcode = vendorcode;
	}

	public String getBuyercode() {
		return buyercode;
	}

	public void setBuyercode(String buyercode) {
		this.buyercode = buyercode;
	}

	public String getDeliverto() {
		return deliverto;
	}

	public void setDeliverto(String deliverto) {
		this.deliverto = deliverto;
	}

	public Date getEmitteddate() {
		return emitteddate;
	}

	public void setEmitteddate(Date emitteddate) {
		this.emitteddate = emitteddate;
	}

	public Date getDeliverydate() {
		return deliverydate;
	}

	public void setDeliverydate(Date deliverydate) {
		this.deliverydate = deliverydate;
	}

	public OrderDetailW[] getDetails() {
		return details;
	}

	public void setDetails(OrderDetailW[] details) {
		this.details = details;
	}
}
