/*
 * Binds a ConstraintLayout root that hosts two included layouts, a media library and a disclaimer,
 * and passes a DisclaimerViewModel down to the disclaimer. setEditor marks a dirty bit and asks
 * for a rebind. executeBindings then takes and clears the bits under the lock, hands the model to
 * the disclaimer if needed, and runs both child bindings. Invalidation, pending-binding checks and
 * the lifecycle owner are all forwarded to both children, so the tree stays in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.footage.DisclaimerViewModel;

import com.garmin.android.apps.gecko.R;

public class MainFragmentBinding extends ActivityReviewFootageBinding  {

    /**
     * Include table for six bound slots: the view at index 1 hosts the media library layout bound
     * at index 3, and the view at index 2 hosts the disclaimer layout bound at index 4.
     */
    private static final IncludedLayouts includeBindings;

    /**
     * Maps the overlay view id to index 5, so mapBindings finds that view by id rather than by a
     * binding tag.
     */
    private static final SparseIntArray sparseIncludes;

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks an editor change and 0x2 a full invalidation. The starting -1 counts as
     * pending until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        includeBindings = new IncludedLayouts(6);
        includeBindings.setIncludes(1,
            new String[] {"fragment_media_library"},
            new int[] {3},
            new int[] {R.layout.fragment_media_library});
        includeBindings.setIncludes(2,
            new String[] {"disclaimer_layout"},
            new int[] {4},
            new int[] {R.layout.disclaimer_layout});
        sparseIncludes = new SparseIntArray();
        sparseIncludes.put(R.id.main_fragment_overlay, 5);
    }

    private final TextGuidelineBinding disclaimerBinding;
    private final MediaLibraryFragmentBinding mediaLibraryBinding;

    public MainFragmentBinding(DataBindingComponent bindingComponent,
        View root) {
        // mapBindings walks the root and fills a six-slot array laid out by the two tables; the
        // private constructor then casts each slot by its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeBindings, sparseIncludes));
    }
    private MainFragmentBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange returns
        // false. Per the tables, bindings[1] hosts the media library include, bindings[2] the
        // disclaimer include, and bindings[5] is the overlay found by id.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            );
        // Tags that mapBindings used to locate views are cleared. The overlay was found by id and
        // has no such tag, so it is left alone.
        this.disclaimerContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mediaLibraryBinding = (MediaLibraryFragmentBinding) bindings[3];
        // setContainedBinding links each included binding to this one as a child.
        setContainedBinding( this.mediaLibraryBinding);
        this.disclaimerBinding = (TextGuidelineBinding) bindings[4];
        setContainedBinding( this.disclaimerBinding);
        this.mediaLibraryContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is only read or written under this object's lock. The children are asked
        // afterwards, so a pending change anywhere in the tree counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mediaLibraryBinding.hasPendingBindings()) {
            return true;
        }
        if (disclaimerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: a full invalidation replaces any earlier bits with
                // 0x2, which the 0x3 mask in executeBindings still covers.
                dirtyFlags = 0x2L;
        }
        mediaLibraryBinding.invalidateAll();
        disclaimerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mediaLibraryBinding.setLifecycleOwner(lifecycleOwner);
        disclaimerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 53 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the variable was not taken.
        if (53 == variableId) {
            setEditor((DisclaimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditor(DisclaimerViewModel Editor) {
        this.editor = Editor;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property 53 are told about the new editor before the rebind is scheduled.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during binding
        // then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DisclaimerViewModel editor = this.editor;
        // Mask 0x3 covers both an editor change (0x1) and a full invalidation (0x2). For example,
        // after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the disclaimer
        // receives the current editor even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.disclaimerBinding.setViewModel(editor);
        }
        // The children run after the model is handed over, so the disclaimer binds the new value
        // in this same pass.
        executeBindingsOn(mediaLibraryBinding);
        executeBindingsOn(disclaimerBinding);
    }
}
