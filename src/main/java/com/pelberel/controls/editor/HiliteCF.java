/*
 * Scans one editor line at a time for a configuration-file syntax and records typed spans: 1 for
 * words found in a fixed keyword table, 2 for block and line comments, 3 for string and character
 * literals. The constructor turns the keyword list into the char arrays that matchKeys compares
 * against. The inherited inComment and inLiteral flags carry an unclosed block comment or string
 * from one scan into the next, so continuation only comes out right when lines are scanned in
 * order. Each scan ends by storing a compact HiliteInfo for the line in the LineMan.
 */
package com.pelberel.controls.editor;

/**
 * Implements a hilite tool for searching for keywords in a configuration file.
 *
 * <p>Words consist of letters 'a'-'z' or 'A'-'Z', digits '0'-'9' or
 * underscores. A word is hilited if it matches
 * one of the hardcoded entries in <code>keys</code>. Comments and string or
 * character literals are hilited as well.
 *
 *
 * @see Hilite
 * @see HiliteConfigFile
 */
public class HiliteCF extends Hilite {


    /**
     * Creates the hiliter and fills <code>keys</code> with the fixed list
     * of keywords.
     */
    public HiliteCF(LineMan lines, int tabSize, boolean tabsAreChars)
    {
        super(lines, tabSize, tabsAreChars);
        int i, max;

        // Initialize the keys[]
        String[] keywords = {
            "#EditFlag", "Accelerators", "AcceptClientAddr", "AddressInfo",
            "Adjuster", "Answer", "AppleTalk", "ApplyChanges",
            "Autosense", "BootUpgrade", "Bridge", "CheckPassword",
            "ClientSnmpSession", "Collector", "Compression", "ConfigEntry",
            "ConfigFile", "CurrentPassword", "DHCP", "DHCPServer",
            "DateTime", "DefaultRoute", "DeviceIcon", "DeviceInfo",
            "DeviceName", "DeviceType", "DeviceViews", "DialIn",
            "DialOut", "DomainNameServer", "DomainNameServerList", "DomainNameSuffix",
            "Enabled", "ExternalRing", "FRCircuitGroupList", "FRCircuitList",
            "FRCircuitTable", "FRDlcmiTable", "FRErrTable", "FRInterfaceList",
            "FRStat", "FRStatusIFTable", "FirmwareSupported", "FlashEntry",
            "GetConfig", "GetDate", "GetUserList", "HardwareVersion",
            "How Reboot", "IP", "IPAddress", "IPAddressTable",
            "IPFiltersList", "IPX", "IfTable", "ImageVersion",
            "InternalRing", "LLCEnabled", "LLCSAPTypes", "LeaseTime",
            "Licensing", "Line", "LtoL", "LtoLSiteList",
            "MACAddress", "MIB2SystemEntry", "ManageSession", "MaxConnections",
            "MemoryEntry", "Mode", "Modified", "Multilink",
            "MultilinkFragment", "MultilinkFragmentSize", "Name", "NetBEUIEnabled",
            "Netware", "NewCardType", "NewLineType", "NewPassword",
            "NoUDPChecksums", "OK", "Originate", "PPP",
            "Password", "PasswordIncorrect", "PerfSystemTable", "PhoneGroupList",
            "PluginBundle", "PowerBurst", "PowerBurstEnabled", "PowerSurf",
            "PowerSurf_Enabled", "PowerSurf_Refresh_Count", "PowerSurf_Refresh_Interval", "RIPAuthentication",
            "RIPIgnoreDefault", "RIPIgnoreHostRoutes", "RIPIgnoreNetRoutes", "RIPInput",
            "RIPOutput", "RIPOutputHostRoutes", "RIPOutputNoDefault", "RIPOutputNoSplit",
            "RIPOutputPoison", "RIPPassword", "RealSlotList", "Reboot Comment",
            "RebootFlag", "RebootSystem", "RebootTime", "ReconnectAndNoShareNames",
            "RemoteAddressPool", "Route", "SNMP", "SNMPCommList",
            "SNMPConf", "SNMPTable", "SNMPTable", "SNMPTable",
            "SelectedItemsList", "SelectedSlotsList", "SelectionInfo", "Serial Number",
            "SessionLineTable", "SessionTable", "SetDate", "SetLineMode",
            "SetPassword", "Slot", "SlotLineTable", "SlotList",
            "SystemConf", "SystemVersionEntry", "TCPIP", "TimeServer",
            "TimeServerList", "TimeZone", "Timeout", "TimesEntry",
            "TrustedHostAddr", "TrustedHostAddrType", "UsePoolAddr", "UsePortAddr",
            "UseUserAddr", "UserList", "UsersEntry", "VirtualConnectionResumeInterval",
            "VirtualConnectionResumeState", "VirtualConnectionTimeout", "VirtualConnections", "VirtualResumeIntervalEnabled",
            "VirtualSuspendEnabled", "WANInterfaceList", "Who Reboot", "Why Reboot",
            "ZeroFillBroadcast", "binderyServer", "clearLocalUsers", "codeChecksum",
            "confChecksum", "confClear", "confDialInTimeout", "confDialOutTimeout",
            "confLanToLanTimeout", "confModificationTime", "confName", "confNewHwStatus",
            "confRemoteBoot", "confShellTimeout", "defaultSecurityType", "defaultServerOnly",
            "fileView", "flashAvailable", "flashTotal", "flashComponentTable",
            "frCheckInterface", "frDLCI", "frLine", "frOutput",
            "frSlot", "graphicView", "iconView", "memAllocationFailures",
            "memAllocations", "memConf", "memConfFree", "memFree",
            "memFrees", "memImageCode", "memImageInit", "memImageUninit",
            "memMalloc", "memNvFree", "memNvTotal", "memTotal",
            "memUnused", "memUsers", "memVRomProtected", "memVromCode",
            "memVromInit", "memVromUninit", "sessIdentifier", "sessStatus",
            "sysContact", "sysDescr", "sysLocation", "sysName",
            "sysObjectID", "sysServices", "sysUpTime", "timeOfDay",
            "timeRTC", "timeZone", "userCount", "userListModificationTime",
            "vBoot", "vHardware", "vHardwareRev", "vImage",
            "vPROM", "vSoftwareArch"
        };
        // keys gets one char array per keyword, in the same order as the list above.
        max = keywords.length;
        keys = new char[max][];
        for (i = 0; i < max; ++i)
            keys[i] = keywords[i].toCharArray();

    }


