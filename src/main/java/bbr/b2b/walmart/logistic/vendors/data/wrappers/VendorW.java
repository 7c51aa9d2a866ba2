/*
 * Adds a vendor code to whatever ElementDTO holds. The code starts null until setCode is called.
 */
package bbr.b2b.walmart.logistic.vendors.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.classes.ElementDTO;

/**
 * Vendor data holder: the id and the vendor's code.
 */
public class VendorW extends ElementDTO {

    private String code;

    public VendorW() {
        super();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
