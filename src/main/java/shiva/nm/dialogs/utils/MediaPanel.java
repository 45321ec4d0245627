/*
 * Loads a numbered series of GIF frames and animates them on a canvas. The constructor waits up to
 * five seconds for the images. The first paint starts a daemon thread that advances the scene
 * every timeOut milliseconds while the canvas is showing. Paint draws the image the current scene
 * names.
 */
package shiva.nm.dialogs.utils;

import com.pelberel.tools.ImageLoader;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

/**
 * Plays the images base1.gif ... baseN.gif (base given with or without ".gif") as an
 * animation, in the order of its scenes (1-based image numbers), while it is showing.
 */
public class MediaPanel extends Canvas implements Runnable {
	private Image[] images;
	private int[] scenes;
	private int nScenes, scene, timeOut = 100;
	private Thread thread;

	public MediaPanel(Component owner, String base, int count) {
		if (base == null)
			base = "";
		if (base.endsWith(".gif"))
			base = base.substring(0, base.length() - 4);
		images = new Image[count];
		scenes = new int[count];
		nScenes = count;
		MediaTracker tracker = new MediaTracker(this);
		for (int i = 0; i < count; i++) {
			// By default scene i shows image i+1, so the frames play in file order.
			scenes[i] = i + 1;
			images[i] = ImageLoader.getImage(base + (i + 1) + ".gif");
			if (images[i] != null)
				tracker.addImage(images[i], 0);
		}
		try {
			tracker.waitForAll(5000);
		} catch (InterruptedException e) {
		}
	}

	public void setTimeOut(int millis) {
		timeOut = millis;
	}

	/**
	 * Only the first count entries play; scenes {1, 2, 2, 3} with count 4 show image 2 twice.
	 */
	public void setScenes(int[] scenes, int count) {
		this.scenes = scenes;
		nScenes = count;
		scene = 0;
	}

	public Dimension getPreferredSize() {
		Image i = nScenes > 0 ? images[0] : null;
		if (i == null || i.getWidth(this) <= 0)
			return new Dimension(32, 32);
		return new Dimension(i.getWidth(this), i.getHeight(this));
	}

	/**
	 * Skipping the background clear keeps frames from flickering.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	public synchronized void paint(Graphics g) {
		if (nScenes == 0)
			return;
		if (thread == null) {
			thread = new Thread(this, "MediaPanel");
			thread.setDaemon(true);
			thread.start();
		}
		int n = scenes[scene % nScenes] - 1;
		if (n >= 0 && n < images.length && images[n] != null)
			g.drawImage(images[n], 0, 0, this);
	}

	public void run() {
		while (isShowing()) {
			try {
				Thread.sleep(timeOut);
			} catch (InterruptedException e) {
				break;
			}
			scene = (scene + 1) % nScenes;
			repaint();
		}
		// Clearing the thread lets a later paint start a fresh one.
		thread = null;
	}
}
