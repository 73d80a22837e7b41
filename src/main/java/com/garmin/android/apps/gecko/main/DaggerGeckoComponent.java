package com.garmin.android.apps.gecko.main;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.dashboard.cards.DashboardFragmentBindings;
import cards.DefaultNavBarBinding;
import app.devicepairing.DeviceSelectionFragment;
import devicepairing.DeviceSelectionFragmentInjector;
import app.login.LoginWebFragment;
import login.LoginWebFragmentInjector;
import app.normetro.NormeTroFragment;
import app.ui.options.SettingsFragmentFactory;

import com.garmin.android.apps.gecko.onboarding.OnboardingActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

/**
 * Entry point for the component graph; create() only hands out a new Builder.
 */
public final class DaggerGeckoComponent {
  public static Builder create() {
    return new Builder();
  }

  public static final class Builder {
    private ai.a_2 applicationModule;

    private Builder() {
    }

    /**
     * The module passed here is kept and later handed to AppComponentImpl.
     */
    public Builder applicationModule(ai.a_2 applicationModule) {
      this.applicationModule = di.b_2.b(applicationModule);
      return this;
    }

    /**
     * Each call builds a new AppComponentImpl, so components built from one Builder share no
     * state.
     */
    public InjectableActivityBase build() {
      di.b_2.a(applicationModule, ai.a_2.class);
      return new AppComponentImpl(applicationModule);
    }
  }

  /**
   * Collects the SavedStateHandle and owner that every ViewModelComponentImpl is built from.
   */
  private static final class ViewModelComponentBuilder implements yh.d_2 {
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private SavedStateHandle savedStateHandle;

    private uh.c_2 owner;

