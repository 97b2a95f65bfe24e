/*
 * Maps each user action to the id sent in the event log and exposes that id through Identifiable's
 * getId.
 */
package app.analytics;

import actionevent.Identifiable;

/**
 * What the user did on a screen or popup, logged with the popup's route. Showing a popup or
 * dialog is an impression; the other values are taps on its buttons, named like the other tap
 * events of the app ("tap.confirm", "tap.close", ...).
 */
public enum AnalyticsCategory implements Identifiable {
    POPUP("impression"),
    /**
     * Several constants share one id: POPUP and POPUP_SHOWN both send "impression", and CLOSE and
     * TAP_CLOSE both send "tap.close". The log cannot tell such pairs apart.
     */
    POPUP_SHOWN("impression"),
    DIALOG("impression"),
    DIALOG_SHOWN("impression"),
    VIEW("impression"),
    CLICK("tap"),
    TAP_OK("tap.ok"),
    CONFIRM("tap.confirm"),
    CANCEL("tap.cancel"),
    CANCEL_CONFIRM("tap.cancel_confirm"),
    CLOSE("tap.close"),
    TAP_CLOSE("tap.close"),
    DISMISS("tap.dismiss"),
    CALL("tap.call"),
    TAP_CALL("tap.call"),
    DIAL("tap.dial"),
    WAITING("tap.waiting"),
    REVIEW("tap.review");

    public final String id;

    AnalyticsCategory(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
