// Stand-in for the outside SNMP library (package Snmp): a varbind value, backed by SNMP4J.
package Snmp;

import org.snmp4j.smi.*;

public class SnmpVar {
	static final java.nio.charset.Charset ISO = java.nio.charset.StandardCharsets.ISO_8859_1;
	Variable var;

	SnmpVar(Variable v) {
		var = v;
	}

	// the value type a reply decodes to
	static SnmpVar of(Variable v) {
		if (v instanceof Integer32) return new SnmpInt(v.toInt());
		if (v instanceof TimeTicks) return new SnmpTimeticks(v.toLong());
		return new SnmpVar(v);
	}

	public byte[] toBytes() {
		if (var instanceof OctetString) return ((OctetString)var).getValue();
		if (var instanceof IpAddress) return ((IpAddress)var).getInetAddress().getAddress();
		return toString().getBytes();
	}

	public long toLong() {
		return var.toLong();
	}

	// numbers in decimal, IpAddress dotted, octets one char per byte
	public String toString() {
		if (var instanceof OctetString) return new String(((OctetString)var).getValue(), ISO);
		if (var instanceof IpAddress) return ((IpAddress)var).getInetAddress().getHostAddress();
		if (var instanceof Integer32 || var instanceof UnsignedInteger32 || var instanceof Counter64)
			return Long.toString(var.toLong());
		if (var instanceof Null) return "";
		return var.toString();
	}
}
