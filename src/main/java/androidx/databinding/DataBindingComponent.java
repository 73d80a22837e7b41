package androidx.databinding;

/**
 * The app's binding component. Every binding adapter the app uses is a static method, so no
 * adapter instance has to be supplied through it.
 */
public interface DataBindingComponent {
}
