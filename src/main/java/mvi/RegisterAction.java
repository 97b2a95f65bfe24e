package mvi;

/**
 * An intent a screen sends to its {@link BaseViewModel}.
 */
public interface RegisterAction {
}
