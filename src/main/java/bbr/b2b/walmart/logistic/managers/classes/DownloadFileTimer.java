/*
 * Runs on the LogisticTimer schedule and moves every EN PROCESO message to DESCARGADO.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import java.sql.Connection;
import java.sql.SQLException;

import bbr.b2b.walmart.logistic.managers.interfaces.IDownloadFileTimer;

/**
 * Coloca los mensajes "En proceso" como "Descargado".
 */
public class DownloadFileTimer extends LogisticTimer implements IDownloadFileTimer {

	private final Connection conn;

	public DownloadFileTimer(Connection conn) {
		this.conn = conn;
	}

	@Override
	protected void execute() throws SQLException {
		// Every EN PROCESO row at run time moves, however old, and its statedate becomes now.
		changeState(conn, LoadWSOCManager.IN_PROCESS, LoadWSOCManager.DOWNLOADED);
	}
}
