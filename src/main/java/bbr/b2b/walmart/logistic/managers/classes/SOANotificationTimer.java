/*
 * Sends the buy orders whose soastatetypedate is newer than a watermark to the soa.url address as
 * a JSON POST, then moves the watermark forward. scheduleTimer must run before execute, because it
 * seeds the watermark from lastMili. execute reads the matching orders in date order and remembers
 * the last date it read. It moves notified forward only when the server answers below 300, so a
 * failed post sends the same rows again on the next run.
 */
package bbr.b2b.walmart.logistic.managers.classes;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.fasterxml.jackson.databind.ObjectMapper;

import bbr.b2b.walmart.logistic.managers.interfaces.ISOANotificationTimer;

/**
 * Avisa al SOA (soa.url) de las OC cuyo soastatetypedate es posterior al ultimo aviso: a POST of a
 * JSON array of number, needunits and receivedunits. The first run takes lastMili as the last one.
 */
public class SOANotificationTimer extends IntervalTimer implements ISOANotificationTimer {

	private final Connection conn;

	private final String soaurl;

	/**
	 * Watermark: only orders strictly later than this are sent. It is set by scheduleTimer and
	 * after each successful post.
	 */
	private Timestamp notified;

	public SOANotificationTimer(Connection conn, Properties settings) {
		this.conn = conn;
		this.soaurl = settings.getProperty("soa.url");
	}

	@Override
	public void scheduleTimer(long intervalMiliSegs, long lastMili) {
		notified = new Timestamp(lastMili);
		super.scheduleTimer(intervalMiliSegs, lastMili);
	}

	@Override
	protected void execute() throws Exception {
		List<Map<String, Object>> orders = new ArrayList<>();
		Timestamp last = notified;
		try (PreparedStatement ps = conn.prepareStatement("SELECT number, needunits, receivedunits, soastatetypedate "
				+ "FROM buyorder WHERE soastatetypedate > ? ORDER BY soastatetypedate")) {
			ps.setTimestamp(1, notified);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				Map<String, Object> order = new LinkedHashMap<>();
				order.put("number", rs.getString(1));
				order.put("needunits", rs.getDouble(2));
				order.put("receivedunits", rs.getDouble(3));
				orders.add(order);
				// Rows arrive in ascending soastatetypedate, so last ends on the newest date in
				// this batch.
				last = rs.getTimestamp(4);
			}
		}
		// With nothing new, no request is made and the watermark stays where it was.
		if (orders.isEmpty())
			return;
		HttpURLConnection http = (HttpURLConnection) new URL(soaurl).openConnection();
		http.setRequestMethod("POST");
		http.setRequestProperty("Content-Type", "application/json");
		http.setDoOutput(true);
		try (OutputStream out = http.getOutputStream()) {
			new ObjectMapper().writeValue(out, orders);
		}
		// A status of 300 or more throws before the watermark moves. A 500, for example, leaves
		// notified unchanged, so the same orders are posted on the next run.
		if (http.getResponseCode() >= 300)
			throw new IOException("SOA answered " + http.getResponseCode());
		notified = last;
	}
}
