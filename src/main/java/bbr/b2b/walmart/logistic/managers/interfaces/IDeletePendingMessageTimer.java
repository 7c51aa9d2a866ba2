package bbr.b2b.walmart.logistic.managers.interfaces;

/**
 * Uses the same delay-and-period signature as the download and pending timers.
 */
public interface IDeletePendingMessageTimer {
    /**
     * @param asyncDelay     demora para ejecutar la tarea asincronamente
     * @param syncInterval   periodo de la tarea
     */

    public void scheduleTimer(long asyncDelay, long syncInterval);

}
