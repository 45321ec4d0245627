package shiva.nm.dialogs.reboot;

import com.pelberel.util.UniqueChoice;

/** The choice of the reboot options dialog: no wait, wait for the reboot, wait for re-initialisation. */
public class RebootOptionsHolder extends UniqueChoice {
	public RebootOptionsHolder(String[] options) {
		super(options);
	}
}
