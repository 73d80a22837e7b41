/*
 * Holds direct references to every view of a settings screen layout, along with a slot for the
 * settings view model. The views are six Guidelines, two buttons, six text views, an icon and a
 * divider. A concrete subclass locates the views, passes them to the protected constructor and
 * implements setSettingsVm, so this type does no binding work of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.settings.AmazonSettingsVM;

public abstract class AmazonSettingsBinding extends ViewDataBinding {

    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final Guideline secondGuideline;
    @NonNull
    public final Guideline thirdGuideline;
    @NonNull
    public final Guideline fourthGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final View divider;
    /**
     * Protected so that subclasses can read it. It holds null until something assigns it.
     */
    protected AmazonSettingsVM mSettingsVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding and is the number of observable slots the
     * subclass will register. Each view is stored exactly once in a final field, so no view can be
     * swapped after construction.
     */
    protected AmazonSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline startGuideline
        , Guideline firstGuideline
        , Guideline secondGuideline
        , Guideline thirdGuideline
        , Guideline fourthGuideline
        , Guideline endGuideline
        , Button primaryButton
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , TextView labelText
        , ImageView iconImage
        , TextView detailText
        , TextView statusText
        , Button secondaryButton
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.endGuideline = endGuideline;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.detailText = detailText;
        this.statusText = statusText;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
    }
    /**
     * Abstract, so all work of pushing a new model into the views lives in the subclass. The
     * annotation permits null.
     */
    public abstract void setSettingsVm(@Nullable AmazonSettingsVM settingsVm);
}
