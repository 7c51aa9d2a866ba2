/*
 * Contract for an item element: a Long id, plus code, description, barcode and department strings
 * and an innerpack count.
 */
package bbr.b2b.walmart.logistic.items.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IElement;

public interface IItem      extends IElement {

    /*
     *  Campos
     */
    public Long getId();
    public void setId(Long id);
    
    public String getCode();
    public void setCode(String code);
    
    public String getDescription();
    public void setDescription(String description);
    
    public String getBarcode();
    public void setBarcode(String barcode);
    
    public String getDepartment();
    public void setDepartment(String department);
    
    /**
     * A primitive int, so unlike the other fields it has no null case.
     */
    public int getInnerpack();
    public void setInnerpack(int innerpack);
    
}
