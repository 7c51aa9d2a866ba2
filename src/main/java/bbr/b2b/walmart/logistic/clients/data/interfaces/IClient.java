/*
 * Contract for a client element: five string fields (clientrut, name, phone, address, city), each
 * with a getter and setter, on top of what IElement requires.
 */
package bbr.b2b.walmart.logistic.clients.data.interfaces;

import bbr.b2b.walmart.common.adtclasses.interfaces.IElement;

public interface IClient    extends IElement {
    
    
    //Campos
    public String getClientrut();
    public void setClientrut(String clientrut);
    
    public String getClientname();
    public void setClientname(String clientname);
    
    public String getClientphone();
    public void setClientphone(String clientphone);
    
    public String getClientaddress();
    public void setClientaddress(String clientaddress);
    
    public String getClientcity();
    public void setClientcity(String clientcity);
    
}
