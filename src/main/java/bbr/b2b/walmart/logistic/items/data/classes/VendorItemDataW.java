package bbr.b2b.walmart.logistic.items.data.classes;

import bbr.b2b.walmart.logistic.items.data.wrappers.ItemW;

/**
 * Un vendoritem que cuenta ademas con datos directos del item
 */

public class VendorItemDataW extends ItemW {
    
    /**
     * The vendor's own code for the item, added to the ItemW fields. It stays null until set.
     */
    private String vendoritemcode;

    public VendorItemDataW() {
    }

    /**
     * @return the vendoritemcode
     */
    public String getVendoritemcode() {
        return vendoritemcode;
    }

    /**
     * @param vendoritemcode the vendoritemcode to set
     */
    public void setVendoritemcode(String vendoritemcode) {
        this.vendoritemcode = vendoritemcode;
    }
}
