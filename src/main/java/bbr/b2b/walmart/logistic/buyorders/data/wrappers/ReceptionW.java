/*
 * Data holder for a reception record: a number, a reception date, a sync date and a buyer id. It
 * is an ElementDTO that meets IReception through plain getters and setters.
 */
package bbr.b2b.walmart.logistic.buyorders.data.wrappers;

import bbr.b2b.walmart.common.adtclasses.classes.ElementDTO;
import bbr.b2b.walmart.logistic.buyorders.data.interfaces.IReception;

import java.util.Date;

public class ReceptionW  extends    ElementDTO 
                        implements  IReception {

    //CRUD
    private String      number;         //Numero de recepcion
    private Date        receptiondate;
    private Date        syncdate;

    public ReceptionW() {
        super();
    }

    /**
     * The buyerid field is declared below these accessors. Java allows fields anywhere in the
     * class body, so where it sits changes nothing.
     */
    public Long getBuyerid()    {
        return buyerid;
    }

    public void setBuyerid(Long buyerid)    {
        this.buyerid = buyerid;
    }
    private Long        buyerid;


    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Date getReceptiondate() {
        return receptiondate;
    }

    public void setReceptiondate(Date receptiondate) {
        this.receptiondate = receptiondate;
    }

    public Date getSyncdate() {
        return syncdate;
    }

    public void setSyncdate(Date syncdate) {
        this.syncdate = syncdate;
    }

}
