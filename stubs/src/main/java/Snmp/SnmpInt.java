// Stand-in for the outside SNMP library (package Snmp): INTEGER, backed by SNMP4J.
package Snmp;

import org.snmp4j.smi.Integer32;

public class SnmpInt extends SnmpVar {
	public SnmpInt(int v) {
		super(new Integer32(v));
	}

	public int intValue() {
		return var.toInt();
	}
}
