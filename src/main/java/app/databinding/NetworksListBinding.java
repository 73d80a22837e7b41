/*
 * Keeps the Wi-Fi network list screen in step with LiveData from two holders. Setting either
 * holder, or any observed LiveData emitting, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings() then takes and clears the bits and refetches only the LiveData whose masks
 * match. It re-registers each LiveData under its fixed slot so later emissions return through
 * onFieldChange(), then pushes the values into the views and the nested toolbar. invalidateAll()
 * sets 0x8000, which every mask contains, so a full pass binds everything. The toolbar is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommandBindingAdapters;
import app.binding.ViewBinder;

import com.garmin.android.apps.gecko.BR;
import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsStateHolder;
import com.garmin.android.apps.gecko.onboarding.WifiConnectionsViewModel2;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.ProgressBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.VMCommandIntf;

/**
 * Binds the Wi-Fi network list screen to two sources. networkHandler feeds the toolbar, root view
 * and heading status, and connectionHandler feeds the buttons, labels, divider and progress bar.
 * Each observed value owns one bit of mDirtyFlags, and executeBindings() touches only the views whose bits are
 * set.
 */
public class NetworksListBinding extends WifiConnectionsNetworksBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdIndex;

    // Each bit marks an observed field or variable that needs rebinding.
    private long mDirtyFlags = -1L;

    public NetworksListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the number of view slots, indices 0 to 12, that mapBindings fills for the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, under the lock. If none is set, pending work in the nested
        // toolbar still counts, because every pass here also runs the toolbar.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 alone is set, and every mask in executeBindings() contains it, so the next
            // pass refetches all twelve observed LiveData and rebinds every view.
            this.mDirtyFlags = 32768;
        }
        // The toolbar is invalidated too, so its own views are rebound when executeBindingsOn()
        // runs it at the end of this binding's pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number executeBindings() pairs with each LiveData, and slot n sets bit 1 <<
        // n. For example, slot 3 (back command) sets 0x8 and slot 12 (heading status) sets 0x1000.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onButtonChanged((MutableLiveData<TextButton>) object, fieldId);
            case 1 :
                return onNavigationBarChanged((MutableLiveData<NavigationBar>) object, fieldId);
            case 2 :
                return onViewChanged((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 3 :
                return onCommandChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 4 :
                return onSecondButtonChanged((MutableLiveData<TextButton>) object, fieldId);
            case 5 :
                return onLabelChanged((MutableLiveData<Label>) object, fieldId);
            case 6 :
                return onSecondLabelChanged((MutableLiveData<Label>) object, fieldId);
            case 7 :
                return onSecondCommandChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 8 :
                return onNavBarChanged((NavigationBarBinding) object, fieldId);
            case 9 :
                return onThirdCommandChanged((MutableLiveData<VMCommandIntf>) object, fieldId);
            case 10 :
                return onSecondViewChanged((MutableLiveData<com.garmin.android.lib.userinterface.View>) object, fieldId);
            case 11 :
                return onProgressBarChanged((MutableLiveData<ProgressBar>) object, fieldId);
            case 12 :
                return onTitleLabelChanged((MutableLiveData<Label>) object, fieldId);
        }
        // Slot numbers outside 0 to 12 fall through here and request no rebind.
        return false;
    }

    /**
     * Slot 8 is the toolbar binding. Its bit 0x100 appears in no mask in executeBindings(), so it only makes hasPendingBindings()
     * report pending work.
     */
    private boolean onNavBarChanged(NavigationBarBinding navigationBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8. This bit is in 0xb00e and 0xa008, so an emission refetches the back command
     * and passes it to toolbar.setBackCommand(). Any field id other than BR._all is ignored.
     */
    private boolean onCommandChanged(MutableLiveData<VMCommandIntf> commandLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000. This bit is in 0xb00e and 0xb000, so the header label is refetched and
     * bound to subtitleText.
     */
    private boolean onTitleLabelChanged(MutableLiveData<Label> labelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2. Only 0xa002 among the value masks contains it, so only the toolbar's
     * navigation bar is refetched and reset.
     */
    private boolean onNavigationBarChanged(MutableLiveData<NavigationBar> navigationBarLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4. This bit lies in 0xa004, so the page background is refetched and bound to
     * rootLayout through ViewBinder.bindView().
     */
    private boolean onViewChanged(MutableLiveData<com.garmin.android.lib.userinterface.View> viewLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80. This bit lies in 0xc080, so getPrimaryButtonCommand() is refetched and
     * bound to nextButton as its command.
     */
    private boolean onSecondCommandChanged(MutableLiveData<VMCommandIntf> commandLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1. This bit lies in 0xc001, so the add-network button LiveData is refetched
     * and its text button bound to addNetworkButton.
     */
    private boolean onButtonChanged(MutableLiveData<TextButton> buttonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20. This bit lies in 0xc020, so the description label is refetched and bound
     * to titleText.
     */
    private boolean onLabelChanged(MutableLiveData<Label> labelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800. This bit lies in 0xc800, so the fetch progress is refetched and passed
     * to ViewBinder.bindProgressBar().
     */
    private boolean onProgressBarChanged(MutableLiveData<ProgressBar> progressBarLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400. This bit lies in 0xc400, so the network list background is refetched and
     * bound to the divider view.
     */
    private boolean onSecondViewChanged(MutableLiveData<com.garmin.android.lib.userinterface.View> viewLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10. This bit lies in 0xc010, so the primary button is refetched and bound to
     * nextButton as a text button.
     */
    private boolean onSecondButtonChanged(MutableLiveData<TextButton> buttonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200. This bit lies in 0xc200, so the add-other-network command is refetched
     * and bound to addNetworkButton.
     */
    private boolean onThirdCommandChanged(MutableLiveData<VMCommandIntf> commandLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40. This bit lies in 0xc040, so the select-network label is refetched and
     * bound to statusText.
     */
    private boolean onSecondLabelChanged(MutableLiveData<Label> labelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar gets the same owner, so its LiveData observers follow this screen's
        // lifecycle as well.
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 167 and 221 are the ids the setters pass to notifyPropertyChanged(). Any other id
        // returns false and changes nothing.
        if (167 == variableId) {
            setNetworkHandler((WifiConnectionsStateHolder) variable);
        } else if (221 == variableId) {
            setConnectionHandler((WifiConnectionsViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNetworkHandler(WifiConnectionsStateHolder NetworkHandler) {
        // 0x2000 lies in 0xb00e and in all four of its sub-masks. The next pass therefore
        // refetches the nav bar, background, back command and header LiveData from the new holder
        // and re-registers them in slots 1, 2, 3 and 12.
        this.networkHandler = NetworkHandler;
        synchronized (this) {
            this.mDirtyFlags |= (0x2000L);
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public void setConnectionHandler(WifiConnectionsViewModel2 ConnectionHandler) {
        // 0x4000 lies in 0xcef1 and in each of the eight connection masks. The next pass therefore
        // refetches every LiveData of the new holder and re-registers them in slots 0, 4 to 7 and
        // 9 to 11.
        this.connectionHandler = ConnectionHandler;
        synchronized (this) {
            this.mDirtyFlags |= (0x4000L);
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so an emission during the pass sets new
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WifiConnectionsStateHolder networkHandler = this.networkHandler;
        WifiConnectionsViewModel2 connectionHandler = this.connectionHandler;
        // Only this local needs an initial value, because the slot-11 branch assigns it only when
        // its LiveData is non-null. Every other local is assigned on each path below.
        ProgressBar progressBar = null;

        NavigationBar navigationBar;

        com.garmin.android.lib.userinterface.View rootView;

        VMCommandIntf backCommand;

        Label headerLabel;
        // 0xb00e is the union of the network-handler bits 0x2, 0x4, 0x8, 0x1000, 0x2000 and
        // 0x8000. If none is set, the four locals are nulled, and their binder calls below are
        // skipped too.
        if ((dirtyFlags & 0xb00eL) != 0) {
            // Example: a navigation bar emission sets 0x2. 0x2 & 0xa002 is nonzero, but 0x2 misses
            // 0xa004, 0xa008 and 0xb000, so only the nav bar LiveData is refetched.
            if ((dirtyFlags & 0xa002L) != 0) {
                LiveData navigationBarLiveData;
                if (networkHandler != null) {
                    navigationBarLiveData = networkHandler.getNavigationBar();
                } else {
                    navigationBarLiveData = null;
                }
                // Registering under slot 1 ties this LiveData's emissions to
                // onNavigationBarChanged() and bit 0x2. Every slot number in this method must
                // match its case in onFieldChange().
                updateLiveDataRegistration(1, navigationBarLiveData);
                if (navigationBarLiveData != null) {
                    // getValue() returns null before the first emission, and that null is passed
                    // on to the toolbar unchanged.
                    navigationBar = (NavigationBar) navigationBarLiveData.getValue();
                } else {
                    navigationBar = null;
                }
            } else {
                navigationBar = null;
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                LiveData rootViewLiveData;
                if (networkHandler != null) {
                    rootViewLiveData = networkHandler.getPageBackground();
                } else {
                    rootViewLiveData = null;
                }
                updateLiveDataRegistration(2, rootViewLiveData);
                if (rootViewLiveData != null) {
                    rootView = (com.garmin.android.lib.userinterface.View) rootViewLiveData.getValue();
                } else {
                    rootView = null;
                }
            } else {
                rootView = null;
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                LiveData backCommandLiveData;
                if (networkHandler != null) {
                    backCommandLiveData = networkHandler.getBackCommandLive();
                } else {
                    backCommandLiveData = null;
                }
                updateLiveDataRegistration(3, backCommandLiveData);
                if (backCommandLiveData != null) {
                    backCommand = (VMCommandIntf) backCommandLiveData.getValue();
                } else {
                    backCommand = null;
                }
            } else {
                backCommand = null;
            }
            // 0xb000 is 0x8000, 0x2000 and 0x1000. This header label ends up in subtitleText, not
            // titleText.
            if ((dirtyFlags & 0xb000L) != 0) {
                LiveData headerLabelLiveData;
                if (networkHandler != null) {
                    headerLabelLiveData = networkHandler.getHeaderLabel();
                } else {
                    headerLabelLiveData = null;
                }
                updateLiveDataRegistration(12, headerLabelLiveData);
                if (headerLabelLiveData != null) {
                    headerLabel = (Label) headerLabelLiveData.getValue();
                } else {
                    headerLabel = null;
                }
            } else {
                headerLabel = null;
            }
        } else {
            headerLabel = null;
            navigationBar = null;
            backCommand = null;
            rootView = null;
        }

        TextButton addNetworkButton;

        TextButton appendNetworkButton;

        Label titleLabel;

        Label statusMessage;

        VMCommandIntf nextCommand;

        com.garmin.android.lib.userinterface.View divider;

        VMCommandIntf addNetworkCommand;
        // 0xcef1 is the union of the eight connection masks below, so a pass with none of their
        // bits set skips every connectionHandler getter.
        if ((dirtyFlags & 0xcef1L) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData addNetworkButtonLiveData;
                if (connectionHandler != null) {
                    addNetworkButtonLiveData = connectionHandler.getAddNetworkButtonLiveData();
                } else {
                    addNetworkButtonLiveData = null;
                }
                // The add-network button takes its text from this slot-0 LiveData and its command
                // from slot 9, so the same view is bound in two places below.
                updateLiveDataRegistration(0, addNetworkButtonLiveData);
                if (addNetworkButtonLiveData != null) {
                    addNetworkButton = (TextButton) addNetworkButtonLiveData.getValue();
                } else {
                    addNetworkButton = null;
                }
            } else {
                addNetworkButton = null;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData primaryButtonLiveData;
                if (connectionHandler != null) {
                    primaryButtonLiveData = connectionHandler.getPrimaryButtonLiveData();
                } else {
                    primaryButtonLiveData = null;
                }
                updateLiveDataRegistration(4, primaryButtonLiveData);
                if (primaryButtonLiveData != null) {
                    // The primary button value is bound to nextButton, which also receives the
                    // slot-7 command from getPrimaryButtonCommand().
                    appendNetworkButton = (TextButton) primaryButtonLiveData.getValue();
                } else {
                    appendNetworkButton = null;
                }
            } else {
                appendNetworkButton = null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData descriptionLabelLiveData;
                if (connectionHandler != null) {
                    descriptionLabelLiveData = connectionHandler.getDescriptionLabelLiveData();
                } else {
                    descriptionLabelLiveData = null;
                }
                updateLiveDataRegistration(5, descriptionLabelLiveData);
                if (descriptionLabelLiveData != null) {
                    titleLabel = (Label) descriptionLabelLiveData.getValue();
                } else {
                    titleLabel = null;
                }
            } else {
                titleLabel = null;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData selectNetworkLabelLiveData;
                if (connectionHandler != null) {
                    selectNetworkLabelLiveData = connectionHandler.getSelectNetworkLabelLiveData();
                } else {
                    selectNetworkLabelLiveData = null;
                }
                updateLiveDataRegistration(6, selectNetworkLabelLiveData);
                if (selectNetworkLabelLiveData != null) {
                    statusMessage = (Label) selectNetworkLabelLiveData.getValue();
                } else {
                    statusMessage = null;
                }
            } else {
                statusMessage = null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData nextCommandLiveData;
                if (connectionHandler != null) {
                    nextCommandLiveData = connectionHandler.getPrimaryButtonCommand();
                } else {
                    nextCommandLiveData = null;
                }
                updateLiveDataRegistration(7, nextCommandLiveData);
                if (nextCommandLiveData != null) {
                    nextCommand = (VMCommandIntf) nextCommandLiveData.getValue();
                } else {
                    nextCommand = null;
                }
            } else {
                nextCommand = null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData addNetworkCommandLiveData;
                if (connectionHandler != null) {
                    addNetworkCommandLiveData = connectionHandler.getAddOtherNetworkButtonCommand();
                } else {
                    addNetworkCommandLiveData = null;
                }
                updateLiveDataRegistration(9, addNetworkCommandLiveData);
                if (addNetworkCommandLiveData != null) {
                    addNetworkCommand = (VMCommandIntf) addNetworkCommandLiveData.getValue();
                } else {
                    addNetworkCommand = null;
                }
            } else {
                addNetworkCommand = null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData backgroundLiveData;
                if (connectionHandler != null) {
                    backgroundLiveData = connectionHandler.getNetworkListBackgroundLiveData();
                } else {
                    backgroundLiveData = null;
                }
                updateLiveDataRegistration(10, backgroundLiveData);
                if (backgroundLiveData != null) {
                    divider = (com.garmin.android.lib.userinterface.View) backgroundLiveData.getValue();
                } else {
                    divider = null;
                }
            } else {
                divider = null;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData progressLiveData;
                if (connectionHandler != null) {
                    progressLiveData = connectionHandler.getFetchNetworkProgressLiveData();
                } else {
                    progressLiveData = null;
                }
                updateLiveDataRegistration(11, progressLiveData);
                // When the LiveData is null, progressBar keeps its initial null and that null is
                // bound.
                if (progressLiveData != null) {
                    progressBar = (ProgressBar) progressLiveData.getValue();
                }
            }
        } else {
            progressBar = null;
            divider = null;
            addNetworkCommand = null;
            statusMessage = null;
            nextCommand = null;
            appendNetworkButton = null;
            titleLabel = null;
            addNetworkButton = null;
        }
        // Binder calls are ordered by view, not by source. Each runs under the same mask as the
        // fetch above, so a value nulled only because its mask was clear is never bound.
        if ((dirtyFlags & 0xc001L) != 0) {
            ViewBinder.bindTextButton(this.addNetworkButton, addNetworkButton);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            CommandBindingAdapters.bindCommand(this.nextButton, nextCommand);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            ViewBinder.bindProgressBar(this.progressBar, progressBar);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            ViewBinder.bindLabel(this.titleText, titleLabel);
        }
        if ((dirtyFlags & 0xb000L) != 0) {
            ViewBinder.bindLabel(this.subtitleText, headerLabel);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            // The nav bar and back command go to the nested toolbar binding rather than to a view
            // here. The toolbar is executed at the end of this pass.
            this.toolbar.setNavigationBar(navigationBar);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            this.toolbar.setBackCommand(backCommand);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            ViewBinder.bindLabel(this.statusText, statusMessage);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            ViewBinder.bindView(this.divider, divider);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            ViewBinder.bindTextButton(this.nextButton, appendNetworkButton);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            CommandBindingAdapters.bindCommand(this.addNetworkButton, addNetworkCommand);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            ViewBinder.bindView(this.rootLayout, rootView);
        }
        // Runs the toolbar's pending bindings last, after its setters above, so values set in this
        // pass reach its views in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    private NetworksListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 13, is the observed-slot count for slots 0 to 12 in onFieldChange().
        // Index 8 of bindings is the included nav bar binding, and 9 to 12 are the views found by
        // id.
        super(bindingComponent, root, 13, (Button) bindings[6], (android.widget.ProgressBar) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (Guideline) bindings[9], (NavigationBarBinding) bindings[8], (TextView) bindings[4], (View) bindings[3], (RecyclerView) bindings[12], (LinearLayout) bindings[11], (Button) bindings[7], (Guideline) bindings[10], (ConstraintLayout) bindings[0]);
        this.nextButton.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Registers the toolbar as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        this.statusText.setTag(null);
        this.divider.setTag(null);
        this.addNetworkButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x8000 and requests the first pass. With no holder set yet, that pass binds null
        // into every view.
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The view at index 0 holds one include, default_nav_bar, whose binding is placed at index
        // 8.
        includedLayouts.setIncludes(0, new String[]{"default_nav_bar"}, new int[]{8}, new int[]{R.layout.default_nav_bar});
        // These four ids map to indices 9 to 12, and executeBindings() binds none of them.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.left_bumper, 9);
        viewIdIndex.put(R.id.right_bumper, 10);
        viewIdIndex.put(R.id.networks_list_container, 11);
        viewIdIndex.put(R.id.networks_list, 12);
    }
}
