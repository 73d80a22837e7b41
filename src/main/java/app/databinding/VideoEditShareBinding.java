/*
 * Declares the binding for the video edit share fragment layout, holding its buttons, labels,
 * guidelines and root layout as final fields. Storing the VideoEditShareViewModel variable is left
 * to a subclass through setMediaItem. inflate inflates that layout with
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.VideoEditShareViewModel;

public abstract class VideoEditShareBinding extends ViewDataBinding {
  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView shareLabel;

  /**
   * Written only by a subclass's setMediaItem; it stays null until that is called, and no getter
   * exposes it here.
   */
  protected VideoEditShareViewModel mediaItem;

  protected VideoEditShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button shareButton, TextView shareTitle, Guideline topGuideline, Button emailButton,
      Guideline bottomGuideline, Button copyButton, ConstraintLayout rootLayout,
      Guideline middleGuideline, TextView shareLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.shareTitle = shareTitle;
    this.topGuideline = topGuideline;
    this.emailButton = emailButton;
    this.bottomGuideline = bottomGuideline;
    this.copyButton = copyButton;
    this.rootLayout = rootLayout;
    this.middleGuideline = middleGuideline;
    this.shareLabel = shareLabel;
  }

  public abstract void setMediaItem(@Nullable VideoEditShareViewModel mediaItem);

  @NonNull
  public static VideoEditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoEditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for this layout is a subclass of this type.
    return (VideoEditShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_edit_share, root, attachToRoot, component);
  }
}
