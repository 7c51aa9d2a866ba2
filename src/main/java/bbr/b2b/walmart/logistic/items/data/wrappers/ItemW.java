/*
 * Holds item data as the IItem contract lists it. Items created during order loading get only a
 * code in the item table.
 */
package bbr.b2b.walmart.logistic.items.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.classes.ElementDTO;
import bbr.b2b.walmart.logistic.items.data.interfaces.IItem;

public class ItemW  extends     ElementDTO
                    implements  IItem {

    /*
     *  Campos
     */
    private String code;
    private String description;
    private String barcode;
    private String department;
    /**
     * A primitive int, so it reads 0 when never set, while the String fields start null.
     */
    private int innerpack;

    /**
     * A no-argument constructor, so the wrapper can be built empty and filled through its setters.
     */
    public ItemW() {
        super();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getInnerpack() {
        return innerpack;
    }

    public void setInnerpack(int innerpack) {
        this.innerpack = innerpack;
    }
}
