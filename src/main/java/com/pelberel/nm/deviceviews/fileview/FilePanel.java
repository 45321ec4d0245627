package com.pelberel.nm.deviceviews.fileview;

import com.pelberel.controls.LabelPanel;
import com.pelberel.controls.editor.EditListener;
import com.pelberel.controls.editor.TextEditor;
import com.pelberel.nm.deviceviews.CreateTitle;
import com.pelberel.nm.frontend.commands.Command;
import com.pelberel.nm.frontend.commands.Memento;
import com.pelberel.nm.frontend.commands.MementoImplementor;
import com.pelberel.nm.plugins.PluginManagerIF;
import com.pelberel.resources.manager.ResUtil;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import shiva.nm.clientaction.GetConfig;
import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.clientstats.RebootFlag;
import shiva.nm.core.ConfigFile;
import shiva.nm.device.Device;
import shiva.nm.device.event.ActionDeviceEvent;
import shiva.nm.device.event.ActionDeviceEventListener;
import shiva.nm.device.event.StatsDeviceEvent;
import shiva.nm.device.event.StatsDeviceEventListener;
import shiva.nm.primitives.Bool;

/**
 * Shows a device's configuration file in an editor under a title line, waiting on DeviceInfo or
 * GetConfig events when either is not ready yet.
 */
