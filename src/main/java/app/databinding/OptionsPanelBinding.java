/*
 * Base for the options panel layout, keeping its image, list and frame views and a protected
 * OptionsPanelFragment2 model slot. Concrete bindings supply setViewModel; the static inflate
 * methods inflate fragment_options_panel and return that concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.options.OptionsPanelFragment2;

import com.garmin.android.apps.gecko.R;

public abstract class OptionsPanelBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final ImageView optionsImage;
    public final RecyclerView optionsList;
    protected OptionsPanelFragment2 mOptionsViewModel;

    protected OptionsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView optionsImage, RecyclerView optionsList, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsImage = optionsImage;
        this.optionsList = optionsList;
        this.contentFrame = contentFrame;
    }

    public abstract void setViewModel(OptionsPanelFragment2 viewModel);

    /**
     * Returns whatever mOptionsViewModel holds; this class never assigns it, so it stays null
     * until a subclass does.
     */
    public OptionsPanelFragment2 getViewModel() {
        return mOptionsViewModel;
    }

    /**
     * Uses the app-wide default binding component, so adapters set through DataBindingUtil apply.
     */
    public static OptionsPanelBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OptionsPanelBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The inflated layout must be fragment_options_panel, whose binding type extends this
        // class, or the result cannot be returned as OptionsPanelBinding.
        return ViewDataBinding.<OptionsPanelBinding>inflateInternal(inflater, R.layout.fragment_options_panel, root, attachToRoot, bindingComponent);
    }
}
