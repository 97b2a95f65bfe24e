/*
 * Holds one CallFareInfo source behind the LocationRepository interface.
 */
package app.flow;

public final class FlowWrapper implements LocationRepository {

    public final CallFareInfo source;

    public FlowWrapper(CallFareInfo source) {
        this.source = source;
    }
}