    /**
     * This function does the bulk of the work in parsing a line.
     *
     */
    protected void scanLine(int ln) {
        // Hilite a line.  Comments and literals may continue from the
        // previous line.
        int max = fillBuffer(ln);
        // s starts at -1 because the loop pre-increments it; it goes up to max, one past the last
        // character, so a zero sentinel can close a word that runs to the end of the line.
        int s = -1;
        // prev and prev2 are the one and two characters before ch; starting ch at 0 means the
        // first two characters of a line see zero as their predecessors.
        char prev2, prev = 0, ch = 0;
        // Character-literal and word state are local, so neither carries into the next line,
        // unlike inComment and inLiteral.
        boolean inCharLiteral = false, inWord = false;
        int start = 0;
        // Take care of continuation from previous line
        keyCt = 0;
        // A comment or string left open by the previous line starts its span at column 0; its end
        // is set when the closing mark is found or when the line ends.
        if(inComment || inLiteral) {
            keyStarts[keyCt] = 0;
        }
        while (++s <= max) {
            // We keep the previous two characters to recognize escapes
            // and comment ends.
            prev2 = prev; prev = ch;
            // With max 2, s takes 0, 1 and 2, and at s=2 ch is 0, a non-word character that ends
            // any word in progress.
            ch = (s < max)? buffer[s] : 0;
            if (ch == '/' && prev == '*' && prev2 != '/' && inComment && !inLiteral) {
                keyEnds[keyCt] = s + 1;
                keyTypes[keyCt++] = (byte) 2;
                inComment = false;
                continue;
            }
            if (ch == '*' && prev == '/' && !inComment && !inLiteral) {
                keyStarts[keyCt] = s - 1;
                inComment = true;
                continue;
            }
            if (inComment)
                continue;
            // The string check comes before the inLiteral skip so the closing quote is seen; a
            // quote after a backslash is escaped, and one after a single quote is taken as the
            // character literal '"'.
            if (ch == '"' && prev != '\\' && prev != '\'') {
                if (!inLiteral) {
                    inLiteral = true;
                    keyStarts[keyCt] = s;
                } else {
                    inLiteral = false;
                    keyEnds[keyCt] = s + 1;
                    keyTypes[keyCt++] = (byte) 3;
                }
                // Clearing inWord here means a word touching a quote, as in abc", is never tested
                // against the keys.
                inWord = false;
            }
            if (inLiteral)
                continue;
            // A single quote toggles a character literal unless it is escaped; after two
            // backslashes the second is the escaped one, so in '\\' the last quote (s=3, prev and
            // prev2 both backslash) still closes it.
            if (ch == '\'' && (prev != '\\' || (prev == '\\' && prev2 == '\\'))) {
                if (!inCharLiteral) {
                    inCharLiteral = true;
                    keyStarts[keyCt] = s;
                } else {
                    inCharLiteral = false;
                    keyEnds[keyCt] = s + 1;
                    keyTypes[keyCt++] = (byte) 3;
                }
                inWord = false;
            }
            if (inCharLiteral)
                continue;
            if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9') || ch == '_') {
                // The start is written into the next free slot but keyCt only advances if the word
                // later matches.
                if (!inWord && (prev < 'A' || prev > 'Z')) {
                    keyStarts[keyCt] = start = s;
                    inWord = true;
                }
            } else {
                if (inWord) {
                    // Match the word against the keys
                    if ((ch < 'A' || ch > 'Z') && matchKeys(start, s)) {
                        keyEnds[keyCt] = s;
                        keyTypes[keyCt++] = (byte) 1;
                    }
                    inWord = false;
                } else {
                    // '//' counts only outside a word; in a//b the first slash ends the word, and
                    // the second records a span from the first slash to max, the end of the line.
                    if (ch == '/' && prev == '/') {
                        keyStarts[keyCt] = s - 1;
                        keyEnds[keyCt] = max;
                        keyTypes[keyCt++] = (byte) 2;
                    }
                }
            }
        }
        // An unclosed comment is shown up to the end of the line, while the flag stays set so the
        // next scan continues it at column 0.
        if (inComment) {
            keyEnds[keyCt] = max;
            keyTypes[keyCt++] = (byte) 2;
        }
        // Same for an unclosed string.
        if (inLiteral) {
            keyEnds[keyCt] = max;
            keyTypes[keyCt++] = (byte) 3;
        }

        // Only the first keyCt entries are copied into new arrays of exactly that size, because
        // the scratch arrays are overwritten by the next scan.
        HiliteInfo myHilite = new HiliteInfo();
        myHilite.inComment = inComment;
        myHilite.inLiteral = inLiteral;
        myHilite.keyCt = keyCt;
        myHilite.keyStarts = new int[keyCt];
        myHilite.keyEnds = new int[keyCt];
        myHilite.keyTypes = new byte[keyCt];
        for(int j=0; j < keyCt; j++) {
            myHilite.keyStarts[j] = keyStarts[j];
            myHilite.keyEnds[j] = keyEnds[j];
            myHilite.keyTypes[j] = keyTypes[j];
        }
        // setHiliteAt replaces the line's entry in the hilite vector that LineMan keeps aligned
        // with its strings.
        lines.setHiliteAt(myHilite, ln);
    }

}
