package androidx.databinding.library.baseAdapters;

/**
 * Binding ids of the data binding base adapters library: only the id that means "all properties".
 */
public class BR {
  public static final int _all = 0;
}
