/*
 * Declares the abstract binding for the vault overview fragment. It holds the included navigation
 * bar binding and a FrameLayout for content, keeps a VaultOverviewViewModel slot for the abstract
 * setViewModel, and inflates fragment_vault_overview through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;

public abstract class VaultOverviewFragmentBinding extends ViewDataBinding {
    protected vault.VaultOverviewViewModel mViewModel;
    @NonNull
    public final NavigationBarBinding navigationBar;
    @NonNull
    public final FrameLayout contentFrame;
    protected VaultOverviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NavigationBarBinding navigationBar
        , FrameLayout contentFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
        this.contentFrame = contentFrame;
    }
    public abstract void setViewModel(@Nullable vault.VaultOverviewViewModel viewModel);
    @NonNull
    public static VaultOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static VaultOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added under root;
        // otherwise the caller attaches it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_overview, root, attachToRoot, component);
    }
}
