package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding base class for a layout hosting two fragment containers.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {

    /**
     * @param bindingComponent The binding component for the data binding library.
     * @param root The root view of the layout.
     * @param localFieldCount Number of observed fields in the concrete binding.
     */
    protected FragmentHostBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rootLayout, FragmentContainerView primaryFragment,
            FragmentContainerView secondaryFragment, TextView titleText) {
        // Stores the views located by the concrete subclass. This layout declares no view model
        // field.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryFragment = primaryFragment;
        this.secondaryFragment = secondaryFragment;
        this.titleText = titleText;
    }

    public final RelativeLayout rootLayout;

    public final FragmentContainerView primaryFragment;

    public final FragmentContainerView secondaryFragment;

    public final TextView titleText;

}
