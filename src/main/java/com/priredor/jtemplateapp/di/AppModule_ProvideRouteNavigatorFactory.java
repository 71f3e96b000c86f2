/*
 * Supplies the RouteNavigator from AppModule.INSTANCE.provideRouteNavigator. With no dependencies
 * the factory is stateless, and create() always returns the single holder instance.
 */
package com.priredor.jtemplateapp.di;

import com.priredor.navigation_compose.RouteNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRouteNavigatorFactory implements Factory<RouteNavigator> {
  @Override
  public RouteNavigator get() {
    return provideRouteNavigator();
  }

  public static AppModule_ProvideRouteNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteNavigator provideRouteNavigator() {
    // A null return from the module method raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRouteNavigator());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideRouteNavigatorFactory INSTANCE = new AppModule_ProvideRouteNavigatorFactory();
  }
}
