/*
 * Declares a data binding for a layout with one LottieAnimationView. The view is fixed when the
 * binding is built. The view model field is left for a subclass's setViewModel to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.onboarding.TroubleshooterAttachmentViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    /**
     * Protected so a concrete subclass can read the model while binding; it stays null until
     * something assigns it.
     */
    protected TroubleshooterAttachmentViewModel mViewModel;

    protected LottieAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

    public abstract void setViewModel(
        TroubleshooterAttachmentViewModel viewModel);
}
