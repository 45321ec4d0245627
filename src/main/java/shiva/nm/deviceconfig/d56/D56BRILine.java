/*
 * Describes one BRI line as a WAN interface, adding SPIDs, directory numbers, an assigned TEI, a
 * switch type and variant, and a signaling value to the inherited interface fields. The
 * no-argument constructor serves creation by class name and must be followed by setDevice, which
 * builds the WANInterface client object and applies the defaults. Reading uses the inherited
 * numbered-section reader. Writing forces Signaling back to "BRI" and writes a numbered
 * "WANInterface" section. Validation adds switch errors to whatever the parent reports.
 */
package shiva.nm.deviceconfig.d56;

import shiva.nm.clientconfig.WANInterface;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASWANInterface;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.DigitsOrEmptyString;
import shiva.nm.primitives.d56.D56BRISwitchTypes;
import shiva.nm.primitives.d56.D56BRISwitchVariants;
import shiva.nm.utilities.Helpers;

public class D56BRILine extends LRASWANInterface implements Configurable
{
    private WANInterface briLine;

    /**
     * Leaves briLine and the client object unset; setDevice must be called before any other use.
     */
    public D56BRILine() { }
    public D56BRILine(Device d) { super(d); }
    protected D56BRILine(Device d, CFDeviceObject co) {
        super(d, co);
        briLine = (WANInterface)this.getClientObject();
    }

    public void setDevice(Device d) {
        super.setContainer(d);
        // init replaces the client object with a fresh one and resets every field to its default,
        // so calling setDevice again discards any configured values.
        init();
    }
    private void init() {
        briLine = new WANInterface(this);
        this.setClientObject(briLine);
        setDefault();
    }

    public void setDefault() {
        // The inherited fields are seeded first; the BRI-specific fields below are then added to
        // the same client object.
        super.setDefault();

        ClientObject ifc = getClientObject();
        ifc.set("Spid0", new DigitsOrEmptyString("", 3, 20));
        ifc.set("Spid1", new DigitsOrEmptyString("", 3, 20));
        ifc.set("DirectoryNumber0", new DigitsOrEmptyString("", 3, 8));
        ifc.set("DirectoryNumber1", new DigitsOrEmptyString("", 3, 8));
        ifc.set("AssignedTEI", new ConInt(null, 0, 63));
        ifc.set("SwitchType", new D56BRISwitchTypes(null));
        ifc.set("SwitchVariant", new D56BRISwitchVariants(null));
        ifc.set("Signaling", new ConString("BRI", 0, 4));
    }

	public boolean readFile(ConfigFile cf) {
        return readNumberedSection(cf);
    }
    public boolean writeFile(ConfigFile cf) {
        ClientObject ifc = getClientObject();
        ConString sig = (ConString)ifc.get("Signaling");
        // Signaling is reset to "BRI" before each write, so the written section always marks this
        // line as BRI, whatever value the field held.
        sig.setValue("BRI");
        return writeNumberedSection(cf, "WANInterface");
    }
    public Object copy() {
        D56BRILine newSL = new D56BRILine(super.device, this);
        return newSL.getClientObject();
    }

    public ErrorList whatsWrong() {
        ErrorList errorList = super.whatsWrong();
        // The parent may report no errors as null; an empty list is created so that switch errors
        // can still be added. This method therefore never returns null.
        if (errorList == null) errorList = new ErrorList();
        whatsWrongWithSwitches(errorList);
        return errorList;
    }
    private void whatsWrongWithSwitches(ErrorList errorList)
    {
        String strType;
        String strVariant;
        D56BRISwitchTypes swt = (D56BRISwitchTypes)briLine.get("SwitchType");
        D56BRISwitchVariants swv = (D56BRISwitchVariants)briLine.get("SwitchVariant");
        // An unselected type or variant shows up only as toString returning null, and the checks
        // below rely on that.
        strType = swt.toString();
        strVariant = swv.toString();

        // The two checks are independent, so both errors can be reported together.
        if (strVariant == null) Helpers.addError(errorList, super.device, "IDS_MustChooseASwitchVariant");
        if (strType == null) Helpers.addError(errorList, super.device, "IDS_MustHaveSwTypeIfVariantSelected");
    }
}
