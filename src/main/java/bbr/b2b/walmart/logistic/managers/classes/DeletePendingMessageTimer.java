/*
 * Runs on the LogisticTimer schedule and deletes every message row in state DESCARGADO on each
 * run.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import bbr.b2b.walmart.logistic.managers.interfaces.IDeletePendingMessageTimer;

/**
 * Borra los mensajes "Descargado": the end of the pending-message queue.
 */
public class DeletePendingMessageTimer extends LogisticTimer implements IDeletePendingMessageTimer {

	private final Connection conn;

	public DeletePendingMessageTimer(Connection conn) {
		this.conn = conn;
	}

	@Override
	protected void execute() throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement("DELETE FROM message WHERE state = ?")) {
			// Rows in any other state are untouched. Only the rows are deleted; the files named in
			// filename stay on disk.
			ps.setString(1, LoadWSOCManager.DOWNLOADED);
			ps.executeUpdate();
		}
	}
}