public class FilePanel extends Panel implements MementoImplementor,
StatsDeviceEventListener, ActionDeviceEventListener {

	PluginManagerIF pluginManager;
	Device device;
	TextEditor textEditor;
	private LabelPanel titlePanel;

	/**
	 * Snapshot of editor text and selection, used to restore state for commands.
	 */
	class FileMemento implements Memento {
		String text;
		int start, end;

		FileMemento(TextEditor textEditor) {
			text = textEditor.getText();
			start = textEditor.getSelectionStart();
			end = textEditor.getSelectionEnd();
		}

		boolean setMemento(TextEditor textEditor) {
			textEditor.setText(text);
			// Text goes back first, since the selection offsets refer to the restored text.
			textEditor.setSelectionStart(start);
			textEditor.setSelectionEnd(end);
			return true;
		}
	}
	CreateTitle title = new CreateTitle();

	public FilePanel(PluginManagerIF pluginManager, Device device) {
		this.pluginManager = pluginManager;
		this.device = device;
	}

	/**
	 * Must run before any other method, since textEditor and titlePanel are created here and
	 * initFile needs both.
	 */
	public void initialise() {
		setLayout(new BorderLayout());

		titlePanel = new LabelPanel();

		textEditor = new TextEditor(device);

		add(titlePanel, "North");
		add(textEditor, "Center");

		initFile();
	}

	/*** Loads the title and the configuration text for the device. ***/
	public void initFile() {
		if (device == null)
			return;
		setTitle();
		setConfigFileText();
	}

	/**
	 * Edits are written back only when both ConfigFile and GetConfig exist; the modified flag is
	 * still cleared and true returned, so otherwise the edits are dropped.
	 */
	public boolean panelDismissed() {
		if (textEditor.isModified()) {
			ConfigFile configFile = (ConfigFile) device.get("ConfigFile");

			GetConfig getConfig = (GetConfig) device.get("GetConfig");

			if (getConfig != null && configFile != null) {
				configFile.parse(textEditor.getText().getBytes());

				ConfigFile configFileBackup = (ConfigFile) getConfig.get("ConfigFileBackup");
				if (configFileBackup != null)
					configFile.diff(configFileBackup);
				RebootFlag rebootFlag = (RebootFlag)device.get("RebootFlag");
				if (rebootFlag != null) {
					Bool b = (Bool)rebootFlag.get("RebootFlag");
					b.setValue(true);
				}
			}
		}
		
		textEditor.setModified(false);
		return true;
	}
	void dispose() {
		textEditor.dispose();
	}
/* Functions for listening ************************************************************************/
	public void addEditListener(EditListener l) {
		textEditor.addEditListener(l);
	}

	public void removeEditListener(EditListener l) {
		textEditor.removeEditListener(l);

	}
	public void addMouseListener(MouseListener l) {
		textEditor.addMouseListener(l);
	}

	public void removeMouseListener(MouseListener l) {
		textEditor.removeMouseListener(l);
	}
	public synchronized void addActionListener(ActionListener l) {
		textEditor.addActionListener(l);
	}

	public synchronized void removeActionListener(ActionListener l) {
		textEditor.removeActionListener(l);
	}

	public boolean canRedo() { return textEditor.canRedo(); }
	public boolean redo() { return textEditor.redo(); }
	public boolean canUndo() { return textEditor.canUndo(); }
	public boolean undo() { return textEditor.undo(); }
	public boolean canSave() { return textEditor.canSave(); }
	public boolean save() { return textEditor.save(); }
	public boolean canSaveAs() { return textEditor.canSaveAs(); }
	public boolean saveAs() { return textEditor.saveAs(); }
	public boolean canPrint() { return textEditor.canPrint(); }
	public boolean print() { return textEditor.print(); }
	public boolean canFind() { return textEditor.canFind(); }
	public boolean find() { return textEditor.find(); }
	public boolean canReplace() { return textEditor.canReplace(); }
	public boolean replace() { return textEditor.replace(); }
	public boolean canFindAgain() { return textEditor.canFindAgain(); }
	public boolean findAgain() { return textEditor.findAgain(); }
	public boolean canSelectAll() { return textEditor.canSelectAll(); }
	public boolean selectAll() {
		textEditor.selectAll();
		return true;
	}
	public boolean canCut() { return textEditor.canCut(); }
	public boolean cut() {
		textEditor.cut();
		return true;
	}
	public boolean canDelete() { return textEditor.canDelete(); }
	public boolean delete() { return textEditor.delete(); }
	public boolean canPaste() { return textEditor.canPaste(); }
	public boolean paste() {
		textEditor.paste();
		return true;
	}
	public boolean canCopy() { return textEditor.canCopy(); }
	public boolean copy() {
		textEditor.copy();
		return true;
	}

	/** Implementation of MementoImplementor *******************************************************/
	public Memento createMemento(Command command) {
		return new FileMemento(textEditor);
	}
	/**
	 * A memento from another implementor returns false and leaves the editor unchanged.
	 */
	public boolean setMemento(Memento memento) {
		return ((memento instanceof FileMemento) &&
					((FileMemento)memento).setMemento(textEditor));
	}

	/*** Implementation of ActionDeviceEventListener. This is called by GetConfig objects when they have retrieved
	  ** the configuration from the device. All we do in this case is update our file text.
	  **/
	public void processActionDeviceEvent(ActionDeviceEvent actionDeviceEvent) {
		if (actionDeviceEvent.getClientObject() instanceof GetConfig) {
			// Stop listening before handling the retrieved configuration
			((GetConfig)actionDeviceEvent.getClientObject()).removeDeviceEventListener(this);
			setConfigFileTextImpl((GetConfig)actionDeviceEvent.getClientObject());
		}
	}
	/**
	 * Fills the text now if retrieval is complete; otherwise processActionDeviceEvent fills it
	 * when GetConfig reports.
	 */
	void setConfigFileText() {
		if (device != null) {
			GetConfig getConfig = (GetConfig)device.get("GetConfig");
			if (getConfig != null) {
				//
				// If the getconfig request is completed then set the edit field.
				//
				if (getConfig.getStatus())
					// Since the status of this getConfig is complete we can do the settext
					// here and now...
					setConfigFileTextImpl(getConfig);
				else
					//
					// Get status will be called in the receiver of the call back..
					//
					getConfig.addDeviceEventListener(this);
			}
		}
	}	
	
	void setConfigFileTextImpl(GetConfig getConfig) {
		// An incomplete request leaves the text but clears the modified flag; a missing or empty
		// file returns early and leaves the flag as it was.
		if ((getConfig != null) && (getConfig.getStatus())) {
			ConfigFile configFile = (ConfigFile) device.get("ConfigFile");
			if (configFile == null) {
				return;
			}
			byte fileAsBytes[] = configFile.getFileAsByte();
			if (fileAsBytes.length == 0) {
				return;
			}
			if (fileAsBytes.length > 0) {
				textEditor.setText(new String(fileAsBytes));
			}
		}
		// Cleared after setting the text so the editor is not left marked as modified
		textEditor.setModified(false);
	}
	/*** Implementation of the StatsDeviceEventListener. When this is called then we goto
	  ** actually retrieve the device Title for this window.
	  **/
	public void processStatsDeviceEvent(StatsDeviceEvent statsDeviceEvent) {
		// Events from other objects are ignored and the listener stays registered.
		if (statsDeviceEvent.getClientObject() instanceof DeviceInfo) {
			// Stop listening before building the title
			((DeviceInfo)statsDeviceEvent.getClientObject()).removeDeviceEventListener(this);
			setTitleImpl();
		}
	}
	void setTitleImpl() {
		// A new CreateTitle is used each time because an instance keeps its first title.
		String deviceTitle = (new CreateTitle()).getTitle(device);
		// Null means the device info could not be read, and empty means no fields were found; both
		// show the error text.
		if (deviceTitle == null || deviceTitle.length() == 0)
			deviceTitle = ResUtil.get("IDS_ERRORRETRIEVENAME");
		titlePanel.setText(deviceTitle);
	}
	/***
	 ** If the device info has not been read yet we register for notification
	 ** so the title can be set once it arrives.
	 **/
	void setTitle() {
		// Builds the title now when DeviceInfo is read or absent; otherwise
		// processStatsDeviceEvent builds it later.
		if (device != null) {
			DeviceInfo di = (DeviceInfo)device.get("DeviceInfo");
			if (di != null) {
				if (di.getReadFlag())
					setTitleImpl(); 
				else {
					di.addDeviceEventListener(this);
				}
			}
			else
				setTitleImpl();
		}
	}
}
