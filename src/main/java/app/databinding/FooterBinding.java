/*
 * Keeps typed references to a footer layout's two nested bindings and two LinearLayouts, each
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class FooterBinding extends ViewDataBinding {
    @NonNull
    public final OnboardingStepBinding contentLayout;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final AmazonSettingsBinding contentView;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Parameter names differ from field names: progressFooter becomes contentLayout,
     * footerLeftContainer leftContainer, footerMessage contentView and wrapButtonOneCardView
     * footerLayout.
     */
    protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            OnboardingStepBinding progressFooter, LinearLayout footerLeftContainer,
                            AmazonSettingsBinding footerMessage, LinearLayout wrapButtonOneCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = progressFooter;
        this.leftContainer = footerLeftContainer;
        this.contentView = footerMessage;
        this.footerLayout = wrapButtonOneCardView;
    }
}
