/*
 * Holds the views of the NormeTro noise cancellation layout: an icon, a description text, a root
 * ConstraintLayout, two Guideline anchors and an included navigation bar binding. The view model
 * sits in the protected field mNoiseCancellationVm, and this type declares no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.main.normetro.NormeTroNoiseCancellationViewModel;

public abstract class NormeTroBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final app.databinding.NavigationBarBinding navBar;
    @NonNull
    public final Guideline endGuideline;
    protected NormeTroNoiseCancellationViewModel mNoiseCancellationVm;

    protected NormeTroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , ConstraintLayout rootLayout
        , TextView descriptionText
        , Guideline startGuideline
        , app.databinding.NavigationBarBinding navBar
        , Guideline endGuideline
        ) {
        // Forwards the binding component, root and local field count to ViewDataBinding, then
        // stores each view once in its final field. Callers must pass the views in the parameter
        // order shown.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.startGuideline = startGuideline;
        this.navBar = navBar;
        this.endGuideline = endGuideline;
    }
}
