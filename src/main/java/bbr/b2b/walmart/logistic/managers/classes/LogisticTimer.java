/*
 * Base of every timer in this package. scheduleTimer gives each instance its own java.util.Timer
 * thread, named after the class, which repeatedly calls the subclass's execute. changeState is the
 * shared SQL step that moves message rows from one state to another.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Scheduling shared by the timers: execute() runs on a java.util.Timer of its own, first after
 * asyncDelay and then every syncInterval. An error is printed and the next run goes on.
 */
public abstract class LogisticTimer {

	/** null until the timer is scheduled */
	Timer timer;

	protected abstract void execute() throws Exception;

	public void scheduleTimer(long asyncDelay, long syncInterval) {
		timer = new Timer(getClass().getSimpleName());
		// java.util.Timer.schedule runs with a fixed delay, so each run is timed from the actual
		// start of the one before. A negative delay or a non-positive interval throws
		// IllegalArgumentException.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					execute();
				}
				catch (Exception e) {
					System.err.println(LogisticTimer.this.getClass().getSimpleName() + ": " + e);
				}
			}
		}, asyncDelay, syncInterval);
	}

	/**
	 * Moves the messages in state from to state to, and sets their statedate.
	 */
	protected static void changeState(Connection conn, String from, String to) throws SQLException {
		// Every row in the from state moves in one statement, and they all get the same statedate.
		try (PreparedStatement ps = conn.prepareStatement("UPDATE message SET state = ?, statedate = ? WHERE state = ?")) {
			ps.setString(1, to);
			ps.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
			ps.setString(3, from);
			ps.executeUpdate();
		}
	}
}
