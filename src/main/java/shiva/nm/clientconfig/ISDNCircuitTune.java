package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/**
 * Config object that holds eighteen tuning fields for a circuit, all null at first. They cover
 * call duration limits, idle disconnect, pre-emption, bandwidth thresholds and durations for
 * opening and closing, and a Number.
 */
public class ISDNCircuitTune extends ConfigObject
{

public ISDNCircuitTune(Configurable container)
{
super(container);
initFields();
}

/**
 * Each key is registered with a null value up front, so every field name exists in the object
 * before any value is filled in.
 */
private void initFields()
{
set("Name",null);
set("Use Defaults",null);
set("Type",null);
set("Demand Type",null);
set("Minimum Call Duration",null);
set("Disconnect If Idle",null);
set("Pre-empt Connections",null);
set("Max VCs",null);
set("Max Call Duration",null);
set("Max Percentage",null);
set("Controlled By",null);
set("Increase On Traffic Burst",null);
set("Open Circuit On Volume",null);
set("Percentage Available Bandwidth To Open",null);
set("Duration To Open",null);
set("Percentage Available Bandwidth To Close",null);
set("Duration To Close",null);
set("Number",null);
}
protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}
}
