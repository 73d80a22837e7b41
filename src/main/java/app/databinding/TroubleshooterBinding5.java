/*
 * Declares the abstract binding for a layout with one message TextView and two variables, a
 * TroubleshooterViewModel and a TroubleshooterAttachmentViewModel kept as state. A subclass
 * implements both setters; the getters return the protected fields, which stay null until
 * assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.onboarding.TroubleshooterAttachmentViewModel;

import com.garmin.android.apps.gecko.troubleshooter.TroubleshooterViewModel;

public abstract class TroubleshooterBinding5 extends ViewDataBinding {
  public final TextView messageText;

  protected TroubleshooterViewModel mViewModel;

  protected TroubleshooterAttachmentViewModel mState;

  protected TroubleshooterBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setViewModel(TroubleshooterViewModel viewModel);

  public abstract void setState(TroubleshooterAttachmentViewModel state);

  public TroubleshooterViewModel getViewModel() {
    return mViewModel;
  }

  public TroubleshooterAttachmentViewModel getState() {
    return mState;
  }
}
