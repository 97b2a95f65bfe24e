/*
 * Empty view model that MonitoredActivity obtains through its lazy provider.
 */
package app.monitoring;

import androidx.lifecycle.ViewModel;

public final class MonitoringViewModel extends ViewModel {
}
