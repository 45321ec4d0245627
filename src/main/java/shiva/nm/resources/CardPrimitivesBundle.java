/*
 * Supplies the display strings for card primitive choices as key/value rows, where each key is an
 * IDS_ identifier and each value is the text shown for it. The rows cover switch and protocol
 * variants, modem types, line coding, framing, interface types, R1 regions and channel signaling
 * choices. getContents hands the static table to the list bundle base class. getIncludes names one
 * further bundle, the line build out table, by fully qualified class name so its keys come along
 * with these. The class keeps no state beyond its two arrays, and every lookup goes through the
 * base class by key.
 */
package shiva.nm.resources;

/**
 * NetManager card primitives resource class
 *
 */
public class CardPrimitivesBundle extends com.pelberel.resources.manager.ListBundleWithInclude
{
	/**
	 * Unlike the static includes array in CardsBundle, this is a per-instance field, so each
	 * bundle object carries its own copy of the one-entry list. The entry is a plain string, so
	 * nothing checks it when the code is compiled, and it must match the LBO bundle's package and
	 * class name exactly or that bundle cannot be found.
	 */
	private String[] includes = {
		                         // Other primitives
			                     "shiva.nm.resources.CardPrimitivesLBOBundle"
	                            };

	/**
	 * Not final, unlike the CardsBundle version, so a subclass may override it and supply a
	 * different include list.
	 */
	public String[] getIncludes()
	{
		// Returns the field itself rather than a copy, so a caller that writes into the array
		// changes what later calls on this instance see.
		return includes;
	}

