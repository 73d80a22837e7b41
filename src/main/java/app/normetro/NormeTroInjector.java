package app.normetro;

/**
 * Single method that takes the NormeTroFragment instance to inject into.
 */
public interface NormeTroInjector {
    void inject(NormeTroFragment normeTroFragment);
}
