/*
 * Holds a single ImageView for a troubleshooter attachment and declares setViewModel for a
 * subclass, while getViewModel returns mViewModel, which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.onboarding.TroubleshooterAttachmentViewModel;

public abstract class ImageViewBinding extends ViewDataBinding {
  public final ImageView image;

  protected TroubleshooterAttachmentViewModel mViewModel;

  protected ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(
      TroubleshooterAttachmentViewModel viewModel);

  public TroubleshooterAttachmentViewModel getViewModel() {
    return mViewModel;
  }
}
