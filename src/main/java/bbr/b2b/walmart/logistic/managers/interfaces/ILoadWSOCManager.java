package bbr.b2b.walmart.logistic.managers.interfaces;

import bbr.b2b.walmart.logistic.buyorders.classes.VeVOrderDTO;
import bbr.b2b.walmart.logistic.buyorders.data.wrappers.BuyerW;
import bbr.b2b.walmart.logistic.vendors.data.wrappers.VendorW;

/**
 * Provee la funcionalidad para generar OCs desde WS de Sync y exportarlos
 * 
 */
public interface ILoadWSOCManager {
    /**
     * Crea una OC desde WS sync. Para cada orderitem de veVOrder, solicitamos el stock de items disp. en W via servicio
     *      - Genera OrderItem
     *      - Genera 1 o mas BuyOrderItem
     *      - Genera Despacho
     *      - Genera 1 o más DetalleDespacho
     *      - Genera 1 BuyOrder
     *      - Genera 1 RegistroSync *
     *      - Genera el BO.xml
     *      - Genera el Ordendecompra.xml
     * 
     * @param veVOrder  orden de compra para generar con los datos de items, cantidades, EDI Codes, etc
     * @param vendor    proveedor al cual se le genera el OC / Despacho
     * @param buyer     comprador al cual se le genera el despacho
     */
    public void doLoadWSOC(VeVOrderDTO veVOrder, VendorW vendor, BuyerW buyer);
    
}
