package bbr.b2b.walmart.logistic.managers.interfaces;

/**
 * Uses the interval-and-lastMili signature, not the delay-and-period one.
 */
public interface IVeVOCWebServiceTimer {
    /**
     * Esta tarea conecta con Web Service de Sync para crear una o mas OC. 
     * @param intervalMiliSegs intervalo de ejecución expresado en milisegundos
     */
    public void scheduleTimer(long intervalMiliSegs, long lastMili);

}
