/*
 * Primary-key contract made of two Long parts, vendorid and itemid, each readable and settable.
 */
package bbr.b2b.walmart.logistic.items.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IPrimaryKey;

public interface IVendorItemPK  extends IPrimaryKey {
    
    /*
     *  Claves primarias
     */
    public Long getVendorid();
    public Long getItemid();
    
    public void setVendorid(Long vendorid);
    public void setItemid(Long itemid);
    
}
