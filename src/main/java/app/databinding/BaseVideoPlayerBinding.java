/*
 * Abstract binding for a video player screen: it exposes a navigation bar binding and six frame
 * containers (a primary frame, a secondary frame and one frame per edge) as public final fields.
 * It also holds a DisclaimerViewModel and a VideoEditViewModel, which concrete subclasses receive
 * through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.footage.DisclaimerViewModel;

import com.garmin.android.apps.gecko.media.VideoEditViewModel;

public abstract class BaseVideoPlayerBinding extends ViewDataBinding {

  public final FrameLayout bottomFrame;

  public final FrameLayout primaryFrame;

  public final FrameLayout secondaryFrame;

  public final FrameLayout leftFrame;

  public final FrameLayout topFrame;

  public final NavigationBarBinding toolbarLayout;

  public final FrameLayout rightFrame;

  protected DisclaimerViewModel viewModel;

  protected VideoEditViewModel mediaViewModel;

  /**
   * Each view reference is stored once into its same-named field, and the superclass takes the
   * binding component, the root view and the count of observed local fields.
   */
  protected BaseVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout primaryFrame, FrameLayout secondaryFrame, NavigationBarBinding toolbarLayout,
      FrameLayout topFrame, FrameLayout bottomFrame, FrameLayout leftFrame, FrameLayout rightFrame
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryFrame = primaryFrame;
    this.secondaryFrame = secondaryFrame;
    this.toolbarLayout = toolbarLayout;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
  }

  /**
   * Subclasses decide how the view model reaches the views; this class only keeps the protected
   * field.
   */
  public abstract void setViewModel(DisclaimerViewModel viewModel);

  public abstract void setMediaViewModel(VideoEditViewModel mediaViewModel);
}
