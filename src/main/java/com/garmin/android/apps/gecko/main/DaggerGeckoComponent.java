/*
 * Builds the dependency-injection component tree for the app: an application component, retained
 * components, activity components, fragment components and view-model components. Each builder
 * checks its required inputs, then creates the matching Impl and passes it the parent Impls it
 * needs, so child components reach app-wide state through those references. Only two objects are
 * cached, each wrapped in DoubleCheck: one MotionEventHandler per application component and one
 * retained lifecycle per retained component. Every other dependency, such as
 * SettingsFragmentFactory, is created anew for each injection and handed to binder or injector
 * classes that set it on the target.
 */
package com.garmin.android.apps.gecko.main;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.dashboard.cards.DashboardFragmentBindings;
import app.dashboard.cards.DriveStatusCardsFragment;
import app.devicepairing.DeviceSelectionFragment;
import app.devicepairing.DeviceSelectionFragmentInjector;
import app.login.LoginWebFragment;
import app.login.LoginWebFragmentInjector;
import app.normetro.NormeTroFragment;
import app.ui.options.SettingsFragmentFactory;

import com.garmin.android.apps.gecko.onboarding.OnboardingActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

public final class DaggerGeckoComponent {
  /**
   * Entry point for the tree; the caller must set an ApplicationContextModule before calling
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationModule) {
      // checkNotNull rejects null at once, so a null module fails here rather than later at build
      // time.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule was never called. Otherwise each
     * call returns a new application component, so separate builds never share a
     * MotionEventHandler.
     */
    public InjectableActivityBase build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationModule);
    }
  }

  /**
   * Creates view-model components; savedStateHandle and viewModelLifecycle must both be set, and
   * non-null, before build.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle owner;

    private ViewModelComponentBuilder(
        AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle owner) {
      this.owner = Preconditions.checkNotNull(owner);
      return this;
    }

    @Override
    public InjectableFragmentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(owner, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, owner);
    }
  }

  /**
   * View-model component with no view-model bindings, so the map it exposes is always empty.
   */
  private static final class ViewModelComponentImpl extends InjectableFragmentBase {
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private ViewModelComponentImpl(
        AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle ownerParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.of();
    }
  }

  /**
   * Builder for activity components; the activity must be set, and non-null, or build throws
   * IllegalStateException.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainActivityBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Activity component that hands out view-model factories and fragment component builders, all
   * wired to the same application and retained components.
   */
  private static final class ActivityComponentImpl extends MainActivityBase {
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call returns a new factory holder with an empty key set and a new view-model builder
      // tied to this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component in as the parent, which FragmentComponentImpl uses to reuse
      // the factory above.
      return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void injectActivity(OnboardingActivity activity) {
    }

    @Override
    public void inject(MainActivity2 activity) {
      injectMainActivity2(activity);
    }

    private MainActivity2 injectMainActivity2(MainActivity2 instance) {
      // MainActivity2 gets a new SettingsFragmentFactory on every injection, so activities never
      // share one.
      ServiceFieldBinder.bind(instance, new SettingsFragmentFactory());
      return instance;
    }
  }

  /**
   * Builder for fragment components; the fragment must be set, and non-null, before build.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainEntryBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Fragment component that sends each fragment type to its own injector or binder.
   * LoginWebFragment, DeviceSelectionFragment and the gecko DashboardFragment each receive a new
   * SettingsFragmentFactory.
   */
  private static final class FragmentComponentImpl extends MainEntryBase {
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates so a fragment gets the same view-model factory setup as its host activity.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(LoginWebFragment fragment) {
      injectLoginWebFragment(fragment);
    }

    @Override
    public void inject(NormeTroFragment fragment) {
    }

    @Override
    public void onFragmentReady(DeviceSelectionFragment fragment) {
      injectDeviceSelectionFragment(fragment);
    }

    @Override
    public void injectDriveStatusCardsFragment(DriveStatusCardsFragment fragment) {
    }

    @Override
    public void injectDashboardFragment(com.garmin.android.apps.gecko.dashboard.DashboardFragment fragment) {
      injectDashboardFragment2(fragment);
    }

    private LoginWebFragment injectLoginWebFragment(LoginWebFragment instance) {
      LoginWebFragmentInjector.create(instance, new SettingsFragmentFactory());
      return instance;
    }

    private DeviceSelectionFragment injectDeviceSelectionFragment(DeviceSelectionFragment instance) {
      DeviceSelectionFragmentInjector.create(instance, new SettingsFragmentFactory());
      return instance;
    }

    private com.garmin.android.apps.gecko.dashboard.DashboardFragment injectDashboardFragment2(com.garmin.android.apps.gecko.dashboard.DashboardFragment instance) {
      DashboardFragmentBindings.bindModel(instance, new SettingsFragmentFactory());
      return instance;
    }
  }

  /**
   * Builder for retained components; it needs no inputs, so build always succeeds.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainComponentBase build() {
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }
  }

  /**
   * Retained component that creates activity component builders and holds the cached retained
   * lifecycle.
   */
  private static final class ActivityRetainedComponentImpl extends MainComponentBase {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedComponentManagerProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // initialize runs in the constructor so the provider exists before
      // getActivityRetainedLifecycle can be called.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the result of the first get, so every call to
      // getActivityRetainedLifecycle on this component returns the same object; index 0 selects
      // the only case in ComponentManagerProvider.
      this.activityRetainedComponentManagerProvider = DoubleCheck.provider(new ComponentManagerProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedComponentManagerProvider.get();
    }

    /**
     * Maps an index to a binding: index 0 returns the retained lifecycle, and any other index
     * throws AssertionError.
     */
    private static final class ComponentManagerProvider<T> implements Provider<T> {
      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final AppComponentImpl appComponentImpl;

      private final int index;

      ComponentManagerProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int index) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.index = index;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (index) {
          case 0:
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(index);
        }
      }
    }
  }

  /**
   * Root application component; it injects GeckoApplication and TransitionsReceiver and creates
   * retained component builders.
   */
  private static final class AppComponentImpl extends InjectableActivityBase {
    private final ApplicationContextModule applicationModule;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize passes it to SingletonProvider.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<MotionEventHandler> applyMotionEventHandlerProvider;

    private AppComponentImpl(ApplicationContextModule applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationModuleParam) {
      // With DoubleCheck, the first get creates the MotionEventHandler and later gets return that
      // same instance; creation happens at most once, even across threads.
      this.applyMotionEventHandlerProvider = DoubleCheck.provider(new SingletonProvider<MotionEventHandler>(appComponentImpl, 0));
    }

    @Override
    public void inject(GeckoApplication application) {
      injectGeckoApplication(application);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so nothing contributes a value to this flag.
      return ImmutableSet.of();
    }

    @Override
    public void inject(TransitionsReceiver receiver) {
      injectTransitionsReceiver(receiver);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    private GeckoApplication injectGeckoApplication(GeckoApplication instance) {
      // The application receives its context from the module, then a new AppInitializer, then a
      // new GeckoDeviceFilter.
      GeckoApplicationInjector2.setApplicationContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
      GeckoApplicationInjector2.setStartupInitializer(instance, new AppInitializer());
      GeckoApplicationInjector2.setDeviceConfig(instance, new GeckoDeviceFilter());
      return instance;
    }

    private TransitionsReceiver injectTransitionsReceiver(TransitionsReceiver instance) {
      // Through the cached provider, every TransitionsReceiver injected by this component receives
      // the same MotionEventHandler.
      TransitionsCallbackBinder.bind(instance, applyMotionEventHandlerProvider.get());
      return instance;
    }

    /**
     * Uses the same index scheme as ComponentManagerProvider: index 0 builds a new
     * MotionEventHandler, and any other index throws AssertionError. Caching comes from the
     * DoubleCheck wrapper, not from this class.
     */
    private static final class SingletonProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int index;

      SingletonProvider(AppComponentImpl appComponentImpl, int index) {
        this.appComponentImpl = appComponentImpl;
        this.index = index;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (index) {
          case 0:
          return (T) new MotionEventHandler();

          default: throw new AssertionError(index);
        }
      }
    }
  }
}
