/*
 * Interface whose only member re-exposes the single holder instance as a constant.
 */
package app.core.defaults;

public interface DefaultsProvider {
   static final DefaultsHolder instance = DefaultsHolder.instance;
}
