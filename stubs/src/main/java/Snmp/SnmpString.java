// Stand-in for the outside SNMP library (package Snmp): OCTET STRING, backed by SNMP4J.
package Snmp;

import org.snmp4j.smi.OctetString;

public class SnmpString extends SnmpVar {
	public SnmpString(String s) {
		super(new OctetString(s == null ? new byte[0] : s.getBytes(ISO)));
	}
}
