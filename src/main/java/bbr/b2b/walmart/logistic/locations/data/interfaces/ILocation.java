/*
 * Location element contract with three string fields, code, name and gln, each with a getter and
 * setter.
 */
package bbr.b2b.walmart.logistic.locations.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IElement;

public interface ILocation       extends IElement {
    /*
     *  Campos
     */
    public String getCode();
    public void setCode(String code);
    
    public String getName();
    public void setName(String name);
    
    public String getGln();
    public void setGln(String gln);
}
