/*
 * Abstract binding base for a radio-button option row that exposes the row's guideline and radio
 * button. It keeps a ListOptionItemBinder in mOptionModel for subclasses to fill in and bind, and
 * declares no setter or getter for it here.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.options.ListOptionItemBinder;

public abstract class RadioButtonBinding extends ViewDataBinding {

    public final Guideline content1Guideline;

    public final RadioButton fb01RadioButton;

    protected ListOptionItemBinder mOptionModel;


    protected RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline content1Guideline, RadioButton fb01RadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content1Guideline = content1Guideline;
        this.fb01RadioButton = fb01RadioButton;
    }

}
