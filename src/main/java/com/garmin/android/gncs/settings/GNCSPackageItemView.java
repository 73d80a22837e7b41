package com.garmin.android.gncs.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.apps.gecko.R;

/**
 * Custom view that handles the swipe-to-remove functionality.
 */
public class GNCSPackageItemView extends RelativeLayout implements View.OnTouchListener {

    /**
     * The listener handling swipe-to-delete functionality.
     */
    private ItemRemovedListener listener = null;

    /**
     * If set to true, this view can be swiped-to-delete, otherwise false.
     */
    private boolean swipable = true;

    private float mDownX;
    private float mTranslationX;
    private int mSlop;
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;
    private long mAnimationTime;
    private VelocityTracker mVelocityTracker;
    /**
     * True once the drag passes the touch slop, and cleared when the gesture ends.
     */
    private boolean mSwiping;

    /**
     * Creates a GNCSPackageItemView object.
     *
     * @param context The context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public GNCSPackageItemView(Context context) {
        this(context, null, 0);
    }

    /**
     * Creates a GNCSPackageItemView object.
     *
     * @param context The context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public GNCSPackageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates a GNCSPackageItemView object.
     *
     * @param context  The context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle An attribute in the current theme that contains a
     *                 reference to a style resource that supplies default values for
     *                 the view. Can be 0 to not look for defaults.
     */
    public GNCSPackageItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.package_item, this, true);

        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        mSlop = vc.getScaledTouchSlop();
        // A fling must reach 16 times the platform minimum. For a scaled minimum of 50 px/s that
        // is 800 px/s, so slower flicks dismiss only past half the width.
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        mAnimationTime = (long) (getContext().getResources().getInteger(android.R.integer.config_shortAnimTime));

        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        // Offsets the event by the current drag so its local coordinates stay relative to the
        // untranslated view.
        event.offsetLocation(mTranslationX, 0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = event.getRawX();
                // Without a tracker the later UP, MOVE and CANCEL cases do nothing, and this is
                // how swiping is turned off.
                if (swipable) {
                    mVelocityTracker = VelocityTracker.obtain();
                    mVelocityTracker.addMovement(event);
                }
                // Always consumed so this view keeps receiving the rest of the gesture.
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (mVelocityTracker == null) {
                    break;
                }

                float deltaX = event.getRawX() - mDownX;
                mVelocityTracker.addMovement(event);
                // Units of 1000 give velocity in pixels per second, which matches the
                // ViewConfiguration limits.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocityX = mVelocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(mVelocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // A drag past half the width dismisses at any speed. For a 600 px row that means
                // more than 300 px.
                if (Math.abs(deltaX) > getWidth() / 2) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (mMinFlingVelocity <= absVelocityX
                        && absVelocityX <= mMaxFlingVelocity
                        && absVelocityY < absVelocityX && mSwiping) {
                    // dismiss only if flinging in the same direction as dragging
                    boolean xdir = velocityX < 0;
                    boolean ddir = deltaX < 0;
                    dismiss = xdir == ddir;
                    dismissRight = mVelocityTracker.getXVelocity() > 0;
                }
                if (dismiss) {
                    animate()
                            .translationX(dismissRight ? getWidth() : -getWidth())
                            .alpha(0)
                            .setDuration(mAnimationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (listener != null) {
                                        // The view's tag must hold the GNCSApplicationInfo for
                                        // this row.
                                        listener.onItemRemoved((GNCSApplicationInfo) getTag());
                                    }
                                    // Restores position and opacity after the slide-out so the
                                    // view can be shown again.
                                    v.setX(0);
                                    v.setAlpha(1);
                                }
                            });
                } else if (mSwiping) {
                    // Snaps back only if the item actually moved past the slop.
                    animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(mAnimationTime)
                            .setListener(null);
                }
                // Clears all gesture state so the next ACTION_DOWN starts fresh.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mTranslationX = 0;
                mDownX = 0;
                mSwiping = false;
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (mVelocityTracker == null) {
                    break;
                }

                // A cancelled gesture always slides the item back into place.
                animate()
                        .translationX(0)
                        .alpha(1)
                        .setDuration(mAnimationTime)
                        .setListener(null);
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mTranslationX = 0;
                mDownX = 0;
                mSwiping = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (mVelocityTracker == null) {
                    break;
                }

                mVelocityTracker.addMovement(event);
                float deltaX = event.getRawX() - mDownX;
                if (Math.abs(deltaX) > mSlop) {
                    // Once past the slop, the gesture stays a swipe even if the finger returns
                    // within it.
                    mSwiping = true;
                    // Keeps the parent list from taking over the gesture to scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);

                    // Cancel ListView's touch (un-highlighting the item)
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                            (event.getActionIndex()
                                    << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (mSwiping) {
                    mTranslationX = deltaX;
                    // Returning true keeps this view's own onTouchEvent from also handling the
                    // move.
                    setTranslationX(deltaX);
                    return true;
                }
                break;
            }
        }
        // Events not handled above fall through to the view's own onTouchEvent.
        return false;
    }

    /**
     * Sets the listener that is notified when this item is swiped away.
     *
     * @param l The ItemRemovedListener to notify when the package item is removed.
     */
    public void setListener(final ItemRemovedListener l) {
        listener = l;
    }

    /**
     * Sets whether or not this view can be swiped-to-delete.
     *
     * @param s true if this view can be swiped-to-delete, otherwise false.
     */
    public void setSwipable(final boolean s) {
        swipable = s;
    }

    /**
     * Listener that handles the swipe-to-delete functionality for the
     * GNCSPackageItemView.
     */
    public interface ItemRemovedListener {
        /**
         * Handles the removal of a swiped-away item.
         *
         * @param packageItem The application info stored as the removed view's tag.
         */
        void onItemRemoved(GNCSApplicationInfo packageItem);
    }
}
