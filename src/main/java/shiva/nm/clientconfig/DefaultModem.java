/*
 * Describes a modem through a fixed set of named parameters created in the constructor, then fills
 * them from one INI section in setDefault. Each line of the section is looked up by its entry name
 * and converted according to the parameter's type: flow-control words pass through a nested
 * translation table, Yes or 1 become true, and numbers are parsed with a fallback to 0. Entries
 * that match no parameter are traced as errors and skipped.
 */
package shiva.nm.clientconfig;

import com.pelberel.io.IniLine;
import com.pelberel.io.IniSection;

import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.core.ClientObject;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConDiscretInt;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras.PortFlowControl;
import shiva.nm.primitives.lras.PortSpeed;
import shiva.nm.utilities.Trace;

public class DefaultModem extends ClientObject {


    /**
     * Translation table from INI flow-control words to the mapped values written into a
     * PortFlowControl; text not in the table falls back to None.
     */
    static class FlowControlTranslate extends ConStringTable {

        private DefaultModem       modem;

        FlowControlTranslate (DefaultModem modem, String flowValue) {
            this.modem = modem;

            add("Hardware", "HW");
            add("Software", "SW");
            add("None",     "None");
            add("Both",     "Both");

            setDefault("None");

            // Unknown input, such as "RTS", selects the default None, so setFlowControl looks up a
            // value that is in the table.
            if (find (flowValue) == null)
                setValue(getDefault());
            else 
                setValue(flowValue);
        }

        /**
         * Writes the mapped value of the current row into flow; for example, Hardware stores HW.
         */
        public void setFlowControl (PortFlowControl flow) {
            flow.setValue(find(getValue()).map());
        }
    }





    /**
     * Registers every parameter with an empty or default value. setDefault can fill only names
     * registered here, because it looks each INI entry up by name.
     */
    public DefaultModem() {
        super();

        // modem data

		getParamObjects().set("ModemName", new ConString("",0,256));

        getParamObjects().set("InitString", new ConString("",0,64));
        getParamObjects().set("AnswerInit", new ConString("",0,64));
        getParamObjects().set("InitString56K", new ConString("",0,64));
        getParamObjects().set("AnswerInit56K", new ConString("",0,64));

        getParamObjects().set("FlowControl", new PortFlowControl());

        getParamObjects().set("ISDN", new Bool());
        getParamObjects().set("ARAv1", new Bool());
        getParamObjects().set("LockBPS", new Bool());
        getParamObjects().set("DTRHangup", new Bool());
        
		getParamObjects().set("BPSRate", new PortSpeed());
        getParamObjects().set("Sync", new Bool());
        getParamObjects().set("ISDNSync", new Bool());

        getParamObjects().set("MultiLink", new Bool());
        getParamObjects().set("Direct", new Bool());
        getParamObjects().set("DCDValid", new Bool());
        getParamObjects().set("LongDTRDrop", new Bool());
		getParamObjects().set("7S0", new ConString("",0,0));

		getParamObjects().set("SerialDevice", new Bool());
		getParamObjects().set("PortDriver", new ConInt());
		getParamObjects().set("PortDriverName",new ConString("", 0,0));
		getParamObjects().set("RequiredDriver", new ConString("", 0,0));
		getParamObjects().set("DisplayName", new ConString("", 0,0));
    }

	
	public void setDefault(IniSection section) {
		// Runs the inherited setDefault before any section line is applied, so values from the
		// section take precedence over it.
		super.setDefault();	
		Vector lines = section.getAllEntries();
		Primitive p;
		
		// The section name becomes the modem name; a ModemName line in the section would overwrite
		// it later in the loop.
		p = (Primitive)get("ModemName");
		((ConString)p).setValue(section.getSectionName());

		Enumeration e  = lines.elements();
		while (e.hasMoreElements()) {
			IniLine line = (IniLine)e.nextElement();
			String entry = line.getEntry();
			String value = line.getValue();
			// Entry names must match the registered parameter names exactly, for example
			// InitString or BPSRate.
			p = (Primitive)get(entry);
			if (p != null) {

				// Only the first matching branch runs, so a value is converted according to the
				// first type in this order that the parameter is an instance of.
				if (p instanceof PortFlowControl) {
					FlowControlTranslate value2 = new FlowControlTranslate (this, value);
					value2.setFlowControl((PortFlowControl)p);
				}
				else if (p instanceof Bool) {
					((Bool)p).setValue(value.equalsIgnoreCase("Yes") || 
								value.equals("1") );
				}
				else if (p instanceof ConString)
					((ConString)p).setValue(value);
				else if (p instanceof ConStringTable)
					((ConStringTable)p).setValue(value);
				else if (p instanceof ConDiscretInt)
					((ConDiscretInt)p).setValue(value);
				else if (p instanceof ConInt) {
					// Only the integer branch trims the value; non-numeric text such as "fast" is
					// traced and stored as 0 instead of stopping the load.
					try {
						((ConInt)p).setValue(Integer.parseInt(value.trim()));
					} catch (NumberFormatException exc) {
						Trace.error(this+" : "+exc);
						((ConInt)p).setValue(0);
					}
				}
			}
			else {
				// The entry is reported with its section name and skipped; the remaining lines are
				// still processed.
				Trace.error("<"+section.getSectionName()+">\n Primitive "+entry+" not found in this object");
			}
			
		}
	}

    public String getModemName () {
        return (((ConString)get ("ModemName")).getValue());
    }


}
