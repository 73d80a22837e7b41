/*
 * Abstract binding base that holds one FrameLayout, which a subclass constructor passes in and
 * which is exposed as the public mFrame field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout mFrame;

    protected FrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        mFrame = frame;
    }
}
