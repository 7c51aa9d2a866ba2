/*
 * Composite key that pairs a vendorid with an itemid. Keys sort by vendorid, then by itemid, and
 * two keys are equal when both parts are equal, so the key can be sorted and used in hash
 * collections.
 */
package bbr.b2b.walmart.logistic.items.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;
import bbr.b2b.walmart.logistic.items.data.interfaces.IVendorItemPK;

public class VendorItemPK implements IVendorItemPK {

    /*
     *  Claves primarias
     */
    private Long vendorid;
    private Long itemid;
    
    public VendorItemPK() {
        super();
    }

    public VendorItemPK(Long vendorid, Long itemid) {
        super();
        this.vendorid = vendorid;
        this.itemid = itemid;
    }

    /**
     * Casts other to IVendorItemPK, so any other key type fails here. Both ids on each side must
     * be non-null so they can be unboxed. For example, (5,9) against (5,3) gives a vendorid
     * difference of 0, then an itemid difference of 6, so the result is 1.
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
    public boolean equals(Object o) {
        if (o != null && o instanceof VendorItemPK) {
            VendorItemPK that = (VendorItemPK)o;
            if (this.vendorid.equals(that.vendorid) &&
                this.itemid.equals(that.itemid))
                return true;
            else
                return false;
        }
        else 
            return false;
    }
    
    /**
     * Adds the hashes of the two parts, so equal keys get equal hashes.
     */
    @Override
    public int hashCode() {
        return vendorid.hashCode() + itemid.hashCode();
    }

    @Override
    public Long getVendorid() {
        return vendorid;
    }

    @Override
    public Long getItemid() {
        return itemid;
    }

    @Override
    public void setVendorid(Long vendorid) {
        this.vendorid = vendorid;
    }

    @Override
    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

}
