package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.lib.userinterface.widget.ColoredScrollbarScrollView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import vault.VaultShareFragmentViewModel;

/**
 * Binding base class for the `fragment_vault_share` layout resource.
 */
public abstract class VaultShareBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component for the data binding library.
     * @param root The root view of the layout.
     * @param localFieldCount Number of observed fields in the concrete binding.
     */
    protected VaultShareBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton backButton, Button playButton, FrameLayout playerContainer,
            ButtonComponentBinding controlsBinding, TextView titleText, TextView subtitleText,
            TextView timeText, Button fullscreenButton, NavigationBarBinding toolbarBinding,
            ColoredScrollbarScrollView scrollView, PlayerControlView controlView,
            PlayerView playerView, Button skipButton, FrameLayout overlayContainer,
            ButtonComponentBinding headerBinding, ButtonComponentBinding footerBinding,
            TextView footerText) {
        // Plain views, included-layout bindings and player views are all stored once in final
        // fields, as the concrete subclass passes them.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.playButton = playButton;
        this.playerContainer = playerContainer;
        this.controlsBinding = controlsBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.fullscreenButton = fullscreenButton;
        this.toolbarBinding = toolbarBinding;
        this.scrollView = scrollView;
        this.controlView = controlView;
        this.playerView = playerView;
        this.skipButton = skipButton;
        this.overlayContainer = overlayContainer;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.footerText = footerText;
    }

    public final ImageButton backButton;

    public final Button playButton;

    public final FrameLayout playerContainer;

    /**
     * Binding of an included button component layout.
     */
    public final ButtonComponentBinding controlsBinding;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timeText;

    public final Button fullscreenButton;

    /**
     * Binding of the included navigation bar layout.
     */
    public final NavigationBarBinding toolbarBinding;

    public final ColoredScrollbarScrollView scrollView;

    public final PlayerControlView controlView;

    public final PlayerView playerView;

    public final Button skipButton;

    public final FrameLayout overlayContainer;

    /**
     * Binding of an included button component layout.
     */
    public final ButtonComponentBinding headerBinding;

    /**
     * Binding of an included button component layout.
     */
    public final ButtonComponentBinding footerBinding;

    public final TextView footerText;

    /**
     * Implemented by the concrete binding for this layout; viewModel below holds the value.
     */
    public abstract void setViewModel(VaultShareFragmentViewModel viewModel);

    protected VaultShareFragmentViewModel viewModel;

    /**
     * Inflates the `fragment_vault_share` layout with the default binding component.
     * @param inflater The LayoutInflater to use.
     * @param root The container to be handed to the newly inflated views' LayoutParams. Can
     *        be null if attachToRoot is false.
     * @param attachToRoot Whether the inflated hierarchy should be attached to root.
     * @return The newly created VaultShareBinding bound to the inflated hierarchy.
     */
    public static VaultShareBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the `fragment_vault_share` layout with the given binding component.
     * @param inflater The LayoutInflater to use.
     * @param root The container to be handed to the newly inflated views' LayoutParams. Can
     *        be null if attachToRoot is false.
     * @param attachToRoot Whether the inflated hierarchy should be attached to root.
     * @param bindingComponent The binding component for the data binding library.
     * @return The newly created VaultShareBinding bound to the inflated hierarchy.
     */
    @Deprecated
    public static VaultShareBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout's generated binding extends this class; otherwise it
        // throws ClassCastException. The non-deprecated overload still routes through here.
        return (VaultShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_share, root, attachToRoot, bindingComponent);
    }
}
