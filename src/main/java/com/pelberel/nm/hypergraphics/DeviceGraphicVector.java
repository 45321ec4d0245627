/*
 * Holds the DeviceGraphic objects shown in one view and forwards view, selection, hotspot and
 * paint calls to each of them in vector order, skipping null entries. A single graphic for a
 * MultiDevice can be expanded into one graphic per leaf device and collapsed back. Collapsing
 * keeps the multi-device graphic in a field so the same object returns. layout() picks the number
 * of columns that fills the most of the available area. It then scales every graphic's image by
 * one common factor and sets each graphic's bounds.
 */
package com.pelberel.nm.hypergraphics;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.ImageObserver;
import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.clientresource.DeviceViews;
import shiva.nm.core.DeviceList;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.dialogs.utils.Assert;

class DeviceGraphicVector extends Vector {

	/**
	 * The multi-device graphic that was expanded, or that was built by collapsing separate
	 * graphics. collapse() puts it back as the only element, and deviceDismissed() clears it.
	 */
	private DeviceGraphic multiDeviceGraphic;
	
	/**
	 * Margin in pixels kept on every side of the layout area, so layout() reduces the width and
	 * height by twice this value.
	 */
	private static final int gutter = 6;
	
	/**
	 * Summary of one layout column: its stacked size, and the half-open range [startIdx, endIdx)
	 * of the sizes array (and of this vector) that it holds.
	 */
	class StackedSize {
		Dimension dimension;
		int startIdx;
		int endIdx;
		
		// constructors
		StackedSize (Dimension dimension, int startIdx, int endIdx) {
			this.dimension = dimension;
			this.startIdx = startIdx;
			this.endIdx = endIdx;
		}
		public String toString() {
			return new StringBuffer(getClass().getName())
				 .append(": dimension (").append(dimension.width)
				 	.append("x").append(dimension.height)
				 	.append("), startIdx: ").append(startIdx)
				 	.append(", endidx ").append(endIdx)
				 	.toString();
		}
	}

	// constructors
	DeviceGraphicVector() {
		super(1, 1);
	}
	
	// methods
	public void add(DeviceGraphic deviceGraphic) {
		if (deviceGraphic != null)
			addElement(deviceGraphic);
	}
	
	public void remove(DeviceGraphic deviceGraphic) {
		if (deviceGraphic != null)
			removeElement(deviceGraphic);
	}
	
	/**
	 * For one MultiDevice graphic, the members are compared in a separate temporary vector, so
	 * this vector is not expanded just by asking. Returns false when empty, and true for one
	 * graphic of a plain device. Otherwise it returns true only if every neighbouring pair reports
	 * usesSameGraphic.
	 */
	private boolean allUseSameGraphic() {
		
		DeviceGraphicVector v = this;
	
		if (size() == 1) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)firstElement();
			
