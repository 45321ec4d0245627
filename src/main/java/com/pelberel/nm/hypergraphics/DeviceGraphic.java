/*
 * Draws one device's picture inside a larger hyper-graphic panel. It loads either a pair of 2D
 * front and rear images or a sequence of 3D rotation frames, scales the current frame into its
 * bounds, and overlays card graphics on the rear view. Hotspot and slot polygons are held in
 * full-size image coordinates; mouse points are scaled back from the screen and tested against
 * them to drive an XOR focus outline, status text and the device's selection lists. refresh must
 * run before painting, because it loads the images, the hotspots and the cards. When the device
 * title or slot list has not been read yet, the object registers as a listener and finishes the
 * work in the event callback, then asks the panel to repaint.
 */
package com.pelberel.nm.hypergraphics;

import com.pelberel.nm.deviceviews.CreateTitle;
import com.pelberel.resources.manager.ResUtil;
import com.pelberel.tools.ClassHelpers;
import com.pelberel.tools.ImageLoader;
import com.pelberel.tools.TimerEvent;
import com.pelberel.tools.TimerListener;
import com.pelberel.tools.TimerManager;
import com.pelberel.util.AWTUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.clientresource.DeviceViews;
import shiva.nm.clientresource.SelectionInfo;
import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.SelectedHotspot;
import shiva.nm.core.SelectedItemsList;
import shiva.nm.core.SelectedLine;
import shiva.nm.core.SelectedSlot;
import shiva.nm.core.SelectedSlotsList;
import shiva.nm.core.StatsObject;
import shiva.nm.device.Device;
import shiva.nm.device.FileDevice;
import shiva.nm.device.MultiDevice;
import shiva.nm.device.event.ConfigDeviceEvent;
import shiva.nm.device.event.ConfigDeviceEventListener;
import shiva.nm.device.event.DeviceEvent;
import shiva.nm.device.event.StatsDeviceEvent;
import shiva.nm.device.event.StatsDeviceEventListener;
import shiva.nm.dialogs.utils.MessageBox;
import shiva.nm.dialogs.utils.UserException;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.StringMap;
import shiva.nm.utilities.Trace;

/**
 * Acts as both a stats and a config listener so that work which depends on unread device data (the
 * title and the card list) can be deferred. It stays registered only until the first matching
 * event arrives.
 */
class DeviceGraphic extends Component implements StatsDeviceEventListener, ConfigDeviceEventListener
{
    /**
     * Source of every lookup here (slot list, cards bundle, selection info, views).
     * deviceDismissed sets it to null, after which most methods can no longer be used.
     */
    Device             device;
    /**
     * Frames ordered from front at index 0 to rear at the last index. In 2D this holds either two
     * images or one rear image; in 3D it holds the chosen rotation frames.
     */
    Image []           images;
    /**
     * Bounds inside the parent panel, stored by setBounds and read back by getSize and ptInBounds
     * instead of the Component's own bounds.
     */
    int x, y, w, h;
    HyperGraphic       hyperGraphic;
    HyperGraphicDefinition hyperGraphicDefinition;
    /**
     * Created lazily by addData and set back to null by removeData once it empties, so a null
     * value simply means there is no data.
     */
    Hashtable          data;
    /**
     * Chooses between the 3D frame set and the 2D pair. refreshImages resets it to false if
     * loading the 3D frames throws.
     */
    private boolean    view3D = false;
    /**
     * Holds localized message strings, not resource IDs. It is cleared at the start of every
     * refresh, so it reflects only the most recent refresh.
     */
    private Vector     errors = new Vector(1);
    /**
     * An empty string means no title has been produced yet; getTitle uses this to decide whether
     * to fetch one.
     */
    String             deviceTitle = "";

    /**
     * The polygon currently outlined with XOR. It is compared by reference with hit-test results
     * so that the outline is only redrawn when the pointer enters a different polygon.
     */
    private int        [][] focusPolygon;
    /**
     * Each polygon is an array of {x, y} points in full-size image coordinates. It is chosen for
     * the side being shown.
     */
    private int        [][] [] hotspots;
    /**
     * Slot polygons, set only on the rear view and only for definitions that describe cards. They
     * are checked before ordinary hotspots.
     */
    private int        [][] [] slotspots;
    /**
     * Indexed by slot-polygon position, so hittest and getHotspot can map a slot hit to its card.
     * Entries may be null for empty slots, and extra cards beyond the slot-list size are appended
     * at the end.
     */
    private CardDetails [] cardDetailsArray;
    /**
     * The CardGraphic objects painted over the rear image. Each one is disposed before the list is
     * cleared.
     */
    private Vector cards = new Vector(1);

    /**
     * Guards against registering the definition's resource bundles more than once per instance.
     */
    private boolean    doneBundles = false;

    /**
     * An always-empty Enumeration, returned by dataKeys and dataValues while no data table exists.
     */
    class PhoneyEnumerator implements Enumeration{
    	public boolean hasMoreElements(){ return false;}
    	public Object nextElement(){return null;}
    }

