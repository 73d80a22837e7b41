/*
 * Contract for judging and receiving the text typed into an input, plus a delegate through which
 * updated text and errors flow back. A Java subclass can implement it directly, while the private
 * CppProxy wraps a native object by a long handle and forwards each call to a matching native
 * method, passing the handle first and the arguments unchanged. The proxy rejects a zero handle
 * when built and frees the native object at most once, either on an explicit destroy call or when
 * the garbage collector finalizes it.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Checks and takes the text typed into a text input.
 */
@Keep
public abstract class TextInputInteractionIntf
{
    public abstract void registerDelegate(TextInputInteractionDelegateIntf delegate);

    public abstract void clearDelegate();

    public abstract boolean shouldChangeCharacters(Range range, String currentText, String newText);

    public abstract boolean allowSubmission(String text);

    public abstract void textChanged(String text);

    public abstract void donePressed();

    @Keep
    private static final class CppProxy extends TextInputInteractionIntf
    {
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Failing here means no proxy ever exists holding the zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first caller, explicit or from finalize, free the native
            // object; any later or concurrent call sees true and skips it.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Frees the native object if no earlier call did, then runs the superclass finalizer.
            this._djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void registerDelegate(TextInputInteractionDelegateIntf delegate)
        {
            native_registerDelegate(this.nativeRef, delegate);
        }
        private native void native_registerDelegate(long _nativeRef, TextInputInteractionDelegateIntf delegate);

        @Override
        public void clearDelegate()
        {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public boolean shouldChangeCharacters(Range range, String currentText, String newText)
        {
            // The boolean comes straight back from native code; range and both strings are passed
            // unchanged.
            return native_shouldChangeCharacters(this.nativeRef, range, currentText, newText);
        }
        private native boolean native_shouldChangeCharacters(long _nativeRef, Range range, String currentText, String newText);

        @Override
        public boolean allowSubmission(String text)
        {
            return native_allowSubmission(this.nativeRef, text);
        }
        private native boolean native_allowSubmission(long _nativeRef, String text);

        @Override
        public void textChanged(String text)
        {
            native_textChanged(this.nativeRef, text);
        }
        private native void native_textChanged(long _nativeRef, String text);

        @Override
        public void donePressed()
        {
            native_donePressed(this.nativeRef);
        }
        private native void native_donePressed(long _nativeRef);
    }
}
