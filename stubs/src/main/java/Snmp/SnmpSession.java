// Stand-in for the outside SNMP library (package Snmp): a v1 session to one agent, backed by SNMP4J.
// All sessions share one UDP socket bound to nm.bind (default 127.0.0.1); timeout nm.snmp.timeout ms
// (default 2000) and nm.snmp.retries (default 1).
package Snmp;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Vector;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.*;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SnmpSession implements ResponseListener {
	static org.snmp4j.Snmp snmp;
	CommunityTarget<UdpAddress> target;
	Vector replies = new Vector();

	public SnmpSession(String host, int port, String community) throws IOException {
		target = new CommunityTarget<UdpAddress>(new UdpAddress(InetAddress.getByName(host), port),
			new OctetString(community));
		target.setVersion(SnmpConstants.version1);
		target.setTimeout(Long.getLong("nm.snmp.timeout", 2000).longValue());
		target.setRetries(Integer.getInteger("nm.snmp.retries", 1).intValue());
		synchronized (SnmpSession.class) {
			if (snmp == null) {
				snmp = new org.snmp4j.Snmp(new DefaultUdpTransportMapping(new UdpAddress(
					InetAddress.getByName(System.getProperty("nm.bind", "127.0.0.1")), 0)));
				snmp.listen();
			}
		}
	}

	static PDU copy(SnmpPDU p) {
		PDU q = new PDU(p.pdu);
		q.setRequestID(new Integer32(0));
		return q;
	}

	// asynchronous: the reply is queued for checkResponses/receive
	public void send(SnmpPDU p) throws IOException {
		snmp.send(copy(p), target, null, this);
	}

	public <A extends Address> void onResponse(ResponseEvent<A> e) {
		snmp.cancel(e.getRequest(), this);
		if (e.getResponse() != null) replies.addElement(new SnmpPDU(e.getResponse()));
	}

	// the first queued reply, left in the queue; null if none
	public Object checkResponses() {
		return replies.isEmpty() ? null : replies.firstElement();
	}

	// takes the first queued reply (any request id); null if none
	public synchronized SnmpPDU receive(int reqid) {
		if (replies.isEmpty()) return null;
		SnmpPDU p = (SnmpPDU)replies.firstElement();
		replies.removeElementAt(0);
		return p;
	}

	// the reply, or null on timeout
	public SnmpPDU syncSend(SnmpPDU p) throws IOException {
		PDU r = snmp.send(copy(p), target).getResponse();
		return r == null ? null : new SnmpPDU(r);
	}

	public void close() {
		replies.removeAllElements();
	}
}