    /**
     * A timer-driven poller that waits for the device's slot list to become ready, then builds and
     * paints the cards. After the countdown runs out it unregisters itself and stops.
     */
    class CardPuller implements TimerListener{
        DeviceGraphic deviceGraphic;
        Device device;
        HyperGraphicWithCardsDefinition definition;
        /**
         * The check runs as count-- <= 0, so starting at 5 it gives up on the sixth tick that has
         * not finished.
         */
        int count = 5;  // if it takes longer than this to get the list!  Bail!!!
        CardPuller(DeviceGraphic deviceGraphic, HyperGraphicWithCardsDefinition definition, Device device){
            this.deviceGraphic = deviceGraphic;  this.definition = definition; this.device = device;
        }
        /**
         * Multi-devices and file devices need no network session. Any other device must have a
         * ClientSnmpSession that reports an open session before polling continues.
         */
        private boolean preCheckDevice(){
            if((device instanceof MultiDevice) || (device instanceof FileDevice)) return true;
            ClientSnmpSession clientSNMPSession = (ClientSnmpSession)(Object)device.get("ClientSnmpSession");
            if((clientSNMPSession==null) || !clientSNMPSession.hasSession()) return false;
            return true;
        }
        /**
         * Walks a multi-device's members recursively and makes each file device read its slot list
         * if the list is not ready yet. Other device types are left untouched.
         */
        private void checkFileDevice(Device device){
            if(device instanceof MultiDevice){
                for(Enumeration e = ((MultiDevice)device).devices(); e.hasMoreElements();){
                    checkFileDevice((Device)e.nextElement());
                }
            }
            else if(device instanceof FileDevice){
                RealSlotList realSlotList = (RealSlotList)device.get("RealSlotList");
                if(realSlotList!=null && !realSlotList.getStatus()){
                    realSlotList.readDevice();  // read in the file...
                }
            }
        }
        /**
         * On success it removes itself from the TimerManager, builds the cards and repaints, then
         * drops its references. Otherwise it counts down toward giving up.
         */
        public void processTimerEvent(TimerEvent event)
        {
            RealSlotList realSlotList;
            if(preCheckDevice()){
                checkFileDevice(device);
                // A missing slot list is also treated as finished, so refreshCardsImpl still runs;
                // it then finds no list and draws nothing.
                if((realSlotList = (RealSlotList)device.get("RealSlotList"))==null || realSlotList.getStatus()){
                    TimerManager.removeTimerListener(this); // no need - bail out...
                    deviceGraphic.refreshCardsImpl(definition, device); deviceGraphic.hyperGraphic.paintNow();
                    deviceGraphic = null; definition = null; device = null;
                    return;
                }
            }
            // This is reached both when the session is not ready and when the slot list is still
            // unread.
            if(count--<=0){
                TimerManager.removeTimerListener(this); // no need - bail out...
                deviceGraphic = null; definition = null; device = null;
                return;
            }
        }
    }

// constructors
    DeviceGraphic(Device device){
        this.device = device;
    }
    /**
     * Both the panel and the definition can also be looked up lazily later through getHyperGraphic
     * and getHyperGraphicDefinition when they are passed as null here.
     */
    DeviceGraphic(Device device, HyperGraphic hyperGraphic, HyperGraphicDefinition hyperGraphicDefinition){
        this.device = device;
        this.hyperGraphic = hyperGraphic;
        this.hyperGraphicDefinition = hyperGraphicDefinition;
    }
    /**
     * Two graphics are equal only when they refer to the same Device instance, compared by
     * reference. A graphic with a null device equals nothing.
     */
    public boolean equals(Object other){
        return other instanceof DeviceGraphic && getDevice()!=null &&
               getDevice()== ((DeviceGraphic)other).getDevice();
    }
    Device getDevice(){
        return device;
    }
    /**
     * Requires more than one image, so the single-image 2D case (rear only) never counts as the
     * front.
     */
    boolean isShowingFront(){
        return currentIndex == 0 && images!=null && images.length > 1;
    }
    /**
     * With exactly one image, index 0 is both the first and the last, so that image counts as the
     * rear.
     */
    boolean isShowingRear(){
        return images!=null && images.length >= 1 && currentIndex == images.length-1;
    }

    private void emptyErrors(){
       errors.removeAllElements();
    }

    public boolean hasErrors(){
        return errors.size() > 0;
    }
    public Vector getErrors(){
        return errors;
    }

