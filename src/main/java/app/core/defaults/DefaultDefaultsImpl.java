/*
 * Empty implementation of DefaultsProvider that adds no members of its own.
 */
package app.core.defaults;

public final class DefaultDefaultsImpl implements DefaultsProvider {
}
