package shiva.nm.core.bootp;

// pktreceiver: marks the objects that receive packets and pass them to handlers
public interface pktreceiver
{
}
