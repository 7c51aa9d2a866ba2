/*
 * Mutable implementation of IClient that keeps each client field, plus a Long id, in its own
 * private field. Every accessor reads or writes that field directly with no checks, so any value,
 * null included, passes through unchanged.
 */
package bbr.b2b.walmart.logistic.clients.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.classes.ElementDTO;
import bbr.b2b.walmart.logistic.clients.data.interfaces.IClient;

public class ClientW extends ElementDTO implements IClient {

    /**
     * Backs getId and setId, which override a declaration from a supertype. As a boxed Long it
     * stays null until it is set.
     */
    private Long    id;
    private String  clientrut;
    private String  clientname;
    private String  clientphone;
    private String  clientaddress;
    private String  clientcity;
    
    public ClientW() {
        super();
    }
    
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getClientrut() {
        return clientrut;
    }

    @Override
    public void setClientrut(String clientrut) {
        this.clientrut = clientrut;
    }

    @Override
    public String getClientname() {
        return clientname;
    }

    @Override
    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    @Override
    public String getClientphone() {
        return clientphone;
    }

    @Override
    public void setClientphone(String clientphone) {
        this.clientphone = clientphone;
    }

    @Override
    public String getClientaddress() {
        return clientaddress;
    }

    @Override
    public void setClientaddress(String clientaddress) {
        this.clientaddress = clientaddress;
    }

    @Override
    public String getClientcity() {
        return clientcity;
    }

    @Override
    public void setClientcity(String clientcity) {
        this.clientcity = clientcity;
    }
}
