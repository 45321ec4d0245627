/*
 * Holds the Ethernet and Token Ring SAP types, image version and hardware revision that
 * FileDeviceMap.reverseLookup finds for a device class. The setters and the constructor are
 * package-private, so values are set only inside this package.
 */
package shiva.nm.device.files;

public class SAPAndFWType
{
	SAPAndFWType( int ethernetSAPType, int tokenRingSAPType, String strImageVersion, String strHWRevision )
	{
		setEthernetSAPType( ethernetSAPType );
		setTokenRingSAPType( tokenRingSAPType );
		setImageVersion( strImageVersion );
		setHWRevision( strHWRevision );
	}
	void setHWRevision( String strHWRevision )
	{
		this.strHWRevision = strHWRevision;
	}
	public String getHWRevision()
	{
		return strHWRevision;
	}
	void setImageVersion( String strImageVersion )
	{
		this.strImageVersion = strImageVersion;
	}
	public String getImageVersion()
	{
		return strImageVersion;
	}
	void setEthernetSAPType( int ethernetSAPType )
	{
		this.ethernetSAPType = ethernetSAPType;
	}
	public int getEthernetSAPType()
	{
		return ethernetSAPType;
	}
	void setTokenRingSAPType( int tokenRingSAPType )
	{
		this.tokenRingSAPType = tokenRingSAPType;
	}
	public int getTokenRingSAPType()
	{
		return tokenRingSAPType;
	}
	/**
	 * The -1 defaults are always replaced, since the only constructor sets both.
	 */
	int ethernetSAPType = -1, tokenRingSAPType = -1;
	String strImageVersion, strHWRevision;
}
