// Stand-in for the outside library symantec.itools.util (Timer): only the members NetManager calls.
package symantec.itools.util;

import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Sends one ActionEvent, whose source is the timer, to its listeners once the delay (ms) has passed after start(). */
public class Timer implements Runnable {
	private int delay;
	private ActionListener listener;

	public Timer(int delay) {
		this.delay = delay;
	}

	public synchronized void addActionListener(ActionListener l) {
		listener = AWTEventMulticaster.add(listener, l);
	}

	public synchronized void removeActionListener(ActionListener l) {
		listener = AWTEventMulticaster.remove(listener, l);
	}

	public void start() {
		Thread t = new Thread(this, "Timer");
		t.setDaemon(true);
		t.start();
	}

	public void run() {
		try {
			Thread.sleep(delay);
		} catch (InterruptedException e) {
			return;
		}
		ActionListener l = listener;
		if (l != null)
			l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Timer"));
	}
}
