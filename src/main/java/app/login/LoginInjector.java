package app.login;

/**
 * Single method that takes the LoginWebFragment instance to inject into.
 */
public interface LoginInjector {
    void inject(LoginWebFragment loginWebFragment);
}
