/*
 * Declares an abstract binding for a troubleshooter layout with one progress bar and two
 * independent view model slots: a TroubleshooterViewModel and a device
 * TroubleshooterAttachmentViewModel. Each slot is written through its abstract setter and read
 * back through its getter.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

public abstract class TroubleshooterBinding2 extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    protected TroubleshooterViewModel mViewModel;
    protected app.onboarding.TroubleshooterAttachmentViewModel mDeviceViewModel;
    protected TroubleshooterBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
    public abstract void setViewModel(@Nullable TroubleshooterViewModel viewModel);
    public abstract void setDeviceViewModel(@Nullable app.onboarding.TroubleshooterAttachmentViewModel deviceViewModel);

    /**
     * Both getters return the stored models as they are, which is null until a subclass sets them.
     */
    public TroubleshooterViewModel getViewModel() {
        return mViewModel;
    }

    public app.onboarding.TroubleshooterAttachmentViewModel getDeviceViewModel() {
        return mDeviceViewModel;
    }
}
