// Stand-in for the outside SNMP library (package Snmp): a v1 PDU, backed by SNMP4J.
package Snmp;

import org.snmp4j.PDU;
import org.snmp4j.smi.*;

public class SnmpPDU {
	public int errstat, errindex;
	PDU pdu;

	public SnmpPDU(int type) {
		pdu = new PDU();
		pdu.setType(type);
	}

	SnmpPDU(PDU p) {
		pdu = p;
		errstat = p.getErrorStatus();
		errindex = p.getErrorIndex();
	}

	// a numeric OID "1.3.6..."; a null value adds a NULL varbind
	public void add(String oid, SnmpVar v) {
		pdu.add(new VariableBinding(new OID(oid), v == null ? new Null() : v.var));
	}

	public int size() {
		return pdu.size();
	}

	public String oid(int i) {
		return pdu.get(i).getOid().toString();
	}

	public SnmpVar get(int i) {
		return i < pdu.size() ? SnmpVar.of(pdu.get(i).getVariable()) : null;
	}
}
