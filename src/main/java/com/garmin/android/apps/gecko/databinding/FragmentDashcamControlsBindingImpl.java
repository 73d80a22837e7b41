/*
 * Holds typed references to every view of the dashcam controls layout and binds no data variables.
 * The static table gives each view id an index in the array that mapBindings fills by walking the
 * inflated root, and the private constructor casts those slots and passes them to the base
 * constructor. With no bound expressions, the dirty-flag cycle only records that a pass is
 * pending, and executeBindings clears it without touching any view.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public class FragmentDashcamControlsBindingImpl extends FragmentDashcamControlsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the bindings array, 1 through 35. Slot 0 is the root, which the
     * constructor reads as bindings[0]. A new view id needs a free index here and a larger array
     * size in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.top_bar_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.top_bar_line, 4);
        sViewsWithIds.put(R.id.scroll_view_content, 5);
        sViewsWithIds.put(R.id.camera_controls_section, 6);
        sViewsWithIds.put(R.id.stop_rec, 7);
        sViewsWithIds.put(R.id.stop_rec_image, 8);
        sViewsWithIds.put(R.id.stop_rec_text, 9);
        sViewsWithIds.put(R.id.controls_separator_1, 10);
        sViewsWithIds.put(R.id.save_clip, 11);
        sViewsWithIds.put(R.id.save_clip_image, 12);
        sViewsWithIds.put(R.id.save_clip_text, 13);
        sViewsWithIds.put(R.id.controls_separator_2, 14);
        sViewsWithIds.put(R.id.take_snap, 15);
        sViewsWithIds.put(R.id.take_snap_image, 16);
        sViewsWithIds.put(R.id.take_snap_text, 17);
        sViewsWithIds.put(R.id.virb_section, 18);
        sViewsWithIds.put(R.id.view_camera, 19);
        sViewsWithIds.put(R.id.view_camera_image, 20);
        sViewsWithIds.put(R.id.view_camera_text, 21);
        sViewsWithIds.put(R.id.virb_separator, 22);
        sViewsWithIds.put(R.id.view_media, 23);
        sViewsWithIds.put(R.id.view_media_image, 24);
        sViewsWithIds.put(R.id.view_media_text, 25);
        sViewsWithIds.put(R.id.wifi_section, 26);
        sViewsWithIds.put(R.id.turn_wifi_on, 27);
        sViewsWithIds.put(R.id.turn_wifi_on_image, 28);
        sViewsWithIds.put(R.id.turn_wifi_on_text, 29);
        sViewsWithIds.put(R.id.wifi_separator, 30);
        sViewsWithIds.put(R.id.turn_wifi_off, 31);
        sViewsWithIds.put(R.id.turn_wifi_off_image, 32);
        sViewsWithIds.put(R.id.turn_wifi_off_text, 33);
        sViewsWithIds.put(R.id.ssid, 34);
        sViewsWithIds.put(R.id.password, 35);
    }

    public FragmentDashcamControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 covers the root at slot 0 plus indices 1 to 35 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentDashcamControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the base
        // constructor's parameter order, not index order: back at bindings[3] comes first and the
        // root RelativeLayout at bindings[0] is fifth. Swapping two arguments of the same widget
        // type would still compile but would wire the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            );
        // The root is the only view whose tag is cleared here, before setRootTag records this
        // binding on it.
        this.fragmentSetting.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single flag and schedules a
        // pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means an invalidateAll that arrives after this point
        // sets the flag again for a later pass. The captured value goes unused because there is
        // nothing to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
