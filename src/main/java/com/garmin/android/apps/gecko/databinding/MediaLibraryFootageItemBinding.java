/*
 * Declares the view fields and the bindable footage item for the media library footage row, and
 * gives static inflate and bind entry points for the media_library_footage_item layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload casts the binding found for an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Setting the item is left to a subclass, which also writes
 * mMediaLibraryFootageItem.
 */
package com.garmin.android.apps.gecko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.gecko.R;
import com.garmin.android.apps.gecko.medialibrary.MediaLibraryFootageItemBinder;

public abstract class MediaLibraryFootageItemBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout iconHolder;

  @NonNull
  public final View selectedView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView timeRangeLabel;

  @NonNull
  public final ImageView videoTypeIcon;

  /**
   * Holds the current item; the getter returns null until a subclass setter has stored one.
   */
  @Bindable
  protected MediaLibraryFootageItemBinder mMediaLibraryFootageItem;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected MediaLibraryFootageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, TextView dateLabel, LinearLayout iconHolder, View selectedView,
      ImageView thumbnailImageView, TextView timeRangeLabel, ImageView videoTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.dateLabel = dateLabel;
    this.iconHolder = iconHolder;
    this.selectedView = selectedView;
    this.thumbnailImageView = thumbnailImageView;
    this.timeRangeLabel = timeRangeLabel;
    this.videoTypeIcon = videoTypeIcon;
  }

  public abstract void setMediaLibraryFootageItem(
      @Nullable MediaLibraryFootageItemBinder mediaLibraryFootageItem);

  @Nullable
  public MediaLibraryFootageItemBinder getMediaLibraryFootageItem() {
    return mMediaLibraryFootageItem;
  }

  @NonNull
  public static MediaLibraryFootageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaLibraryFootageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaLibraryFootageItemBinding>inflateInternal(inflater, R.layout.media_library_footage_item, root, attachToRoot, component);
  }

  @NonNull
  public static MediaLibraryFootageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaLibraryFootageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MediaLibraryFootageItemBinding>inflateInternal(inflater, R.layout.media_library_footage_item, null, false, component);
  }

  @NonNull
  public static MediaLibraryFootageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaLibraryFootageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from media_library_footage_item; a binding for another
    // layout fails the cast.
    return (MediaLibraryFootageItemBinding)bind(component, view, R.layout.media_library_footage_item);
  }
}
