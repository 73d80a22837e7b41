/*
 * Abstract binding base for a troubleshooter layout. It holds a single Space view, set once by the
 * subclass constructor, and a protected mViewModel field that starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

public abstract class TroubleshooterBinding7 extends ViewDataBinding
{
    public final Space spacer;
    protected TroubleshooterViewModel mViewModel;

    protected TroubleshooterBinding7(Object bindingComponent, View root, int localFieldCount
        , Space spacer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.spacer = spacer;
    }

    public abstract void setViewModel(TroubleshooterViewModel viewModel);
}
