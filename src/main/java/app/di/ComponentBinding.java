/*
 * Pairs the application component with a ScopedComponent as a ComponentBuilder, keeping both
 * references as given.
 */
package app.di;

import builders.ComponentBuilder;

public final class ComponentBinding
    implements ComponentBuilder {
  public final AppComponent appComponent;

  public final ScopedComponent scopedComponent;

  public ComponentBinding(AppComponent appComponent, ScopedComponent scopedComponent) {
    this.appComponent = appComponent;
    this.scopedComponent = scopedComponent;
  }
}
