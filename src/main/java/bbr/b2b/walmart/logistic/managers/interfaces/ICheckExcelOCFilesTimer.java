package bbr.b2b.walmart.logistic.managers.interfaces;

/**
 * lastMili is the last load time in milliseconds. If it is beyond now plus the interval, no timer
 * is scheduled.
 */
public interface ICheckExcelOCFilesTimer {
    /**
     * Programa el timer de acuerdo al intervalo suministrado y la última fecha de carga
     * que poseemos como registro
     * @param intervalMiliSegs intervalo de ejecución expresado en milisegundos
     * @warn en el caso que la ultima fecha de carga sea mayor a la actual + el intervalo el timer no se programa
     */
    public void scheduleTimer(long intervalMiliSegs, long lastMili);

}
