/*
 * Wraps one frame relay circuit in an FRCircuit client object holding its number, name, interface,
 * DLCI and rate values. The constructor fills in the defaults. readFile and writeFile move the
 * values through a numbered section that uses the "FRCircuit" prefix. whatsWrong checks CIR, Bc
 * and Be against each other and can report more than one problem at once.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.FRCircuit;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.lras.LRASFRBcNumber;
import shiva.nm.primitives.lras.LRASFRBeNumber;
import shiva.nm.primitives.lras.LRASFRCIRNumber;
import shiva.nm.primitives.lras.LRASFRCircName;
import shiva.nm.primitives.lras.LRASFRCircNumber;
import shiva.nm.primitives.lras.LRASFRDLCINumber;
import shiva.nm.primitives.lras.LRASFRINumber;
import shiva.nm.primitives.lras.LRASFRStepCount;
import shiva.nm.utilities.Helpers;

// ********************************************************************
// FR Circuit Class
// ********************************************************************
/**
* This class is the SML image for a FR Circuit
<P>
*  Field Summary:
* <br><br>
*  ClientObject frCircuit
*/

public class LRASFRCircuit extends CFDeviceObject implements Configurable
{
    public LRASFRCircuit( Device container )
    {
        super(container);
       	// The frCircuit field initializer has already run at this point, so the client object is
       	// set before setDefault fills it.
       	setClientObject(frCircuit);
	setDefault();
    }

     /**
    * The FR Circuit
    */
    private FRCircuit frCircuit = new FRCircuit(this);

    public void setDefault()
    {
            frCircuit.set("Number", new LRASFRCircNumber(null), false);
	    frCircuit.set("Enabled", new BoolOn(null), false);
	    frCircuit.set("Name", new LRASFRCircName(null), false);
            frCircuit.set("FRInterface", new LRASFRINumber(null), false);
            frCircuit.set("DLCI", new LRASFRDLCINumber(null), false);
            frCircuit.set("CIR", new LRASFRCIRNumber(null), false);
            frCircuit.set("Bc", new LRASFRBcNumber(null), false );
            frCircuit.set("Be", new LRASFRBeNumber(null), false );
            frCircuit.set("StepCount", new LRASFRStepCount(null), false);

    }

   /** Method included in Configurable interface.
    * Used to write to and read from configuration file
    */
    public boolean readFile (ConfigFile cf)
    {
        if (! readNumberedSection(cf) )
            return false;

        // Success here depends only on the numbered section read.
        return true;
    }

    public boolean writeFile(ConfigFile cf)
    {
        return writeNumberedSection(cf, "FRCircuit");
    }

    public Object copy()
    {
        // The new wrapper gets fresh defaults, then its client object is replaced by a clone bound
        // to it; that clone, not the wrapper, is returned.
        LRASFRCircuit newFC = new LRASFRCircuit(device);
        newFC.frCircuit = (FRCircuit)frCircuit.clone(newFC);
        newFC.setClientObject(newFC.frCircuit);
        return newFC.frCircuit;
    }

    public ErrorList whatsWrong()
    {
        ErrorList errorList = new ErrorList();
	int cir = ((ConInt)frCircuit.get("CIR")).getValue();
	int bc = ((ConInt)frCircuit.get("Bc")).getValue();
	int be = ((ConInt)frCircuit.get("Be")).getValue();
	
	// CIR and Bc must be both zero or both nonzero; for example, CIR 64 with Bc 0 adds
	// IDS_BadCIRBcCombo.
	if ( (cir != 0 && bc == 0) || (cir == 0 && bc != 0) )
	    Helpers.addError(errorList, device, "IDS_BadCIRBcCombo");
	
	if (cir > 0)
	{
	    // Integer division gives the smallest allowed Bc, which is also passed to the message: CIR
	    // 64000 gives 6401, and CIR 5 gives 1.
	    int min = (cir/10)+1;
	    if (bc < min) 
	        Helpers.addError(errorList, device, "IDS_BadBc", min);
	}
	
	// The sum must be above 1280: Bc 1000 with Be 280 adds IDS_BadBeBcCombo, while Be 281 passes.
	// This check runs even when CIR and Bc are both zero.
	if ( be + bc <= 1280)
	    Helpers.addError(errorList, device, "IDS_BadBeBcCombo");
	
        return errorList.size() == 0 ? null : errorList;
	
    }
};
