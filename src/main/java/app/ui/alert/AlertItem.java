/*
 * Common base for alert variants, sharing one static defaultStyle.
 */
package app.ui.alert;

import qc.LambdaGroup;

public abstract class AlertItem {
    public static final LambdaGroup defaultStyle = new LambdaGroup(23);
}
