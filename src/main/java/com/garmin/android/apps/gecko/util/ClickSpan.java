/*
 * Adapts a ClickableSpan click to a listener that takes no view argument.
 */
package com.garmin.android.apps.gecko.util;

import android.text.style.ClickableSpan;
import android.view.View;

public class ClickSpan extends ClickableSpan
{
   public interface OnClickListener
   {
      void onClick();
   }

   private OnClickListener mListener;

   public ClickSpan(OnClickListener aOnClickListener)
   {
      mListener = aOnClickListener;
   }

   @Override
   public void onClick(View aView)
   {
      // A null listener makes the span ignore clicks.
      if (mListener != null)
      {
         mListener.onClick();
      }
   }
}
