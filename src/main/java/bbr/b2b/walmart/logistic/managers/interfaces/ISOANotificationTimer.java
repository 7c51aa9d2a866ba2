package bbr.b2b.walmart.logistic.managers.interfaces;

/**
 * Same signature as ICheckExcelOCFilesTimer, where lastMili is the last load time.
 */
public interface ISOANotificationTimer {
    /**
     * Esta tarea avisa al sistema informatico externo con información relacionada a OC, etc
     * @param intervalMiliSegs intervalo de ejecución expresado en milisegundos
     */
    public void scheduleTimer(long intervalMiliSegs, long lastMili);

}
