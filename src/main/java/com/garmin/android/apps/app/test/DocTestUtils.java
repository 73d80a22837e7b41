/*
 * Runs documentation tests in native code and returns their DocTestSummary. The static runDocTests
 * calls straight into a native method. The abstract class has no instance methods, and the nested
 * CppProxy only pairs a nonzero nativeRef handle with a release that runs at most once.
 */
package com.garmin.android.apps.app.test;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class DocTestUtils
{
   public static DocTestSummary runDocTests()
   {
      return CppProxy.runDocTests();
   }

   @Keep
   private static final class CppProxy extends DocTestUtils
   {
      private final long nativeRef;

      private final AtomicBoolean destroyed = new AtomicBoolean(false);

      private CppProxy(long nativeRef)
      {
         if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
         this.nativeRef = nativeRef;
      }

      public void _djinni_private_destroy() {
         boolean destroyed = this.destroyed.getAndSet(true);
         if (!destroyed) nativeDestroy(this.nativeRef);
      }
      protected void finalize() throws java.lang.Throwable
      {
         _djinni_private_destroy();
         super.finalize();
      }

      public static native DocTestSummary runDocTests();

      private native void nativeDestroy(long nativeRef);
   }
}
