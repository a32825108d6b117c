/*
 * Declares the app's Dagger/Hilt component tree as nested types of one holder class. SingletonC is
 * the root, and each child component is attached by a small module whose subcomponents attribute
 * names it, installed in the parent. This gives the chain SingletonC, ActivityRetainedC,
 * ActivityC, FragmentC, ViewWithFragmentC, with ServiceC under SingletonC, ViewModelC under
 * ActivityRetainedC and ViewC under ActivityC. Each child's nested Builder extends a Hilt builder
 * interface, and a @Binds method exposes it under that interface, so Hilt's component managers can
 * create children through entry points without naming these concrete types. The app, MainActivity
 * and the fragments are injected through the injector interfaces their component implements.
 */
package com.evvator.player;

import com.evvator.player.di.AppModule;
import com.evvator.player.di.RepositoryModule;
import com.evvator.player.di.UseCaseModule;
import com.evvator.player.presentation.ui.MainActivity_GeneratedInjector;
import com.evvator.player.presentation.ui.add.AddPlaylistBottomSheet_GeneratedInjector;
import com.evvator.player.presentation.ui.add.AddPlaylistViewModel_HiltModules;
import com.evvator.player.presentation.ui.add.account.AddPlaylistAccountBottomSheet_GeneratedInjector;
import com.evvator.player.presentation.ui.add.account.AddPlaylistAccountViewModel_HiltModules;
import com.evvator.player.presentation.ui.add.url.AddPlaylistUrlBottomSheet_GeneratedInjector;
import com.evvator.player.presentation.ui.add.url.AddPlaylistUrlViewModel_HiltModules;
import com.evvator.player.presentation.ui.entries.EntriesFragment_GeneratedInjector;
import com.evvator.player.presentation.ui.entries.EntriesViewModel_HiltModules;
import com.evvator.player.presentation.ui.home.HomeFragment_GeneratedInjector;
import com.evvator.player.presentation.ui.home.HomeViewModel_HiltModules;
import com.evvator.player.presentation.ui.menu.MenuFragment_GeneratedInjector;
import com.evvator.player.presentation.ui.menu.MenuViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A container of all the generated Hilt components for the application.
 */
public final class CrispyPlayerApp_HiltComponents {
  /**
   * The private constructor stops the holder from being instantiated; only its nested component
   * and module types are used.
   */
  private CrispyPlayerApp_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RepositoryModule.class,
          UseCaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CrispyPlayerApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, this module makes ServiceC a child of the singleton component, so
   * service bindings can use singleton-scoped ones from AppModule, RepositoryModule and
   * UseCaseModule.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under ServiceComponentBuilder, the type SingletonC hands out
     * through ServiceComponentBuilderEntryPoint; without this binding that entry point has nothing
     * to return and the Dagger graph does not compile.
     */
    @Binds
    ServiceComponentBuilder bindServiceComponentBuilder(ServiceC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the activity retained lifetime.
   */
  @Subcomponent(
      modules = {
          AddPlaylistAccountViewModel_HiltModules.KeyModule.class,
          AddPlaylistUrlViewModel_HiltModules.KeyModule.class,
          AddPlaylistViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          EntriesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC; @ActivityRetainedScoped objects live in the component it
    // builds and are shared by every ActivityC and ViewModelC created beneath it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, this module places ActivityRetainedC directly under the singleton
   * component; ActivityC and ViewModelC can then be reached only through it.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the retained builder to the Hilt type that SingletonC returns through
     * ActivityRetainedComponentBuilderEntryPoint, which is how each new retained component is
     * started.
     */
    @Binds
    ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
        ActivityRetainedC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for ActivityC; as a child of ActivityRetainedC, an activity component can use
    // retained-scoped bindings, while @ActivityScoped ones are kept per ActivityC instance.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so an ActivityC can only be built from
   * a retained component, whose ActivityComponentBuilderEntryPoint supplies this builder.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Presents ActivityC.Builder as ActivityComponentBuilder, the type that the entry point on
     * ActivityRetainedC returns.
     */
    @Binds
    ActivityComponentBuilder bindActivityComponentBuilder(ActivityC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AddPlaylistBottomSheet_GeneratedInjector,
      AddPlaylistAccountBottomSheet_GeneratedInjector,
      AddPlaylistUrlBottomSheet_GeneratedInjector,
      EntriesFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder for FragmentC; each fragment component is a child of one ActivityC, so the six
     * fragment and bottom-sheet injectors it implements share that activity's scoped bindings.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, making FragmentC its child; ActivityC supplies the builder through
   * FragmentComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentC.Builder to FragmentComponentBuilder so the fragment entry point on ActivityC
     * resolves to this component.
     */
    @Binds
    FragmentComponentBuilder bindFragmentComponentBuilder(FragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so views not tied to a fragment get their component from the activity
   * through ViewComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder under ViewComponentBuilder, the type that ViewComponentBuilderEntryPoint
     * on ActivityC returns.
     */
    @Binds
    ViewComponentBuilder bindViewComponentBuilder(ViewC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the view model.
   */
  @Subcomponent(
      modules = {
          AddPlaylistAccountViewModel_HiltModules.BindsModule.class,
          AddPlaylistUrlViewModel_HiltModules.BindsModule.class,
          AddPlaylistViewModel_HiltModules.BindsModule.class,
          EntriesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC; it sits under ActivityRetainedC, so view models can use
    // retained-scoped bindings, and each ViewModelC holds its own @ViewModelScoped instances. Its
    // BindsModule list covers the same six view models as the KeyModule list installed in
    // ActivityRetainedC, so a view model added to one list belongs in the other as well.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so a ViewModelC is built from the retained component, not from
   * ActivityC or FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, so Hilt's view model factory code
     * can create view model components without naming ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of a view inside a fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, this is the last link in the chain; ViewWithFragmentC installs no
   * modules of its own and has no child components.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder under ViewWithFragmentComponentBuilder, which FragmentC
     * returns through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
        ViewWithFragmentC.Builder builder);
  }
}