    /**
     * Resolves the resource ID immediately and stores the localized text.
     */
    private void setError(String resID){
       errors.addElement(ResUtil.get(resID));
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    boolean usesSameGraphic(DeviceGraphic other){
        // Returns false for null. Otherwise it compares the 3D base names while in 3D mode and the
        // 2D rear-view names while in 2D mode. The definitions must be non-null for the comparison
        // to run.
        if(other!=null){
            if(other.getDevice().getClass().isInstance(this)) return true;
            HyperGraphicDefinition definition = getHyperGraphicDefinition();
            HyperGraphicDefinition otherDefinition = other.getHyperGraphicDefinition();
            if (is3D()) {
                return definition.get3DBaseName().equals(otherDefinition.get3DBaseName());
            }
            else {
                return definition.get2DRearView().equals(otherDefinition.get2DRearView());
            }
        }
        else return false;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    boolean deviceDismissed(){
        // Unregisters from the ImageLoader first, then drops every reference, including the
        // device, the images, the data, the errors and the cards. The cards are disposed through
        // resetCards before their list is discarded. The object is not meant to be painted or
        // queried afterwards.
        ImageLoader.removeMe(this);
            // release everything...
        device = null;
        images = null;
        hyperGraphic = null;
        hyperGraphicDefinition = null;
        data = null;
        if(errors!=null) errors.removeAllElements(); errors = null;
        focusPolygon = null;
        hotspots = slotspots = null;
        cardDetailsArray = null; resetCards(); cards = null;
        return true;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public boolean canToggle2D3D(){
        // Answers for switching away from the current mode.
        return canToggle2D3D(is3D());
    }
    /**
     * The flag names the mode being left. From 3D, switching is possible when both 2D front and
     * rear names are non-empty. From 2D, it needs a non-empty 3D base name and more than one
     * frame.
     */
    boolean canToggle2D3D(boolean is3DFlag){
        HyperGraphicDefinition definition = getHyperGraphicDefinition();
        if(definition!=null){
            if(is3DFlag) return definition != null && definition.get2DFrontView() != null
                                         && definition.get2DFrontView().length() > 0
                                         && definition.get2DRearView() != null
                                         && definition.get2DRearView().length() > 0;
            else return definition != null && definition.get3DBaseName() != null
                                         && definition.get3DBaseName().length() > 0
                                         && definition.get3DNumImages() > 1;
        }
        else return false;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    boolean canSet2D(){
        // Asking from the 3D side tests whether the 2D views exist.
        return canToggle2D3D(true);
    }
    boolean set2D(){
        // Only changes the flag. The loaded images and hotspots stay as they are until refresh
        // runs.
        if(view3D) view3D = !view3D;
        return true;
    }

    boolean canSet3D(){
        return canToggle2D3D(false);
    }
    boolean set3D(){
        if(!view3D) view3D = !view3D;
        return true;
    }

    public boolean view3D(){
        // Unlike set3D, this switches through toggle2D3D, which also reloads images and hotspots.
        if(!view3D) return toggle2D3D();
        return true;
    }

    public boolean view2D(){
        if(view3D) return toggle2D3D();
        return true;
    }


    public boolean toggle2D3D(){
        // The side must be captured before refresh replaces the image array, because the
        // front/rear test depends on the old array length.
        boolean isFront = isShowingFront();
        view3D = !view3D; refresh();
        // Restores the same side in the new mode: index 0 for the front, the last frame for the
        // rear.
        if(isFront) viewFront(); else viewRear();  // guess whether we're still looking at the same side?
        return true;
    }
    boolean is3D(){
        return view3D;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    boolean canViewFront(){
        // In 3D mode the result depends only on a non-empty 2D front-view name. In 2D mode it
        // needs a 3D base name and more than one frame.
        HyperGraphicDefinition definition = getHyperGraphicDefinition();
        if(definition!=null){
            if(is3D()) return definition != null && definition.get2DFrontView() != null
                                                   && definition.get2DFrontView().length() > 0;
            else return definition != null && definition.get3DBaseName() != null
                                            && definition.get3DBaseName().length() > 0
                                            && definition.get3DNumImages() > 1;
        }
        else return false;
    }

    boolean viewFront(){
        currentIndex = 0;
        return true;
    }

    boolean viewRear(){
        // With no images loaded, the index is left unchanged.
        if(images != null) currentIndex = (int)Math.max(0, getNumImages()-1);
        return true;
    }

    int getNumImages(){
        if(images!=null) return images.length;
        else return 0;
    }

    private void invertArray(Object [] src){
        // Reverses the array in place by swapping mirrored pairs. For a length of 5 it swaps 0
        // with 4 and 1 with 3, and the middle element stays.
        for(int i = 0; i < src.length/2; i++){
            Object tmp = src[i]; src[i] = src[src.length-1-i]; src[src.length-1-i] = tmp;
        }
    }

    private String createFilename(String filename, int idx){
        // Pads the index to two digits. For example, 7 gives base + "07.gif" and 14 gives base +
        // "14.gif"; indexes of 100 or more simply get longer.
        if(idx<10) return filename + "0" + String.valueOf(idx) + ".gif";
        else return filename + String.valueOf(idx) + ".gif";
    }

    /**
     * Fires when the device's DeviceInfo is read after getTitle registered for it. The listener
     * removes itself so the title is built only once, and getTitleImpl pushes the title to the
     * panel.
     */
    public void processStatsDeviceEvent(StatsDeviceEvent statsDeviceEvent){
        // unregister and get title!
        if(((DeviceEvent)statsDeviceEvent).getClientObject() instanceof DeviceInfo){
            ((DeviceInfo)((DeviceEvent)statsDeviceEvent).getClientObject()).
                                        removeDeviceEventListener(this);
            getTitleImpl();
        }
    }

    /**
     * Only events whose ID is 1 and whose source is a RealSlotList are handled. The listener then
     * unregisters, builds the cards for the stored definition and repaints the panel straight
     * away.
     */
    public void processConfigDeviceEvent(ConfigDeviceEvent configDeviceEvent){
        // unregister and get the slot cards!
        if(((DeviceEvent)configDeviceEvent).getClientObject() instanceof RealSlotList &&
          ((DeviceEvent)configDeviceEvent).getID() == 1 ){
            ((RealSlotList)((DeviceEvent)configDeviceEvent).getClientObject()).
                                        removeDeviceEventListener(this);
            refreshCardsImpl((HyperGraphicWithCardsDefinition)hyperGraphicDefinition, getDevice());
            hyperGraphic.paintNow();
        }
    }

    String getTitleImpl(){
        // Falls back to a localized error text when no title can be built, so deviceTitle is never
        // left empty by this method.
        deviceTitle = new CreateTitle().getTitle(getDevice());
        if(deviceTitle==null || deviceTitle.length()==0)
            deviceTitle = ResUtil.get("IDS_ERRORRETRIEVENAME");
        if(hyperGraphic!=null) hyperGraphic.setTitle(deviceTitle, this);
        return deviceTitle;
    }

    /**
     * Returns the cached title when there is one. Multi-devices and file devices get a title built
     * at once. Other devices get one only if their DeviceInfo is already read; otherwise the
     * method registers for the stats event and returns the current, possibly empty, title.
     */
    String getTitle(){
        DeviceInfo di;
        if(deviceTitle==null || deviceTitle.length() == 0){
            if((getDevice() instanceof MultiDevice) || (getDevice() instanceof FileDevice)){
                getTitleImpl();
            }
            else if((di = (DeviceInfo)getDevice().get("DeviceInfo"))!=null){
               if(di.getReadFlag()) getTitleImpl();
               else((StatsObject)di).addDeviceEventListener(this);
            }
        }
        return deviceTitle;
    }

    /**
     * The order matters: the bundles are registered once, then the old hotspots and cards are
     * cleared, the images for the current mode are loaded, and finally the hotspots and cards are
     * chosen for the side now showing.
     */
    void refresh(){
        emptyErrors();
        HyperGraphicDefinition definition = getHyperGraphicDefinition();
        if(definition!=null){
            if(!doneBundles){
                String [] bundles;
                // The bundles are registered through ResUtil before any image or hotspot name is
                // resolved, so lookups can use them.
                if((bundles = definition.getBundles())!=null && bundles.length>0){
                    for(int i=0;i<bundles.length;i++) ResUtil.registerBundle(bundles[i]);
                }
                doneBundles = true;
            }
            resetHotspots();
            resetCards();
            refreshImages(definition);
            refreshAllHotspots(definition);
        }
        else setError("IDS_NOGRAPHICDEFFOUND");
    }

    void refreshImages(HyperGraphicDefinition definition){
        if(definition!=null){
            if(is3D()){
                try{
                    // The definition may report fewer than two frames, so at least two (front and
                    // rear) are assumed. The panel's own frame limit can lower this count but
                    // never below 2.
                    int num3DImages = Math.max(definition.get3DNumImages(), 2);        // 2 means front/back
                    if(hyperGraphic!=null) num3DImages = Math.max(Math.min(hyperGraphic.getNum3DImages(), num3DImages), 2);
                    // The first argument is the number of frames on disk and the second is how
                    // many to show. Because the second never exceeds the first, equal values
                    // return every frame index in order.
                    int [] intImages = calculateRotation(Math.max(definition.get3DNumImages(), 2), num3DImages);
                    String [] filenames = new String [intImages.length];
                    for(int i = 0; i<filenames.length; i++)
                        filenames[i] = createFilename(definition.get3DBaseName(), intImages[i]);
                    images = ImageLoader.getImage(this, filenames, this);
                    // Reverses the frames when the definition's front index is higher than its
                    // rear index, so images[0] is always the front.
                    if(definition.get3DFrontIndex() > definition.get3DRearIndex()) invertArray(images);
                }
                catch(Throwable e){
                    // something went wrong - clean up!
                    if(images!=null) for(int i=0; i<images.length; i++) images[i] = null;
                    // Clears the partial frames and switches to 2D before the message box is
                    // shown.
                    images = null; System.gc();
                    view3D = false;
                    UserException ex = new UserException(ResUtil.get("IDP_ERRORLOADING3D"), this);
                    MessageBox.DoModal(AWTUtil.getFrame(ex.getComponent()),
                                       ResUtil.get(ex.getError()),
                                       ResUtil.get("IDS_Error"),
                                       8193);
                    ex.getComponent().requestFocus();
                    // The recursive call loads the 2D pair, because view3D is now false. It also
                    // sets currentIndex, so this frame returns without reaching the index line
                    // below.
                    refreshImages(definition); // re-load
                    return; // terminate this one run...
                }
            }
            else{
                // With both names set, the array is [front, rear]. With only the rear name set, it
                // holds one image.
                if(definition.get2DFrontView() !=null && definition.get2DRearView()!=null){
                    String [] filenames = {definition.get2DFrontView(),definition.get2DRearView()};
                    images = ImageLoader.getImage(this, filenames, this);
                }
                else if(definition.get2DRearView()!=null){
                    String [] filenames = {definition.get2DRearView()};
                    images = ImageLoader.getImage(this, filenames, this);
                }
                else throw new RuntimeException("no 2D view images specified for this device");
            }
            // Applies only on the very first load, which therefore starts on the rear view. Later
            // reloads keep the existing index.
            if(currentIndex == -1) currentIndex = images.length-1;     // the last one...
        }
    }

    /**
     * A value of -1 means no frame has been chosen yet. All paint methods index images with this
     * value.
     */
    int currentIndex = -1;          // should be initialized when images are loaded!

    // we're trying to mimic the relationship between the actual 360 device and the frames we have on disk.
    // At 0 degrees you are looking at the front, 180 you are looking at the back.
    // Intermediate frames decrease more quickly early up to some point where they decrease slower, we're trying to
    // simulate that effect
    private int [] calculateRotation(int maxNumAvailable, int numDesired){
        // Picks numDesired frame numbers out of maxNumAvailable, symmetric about the middle. The
        // first half follows (1 - cos) of evenly spaced angles from 0 to π, scaled by half the
        // frame count, and each value is mirrored as max-1-value. For example, with 36 frames and
        // 8 wanted the angles step by π/7, giving 0, 2, 7, 14 and mirrored 21, 28, 33, 35.
        double increment;
        int [] intArray = new int [Math.min(maxNumAvailable, numDesired)];
        if(maxNumAvailable <= numDesired){
            for(int i = 0; i<intArray.length; i++) intArray[i] = i;
            return intArray;
        }
        // The divisor is at least 1 here, because callers always ask for at least two frames.
        increment = Math.PI/(intArray.length-1);
        // Ceiling of half the length, so an odd-length array also fills its middle element.
        int numSteps = intArray.length/2 + (intArray.length%2 == 1 ? 1 : 0);
        for(int i=0; i<numSteps; i++){
            intArray[i] = (int)Math.round(Math.abs(Math.cos(increment*i)-1)*(maxNumAvailable/2));
            if(i>0){
                // Forces strictly increasing indexes, so rounding never selects the same frame
                // twice.
                if(intArray[i]<=intArray[i-1]) intArray[i] = intArray[i-1]+1;
            }
            intArray[intArray.length-1-i] = maxNumAvailable-1-intArray[i];
        }
        return intArray;
    }

    /**
     * The front view uses the front hotspots only, and slotspots keep whatever value they had
     * before (refresh clears them first). The rear view also loads slot polygons when the
     * definition describes cards.
     */
    void refreshHotspots(HyperGraphicDefinition definition){
        if(is3D()){
            if(isShowingFront()) hotspots = definition.get3DFrontHotspots();
            else{
                if(definition instanceof HyperGraphicWithCardsDefinition){
                    slotspots = ((HyperGraphicWithCardsDefinition)definition).get3DRearSlotspots();
                }
                hotspots = definition.get3DRearHotspots();
            }
        }
        else{
            if(isShowingFront()) hotspots = definition.get2DFrontHotspots();
            else{
                if(definition instanceof HyperGraphicWithCardsDefinition){
                    slotspots = ((HyperGraphicWithCardsDefinition)definition).get2DRearSlotspots();
                }
                hotspots = definition.get2DRearHotspots();
            }
        }
    }

    /**
     * Debug helper that traces the array reference and then each element on its own line.
     */
    private void dumpArray(Object [] arr){
        Trace.debug(this.getClass().getName()+".dumpArray("+arr+") called:");
        for(int i=0; i< arr.length; i++) Trace.debug("\n    element["+i+"] is "+arr[i]);
    }

    void refreshAllHotspots(){
        refreshAllHotspots(getHyperGraphicDefinition());
    }
    /**
     * Clears the polygons first so that a front view ends with no slotspots left over from the
     * rear. Cards are then rebuilt for definitions that describe cards.
     */
    void refreshAllHotspots(HyperGraphicDefinition definition){
       if(definition!=null){
           resetHotspots();
           refreshHotspots(definition);
           if(definition instanceof HyperGraphicWithCardsDefinition) refreshCards((HyperGraphicWithCardsDefinition)definition, getDevice());
       }
    }

    /**
     * Same recursive file-read logic as the poller's version: each file device under a
     * multi-device reads its slot list if the list is not ready.
     */
    private void checkFileDevice(Device device){
        if(device instanceof MultiDevice){
            for(Enumeration e = ((MultiDevice)device).devices(); e.hasMoreElements();){
                checkFileDevice((Device)e.nextElement());
            }
        }
        else if(device instanceof FileDevice){
            RealSlotList realSlotList = (RealSlotList)device.get("RealSlotList");
            if(realSlotList!=null && !realSlotList.getStatus()){
                realSlotList.readDevice();  // read in the file...
            }
        }
    }

    /**
     * Builds the cards now if the slot list is ready. Otherwise it registers for the config event,
     * and processConfigDeviceEvent builds them later. A device without a slot list gets no cards.
     */
    void refreshCards(HyperGraphicWithCardsDefinition definition, Device device){
        RealSlotList realSlotList;
        checkFileDevice(device);
        if((realSlotList = (RealSlotList)device.get("RealSlotList"))!=null){
            if(realSlotList.getStatus()) refreshCardsImpl(definition, device);
            else realSlotList.addDeviceEventListener(this);
        }
    }

    /**
     * Does nothing unless the rear is showing and slot polygons exist. File devices are always
     * re-read, and other devices only when their list is unread.
     */
    void refreshCardsImpl(HyperGraphicWithCardsDefinition definition, Device device){
        if(!isShowingFront() && definition!=null && slotspots!=null && slotspots.length > 0){
            CardsBundle cardsBundle;
            if((cardsBundle = (CardsBundle)device.get("CardsBundle"))!=null){
                RealSlotList realSlotList;
                if((realSlotList = (RealSlotList)device.get("RealSlotList"))!=null){
                    if(!realSlotList.getStatus() || device instanceof FileDevice) realSlotList.readDevice();
                    int nSlots = realSlotList.size();
                    if(nSlots!=0){
                        resetCards();
                        cardDetailsArray = new CardDetails [nSlots];
                        RealSlot entry = null; CardDetails details;
                        // The first slot number from the definition offsets the lookup. With a
                        // correction of 1, polygon 0 looks up slot entry 1.
                        int slotNumberCorrection = definition.getSlotNumber(0);
                        // Only polygons that have both a polygon and a slot-list position are
                        // filled from the slot list. The remaining polygons are resolved by the
                        // definition below.
                        int sl = (int)Math.min(nSlots, slotspots.length);
                        for(int s=0; s<sl; s++){
                            cardDetailsArray[s] = null;
                            if((entry = realSlotList.findEntry(s+slotNumberCorrection))!=null){
                                ConStringTable table = (ConStringTable)(((ClientObject)entry).get("Card"));
                                String name;
                                // A tristate card value is given the fixed internal name
                                // "tristate" instead of a table lookup.
                                if(((Primitive)table).isTristate()) name = "tristate";
                                else name = table.lookup();
                                // The slot's own number, not the polygon position, becomes the
                                // card index used for selection.
                                int index = (int)(((ConLong)((ClientObject)entry).get("Number")).getValue());
                                details = new CardDetails(name, index, getCardDefinition(cardsBundle, name),
                                                          slotspots[s], is3D());
                                drawCard(details.getView(), details.getParentPoly(), details.getIndex());
                                cardDetailsArray[s] = details;
                                String [] bundles;
                                if((bundles = details.getDefinition().getBundles())!=null && bundles.length>0){
                                    for(int i=0;i<bundles.length;i++) ResUtil.registerBundle(bundles[i]);
                                }
                            }
                        }
                        // sl is at least 1 here, because both nSlots and slotspots.length are
                        // non-zero, so index sl-1 is valid.
                        if(sl < slotspots.length){
                            // Continues the numbering from the last filled card. If the last
                            // card's index is 3 and sl is 3, the offset is 1, so polygon 3 becomes
                            // card 4. Without a last card, the slot-number correction is used.
                            int offset = cardDetailsArray[sl-1]!=null ? cardDetailsArray[sl-1].getIndex()-sl+1 : slotNumberCorrection;
                            Vector v = new Vector(1);
                            for(int i=sl;i<slotspots.length;i++){
                                String name;
                                if((name = definition.resolveCardAtIndex(i, device))!=null && name.length() > 0){
                                    details = new CardDetails(name, offset+i, getCardDefinition(cardsBundle, name),
                                                              slotspots[i], is3D());
                                    drawCard(details.getView(), details.getParentPoly(), details.getIndex());
                                    v.addElement(details);
                                    String [] bundles;
                                    if((bundles = details.getDefinition().getBundles())!=null && bundles.length>0){
                                        for(int j=0; j<bundles.length; j++) ResUtil.registerBundle(bundles[j]);
                                    }
                                }
                            }
                            if(v.size() > 0){
                                // Appends the extra cards after the nSlots-long array, so their
                                // array positions follow the null-padded slot entries.
                                CardDetails [] tmp = new CardDetails [cardDetailsArray.length + v.size()];
                                System.arraycopy(cardDetailsArray, 0, tmp, 0, cardDetailsArray.length);
                                for(int i=0; i<v.size(); i++) tmp[cardDetailsArray.length+i] = (CardDetails)v.elementAt(i);
                                cardDetailsArray = tmp;
                            }
                        }
                    }
                    else setError("IDS_WARNINGNOCARDSFOUND");
                }
            }
        }
    }

    /**
     * Falls back to the bundle's unknown-card class when the name has no graphic class, then
     * instantiates that class by name.
     */
    private HyperGraphicCardDefinition getCardDefinition(CardsBundle cardsBundle, String name){
        String className = cardsBundle.getGraphicClassName(name);
        if(className==null) className = cardsBundle.getUnknownClassName();
        return (HyperGraphicCardDefinition)ClassHelpers.createFromName(className);
    }


    void resetHotspots(){
        hotspots = slotspots = null;
    }

    /**
     * Disposes each CardGraphic before emptying the list. The list may be null after
     * deviceDismissed.
     */
    void resetCards(){
        cardDetailsArray = null;
        if(cards!=null){
            for(Enumeration e = cards.elements(); e.hasMoreElements();){
                ((CardGraphic)e.nextElement()).dispose();
            }
            cards.removeAllElements();
        }
    }

    void drawCard(String filename, int [][] polygon, int slotNumber){
        CardGraphic cardGraphic = new CardGraphic(this, filename, polygon, slotNumber);
        int index=-1;
        // Vector.indexOf uses CardGraphic.equals, so any equal card already present is removed
        // before the new one is added.
        if((index=cards.indexOf(cardGraphic))!=-1){
            try{
               cards.removeElementAt(index);
            }
            catch(ArrayIndexOutOfBoundsException e){
               Trace.debug(this.getClass().getName()+".drawCard(): "+e+" - "+e.getMessage());
            }
         }
        cards.addElement(cardGraphic);  // we only keep one of them
    }

    Object addData(Object key, Object value){
        if(data==null) data = new Hashtable(2);
        // Returns the previous value for the key, as Hashtable.put does, or null when there was
        // none.
        return data.put(key, value);
    }

    Object removeData(Object key){
        Object obj = null;
        if(data!=null){
            obj = data.remove(key);
            // Drops the table once it is empty, so dataKeys and dataValues fall back to the empty
            // enumerator.
            if(data.isEmpty()) data = null;
        }
        return obj;
    }

    Enumeration dataKeys(){
        if(data==null) return new PhoneyEnumerator();
        else return data.keys();
    }

    Enumeration dataValues(){
        if(data==null) return new PhoneyEnumerator();
        else return data.elements();
    }

    HyperGraphic getHyperGraphic(){
        // Looks up the panel lazily through the device's DeviceViews and caches it. It stays null
        // when the device has no views.
        if(getDevice()!=null && hyperGraphic==null){
            DeviceViews deviceViews;
            if((deviceViews = (DeviceViews)getDevice().get("DeviceViews"))!=null){
                hyperGraphic = (HyperGraphic)deviceViews.getGraphicView();
            }
        }
        return hyperGraphic;
    }

    HyperGraphicDefinition getHyperGraphicDefinition(){
        // Cached after the first successful lookup, so later changes to the panel's definition are
        // not seen.
        if(getHyperGraphic()!=null && hyperGraphicDefinition==null){
           hyperGraphicDefinition = getHyperGraphic().getDefinition();
        }
        return hyperGraphicDefinition;
    }

    /**
     * Stores the bounds only in this class's fields, which getSize, ptInBounds and
     * getImageLocation read.
     */
    public void setBounds(int x, int y, int w, int h){
        this.x = x; this.y= y; this.w = w; this.h = h;
    }

    boolean paintNext(Graphics g, ImageObserver observer){
        // Steps toward the rear and stops at the last frame. It returns whether more frames
        // remain, so with 8 frames, moving from 6 to 7 returns false.
        currentIndex = (int)Math.min(currentIndex + 1, images.length-1);
        paint(g, currentIndex, observer);
        return currentIndex < images.length-1;
    }

    boolean paintPrev(Graphics g, ImageObserver observer){
        // Steps toward the front and stops at 0. It returns false once the front is reached.
        currentIndex = (int)Math.max(currentIndex - 1, 0);
        paint(g, currentIndex, observer);
        return currentIndex > 0;
    }

    void paintFront(Graphics g, ImageObserver observer){
        // ensure front
        currentIndex = 0;
        paint(g, currentIndex, observer);
    }

    void paintRear(Graphics g, ImageObserver observer){
        // ensure rear
        currentIndex = images.length-1;
        paint(g, currentIndex, observer);
    }

    void paint(Graphics g, ImageObserver observer){
        paint(g, currentIndex, observer);
    }

    private void paint(Graphics g, int index, ImageObserver observer){
        if(g!=null){
            Rectangle rect = getImageLocation();
            g.drawImage(images[index], rect.x, rect.y, rect.width, rect.height, observer);
            // Cards are drawn only over the last image (the rear). The selected state of each card
            // is read live from the device's selection info.
            if(index == images.length -1){ // paint cards (if any)
                for(Enumeration e = cards.elements(); e.hasMoreElements();){
                    CardGraphic cg = (CardGraphic)e.nextElement();
                    cg.paintYourself(g, images[index], rect, isCardSelected(cg.slotNumber));
                }
            }
        }
    }

    /**
     * Matches the card's slot number against each entry in the device's SelectedSlotsList. It
     * returns false when the selection info or the list is missing.
     */
    private boolean isCardSelected(int number){
        SelectionInfo si;
        SelectedSlotsList ssl;
        if((si = (SelectionInfo)getDevice().get("SelectionInfo"))!=null &&
           (ssl = (SelectedSlotsList)((ClientObject)si).get("SelectedSlotsList"))!=null){
            for(Enumeration e = ssl.elements(); e.hasMoreElements();){
                if(((SelectedSlot)e.nextElement()).getNumber() == number) return true;
            }
        }
        return false;
    }

    Dimension getImageSize(){
        // 400 by 250 is used when no images are loaded. Otherwise the first frame's size is used,
        // and Image.getWidth and getHeight return -1 while that size is still unknown.
        int width = 400; int height = 250;
        if(images != null){
            width = images[0].getWidth(this); height = images[0].getHeight(this);
        }
        return new Dimension(width, height);
    }

    public Dimension getSize(){
        return new Dimension(w, h);
    }

    private boolean ptOnImage(Point point){
        return getImageLocation().contains(point);
    }

    private boolean ptInBounds(Point point){
        // Half-open test: the left and top edges are inside, and the right and bottom edges are
        // outside.
        return point.x >= x && point.x < x+w && point.y >= y && point.y < y+h;
    }

    private Rectangle getImageLocation(){
        // given the imagesize and location within the panel, return a rectangle encapsulating the image
        Dimension dComp = getSize(); Dimension dImage = getImageSize();
        int currentWidth = (int)Math.min(dComp.width, dImage.width);
        int currentHeight = (int)Math.min(dComp.height, dImage.height);
        float horCrop = (float)currentWidth / (float)dImage.width;
        float verCrop = (float)currentHeight / (float)dImage.height;
        if (horCrop > verCrop){   // crop horizontally
            currentWidth = (int)(dImage.width * verCrop);
        } else if (horCrop < verCrop){ //crop vertically
            currentHeight = (int)(dImage.height * horCrop);
        }
        return new Rectangle((dComp.width-currentWidth) / 2 + x,
                             (dComp.height-currentHeight) / 2 + y,
                             currentWidth, currentHeight);
    }

    private Point scaleToFullSize(Point pt){
        // scale point from onscreen to offscreen coordinates
        Rectangle r;
        // Returns null for points outside the drawn image. Otherwise it maps the offset inside the
        // image rectangle to full-size pixels; with the 300-pixel-wide image above, an offset of
        // 150 maps to 200.
        if((r = getImageLocation())!=null && !r.isEmpty() && r.contains(pt)){
            Dimension d1 = r.getSize(), d2 = getImageSize();
            float scaleX = (float)d2.width/(float)d1.width;
            float scaleY = (float)d2.height/(float)d1.height;
            return new Point((int)((pt.x-r.x)*scaleX),(int)((pt.y-r.y)*scaleY));
        }
        else return null;
    }

    /**
     * Scales the polygon to the screen and draws its closed outline, including the edge from the
     * last point back to the first. Because XOR mode is used, drawing the same outline again
     * erases it.
     */
    private boolean paintFocusPolygon(Graphics g, int [][] p){
        int [][] polygon;
        if(g!=null && p!=null && (polygon = scalePolygon(p))!=null){
            Rectangle r; if((r = getImageLocation())!=null && !r.isEmpty()){
                g.setXORMode(Color.white);
                for(int i=0; i<polygon.length-1; i++){
                    g.drawLine(r.x + polygon[i][0], r.y + polygon[i][1],
                               r.x + polygon[i+1][0], r.y + polygon[i+1][1]);
                }
                g.drawLine(r.x + polygon[polygon.length-1][0], r.y + polygon[polygon.length-1][1],
                           r.x + polygon[0][0], r.y + polygon[0][1]);
                g.setXORMode(Color.white);
                return true;
            }
        }
        return false;
    }

    /**
     * The inverse of scaleToFullSize. Each {x, y} point is multiplied by the on-screen to
     * full-size ratio, such as 0.75, and is relative to the image's top-left corner.
     */
    private int [][] scalePolygon(int [][] polygon){
        // given the polygon (a long array /2 array of int), scale it to screen coordinates
        Rectangle r;
        if(polygon!=null && (r = getImageLocation())!=null && !r.isEmpty()){
            Dimension d1 = r.getSize(), d2 = getImageSize();
            float scaleX = (float)d1.width/(float)d2.width;
            float scaleY = (float)d1.height/(float)d2.height;
            int [][] result = new int [polygon.length][2];
            for(int i=0; i<result.length; i++){
                result[i][0] = (int)(polygon[i][0] * scaleX);
                result[i][1] = (int)(polygon[i][1] * scaleY);
            }
            return result;
        }
        else return null;
    }

    boolean mouseMoved(Point point, Graphics g, ImageObserver observer, StatusMessage statusMessage){
        // Returns true for any point inside the bounds, so the caller can stop offering the point
        // to other device graphics.
        if(ptInBounds(point)){   // it's in us
            if(ptOnImage(point)){  // it's on the image
                // Coordinates after this point are full-size image pixels, which is the space the
                // hotspot polygons use.
                point = scaleToFullSize(point);
                int [][] hit = hittest(point);
                if(hit!=null){
                    // The reference comparison skips the redraw while the pointer stays inside the
                    // same polygon, which also keeps the XOR outline from being erased by drawing
                    // it twice.
                    if(focusPolygon != hit){
                        removeAllFocus(g, observer);
                        focusPolygon = hit;
                        paintFocusPolygon(g, hit);
                        HotspotDescriptor hd = getHotspot(point);
                        if(hd!=null) statusMessage.setStatusMessage(hd.getDisplayString());
                    }
                }
                else{
                     if(focusPolygon!=null) removeAllFocus(g, observer);
                    // On the image but over no hotspot, the status shows the device title. This
                    // may register a title listener on first use.
                    statusMessage.setStatusMessage(getTitle());
                }
            }
            else{
                 statusMessage.setStatusMessage("");
            }
            return true;
        }
        else{
            return false;
        }
    }

    void removeAllFocus(Graphics g, ImageObserver observer)
    {
       // The focus is cleared only if the outline was actually redrawn, which erases it under XOR.
       // Without a Graphics object the old polygon stays recorded.
       if(paintFocusPolygon(g, focusPolygon)){
           focusPolygon = null;
       }
    }

    ///////////////////////////////////////////////////////////////////////////////
    // toggleSelection()
    //
    // toggles the selection of the hotspot under the point
    ///////////////////////////////////////////////////////////////////////////////
    boolean toggleSelection(Point point, Graphics g, ImageObserver observer)
    {
        // Clicking an already-selected hotspot or slot removes it from the selection; anything
        // else is added. It returns true for any point on the image, even one that hits nothing.
        int [][] hit;
        HotspotDescriptor hd;

        if(ptOnImage(point)){  // it's on the image
            point = scaleToFullSize(point);
            hit = hittest(point);
            if(hit!=null){
                hd = getHotspot(point);
                if(hd!=null) handleSelection(point, hd, true);
            }
            return true;
        }
        else{
            return false;
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    //	addSelection()
    // 
    //	adds a new selection to the current selection
    ////////////////////////////////////////////////////////////////////////////////
    boolean addSelection(Point point, Graphics g, ImageObserver observer)
    {
        // Same hit path as toggleSelection, but the item is always added and never removed.
        int [][] hit;
        HotspotDescriptor hd;
        if(ptOnImage(point)){  // it's on the image
            point = scaleToFullSize(point);
            hit = hittest(point);
            if(hit!=null){
                hd = getHotspot(point);
                if(hd!=null) handleSelection(point, hd, false);
            }
            return true;
        }
        else{
            return false;
        }
    }

    void removeAllSelection(Graphics g, ImageObserver observer){

        SelectionInfo si;
        SelectedSlotsList ssl;
        SelectedItemsList sil;

        if(getDevice()!=null){
           if((si = (SelectionInfo)getDevice().get("SelectionInfo"))!=null){
              // Both the slot and item selection lists are emptied, and then the current frame is
              // repainted without the card highlights.
              if((ssl = (SelectedSlotsList)((ClientObject)si).get("SelectedSlotsList"))!=null){
                 ssl.removeAll();
              }
              if((sil = (SelectedItemsList)((ClientObject)si).get("SelectedItemsList"))!=null){
                 sil.removeAll();
              }
           }
           paint(g, currentIndex, observer);
        }
    }

    private void handleSelection(Point pt, HotspotDescriptor hd, boolean toggle){
        // For slots, the first non-null struct gives the slot and the second gives the line.
        // Scanning stops once both are found, and a missing line stays -1.
        if(hd.isSlot()){
           // first entry is the slot, second (if any) is the line
           int slot = -1; int line = -1;
           String slotName = null, lineName = null;
           for(Enumeration e = hd.getHotspot(); e.hasMoreElements();){
              HotspotStruct struct = (HotspotStruct)e.nextElement();
              if(struct!=null){
                  if(slot ==-1){ slot = struct.getIndex(); slotName = struct.getStringInternal(); }
                  else if(line==-1){ line = struct.getIndex(); lineName = struct.getStringInternal(); }
              }
              if(slot!=-1 && line!=-1) break;
           }
           toggleSlotSelection(getDevice(),slot, slotName, line, lineName, toggle);
        }
        else {
            HotspotStruct hs;
            if((hs=hd.getFirst())!=null) toggleHotspotSelection(getDevice(), hs.getIndex(), hs.getStringInternal(), toggle);
        }
    }

    private void toggleSlotSelection(Device d, int number, String name, int lineNumber, String lineName, boolean toggle){
        if(d!=null && number != -1){
            SelectionInfo si;
            SelectedSlotsList ssl;
            SelectedSlot slot;

            if((si = (SelectionInfo)d.get("SelectionInfo"))!=null){
                if((ssl = (SelectedSlotsList)((ClientObject)si).get("SelectedSlotsList"))!=null){
                     slot = new SelectedSlot(number,name);
                     if(lineNumber != -1) slot.addLine(new SelectedLine(lineNumber, lineName));
                     // Removes the slot only when toggling and a deep match is found (containsDeep
                     // returns an index of 0 or more). Otherwise the slot, with its line if any,
                     // is added.
                     if(toggle && ssl.containsDeep(slot)>=0) ssl.removeSlot(slot); else ssl.addSlot(slot);
                }
            }
        }
    }

    private void toggleHotspotSelection(Device d, int number, String name, boolean toggle){
        if(d!=null){
            SelectionInfo si; SelectedItemsList sil; SelectedHotspot hs;
            if((si = (SelectionInfo)d.get("SelectionInfo"))!=null){
                if((sil = (SelectedItemsList)((ClientObject)si).get("SelectedItemsList"))!=null){
                    hs = new SelectedHotspot(number, name);
                    // Removes the hotspot when toggling and it is already present; otherwise it is
                    // added.
                    if(toggle && sil.contains(hs)) sil.removeItem(hs); else sil.addItem(hs);
                }
            }
        }
    }

    /**
     * Returns the index of the first polygon containing the point, so overlapping polygons resolve
     * to the earliest one. It returns -1 for a null array or a null point.
     */
    private int hittest(int [] [] [] polypoly, Point pt){
        if(polypoly!=null && pt != null && pt!=null){
            for(int i=0; i<polypoly.length; i++){
                if(PointInPolygon.test(polypoly[i], pt)) return i;
            }
            return -1;
        }
        return -1;
    }

    private int [][] hittest(Point pt){
        int index;
        // Slots are checked before ordinary hotspots. Within a slot, a line hotspot on that slot's
        // card wins over the slot itself.
        if((index = hittest(slotspots, pt))!=-1){
            if(cardDetailsArray != null && index>=0 && index < cardDetailsArray.length){
                // a line on that particular slot takes precedence over the slot itself
                CardDetails cd = cardDetailsArray[index]; int lineIndex=-1;
                if(cd!=null && (lineIndex = hittest(cd.getLineHotspots(), pt))!=-1){
                    return cd.getLineHotspots()[lineIndex];
                }
            }
            return slotspots[index];
        }
        else if((index = hittest(hotspots, pt))!=-1){
            return hotspots[index];
        }
        else return null;
    }

    /**
     * Unlike toggleSelection, this returns null both for points off the image and for points that
     * hit nothing.
     */
    HotspotDescriptor getHotspotDescriptor(Point point){
        Point pt;
        int [][] hit;
        if(ptOnImage(point)){  // it's on the image
            pt = scaleToFullSize(point);
            hit = hittest(pt);
            if(hit != null) return getHotspot(pt);
        }
        return null;
    }

    private HotspotDescriptor getHotspot(Point pt){
        int index = -1;
        // When a slot polygon is hit but no card details exist at that position, this returns null
        // without checking the ordinary hotspots.
        if((index=hittest(slotspots, pt))!=-1){
            // return slot #,
            // Add line #
            if(cardDetailsArray != null && index>=0 && index < cardDetailsArray.length){
                CardDetails cd;
                if((cd=cardDetailsArray[index])!=null){
                    StringMap stringMap;
                    String    strDisplay;
                    HotspotDescriptor hd;
                    // display card name
                    // internal for 'tristate'
                    stringMap = ((HyperGraphicWithCardsDefinition)getHyperGraphicDefinition()).getCardTypes().lookup(cd.getInternalName());
                    // The display name comes from the definition's card-type map, keyed by the
                    // internal name (such as "tristate"). If there is no mapping, the internal
                    // name itself is shown.
                    if(stringMap==null) strDisplay = cd.getInternalName();
                    else strDisplay = stringMap.map();
                    // Trailing question marks are removed, so "Modem??" becomes "Modem".
                    while(strDisplay.length()>0 && strDisplay.endsWith("?")){
                        strDisplay = strDisplay.substring(0, strDisplay.length()-1); // hack to trim ?'s off the end
                    }
                    hd = new HotspotDescriptor(cd.getInternalName(), strDisplay, cd.getIndex(), true);
                    int lineIndex = -1;
                    if((lineIndex = hittest(cd.getLineHotspots(), pt))!=-1){
                        // The line's resource name is stored both raw and as localized text, with
                        // the line's position in the card's line hotspots.
                        hd.setHotspot(cd.getDefinition().getLineName(lineIndex),
                                      ResUtil.get(cd.getDefinition().getLineName(lineIndex)),
                                      lineIndex);
                    }
                    return hd;
                }
            }
        }
        else if((index=hittest(hotspots, pt))!=-1){
            // The same resolved hotspot name is used once as the internal name and once, through
            // ResUtil, as the display text.
            return new HotspotDescriptor(getHyperGraphicDefinition().resolveHotspot(hotspots, index),
                                         ResUtil.get(getHyperGraphicDefinition().resolveHotspot(hotspots, index)),
                                         index, false);
        }
        return null;
    }

    /**
     * Unregisters from the ImageLoader before the object is collected, in case deviceDismissed was
     * never called.
     */
    protected void finalize() throws Throwable {
        ImageLoader.removeMe(this);
        super.finalize();
    }
}
