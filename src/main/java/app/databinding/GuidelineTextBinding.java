package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.options.OptionsPanelItemBinder;

/**
 * Base binding with a guideline, a title and a subtitle. panelItem is held for subclasses, and
 * this class declares no setter for it.
 */
public abstract class GuidelineTextBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final TextView titleText;
    public final TextView subtitleText;

    protected OptionsPanelItemBinder panelItem;

    protected GuidelineTextBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   Guideline guideline,
                                   TextView titleText,
                                   TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
