/*
 * Abstract binding for one TextView placed between two Guideline views. Subclasses hand over the
 * views and implement setViewModel() for a DisclaimerViewModel, which they keep in mViewModel;
 * this class has no getter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.footage.DisclaimerViewModel;

public abstract class TextGuidelineBinding extends ViewDataBinding {
  public final TextView label;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  protected DisclaimerViewModel mViewModel;

  protected TextGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, Guideline startGuideline, Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }

  public abstract void setViewModel(DisclaimerViewModel viewModel);
}
