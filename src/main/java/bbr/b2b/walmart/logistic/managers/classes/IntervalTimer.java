/*
 * Turns an interval and a last-run time into the delay-and-interval pair that LogisticTimer
 * schedules.
 */
package bbr.b2b.walmart.logistic.managers.classes;

/**
 * Timers scheduled by an interval and the last time their job ran (lastMili).
 */
public abstract class IntervalTimer extends LogisticTimer {

	/**
	 * Nothing is scheduled when lastMili is beyond now plus the interval. Else the first run is at
	 * lastMili plus the interval, at once when that is past, and then every interval.
	 */
	@Override
	public void scheduleTimer(long intervalMiliSegs, long lastMili) {
		long now = System.currentTimeMillis();
		if (lastMili > now + intervalMiliSegs)
			return;
		// Example: an interval of 60000 and a lastMili 15000 ms ago give a delay of 45000; a
		// lastMili 90000 ms ago gives -30000, clamped to 0.
		super.scheduleTimer(Math.max(0L, lastMili + intervalMiliSegs - now), intervalMiliSegs);
	}
}
