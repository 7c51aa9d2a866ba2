package bbr.b2b.walmart.logistic.managers.interfaces;

/**
 * Uses the delay-and-period signature, matching the pending and download timers.
 */
public interface IGenerateExcelInventoryFilesTimer {
    /**
     * Esta tarea genera el excel de inventario por cada proveedor y lo agrega como un registro (mensaje) 
     * @param asyncDelay     demora para ejecutar la tarea asincronamente
     * @param syncInterval   periodo de la tarea
     */
    public void scheduleTimer(long asyncDelay, long syncInterval);

}
