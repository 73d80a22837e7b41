package com.garmin.android.apps.gecko.util;

import android.transition.Transition;

/**
 * Transition listener with empty callbacks, so a caller overrides only the ones it needs.
 */
public class SimpleTransitionListener implements Transition.TransitionListener
{
   @Override
   public void onTransitionStart(Transition aTransition)
   {
   }

   @Override
   public void onTransitionEnd(Transition aTransition)
   {
   }

   @Override
   public void onTransitionCancel(Transition aTransition)
   {
   }

   @Override
   public void onTransitionPause(Transition aTransition)
   {
   }

   @Override
   public void onTransitionResume(Transition aTransition)
   {
   }
}
