/*
 * Holds typed references to the views of the vault subscription screen, together with the view
 * model it shows, and inflates that layout through the data binding library. The screen's views
 * are an icon, title and message texts, an action button, a content frame and two guidelines. The
 * three-argument inflate supplies the default binding component to the four-argument overload. The
 * concrete binding that overload returns assigns the seven view fields through the protected
 * constructor, and callers hand it the model through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

import vault.VaultEnableSubscriptionViewModel;

public abstract class FragmentVaultEnableSubscriptionBinding extends ViewDataBinding {

    public final Button actionButton;
    public final FrameLayout contentFrame;
    public final Guideline endGuideline;
    public final ImageView iconImage;
    public final TextView messageText;
    public final Guideline startGuideline;
    public final TextView titleText;
    /**
     * This class never assigns it, so it is set only by subclass or same-package code; callers go
     * through setViewModel.
     */
    protected VaultEnableSubscriptionViewModel viewModel;

    protected FragmentVaultEnableSubscriptionBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView imageView, Button button, FrameLayout frameLayout, Guideline guideline, TextView textView, Guideline guideline2, TextView textView2) {
        super(dataBindingComponent, root, localFieldCount);
        iconImage = imageView;
        actionButton = button;
        contentFrame = frameLayout;
        startGuideline = guideline;
        titleText = textView;
        endGuideline = guideline2;
        messageText = textView2;
    }

    public static FragmentVaultEnableSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Uses DataBindingUtil's default component so callers avoid the deprecated overload.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVaultEnableSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The cast relies on the binding created for fragment_vault_enable_subscription being this
        // type or a subclass.
        return (FragmentVaultEnableSubscriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_enable_subscription, container, attachToParent, component);
    }

    public abstract void setViewModel(VaultEnableSubscriptionViewModel vaultEnableSubscriptionViewModel);
}
