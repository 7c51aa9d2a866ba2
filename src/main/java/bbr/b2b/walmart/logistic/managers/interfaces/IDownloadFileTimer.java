package bbr.b2b.walmart.logistic.managers.interfaces;

/**
 * Takes a delay and a period, unlike the interval-and-lastMili timers.
 */
public interface IDownloadFileTimer {
    /**
     * Esta tarea coloco el mensaje como "Descargado" asincronamente
     * @param asyncDelay     demora para ejecutar la tarea asincronamente
     * @param syncInterval   periodo de la tarea
     */

    public void scheduleTimer(long asyncDelay, long syncInterval);

}
