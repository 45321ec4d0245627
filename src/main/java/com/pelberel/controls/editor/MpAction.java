/*
 * Declares an ActionListener that also carries named text properties, an enabled state and
 * property-change listeners, so one object can both handle an action event and describe itself to
 * interface code.
 */
package com.pelberel.controls.editor;

import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;

/**
 * This interface extends the ActionListener to provide access to multiple actions and
 * properties.
 *
 *
 * @see java.awt.event.ActionListener
 * @see com.pelberel.controls.editor
 */
interface MpAction extends ActionListener {
    /**
     * Key strings for the action's properties, meant for the key parameter of getText and setText.
     */
    String NAME              = "Name";
    String LONG_DESCRIPTION  = "LongDescription";
    String SHORT_DESCRIPTION = "ShortDescription";
    String SMALL_ICON        = "SmallIcon";
    String SMALL_ICON_DISABLED = "SmallIconDisabled";
    String ID_STRING         = "IdString";
    String ENABLED           = "enabled";

    public  String  getText(String key);
    public  void    setText(String key, String value);
    public  String  getIdString();
    public  String  getShortDescription();
    public  void    setShortDescription(String shortDescription);
    public  String  getName();
    public  void    setName(String name);
    public  boolean isEnabled();
    public  void    setEnabled(boolean b);
    public  void    addPropertyChangeListener(PropertyChangeListener l);
    public  void    removePropertyChangeListener(PropertyChangeListener l);
}
