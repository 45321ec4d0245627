/*
 * Holds configuration for one WAN interface and classifies it by the runtime type of the list or
 * line object that contains it. The constructor builds the base and then calls initFields, which
 * calls set with a null value for each interface field. The four line-type predicates test only
 * the container's class. getRelatedInterfaces gives a copied vector only when the container is a
 * MultiWANInterface. multiEntryKnockout clears Slot, Line and Number, which identify one physical
 * line.
 */
package shiva.nm.clientconfig;

import java.util.Vector;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.deviceconfig.lras.LRASPrE1Line;
import shiva.nm.deviceconfig.lras.LRASPrT1Line;
import shiva.nm.deviceconfig.lras.LRASShivaE1Line;
import shiva.nm.deviceconfig.lras.LRASShivaQuadT1Line;
import shiva.nm.deviceconfig.lras.LRASShivaT1Line;
import shiva.nm.deviceconfig.multi.MultiWANInterface;

/****************************************************************************
Class WANInterface contains configuration for a WAN interface.
***************************************************************************/
public class WANInterface
	extends ConfigObject
{
	/**************************************************************************
	Constructs a WANInterface object.	@param Config list which holds WAN Interface objects.	
	**************************************************************************/
	public WANInterface(Configurable container)
	{
		// The container must be in place before the line-type checks below can give a meaningful
		// answer, since they read it through getContainer.
		super(container);
                initFields();
	}
        
        /**
         * True only for an LRASPrT1Line or LRASPrE1Line container; any other container, or a null
         * one (instanceof is false on null), gives false.
         */
        public final boolean isXircomLine() 
        {
            if (getContainer() instanceof LRASPrT1Line) return true;
            if (getContainer() instanceof LRASPrE1Line) return true;
            return false;
        }
        
        /**
         * Tests the three LRASShiva line classes, so a container passes this check or the previous
         * one depending on its family, never on T1 or E1.
         */
        public final boolean isShivaLine() 
        {
            if (getContainer() instanceof LRASShivaT1Line) return true;
            if (getContainer() instanceof LRASShivaQuadT1Line) return true;
            if (getContainer() instanceof LRASShivaE1Line) return true;
            return false;
        }

        /**
         * Crosses both families: a container of type LRASShivaE1Line makes isShivaLine and
         * isE1Line true and isT1Line false.
         */
        public final boolean isE1Line() 
        {
            if (getContainer() instanceof LRASPrE1Line) return true;
            if (getContainer() instanceof LRASShivaE1Line) return true;
            return false;
        }

        /**
         * Covers both T1 classes of the first family plus the quad T1 class, so three container
         * types answer true here.
         */
        public final boolean isT1Line() 
        {
            if (getContainer() instanceof LRASPrT1Line) return true;
            if (getContainer() instanceof LRASShivaT1Line) return true;
            if (getContainer() instanceof LRASShivaQuadT1Line) return true;
            return false;
        }
        
        /**
         * multiEntryKnockout sets three of these same fields back to null, so the field names here
         * and there must match.
         */
        protected void initFields() 
        {
            set("Number", null);
            set("Slot", null);
            set("Enabled", null);
            set("Line", null);
            set("Signaling", null);
            set("LineSpeed", null);
            set("LineMode", null);
            set("ClockMode", null);
            set("ClockInverted", null);
            set("SwitchType", null);
            set("SwitchVariant", null);
            set("Framing", null);
            set("Coding", null);
            set("DataFormat", null);
            set("ToneDialing", null);
            set("DS0List", null);
            set("Termination", null);
            set("LBO", null);
            set("PerfMonitoring", null);
            set("PRIPersonnality", null);
            set("SignalingTypes", null);
            set("RobbedBits", null);
            set("R1Protocols", null);
            set("R2Protocols", null);
        }
        
        public final Vector getRelatedInterfaces()
        {
            // The related objects are cloned, so callers may add or remove elements without
            // altering the group's own vector, though the elements themselves are shared.
            if (getContainer() instanceof MultiWANInterface)
                return (Vector) ((MultiWANInterface) getContainer()).getRelatedObjects().clone();
            // A null result means the container is not a MultiWANInterface, and callers must check
            // for it before use.
            return null;
        }        
        
	/**************************************************************************
	A name is not required.
	**************************************************************************/
	protected void multiDeviceKnockout()
	{
	}

	/**************************************************************************
	Clears the slot, line and number.
	**************************************************************************/
	protected void multiEntryKnockout()
	{
            set("Slot", null);
            set("Line", null);
            set("Number", null);
        }
}
