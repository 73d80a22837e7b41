/*
 * Turns raw RecyclerView touches into item tap and long-press callbacks. onInterceptTouchEvent
 * records the RecyclerView and feeds each event to a GestureDetector. onDown stores the child
 * under the finger in mActiveChildView, and the later gesture callbacks read it to toggle its
 * pressed state and report its adapter position. Whatever the detector returns becomes the
 * intercept result.
 */
package com.garmin.android.apps.gecko.util;

import android.content.Context;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener
{
	public interface OnItemClickListener
	{
		public boolean onItemClick(View view, int position);
		public void onItemLongPress(View view, int position);
	}

	private OnItemClickListener mListener;
	private View mActiveChildView;
	private RecyclerView mActiveRecyclerView;

	private GestureDetector mGestureDetector;

	public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
		mListener = listener;
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public
			boolean onDown(MotionEvent event) {
				// The reference is set by onInterceptTouchEvent before the event reaches the
				// detector, so normally it is present here.
				if (mActiveRecyclerView != null) {
					mActiveChildView = mActiveRecyclerView.findChildViewUnder(event.getX(), event.getY());
				}
				// Returning false does not claim the gesture, so the down still reaches the child
				// views.
				return false;
			}

			@Override
			public
			boolean onSingleTapUp(MotionEvent event) {
				if (mActiveChildView != null) {
					mActiveChildView.setPressed(false);

					if (mListener != null) {
						// The listener's return value flows back out of onInterceptTouchEvent
						// through the detector.
						return mListener.onItemClick(mActiveChildView, mActiveRecyclerView.getChildAdapterPosition(mActiveChildView));
					}
				} else {
					// A tap outside any child clears the RecyclerView reference.
					mActiveRecyclerView = null;
				}

				return false;
			}

			@Override
			public void onLongPress(MotionEvent event) {
				if (mActiveChildView != null) {
					mActiveChildView.setPressed(false);
					if (mListener != null) {
						mListener.onItemLongPress(mActiveChildView, mActiveRecyclerView.getChildAdapterPosition(mActiveChildView));
					}
				}
				// Cleared whether or not a child was pressed.
				mActiveRecyclerView = null;
				super.onLongPress(event);
			}

			@Override
			public void onShowPress(MotionEvent event) {
				if (mActiveChildView != null) {
					mActiveChildView.setPressed(true);
					// drawableHotspotChanged exists only from API 21 on; it moves the ripple
					// origin to the touch point.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						mActiveChildView.drawableHotspotChanged(event.getX(), event.getY());
					}
				}
			}

			@Override
			public boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
				// Once the finger drags, the pressed highlight is removed so the item no longer
				// looks pressed.
				if (mActiveChildView != null) {
					mActiveChildView.setPressed(false);
				}
				return false;
			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
		mActiveRecyclerView = recyclerView;
		return mGestureDetector.onTouchEvent(event);
	}

	@Override
	public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
	}
}
