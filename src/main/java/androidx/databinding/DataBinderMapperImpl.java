package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up: it merges the app's mapper, and through it the mappers
 * of the library modules. The app's package is named (the library adds ".DataBinderMapperImpl"), so
 * its mapper is loaded when the first binding is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.garmin.android.apps.gecko");
  }
}
