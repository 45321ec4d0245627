// Stand-in for the outside SNMP library (package Snmp): TimeTicks, backed by SNMP4J.
package Snmp;

import org.snmp4j.smi.TimeTicks;

public class SnmpTimeticks extends SnmpVar {
	public SnmpTimeticks(long v) {
		super(new TimeTicks(v));
	}
}
