/*
 * Defines the dependency-injection component tree as nested Dagger types: SingletonC is the root
 * @Component, and each builder module declares one subcomponent and binds its Builder to the
 * matching Hilt builder interface. The modules lists set the nesting. SingletonC holds
 * ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC and ViewModelC, ActivityC
 * holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. A child is built only through
 * a builder taken from its parent, so instances are created top-down and each child sees every
 * binding of its ancestors. Hilt's component managers fetch those builders and injectors through
 * the entry-point interfaces each component implements.
 */
package com.nordelor.watch.faces.maker.igor;

import com.nordelor.watch.faces.maker.igor.di.DatabaseModule;
import com.nordelor.watch.faces.maker.igor.di.NetworkModule;
import com.nordelor.watch.faces.maker.igor.ui.activity.MainActivity_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.fragment.HomeFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.fragment.LoaderFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.fragment.MyWatchFacesFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.fragment.SettingsFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.fragment.WatchFaceDetailsFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.fragment.WatchFaceListFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.fragment.guide.GuideFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.fragment.guide.GuideLoaderFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.tutorial.TutorialFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.tutorial.TutorialPageBrandFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.tutorial.TutorialPageChooseWatchfaceFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.tutorial.TutorialPageEnjoyFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.tutorial.TutorialPageModelFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.tutorial.TutorialPageSelectedWatchfaceFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.ui.tutorial.TutorialPageStartFragment_GeneratedInjector;
import com.nordelor.watch.faces.maker.igor.viewmodel.HomeViewModel_HiltModules;
import com.nordelor.watch.faces.maker.igor.viewmodel.MyWatchFacesViewModel_HiltModules;
import com.nordelor.watch.faces.maker.igor.viewmodel.WatchFaceDetailsViewModel_HiltModules;
import com.nordelor.watch.faces.maker.igor.viewmodel.WatchFaceListViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private so the outer class is never instantiated; it only groups the nested component and
   * module types.
   */
  private App_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own; the build and seed methods come from
     * ViewWithFragmentComponentBuilder. The same holds for every Builder below, each bound to its
     * Hilt interface by a builder module.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One FragmentC is built per fragment, as a child of ActivityC. Each *_GeneratedInjector
   * interface adds the inject method for one fragment type, so a fragment missing from this list
   * has no inject method here. Installing ViewWithFragmentCBuilderModule is what lets views inside
   * fragments get their own component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      LoaderFragment_GeneratedInjector,
      MyWatchFacesFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      WatchFaceDetailsFragment_GeneratedInjector,
      WatchFaceListFragment_GeneratedInjector,
      GuideFragment_GeneratedInjector,
      GuideLoaderFragment_GeneratedInjector,
      TutorialFragment_GeneratedInjector,
      TutorialPageBrandFragment_GeneratedInjector,
      TutorialPageChooseWatchfaceFragment_GeneratedInjector,
      TutorialPageEnjoyFragment_GeneratedInjector,
      TutorialPageModelFragment_GeneratedInjector,
      TutorialPageSelectedWatchfaceFragment_GeneratedInjector,
      TutorialPageStartFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views attached directly to an activity. It is a child of ActivityC through
   * ViewCBuilderModule, so unlike ViewWithFragmentC it cannot see FragmentC bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MyWatchFacesViewModel_HiltModules.BindsModule.class,
          WatchFaceDetailsViewModel_HiltModules.BindsModule.class,
          WatchFaceListViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built per activity under ActivityRetainedC. Its modules let it create FragmentC and ViewC, and
   * its entry points hand those builders and the default view-model factories to Hilt's managers.
   * MainActivity_GeneratedInjector supplies the activity's inject method.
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
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that backs an activity across configuration changes, outliving individual
   * ActivityC instances; it builds ActivityC and ViewModelC. The view-model KeyModule classes sit
   * here, in the parent of both ActivityC and ViewModelC, so both see the same keys, while the
   * matching BindsModule classes live in ViewModelC.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MyWatchFacesViewModel_HiltModules.KeyModule.class,
          WatchFaceDetailsViewModel_HiltModules.KeyModule.class,
          WatchFaceListViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services, a child of SingletonC only, so it cannot see activity-level bindings;
   * it installs no modules of its own.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Requests for ViewWithFragmentComponentBuilder resolve to ViewWithFragmentC.Builder;
     * installed only in FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so an ActivityC can only be built from a retained component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Listed in SingletonC; this is the first step below the root.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Listed in SingletonC next to ActivityRetainedCBuilderModule, making ServiceC a sibling of
     * the activity branch.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
