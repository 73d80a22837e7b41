/*
 * Base binding that exposes a single RelativeLayout taken from the inflated layout and declares no
 * variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {

    public final RelativeLayout relativeLayout;

    protected RelativeLayoutBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout relativeLayout) {
        super(bindingComponent, view, localFieldCount);
        this.relativeLayout = relativeLayout;
    }
}
