package bbr.b2b.walmart.logistic.managers.interfaces;

/**
 * Declared identically to IPendingMailTimer, so callers choose between the two by type alone.
 */
public interface IPendingMessageTimer {
    /**
     * Esta tarea coloca el mensaje como "En proceso" asincronamente
     * @param asyncDelay     demora para ejecutar la tarea asincronamente
     * @param syncInterval   periodo de la tarea
     */

    public void scheduleTimer(long asyncDelay, long syncInterval);

}
