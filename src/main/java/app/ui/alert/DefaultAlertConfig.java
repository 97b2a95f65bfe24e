/*
 * Field-less alert variant reached through instance; its equality is identity.
 */
package app.ui.alert;

public final class DefaultAlertConfig extends AlertItem {
    public static final DefaultAlertConfig instance = new DefaultAlertConfig();
}