			if (deviceGraphic != null && deviceGraphic.getDevice() instanceof MultiDevice) {
				v = new DeviceGraphicVector();
				v.multiDeviceGraphic = deviceGraphic;
						
				// Expand the multi-device
				// Clear any DeviceGraphics currently in expanded vector
				v.removeAllElements();					
								
				v.expandMultiDevice((MultiDevice)v.multiDeviceGraphic.getDevice(), 
									(HyperGraphic)v.multiDeviceGraphic.getHyperGraphic());
			} else
				return true;
		// all graphics have been removed
		} else if (size() == 0)
			return false;

		// Comparing each graphic with the one before is enough, because a single differing
		// neighbour ends the loop with false.
		DeviceGraphic previous = null, thisone = null;

		// We have expanded multi-device and it is safe to assume multiple DeviceGraphics are in
		// the vector
		for (Enumeration e = v.elements(); e.hasMoreElements(); ) {

			thisone = (DeviceGraphic)e.nextElement();
			
			// Compare current to previous, if different return false
			if (previous != null) {
				if (!thisone.usesSameGraphic(previous))
					return false;
			}
			
			previous = thisone;
		}

		return true;
	}
	
	/**
	 * Needs at least one element, because firstElement() throws on an empty Vector. When expanded,
	 * the title of the remembered multi-device graphic is used in place of the first member's
	 * title.
	 */
	String getTitle() {
		String title;

		if (isExpanded()) {
			if (multiDeviceGraphic != null) 
				title = multiDeviceGraphic.getTitle();
			else
				title = ((DeviceGraphic)firstElement()).getTitle();
		} else 
			title = ((DeviceGraphic)firstElement()).getTitle();

		return title;
	}
	
	public boolean isExpanded() {

		if (size() > 1)
			return true;

		return false;
	}

	/**
	 * Reads only the first element, so it also needs a non-empty vector.
	 */
	public boolean is3D() {

		DeviceGraphic deviceGraphic = (DeviceGraphic)firstElement();
		
		return deviceGraphic.is3D();
	}
	
	/**
	 * Stops at the first graphic that returns false, so graphics after it are not switched.
	 */
	public boolean view3D() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && !deviceGraphic.view3D())
				return false;
		}

		return true;
	}
	
	public boolean view2D() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && !deviceGraphic.view2D())
				return false;
		}

		return true;
	}

	/**
	 * The expand or collapse step runs first, so the 3D and front or rear settings below reach the
	 * graphics that end up shown. Front is used only when requested and when every graphic can
	 * show it; in every other case rear is chosen.
	 */
	void setDefaultViewParams(boolean defaultViewFront, boolean defaultViewStack, boolean defaultView3D)
	{

		if (size() == 1 && !allUseSameGraphic()) 
			expand();
		 else if (defaultViewStack)
			setExpanded();
		else
			setCollapsed();

		if (canSet3D() && defaultView3D) 
			set3D();

		if (defaultViewFront && canViewFront()) 
			viewFront();
		else
			viewRear();
	}
	
	boolean canViewFront() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && !deviceGraphic.canViewFront())
				return false;
		}

		return true;
	}
			
	private boolean viewFront() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && !deviceGraphic.viewFront())
				return false;
		}

		return true;
	}

	private boolean viewRear() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && !deviceGraphic.viewRear())
				return false;
		}

		return true;
	}

	/**
	 * Unlike expand(), this does not keep the current 2D/3D or front/rear state or refresh.
	 * setDefaultViewParams sets those views right after calling it.
	 */
	private boolean setExpanded()
	{
		if (canExpand()) {
			multiDeviceGraphic = (DeviceGraphic)firstElement();

			removeAllElements();

			expandMultiDevice((MultiDevice)multiDeviceGraphic.getDevice(), (HyperGraphic)multiDeviceGraphic.getHyperGraphic());
		}
		
		return true;
	}

	/**
	 * Does the same replacement as collapse() but keeps no view state and does not refresh,
	 * leaving that to setDefaultViewParams.
	 */
	private boolean setCollapsed()
	{
		if (canCollapse()) {

			if (multiDeviceGraphic == null) {
				DeviceList list = new DeviceList();
			
				// populate list
				for (Enumeration e = elements(); e.hasMoreElements(); )
					list.addElement(((DeviceGraphic)e.nextElement()).getDevice());
				
				MultiDevice device = new MultiDevice(list);

				// now we wish to replace the vector contents with the single 
				// multi device graphic, ie the collapsed view
				removeAllElements();
				add(multiDeviceGraphic = new DeviceGraphic(device));
			} else {
				removeAllElements();
				add(multiDeviceGraphic);
			}
		}
		
		return true;
	}
	
	public boolean canExpand() {

		DeviceGraphic deviceGraphic = (DeviceGraphic)firstElement();
		
		if (size() == 1 && deviceGraphic != null && deviceGraphic.getDevice() instanceof MultiDevice)
			return true;

		return false;
	}
	
	/**
	 * The 3D and front states are read before removeAllElements(), because both are computed from
	 * the elements present. They are then applied to the new member graphics.
	 */
	public void expand() {

		if (canExpand()) {
			multiDeviceGraphic = (DeviceGraphic)firstElement();
			
			boolean showing3D = is3D();
			boolean showingFront = isShowingFront();

			removeAllElements();

			expandMultiDevice((MultiDevice)multiDeviceGraphic.getDevice(), (HyperGraphic)multiDeviceGraphic.getHyperGraphic());
				
			if (showing3D)
				view3D();
			else
				view2D();

			if (showingFront)
				viewFront();
			else 
				viewRear();

			refresh();
		}
	}
	
	/**
	 * Flattens nested multi-devices depth first, so leaves are added in enumeration order. Each
	 * new graphic gets the parent's HyperGraphic, but its definition comes from the leaf device's
	 * own "DeviceViews" graphic view.
	 */
	private void expandMultiDevice(MultiDevice multiDevice, HyperGraphic hyperGraphic) {

		for (Enumeration e = multiDevice.devices(); e.hasMoreElements(); ) {
			Device device = (Device)e.nextElement();
			
			if (device instanceof MultiDevice)
				// current device is a multi device so treat recursively
				expandMultiDevice((MultiDevice)device, hyperGraphic);
			else {
				// check to see if devicegraphic exists already
				if (!contains(device)) {
					DeviceViews deviceViews = (DeviceViews)(device.get("DeviceViews"));
					HyperGraphic hg = (HyperGraphic)deviceViews.getGraphicView(); 
					
					add(new DeviceGraphic(device, hyperGraphic, hg.getDefinition()));
				}
			}
		}
	}
	
	public boolean canCollapse() {

		if (size() > 1 && allUseSameGraphic())
			return true;

		return false;
	}
	
	/**
	 * When no multi-device graphic is remembered, because the members were added one by one, a new
	 * MultiDevice is built from their devices. That device becomes the single collapsed graphic.
	 */
	public void collapse() {

		if (canCollapse()) {
			boolean showing3D = is3D();
			boolean showingFront = isShowingFront();

			if (multiDeviceGraphic == null) {
				DeviceList list = new DeviceList();
			
				// populate list
				for (Enumeration e = elements(); e.hasMoreElements(); )
					list.addElement(((DeviceGraphic)e.nextElement()).getDevice());
				
				MultiDevice device = new MultiDevice(list);

				// now we wish to replace the vector contents with the single 
				// multi device graphic, ie the collapsed view
				removeAllElements();
				add(multiDeviceGraphic = new DeviceGraphic(device));
			} else {
				removeAllElements();
				add(multiDeviceGraphic);
			}

			if (showing3D)
				view3D();
			else
				view2D();

			if (showingFront)
				viewFront();
			else 
				viewRear();
				
			refresh();
		}
	}

	public boolean canToggle2D3D() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && !deviceGraphic.canToggle2D3D())
				return false;
		}

		return true;
	}

	/**
	 * Returns false at the first graphic that refuses. In that case later graphics are not
	 * dismissed and the multi-device graphic is kept.
	 */
	public boolean deviceDismissed() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && !deviceGraphic.deviceDismissed())
				return false;
		}

		if (multiDeviceGraphic != null) {
			multiDeviceGraphic.deviceDismissed();
			multiDeviceGraphic = null;
		}

		return true;
	}
	
	/**
	 * Toggles every non-null graphic and always reports true.
	 */
	public boolean toggle2D3D() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null)
				deviceGraphic.toggle2D3D();
		}

		return true;
	}
	
	boolean canSet3D() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && !deviceGraphic.canSet3D())
				return false;
		}

		return true;
	}

	/**
	 * Checks all graphics first, so either every graphic switches to 3D or none does.
	 */
	private boolean set3D() {

		if (!canSet3D())
			return false;
			
		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null)
				deviceGraphic.set3D();
		}

		return true;
	}

	boolean canSet2D() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && !deviceGraphic.canSet2D())
				return false;
		}

		return true;
	}

	private boolean set2D() {

		if (!canSet2D())
			return false;
			
		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null)
				deviceGraphic.set2D();
		}

		return true;
	}

	/**
	 * A single graphic whose members use different graphics is always expanded before repainting,
	 * so such a multi-device is never shown collapsed.
	 */
	void refresh() {

		if (size() == 1 && !allUseSameGraphic()) 
			expand();

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null)
				deviceGraphic.refresh();
		}
	}

	void refreshAllHotspots() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null)
				deviceGraphic.refreshAllHotspots();
		}
	}
	
	/**
	 * The first graphic in vector order that returns a descriptor wins. Null means no graphic has
	 * a hotspot at the point.
	 */
	HotspotDescriptor getHotspotDescriptor (Point point) {

		HotspotDescriptor hd = null;

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && (hd = deviceGraphic.getHotspotDescriptor(point)) != null) 
				break;
		}		

		return hd;
	}
	
	/**
	 * Stops at the first graphic that reports it handled the move.
	 */
	void mouseMoved(Point point, Graphics g, ImageObserver observer, StatusMessage statusMessage) {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && deviceGraphic.mouseMoved(point, g, observer, statusMessage))
				return;
		}		
		
		// nothing under the pointer, so clear the status
		statusMessage.setStatusMessage("");
	}

	void removeAllFocus(Graphics g, ImageObserver observer) {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null)
				deviceGraphic.removeAllFocus(g, observer);
		}
	}
	
	/**
	 * Stops after the first graphic that reports the point toggled something.
	 */
	void toggleSelection(Point point, Graphics g, ImageObserver observer) {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && deviceGraphic.toggleSelection(point, g, observer))
				break;
		}
	}
	
	void addSelection(Point point, Graphics g, ImageObserver observer) {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && deviceGraphic.addSelection(point, g, observer))
				break;
		}
	}
	
	void removeAllSelection(Graphics g, ImageObserver observer) {
	
		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null)
				deviceGraphic.removeAllSelection(g, observer);
		}
	}
	
	/**
	 * True when no non-null graphic says otherwise, which includes an empty vector.
	 */
	boolean isShowingFront() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && !deviceGraphic.isShowingFront())
				return false;
		}

		return true;
	}

	boolean isShowingRear() {

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && !deviceGraphic.isShowingRear())
				return false;
		}

		return true;
	}
	
	/**
	 * Gives the factor that shrinks inner to fit inside outer and never enlarges it. For example,
	 * outer 400x300 and inner 800x300 give ratios 0.5 and 1.0, so 0.5 is returned.
	 */
	private float getScaleFactor(Dimension outerRect, Dimension innerRect) {

		int currentWidth = Math.min(outerRect.width, innerRect.width);
		int currentHeight = Math.min(outerRect.height, innerRect.height);
		
		float horCrop = (float)currentWidth / innerRect.width;
		float verCrop = (float)currentHeight / innerRect.height;

		return Math.min(horCrop, verCrop);
	}
	
	private int getArea(Dimension outerRect, Dimension innerRect) {

		float scaleFactor = getScaleFactor(outerRect, innerRect);

		return getArea(scaleFactor, innerRect);
	}
	
	/**
	 * Area after scaling both sides, truncated; for example, 200x100 at 0.5 gives 5000.
	 */
	private int getArea(float scaleFactor, Dimension dimension) {

		return (int)((float)dimension.width * dimension.height * scaleFactor * scaleFactor);
	}
	
	/**
	 * Stacks dims[startIdx..endIdx) vertically: the heights add up and the width is the widest
	 * entry. For example, 100x50 and 80x70 give 100x120.
	 */
	private Dimension getStackedSize(Dimension[] dims, int startIdx, int endIdx) {

		Assert.notNull(dims, getClass().getName() + ".getStackedSize(): array is null");	
		Assert.True(startIdx >= 0 && startIdx < dims.length && startIdx < endIdx, 
			getClass().getName() + ".getStackedSize(): start index invalid: " + startIdx + " (end index is " + endIdx + ")");
		Assert.True(endIdx >= 0 && endIdx <= dims.length && startIdx < endIdx, 
			getClass().getName() + ".getStackedSize(): end index invalid: " + endIdx + " (start index is " + startIdx + ")");

		Dimension d = new Dimension();
			
		while (startIdx < endIdx) {
			d.height += dims[startIdx].height;
			d.width = Math.max(d.width, dims[startIdx].width);

			startIdx++;
		}
			
		return d;
	}
	
	/**
	 * Fills each column greedily. The column starts with all remaining entries, and the end drops
	 * one at a time until the stacked height is at most the target, or one entry is left. If the
	 * columns do not take every entry, it retries with the target about 5% larger. For example,
	 * three heights of 100 in 2 columns start at a target of 150 and end up as [0,2) and [2,3)
	 * once the target reaches 200.
	 */
	private Vector fillColumns(Dimension[] allSizes, int columns, int aveColumnSize) {

		int start = 0, end = allSizes.length;
		Vector v = new Vector (columns);

		Dimension thisColumnSize;

		for (int i = 0; i < columns; i++) {
			 // Each column starts by trying every entry that is left.
			 end = allSizes.length;
			
			while ((thisColumnSize = getStackedSize(allSizes, start, end)).height > aveColumnSize) 
				// column is too large - decrement end pointer by 1 and try again
				if (--end == start)
					// only dealing with one device and its too big
					break;

			v.addElement(new StackedSize(thisColumnSize, start, end));
	
			// The next column starts where this one ended, because the ranges are half-open.
			start = end;
		
			if (end == allSizes.length)
				// done all the devices
				break;
		}

		if (getNumUsed(v) == allSizes.length)
			return v;
			
		return fillColumns(allSizes, columns, (int)(aveColumnSize * 1.05f)) ;
	}

	/**
	 * Counts the entries covered by all columns by adding up each range's length.
	 */
	private int getNumUsed(Vector v) {
	
		int numUsed = 0;
			
		for (Enumeration e = v.elements(); e.hasMoreElements(); ) {
			StackedSize stackedSize = (StackedSize)e.nextElement();
			if (stackedSize != null)
				numUsed += stackedSize.endIdx - stackedSize.startIdx;
		}			

		return numUsed;
	}
	
	/**
	 * The first target height is the total stacked height divided evenly among the columns.
	 */
	private Vector calcColumns(Dimension[] allSizes, int columns) {
		
		Dimension allSize = getStackedSize(allSizes, 0, allSizes.length);

		Vector v = fillColumns(allSizes, columns, allSize.height / columns);

		return v;
	}
	
	/**
	 * Columns sit side by side, so their widths add up and the tallest column sets the height.
	 */
	private Dimension getBoundingSize(Vector columns) {
	
		Dimension d = new Dimension();
	
		for (Enumeration e = columns.elements(); e.hasMoreElements(); ) {
			StackedSize stackedSize = (StackedSize)e.nextElement();
			if (stackedSize != null) {
				d.width += stackedSize.dimension.width;
				d.height = Math.max(d.height, stackedSize.dimension.height);
			}
		}
			
		return d;
	}
	
	/**
	 * Scores a column count by the whole-number percentage of the area that the scaled images
	 * cover. For example, 60000 pixels of image in a 400x300 area give 50.
	 */
	private Integer calcPerc(Dimension[] allSizes, Dimension size, int numColumns) {

		// determine the percentage of the available area filled by the
		// scaled images for this number of columns, for comparisons
		Vector columns = calcColumns(allSizes, numColumns);
		Dimension boundingSize = getBoundingSize(columns);
		float scaleFactor = getScaleFactor(size, boundingSize);
		int accumulativeArea = 0;
		
		for (int i = 0; i < allSizes.length; i++) 
			accumulativeArea += getArea(scaleFactor, allSizes[i]);

		return new Integer((accumulativeArea * 100) / (size.width * size.height));
	}
	
	/**
	 * Reduces the caller's Dimension in place by the gutters. One graphic fills the whole area;
	 * several graphics are put into columns under a shared scale factor.
	 */
	void layout(Dimension size) {

		if (isEmpty())
			return;
		
		size.width -= 2 * gutter;
		size.height -= 2 * gutter;

		if (size() == 1)
			((DeviceGraphic)firstElement()).setBounds(gutter, gutter, size.width, size.height);
		else {
		
			// Lay out devices according to maximum real estate allowing 
			// for all images to be in the same window.
			// devices column by column
			Dimension[] allSizes = new Dimension[size()];

			int index = 0;

			for (Enumeration e = elements(); e.hasMoreElements(); ) {
				DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
				// Sizes are stored at the same index as their graphic, so StackedSize ranges can
				// be used with elementAt() below.
				if (deviceGraphic != null)
					allSizes[index++] = deviceGraphic.getImageSize();
				else {
					// missing devicegraphic - shrink the array
					Dimension[] tmp = new Dimension[allSizes.length - 1];
					System.arraycopy(allSizes, 0, tmp, 0, index);
					allSizes = tmp;
				}
			}
			

			// For each possible number of columns, determine the 
			// space requirements. Start with making assumption there 
			// is only one device per column, ie 1:1 correspondence 
			// between number of devices and number of columns and move 
			// up to worst case scenario where all devices are stacked 
			// one on top of the other

			Vector percentages = new Vector();
			int numDevs = size();
			
			// Scores every column count from one column per device down to a single stacked
			// column.
			for (int numColumns = 1; numColumns <= numDevs; numColumns++) 
				
				percentages.addElement(calcPerc(allSizes, size, numColumns));


			// We have values representing percentage space in a vector. 
			// Determine the index of the biggest number. Offset by one 
			// because column numbers start counting at 1
			Integer highest = new Integer(0);
			for (Enumeration e = percentages.elements(); e.hasMoreElements(); ) {
				Integer integer = (Integer)e.nextElement();
				if (integer != null && integer.intValue() > highest.intValue())
					highest = integer;
			}

			// For convenience, highest index shall start at 0 which represents there is 1 column to 
			// index 1 representing 2 columns. So add 1 to the index value to avoid any confusion
			int numColumns = percentages.indexOf(highest) + 1;

			Vector columns = calcColumns(allSizes, numColumns);

			Dimension boundingSize = getBoundingSize(columns);
				
			float scaleFactor = getScaleFactor(size, boundingSize);

			// Centres the scaled block horizontally, then moves it in by the gutter; the next line
			// does the same vertically.
			int accXpos = (size.width - (int)(boundingSize.width * scaleFactor)) / 2 + gutter;
			int top = (size.height - (int)(boundingSize.height * scaleFactor)) / 2 + gutter;

			int accYpos;

			int width;
			int height;

			for (Enumeration e = columns.elements(); e.hasMoreElements(); ) {
				StackedSize stackedSize = (StackedSize)e.nextElement();
				
				if (stackedSize != null) {
					// dont allow any gaps between similar sized columns
					width = (int)(stackedSize.dimension.width * scaleFactor);

					// Centres a shorter column vertically within the tallest one, using the scaled
					// difference in height.
					accYpos = top + (int)(((boundingSize.height - stackedSize.dimension.height) / 2) * scaleFactor);

					for (index = stackedSize.startIdx; index < stackedSize.endIdx; index++) {

						DeviceGraphic deviceGraphic = (DeviceGraphic)elementAt(index);
						
						if (deviceGraphic != null) {
							// dont allow any gaps between images above and below - use scaled image size
							height = (int)(allSizes[index].height * scaleFactor);
						
							deviceGraphic.setBounds(accXpos, accYpos, width, height);
							accYpos += height;
						}
					}

					accXpos += width;
				}
			}
		}
	}

	/**
	 * Calls every graphic, with no early stop, and returns true if any of them painted a next
	 * image.
	 */
	boolean paintNext(Graphics g, ImageObserver observer) {

		boolean fRet = false;			

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();
			if (deviceGraphic != null && deviceGraphic.paintNext(g, observer))
				fRet = true;
		}

		return fRet;
	}

	boolean paintPrev(Graphics g, ImageObserver observer) {

		boolean fRet = false;			

		for (Enumeration e = elements(); e.hasMoreElements(); ) {

			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();

			if (deviceGraphic != null && deviceGraphic.paintPrev(g, observer))
				fRet = true;
		}

		return fRet;
	}

	void paintFront(Graphics g, ImageObserver observer)
	{
		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();

			if (deviceGraphic != null)
				deviceGraphic.paintFront(g, observer);
		}
	}
	
	void paintRear(Graphics g, ImageObserver observer)
	{
		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();

			if (deviceGraphic != null)
				deviceGraphic.paintRear(g, observer);
		}
	}
	
	void paint(Graphics g, ImageObserver observer)
	{
		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();

			if (deviceGraphic != null)
				deviceGraphic.paint(g, observer);
		}
	}
	
	/**
	 * Prints each non-null graphic with its image size to standard output.
	 */
	void dump() {
	
		System.out.println(getClass().getName() + " Dumping vector of " + size() + " elements:");
		
		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			DeviceGraphic deviceGraphic = (DeviceGraphic)e.nextElement();

			if (deviceGraphic != null) {
				Dimension d = deviceGraphic.getImageSize();
			
				System.out.println("\n    DeviceGraphic: " + deviceGraphic 
					+ " with size: " + d.width + "x" + d.height);
			}
		}
	}
}
