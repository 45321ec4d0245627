package shiva.nm.core.bootp2;

//-----------------------------------------------------------------------------
// DetermineBootpContext class
//	Which BOOTP server sets device addresses: 1 = the NM's own BOOTP client,
//	2 or 3 = also a SwitchStart server through the IDV connector (none here).
//-----------------------------------------------------------------------------

public class DetermineBootpContext
{
	public int getContext()
	{
		return 1;
	}
}
