/*
 * Exposes a shared native rating view model to Java through a nested proxy that forwards each call
 * by a long handle. getSingleton fetches the instance. The host installs a delegate and a
 * show-dialog handler, picks the prompt type, reads the card and dialog view states, and fetches
 * the command bound to each button. Every getter returns what native code gives back at that
 * moment with nothing cached in Java, and the proxy frees its native object at most once.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class UserRatingViewModelIntf {
    public abstract VMCommandIntf getAskMeLaterCommand();

    /**
     * Two separate states exist: this one returns the UserRatingCardViewState with its experience
     * buttons, while getViewState returns the fuller UserRatingViewState. Each call crosses into
     * native code.
     */
    public abstract UserRatingCardViewState getCardViewState();

    /**
     * Counterpart of setDelegate; it names no delegate, so a caller cannot limit it to the one it
     * installed on this shared instance.
     */
    public abstract void clearDelegate();

    public abstract VMCommandIntf getNoCommand();

    public abstract VMCommandIntf getRateAppCommand();

    public abstract VMCommandIntf getSupportCenterCommand();

    public abstract void setDelegate(UserRatingDelegateIntf delegate);

    public abstract void setShowDialogHandler(VMEventHandlerIntf handler);

    public abstract VMCommandIntf getUserRatingCloseCommand();

    public abstract VMCommandIntf getUserRatingNegativeExperienceCommand();

    public abstract VMCommandIntf getUserRatingNeutralExperienceCommand();

    public abstract VMCommandIntf getUserRatingPositiveExperienceCommand();

    public abstract UserRatingViewState getViewState();

    /**
     * setType and getType are forwarded as is, and Java keeps no copy of the type, so getType
     * reports whatever native code holds.
     */
    public abstract void setType(UserRatingType type);

    public abstract UserRatingType getType();

    /**
     * Delegates to the native getSingleton; the Java class keeps no static field, so every call
     * crosses into native code.
     */
    public static UserRatingViewModelIntf getSingleton() {
        return CppProxy.getSingleton();
    }

    @Keep
    private static final class CppProxy extends UserRatingViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused, so forwarding calls never pass zero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet lets only the first destroy, explicit or from finalize, reach
            // nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * Runs the same once-only destroy when the garbage collector finalizes the proxy, then
         * calls super.finalize.
         */
        protected void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public VMCommandIntf getAskMeLaterCommand() {
            return native_getAskMeLaterCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getAskMeLaterCommand(long _nativeRef);

        @Override
        public UserRatingCardViewState getCardViewState() {
            return native_getCardViewState(this.nativeRef);
        }
        private native UserRatingCardViewState native_getCardViewState(long _nativeRef);

        @Override
        public void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }
        private native void native_clearDelegate(long _nativeRef);

        @Override
        public VMCommandIntf getNoCommand() {
            return native_getNoCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getNoCommand(long _nativeRef);

        @Override
        public VMCommandIntf getRateAppCommand() {
            return native_getRateAppCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getRateAppCommand(long _nativeRef);

        @Override
        public VMCommandIntf getSupportCenterCommand() {
            return native_getSupportCenterCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getSupportCenterCommand(long _nativeRef);

        @Override
        public void setDelegate(UserRatingDelegateIntf delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }
        private native void native_setDelegate(long _nativeRef, UserRatingDelegateIntf delegate);

        @Override
        public void setShowDialogHandler(VMEventHandlerIntf handler) {
            native_setShowDialogHandler(this.nativeRef, handler);
        }
        private native void native_setShowDialogHandler(long _nativeRef, VMEventHandlerIntf handler);

        @Override
        public VMCommandIntf getUserRatingCloseCommand() {
            return native_getUserRatingCloseCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getUserRatingCloseCommand(long _nativeRef);

        @Override
        public VMCommandIntf getUserRatingNegativeExperienceCommand() {
            return native_getUserRatingNegativeExperienceCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getUserRatingNegativeExperienceCommand(long _nativeRef);

        @Override
        public VMCommandIntf getUserRatingNeutralExperienceCommand() {
            return native_getUserRatingNeutralExperienceCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getUserRatingNeutralExperienceCommand(long _nativeRef);

        @Override
        public VMCommandIntf getUserRatingPositiveExperienceCommand() {
            return native_getUserRatingPositiveExperienceCommand(this.nativeRef);
        }
        private native VMCommandIntf native_getUserRatingPositiveExperienceCommand(long _nativeRef);

        @Override
        public UserRatingViewState getViewState() {
            return native_getViewState(this.nativeRef);
        }
        private native UserRatingViewState native_getViewState(long _nativeRef);

        @Override
        public void setType(UserRatingType type) {
            native_setType(this.nativeRef, type);
        }
        private native void native_setType(long _nativeRef, UserRatingType type);

        @Override
        public UserRatingType getType() {
            return native_getType(this.nativeRef);
        }
        private native UserRatingType native_getType(long _nativeRef);

        public static native UserRatingViewModelIntf getSingleton();
    }
}