    private ViewModelComponentBuilder(
        AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder a(SavedStateHandle handle) {
      this.savedStateHandle = di.b_2.b(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder b(uh.c_2 owner) {
      this.owner = di.b_2.b(owner);
      return this;
    }

    /**
     * Both values are checked before the component is built, so both setters must be called first.
     */
    @Override
    public InjectableFragmentBase build() {
      di.b_2.a(savedStateHandle, SavedStateHandle.class);
      di.b_2.a(owner, uh.c_2.class);
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, owner);
    }
  }

  private static final class ViewModelComponentImpl extends InjectableFragmentBase {
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * The handle and owner are accepted but not stored, since no binding here reads them.
     */
    private ViewModelComponentImpl(
        AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, uh.c_2 ownerParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * The map is empty, so this component supplies no ViewModel of its own.
     */
    @Override
    public Map<String, fi.a_2<ViewModel>> viewModelProviders() {
      return ImmutableMap.of();
    }
  }

  private static final class ActivityComponentBuilder implements yh.a_2 {
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder a(Activity activity) {
      this.activity = di.b_2.b(activity);
      return this;
    }

    @Override
    public MainActivityBase build() {
      di.b_2.a(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  private static final class ActivityComponentImpl extends MainActivityBase {
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Each call creates a new ViewModelComponentBuilder, so view model components are never reused
     * across calls.
     */
    @Override
    public zh.a_2.c_2 viewModelFactoryFactory() {
      return zh.b_2.a(ImmutableSet.of(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public yh.c_2 fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * OnboardingActivity gets no members from this component.
     */
    @Override
    public void inject(OnboardingActivity activity) {
    }

    @Override
    public void inject(MainActivity2 activity) {
      injectMainActivity2(activity);
    }

    /**
     * A new SettingsFragmentFactory is created per injection, so activities do not share one.
     */
    private MainActivity2 injectMainActivity2(MainActivity2 instance) {
      ServiceFieldBinder.bind(instance, new SettingsFragmentFactory());
      return instance;
    }
  }

  private static final class FragmentComponentBuilder implements yh.c_2 {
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
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = di.b_2.b(fragment);
      return this;
    }

    @Override
    public MainEntryBase build() {
      di.b_2.a(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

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

    /**
     * Delegates to the activity component, so fragments use the same (empty) view model set as
     * their activity.
     */
    @Override
    public zh.a_2.c_2 viewModelFactoryFactory() {
      return activityComponentImpl.viewModelFactoryFactory();
    }

    @Override
    public void inject(LoginWebFragment fragment) {
      injectLoginWebFragment(fragment);
    }

    @Override
    public void inject(NormeTroFragment fragment) {
    }

    @Override
    public void inject(DeviceSelectionFragment fragment) {
      injectDeviceSelectionFragment(fragment);
    }

    @Override
    public void inject(DefaultNavBarBinding binding) {
    }

    @Override
    public void inject(com.garmin.android.apps.gecko.dashboard.DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }

    /**
     * Each fragment injection below builds its own SettingsFragmentFactory; no instance is shared
     * between fragments.
     */
    private LoginWebFragment injectLoginWebFragment(LoginWebFragment instance) {
      LoginWebFragmentInjector.create(instance, new SettingsFragmentFactory());
      return instance;
    }

    private DeviceSelectionFragment injectDeviceSelectionFragment(DeviceSelectionFragment instance) {
      DeviceSelectionFragmentInjector.create(instance, new SettingsFragmentFactory());
      return instance;
    }

    private com.garmin.android.apps.gecko.dashboard.DashboardFragment injectDashboardFragment(com.garmin.android.apps.gecko.dashboard.DashboardFragment instance) {
      DashboardFragmentBindings.bindModel(instance, new SettingsFragmentFactory());
      return instance;
    }
  }

  private static final class ActivityRetainedComponentBuilder implements yh.b_2 {
    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Every build yields a fresh retained component with its own manager provider.
     */
    @Override
    public MainComponentBase build() {
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }
  }

  private static final class ActivityRetainedComponentImpl extends MainComponentBase {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private fi.a_2<uh.a_2> activityRetainedComponentManagerProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * The provider is wrapped once here, so later calls to activityRetainedComponentManager go
     * through the same wrapper.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.activityRetainedComponentManagerProvider = di.a_2.a(new ComponentManagerProvider<uh.a_2>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public yh.a_2 activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public uh.a_2 activityRetainedComponentManager() {
      return activityRetainedComponentManagerProvider.get();
    }

    /**
     * The index selects the binding; 0 is the only one, and any other value throws AssertionError.
     * A new binding needs both a new case and a matching index where the provider is created.
     */
    private static final class ComponentManagerProvider<T> implements fi.a_2<T> {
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
          return (T) dagger.hilt.android.internal.managers.c_2.a();

          default: throw new AssertionError(index);
        }
      }
    }
  }

  /**
   * Root component; it holds the application module used when injecting GeckoApplication.
   */
  private static final class AppComponentImpl extends InjectableActivityBase {
    private final ai.a_2 applicationModule;

    private final AppComponentImpl appComponentImpl = this;

    private fi.a_2<MotionEventHandler> applyMotionEventHandlerProvider;

    private AppComponentImpl(ai.a_2 applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ai.a_2 applicationModuleParam) {
      // The wrapper built here decides whether MotionEventHandler is shared; SingletonProvider.get
      // itself creates a new one on every call.
      this.applyMotionEventHandlerProvider = di.a_2.a(new SingletonProvider<MotionEventHandler>(appComponentImpl, 0));
    }

    @Override
    public void inject(GeckoApplication application) {
      injectGeckoApplication(application);
    }

    /**
     * The set is empty, so nothing is contributed here.
     */
    @Override
    public Set<Boolean> flags() {
      return ImmutableSet.of();
    }

    @Override
    public void inject(TransitionsReceiver receiver) {
      injectTransitionsReceiver(receiver);
    }

    @Override
    public yh.b_2 activityRetainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    /**
     * Apart from the context, each injection gets a new AppInitializer and GeckoDeviceFilter.
     */
    private GeckoApplication injectGeckoApplication(GeckoApplication instance) {
      GeckoApplicationInjector2.setApplicationContext(instance, ai.b_2.a(applicationModule));
      GeckoApplicationInjector2.setSessionManager(instance, new AppInitializer());
      GeckoApplicationInjector2.setAppGraph(instance, new GeckoDeviceFilter());
      return instance;
    }

    /**
     * Goes through the wrapped provider, never SingletonProvider directly, so any reuse set up in
     * initialize applies.
     */
    private TransitionsReceiver injectTransitionsReceiver(TransitionsReceiver instance) {
      TransitionsCallbackBinder.bind(instance, applyMotionEventHandlerProvider.get());
      return instance;
    }

    private static final class SingletonProvider<T> implements fi.a_2<T> {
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