	/**
	 * Supplies the key/value rows for this bundle, where every row is a two-element array holding
	 * a String key and a String value.
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call and is shared by all instances, so it
		// must not be modified at run time.
		return contents;
	}

	/**
	 * Keys must stay unique within the table, but values need not be. IDS_MD110E1 and IDS_MD110T1
	 * both map to MD110, IDS_NAT1 and IDS_NATISDN1 to NAT1, IDS_E1T1NTT and IDS_E1NTT to NTT, and
	 * IDS_CCITT and IDS_R1CCITT to CCITT, so code that maps a shown value back to its key cannot
	 * tell these apart. Renaming a key breaks every lookup that still uses the old name, while
	 * editing a value changes only the text shown. Values keep their punctuation, such as
	 * INS-1500, V.110 and the E&M labels, exactly as written.
	 */
	static final Object[][] contents =
	{
		// WAN Protocol Data
		// Device Selection
		{ "IDS_4ESS"                  , "4ESS"                                },
		{ "IDS_5ESS"                  , "5ESS"                                },
		{ "IDS_DMS100"                , "DMS100"                              },
		{ "IDS_DMS250"                , "DMS250"                              },
		{ "IDS_MD110E1"               , "MD110"                               },
		{ "IDS_MD110T1"               , "MD110"                               },
		{ "IDS_EWSD"                  , "EWSD"                                },
		{ "IDS_E1T1NTT"               , "NTT"                                 },
		{ "IDS_INS64"                 , "INS64"                               },
		{ "IDS_AUSTEL"                , "Austel"                              },
		{ "IDS_BTNR191"               , "BTNR191"                             },
		{ "IDS_ATTCustom"             , "ATTCustom"                           },
		{ "IDS_NTICustom"             , "NTICustom"                           },
		{ "IDS_NAT1"                  , "NAT1"                                },
		{ "IDS_NATISDN1"              , "NAT1"                                },
		{ "IDS_EUROISDN1"             , "EURO1"                               },
		{ "IDS_NAT2"                  , "NAT2"                                },
		{ "IDS_JATE"                  , "JATE"                                },
		{ "IDS_NET3"                  , "NET3"                                },
		{ "IDS_NET5"                  , "NET5"                                },
		{ "IDS_1TR6BRI"               , "1TR6BRI"                             },
		{ "IDS_VN3"                   , "VN3"                                 },
		{ "IDS_CCITT"                 , "CCITT"                               },
		{ "IDS_Q933"                  , "Q933"                                },
		{ "IDS_Q933T123"              , "Q933T123"                            },
		{ "IDS_TS014"                 , "TS014"                               },
		{ "IDS_INS1500"               , "INS-1500"                            },
		{ "IDS_KDD"                   , "KDD"                                 },
		{ "IDS_CTR4"                  , "CTR4"                                },
		{ "IDS_TS013"                 , "TS013"                               },
		// Modem Type Selection
		{ "IDS_SYNCHRONOUS"           , "Synchronous"                         },
		{ "IDS_ASYNCHRONOUS"          , "Asynchronous"                        },
		{ "IDS_V110"                  , "V.110"                               },
		{ "IDS_V120"                  , "V.120"                               },
		// Line Coding Selection
		{ "IDS_AMI"                   , "AMI"                                 },
		{ "IDS_JBZS"                  , "JBZS"                                },
		{ "IDS_ZBTSI"                 , "ZBTSI"                               },
		{ "IDS_B8ZS"                  , "B8ZS"                                },
		{ "IDS_B7ZS"                  , "B7ZS"                                },
		{ "IDS_HDB3"                  , "HDB3"                                },
		// Frame Type Selection
		{ "IDS_T1SF"                  , "SF"                                  },
		{ "IDS_T1ESF"                 , "ESF"                                 },
		{ "IDS_T1SFSLC96"             , "SFSLC96"                             },
		{ "IDS_T1ESFZBTSI"            , "ESFZBTSI"                            },
		{ "IDS_E1CRC4"                , "CRC4"                                },
		{ "IDS_E1BF1"                 , "BF1"                                 },
		// Interface Type Selection
		{ "IDS_PRI"                   , "PRI"                                 },
		{ "IDS_R1"                    , "R1"                                  },
		{ "IDS_R2"                    , "R2"                                  }, 
		{ "IDS_INC"                   , "INC"                                 }, 
		// R1 Dialog Data
		{ "IDS_R1TAIWAN"              , "Taiwan"                              },
		{ "IDS_R1CCITT"               , "CCITT"                               },
		{ "IDS_R1TURKEY"              , "Turkey"                              },

		{ "IDS_E1NTT"                 , "NTT"                                 },
		// Channel Signaling Types (Tables Required)
		{ "IDS_SIG_FRAME_RELAY"       , "Frame Relay"                         },
		// Signaling Protocol Data
		// Channel Signaling Selection
		{ "IDS_ROBBEDBIT"             , "Robbed Bit"                          },
		{ "IDS_ROBBEDBIT_EM_WS"       , "Wink Start (E&M)"                    },
		{ "IDS_ROBBEDBIT_EM_DD"       , "Delay Dial (E&M)"                    },
		{ "IDS_ROBBEDBIT_EM_IS"       , "Immediate Start (E&M)"               },
		{ "IDS_ROBBEDBIT_FXS_LS"      , "Loop Start (FXS)"                    },
		{ "IDS_ROBBEDBIT_FXS_GS"      , "Ground Start (FXS)"                  },
		{ "IDS_ROBBEDBIT_FXO_LS"      , "Loop Start (FXO)"                    },
		{ "IDS_ROBBEDBIT_FXO_GS"      , "Ground Start (FXO)"                  },
		{ "IDS_ROBBEDBIT_FXS_LSW"     , "Loop Start (Wink)"                   },
		{ "IDS_ROBBEDBIT_FXS_LSNW"    , "Loop Start (No Wink)"                },
		{ "IDS_ROBBEDBIT_FXS_GSW"     , "Ground Start (Wink)"                 },
		{ "IDS_ROBBEDBIT_FXS_GSNW"    , "Ground Start (No Wink)"              },
		{ "IDS_HDLC"                  , "HDLC"                                },
		{ "IDS_INVERTEDHDLC"          , "InvertedHDLC"                        },
		{ "IDS_RAW"                   , "Raw"                                 },
		// Generic Signaling
		{ "IDS_ARGENTINA_Q421"        , "Argentina (Q.421)"                   },
		{ "IDS_CHILE_Q421"            , "Chile (Q.421)"                       },
		{ "IDS_INDONESIA_ERICSSON"    , "Indonesia (Ericsson)"                },
		{ "IDS_ARGENTINA_EM"          , "Argentina (E&M)"                     },
		{ "IDS_CHILE_EM"              , "Chile (E&M)"                         },
		{ "IDS_INDONESIA_EM"          , "Indonesia (E&M)"                     },
		// Channel Signaling Types (Display Strings)
		{ "IDS_BRI_DMS100"            , "DMS100"                              },
		{ "IDS_BRI_5ESS"              , "5ESS"                                },
		{ "IDS_BRI_NATISDN1"          , "National ISDN-1"                     },
		{ "IDS_BRI_EUROISDN1"         , "Euro ISDN"                           },
		{ "IDS_BRI_INS64"             , "INS64"                               },
		{ "IDS_BRI_AUSTEL"            , "Austel"                              },
		{ "IDS_BRI_BTNR191"           , "BTNR191"                             },
		{ "IDS_OTHER_NET5"            , "European NET-5"                      },
		{ "IDS_OTHER_TS038"           , "Australian TS038"                    },
		{ "IDS_OTHER_TS014"           , "Australian TS014"                    },
		{ "IDS_OTHER_CCITT"           , "ITU Q.931 (Taiwan)"                  },
		{ "IDS_5ESS_ATTCUSTOM"        , "AT&T/Lucent 5ESS Custom"             },
		{ "IDS_DMS250_NTICUSTOM"      , "Nortel DMS-100/250 Custom"           },
		{ "IDS_NORTEL_MERIDIAN"	      , "Nortel Meridian"			          },
		{ "IDS_5ESS_NAT2"             , "National ISDN-2"                     },
		{ "IDS_NTT_JATE"              , "JATE (NTT INS-Net, KDD)"             },
	};
}
