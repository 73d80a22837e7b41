package provider;

/**
 * Creates the object an injection module binds to a class.
 *
 * @param <T> the type created
 */
public interface Provider<T>
{
    T create();
}
