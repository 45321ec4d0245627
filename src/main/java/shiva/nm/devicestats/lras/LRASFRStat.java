/*
 * Produces a text report for one slot and line, or for one circuit, by driving a telnet session to
 * the device found in its AddressInfo and storing the captured text in the frOutput field.
 * frCheckInterface picks the mode. When it is true, the fr_crt statistics command runs, followed
 * by the fr_lmi command under localized headings; when it is false, the fr_pvc command runs with
 * the DLCI added. Each response is bounded by sending an [EOC] marker and reading until it comes
 * back, after which backspaces erase the marker. refresh ignores its DataSource and reads the
 * device directly.
 */
package shiva.nm.devicestats.lras;

import com.pelberel.nm.core.data.DataSource;
import com.pelberel.resources.manager.ResUtil;

import shiva.nm.clientstats.FRStat;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class LRASFRStat extends StatsDeviceObject implements Statsable {

	private FRStat frStat;
	private Device device;
	private boolean DEBUG = false;
	
	public LRASFRStat(Device container) {
		super(container);
		device = container;
		frStat = new FRStat(this);
		setClientObject(frStat);
		setDefault();
		
	}

	public void setDefault() {
		frStat.set("frOutput", new ConString("", 0, 2000));
		frStat.set("frCheckInterface", new Bool("1"));
		// With these defaults the interface mode sends "show stat fr_crt 4 1" and the circuit mode
		// sends "show stat fr_pvc 4 1 100".
		frStat.set("frSlot", new ConString("4", 0, 255));
		frStat.set("frLine", new ConString("1", 0, 255));
		frStat.set("frDLCI", new ConString("100", 0, 255));
	}
		
	public boolean refresh(DataSource ds) {
		return readDevice();
	}
	
	public boolean readDevice() {
		AddressInfo addressInfo = (AddressInfo) device.get("AddressInfo");
		shiva.nm.core.ShivOSTelnet session = new shiva.nm.core.ShivOSTelnet(addressInfo);
		
		// A failed start returns false and leaves frOutput unchanged.
		if(session.startSession() ) {
			Bool checkInterface = (Bool) frStat.get("frCheckInterface");
			String command = "show stat ";
			if(checkInterface.isTrue() )  
				command += "fr_crt " + frStat.get("frSlot") + " " + frStat.get("frLine");
			else
				command +=	"fr_pvc " + frStat.get("frSlot") + " " + frStat.get("frLine") + " " + frStat.get("frDLCI");
			
			command += "\n";
			String EOC = "[EOC]";
			String removeEOC = "\b\b\b\b\b"; // 5 backspace because [EOC] take 5 char
			
			session.send(command);
			session.lookFor(command); //look for the first echo
			
			session.skipLines(3); //this will skip the first echo plus "\n\n"
			String output; 
			if(checkInterface.isTrue() ) {
				output = ResUtil.get("IDS_Status") + "\n\n";
				session.send(EOC);
				output += session.responseUntil(EOC);

				// Keeps only the text before the last newline, dropping the final partial line
				// that the response ends on.
				output = output.substring(0, output.lastIndexOf("\n"));

				
				// LMI statistics
				output += "\n\n" + ResUtil.get("IDS_LMIStatistics") + "\n\n";
				
				//sending again the remove EOC codes
				session.send(removeEOC);
				command = "sho stat fr_lmi " + frStat.get("frSlot") + " " + frStat.get("frLine") + "\n";
				session.send(command);
				session.lookFor(command); //look for the first echo
				session.skipLines(3);
				output = session.waitForNextPage(output);
				session.send(EOC);
				output += session.responseUntil(EOC);
				output  = output.substring(0, output.lastIndexOf("\n"));
				
			}
			else {
				output = ResUtil.get("IDS_GeneralStatistics") + "\n\n";
				// The circuit report is read up to the "Current CIR" text and three further lines
				// are skipped. The rest, after paging, is appended under the MFE heading.
				output += session.responseUntil("Current CIR");
				session.skipLines(3);
				output = session.waitForNextPage(output);
				session.send(EOC);
				output += "\n\n" + ResUtil.get("IDS_MFEStatistics") + "\n";
				output += session.responseUntil(EOC);
				// sending again the remove EOC code
				session.send(removeEOC);
				output = output.substring(0, output.lastIndexOf("\n"));
				// Only the circuit branch passes its result through cleanTelnetString.
				output = shiva.nm.core.ShivOSTelnet.cleanTelnetString(output);	
			}
			
			// The report is stored as a new ConString bounded to 0 to 2000, replacing the previous
			// value.
			frStat.set("frOutput", new ConString(output,0,2000));
			
			session.endSession();
			return true;

		}
		else {
			if(DEBUG) Trace.debug("Starting the session failed");
			return false;
		}
	}

	public Object copy() {
		LRASFRStat newE = new LRASFRStat(device);
		newE.frStat = (FRStat) frStat.clone(newE);
		newE.setClientObject(newE.frStat);
		return newE.frStat;
	}
}
