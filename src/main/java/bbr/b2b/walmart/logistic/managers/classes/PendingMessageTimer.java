/*
 * Each run passes the shared connection to the inherited changeState, with LoadWSOCManager.PENDING
 * as the old state and IN_PROCESS as the new one. TimersTest shows every pending message then
 * reads 'EN PROCESO' with a renewed statedate.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import java.sql.Connection;
import java.sql.SQLException;

import bbr.b2b.walmart.logistic.managers.interfaces.IPendingMailTimer;
import bbr.b2b.walmart.logistic.managers.interfaces.IPendingMessageTimer;

/**
 * Coloca los mensajes pendientes como "En proceso".
 */
public class PendingMessageTimer extends LogisticTimer implements IPendingMessageTimer, IPendingMailTimer {

	private final Connection conn;

	public PendingMessageTimer(Connection conn) {
		this.conn = conn;
	}

	@Override
	protected void execute() throws SQLException {
		changeState(conn, LoadWSOCManager.PENDING, LoadWSOCManager.IN_PROCESS);
	}
}
