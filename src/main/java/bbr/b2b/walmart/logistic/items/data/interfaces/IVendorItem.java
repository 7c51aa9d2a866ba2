/*
 * Identifiable contract that adds one field, the vendoritemcode string, with a getter and setter.
 */
package bbr.b2b.walmart.logistic.items.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IIdentifiable;

public interface IVendorItem extends IIdentifiable {
    
    /*
     *  Campos
     */
    public String getVendoritemcode();
    public void setVendoritemcode(String vendoritemcode);
    
}
