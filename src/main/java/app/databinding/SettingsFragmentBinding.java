/*
 * Declares the abstract binding for the settings fragment. Final fields hold the background image,
 * the included navigation bar binding and the settings RecyclerView. A SettingsPageViewModel slot
 * is set through the abstract setViewModel and read through getViewModel, and static helpers
 * inflate fragment_settings through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.gecko.R;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final NavigationBarBinding navigationBar;
    @NonNull
    public final RecyclerView settingsList;
    protected app.settings.SettingsPageViewModel mViewModel;
    protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage
        , NavigationBarBinding navigationBar
        , RecyclerView settingsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.navigationBar = navigationBar;
        this.settingsList = settingsList;
    }
    public abstract void setViewModel(@Nullable app.settings.SettingsPageViewModel viewModel);

    /**
     * Returns the stored model directly. It is null until a model is set, so callers should check
     * it.
     */
    public app.settings.SettingsPageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added under root;
        // otherwise the caller attaches it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }
}
