/*
 * Provides the line build out choices as display strings keyed IDS_LBO_0 through IDS_LBO_12, under
 * the standard ListResourceBundle contract: getContents returns key/value rows, and getString
 * looks a value up by key.
 */
package shiva.nm.resources;

/**
 * NetManager LBO CardPrimitives resource class
 *
 */

public class CardPrimitivesLBOBundle extends java.util.ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys 0 to 7 pair four attenuations, 0, -7.5, -15 and -22.5 dB, first with 36 dB gain and
	 * then with 24 dB gain. Keys 8 to 12 cover cable lengths in 40 m steps from 0 to 200 m.
	 */
	static final Object[][] contents =
	{
		// Line Build Out
		{ "IDS_LBO_0", " 0.0 dB,  36 dB Gain - internal CSU"    },
		{ "IDS_LBO_1", "- 7.5 dB, 36 dB Gain - internal CSU"     },
		{ "IDS_LBO_2", "-15.0 dB, 36 dB Gain - internal CSU"     },
		{ "IDS_LBO_3", "-22.5 dB, 36 dB Gain - internal CSU"     },
		{ "IDS_LBO_4", "  0.0 dB, 24 dB Gain - internal CSU"     },
		{ "IDS_LBO_5", "- 7.5 dB, 24 dB Gain - internal CSU"     },
		{ "IDS_LBO_6", "-15.0 dB, 24 dB Gain - internal CSU"     },
		{ "IDS_LBO_7", "-22.5 dB, 24 dB Gain - internal CSU"     },
		{ "IDS_LBO_8", "  0-40  m Pre-equ. - external CSU"       },
		{ "IDS_LBO_9", " 40-80  m Pre-equ. - external CSU"       },
		{ "IDS_LBO_10"," 80-120 m Pre-equ. - external CSU"       },
		{ "IDS_LBO_11","120-160 m Pre-equ. - external CSU"       },
		{ "IDS_LBO_12","160-200 m Pre-equ. - external CSU"       },
	};

}
