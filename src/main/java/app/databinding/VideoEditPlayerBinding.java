/*
 * Abstract binding for the fragment_video_edit_player layout. It exposes the time and position
 * labels, the seek bar and its background, a controls overlay, two guidelines, the root layout and
 * a ZoomableVideoView as public final fields. It also holds a VideoEditPlayerViewModel variable in
 * mPlayer. A concrete subclass implements setPlayer, and the static inflate methods build the
 * binding from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.media.VideoEditPlayerViewModel;
import com.garmin.android.lib.video.ZoomableVideoView;

public abstract class VideoEditPlayerBinding extends ViewDataBinding {
  public final TextView currentTimeText;

  public final TextView durationText;

  public final TextView positionText;

  public final View controlsOverlay;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final View seekBarBackground;

  public final SeekBar seekBar;

  public final ConstraintLayout rootLayout;

  public final ZoomableVideoView videoView;

  protected VideoEditPlayerViewModel mPlayer;

  /**
   * The views arrive already resolved, in this fixed parameter order. Swapping arguments would
   * silently put the wrong view into a field of the same type, for example among the three
   * TextViews or the two Guidelines.
   */
  protected VideoEditPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView currentTimeText, TextView durationText, TextView positionText, View controlsOverlay,
        Guideline startGuideline, Guideline endGuideline, View seekBarBackground, SeekBar seekBar,
        ConstraintLayout rootLayout, ZoomableVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.positionText = positionText;
    this.controlsOverlay = controlsOverlay;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.seekBarBackground = seekBarBackground;
    this.seekBar = seekBar;
    this.rootLayout = rootLayout;
    this.videoView = videoView;
  }

  /**
   * No getter for mPlayer is declared here, so the current model is reachable only through a
   * subclass.
   */
  public abstract void setPlayer(VideoEditPlayerViewModel player);

  /**
   * Uses DataBindingUtil's default component.
   */
  public static VideoEditPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoEditPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates fragment_video_edit_player and attaches it to root only when
    // attachToRoot is true. The result is cast to this abstract type.
    return (VideoEditPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_edit_player, root, attachToRoot, bindingComponent);
  }
}
