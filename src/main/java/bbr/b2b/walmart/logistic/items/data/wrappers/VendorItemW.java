/*
 * Vendor item record that serves as its own key. It holds a vendoritemcode plus the vendorid and
 * itemid parts, and it implements both the key contract and the data contract.
 */
package bbr.b2b.walmart.logistic.items.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;
import bbr.b2b.walmart.logistic.items.data.interfaces.IVendorItem;
import bbr.b2b.walmart.logistic.items.data.interfaces.IVendorItemPK;

public class VendorItemW    implements  IVendorItemPK,
                                        IVendorItem {

    /*
     *  Campos
     */
    private String vendoritemcode;
    /*
     *  Claves primarias
     */
    private Long vendorid;
    private Long itemid;
    
    public VendorItemW() {
    }

    /**
     * Uses the same ordering as VendorItemPK: the sign of the vendorid difference, then the sign
     * of the itemid difference, with 0 only when both parts match. Because it accepts any
     * IVendorItemPK, a VendorItemW and a VendorItemPK can be compared with each other. Both ids
     * must be set before comparing.
     */
    @Override
    public int compareTo(IPrimaryKey other) {
        //Comparar vendorid e itemid
        long result;
        result = this.vendorid - ((IVendorItemPK)other).getVendorid();
        if (result != 0)
            return (result > 0)? 1 : -1;

        result = this.itemid - ((IVendorItemPK)other).getItemid();
        if (result != 0)
            return (result > 0)? 1 : -1;
        
        return 0;
    }

    @Override
    public String getVendoritemcode() {
        return vendoritemcode;
    }

    @Override
    public void setVendoritemcode(String vendoritemcode) {
        this.vendoritemcode = vendoritemcode;
    }

    @Override
    public Long getVendorid() {
        return vendorid;
    }

    @Override
    public void setVendorid(Long vendorid) {
        this.vendorid = vendorid;
    }

    @Override
    public Long getItemid() {
        return itemid;
    }

    @Override
    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }
}
