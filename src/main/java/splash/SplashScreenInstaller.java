package splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps the launch screen of an activity up while its condition says so: the activity's content
 * is not drawn until the condition returns false.
 */
public final class SplashScreenInstaller {

    /**
     * Asked before each frame; true holds the frame back.
     */
    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    private final Activity activity;

    private SplashScreenInstaller(Activity activity) {
        this.activity = activity;
    }

    /**
     * Called before super.onCreate, like the platform's own splash screen set-up.
     */
    public static SplashScreenInstaller install(Activity activity) {
        return new SplashScreenInstaller(activity);
    }

    public void setKeepOnScreenCondition(final KeepOnScreenCondition condition) {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
