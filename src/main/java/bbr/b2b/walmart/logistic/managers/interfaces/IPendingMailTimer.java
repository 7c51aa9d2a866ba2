package bbr.b2b.walmart.logistic.managers.interfaces;

/**
 * Same Javadoc and signature as IPendingMessageTimer. Only the interface type tells them apart.
 */
public interface IPendingMailTimer {
    /**
     * Esta tarea coloca el mensaje como "En proceso" asincronamente
     * @param asyncDelay     demora para ejecutar la tarea asincronamente
     * @param syncInterval   periodo de la tarea
     */

    public void scheduleTimer(long asyncDelay, long syncInterval);

}
