/*
 * Holds the shape every call shares: an id, where the call stands (the coarse CallPhase and the
 * finer CallStatus), and its route and fare in a CallInfoBase. Each CallStatus names the phase it
 * belongs to. Code that holds only a status can therefore learn whether the call has ended through
 * getPhase().isTerminal(). All fields are final and set only in the constructors, so an instance
 * does not change after it is built.
 */
package app.model;

/**
 * Common base of a call ticket (BelriTia) and an accepted call (AcceptedBelriTia): id, phase,
 * status and the call details. The subclasses keep their own copies of the same four values and
 * override the getters.
 */
public abstract class CallModels {
    private final long id;
    private final CallPhase phase;
    private final CallStatus status;
    private final CallInfoBase callInfo;

    /**
     * Stores the arguments as given, with no null checks. A null phase, status or callInfo is kept
     * and handed back by its getter.
     */
    public CallModels(long id, CallPhase phase, CallStatus status, CallInfoBase callInfo) {
        this.id = id;
        this.phase = phase;
        this.status = status;
        this.callInfo = callInfo;
    }

    public long getId() {
        return this.id;
    }

    public CallPhase getPhase() {
        return this.phase;
    }

    public CallStatus getStatus() {
        return this.status;
    }

    public CallInfoBase getCallInfo() {
        return this.callInfo;
    }

    /**
     * Stage of a call as the server reports it (callPhase). Read by name from parcels and JSON.
     */
    public enum CallPhase {
        /**
         * The constants are matched by name when read, so renaming one stops stored or received
         * values that use the old name from being read.
         */
        CALLING,
        ACCEPTED_N_MOVING,
        DEPARTURE_ARRIVAL,
        DRIVING,
        COMPLETED,
        CANCELED,
        FAILED;

        /** A call in COMPLETED, CANCELED or FAILED goes no further. */
        public boolean isTerminal() {
            // For example, DRIVING gives false and CANCELED gives true. CALLING through DRIVING,
            // four constants, are the non-terminal ones.
            return this == COMPLETED || this == CANCELED || this == FAILED;
        }
    }

    /**
     * Status of a call within its phase (callStatus). The server uses the same status names as the
     * driving history (app.model.CallStatus).
     */
    public enum CallStatus {
        /**
         * The three request statuses are CALLING. NO_DRIVER and NO_ACCEPT are FAILED. CANCEL,
         * ADMIN_CANCEL and ADMIN_STOP are all CANCELED. So getPhase().isTerminal() is true for
         * those five and for COMPLETE.
         */
        REQUEST(CallPhase.CALLING),
        SELECT_DRIVERS(CallPhase.CALLING),
        WAITING_ACCEPT(CallPhase.CALLING),
        NO_DRIVER(CallPhase.FAILED),
        NO_ACCEPT(CallPhase.FAILED),
        ACCEPTED(CallPhase.ACCEPTED_N_MOVING),
        DEPARTURE_ARRIVAL(CallPhase.DEPARTURE_ARRIVAL),
        DRIVING(CallPhase.DRIVING),
        COMPLETE(CallPhase.COMPLETED),
        CANCEL(CallPhase.CANCELED),
        ADMIN_CANCEL(CallPhase.CANCELED),
        ADMIN_STOP(CallPhase.CANCELED);

        /**
         * Set once per constant by the constructor below, from the argument each constant lists.
         */
        private final CallPhase phase;

        CallStatus(CallPhase phase) {
            this.phase = phase;
        }

        /** The phase a call with this status is in. */
        public CallPhase getPhase() {
            return this.phase;
        }
    }

    /**
     * Route and fare every call detail has: departure, destination and fare.
     */
    public abstract static class CallInfoBase {
        private final LocationInfo departure;
        private final LocationInfo destination;
        private final int fare;

        /**
         * Stores the values as given. fare is a primitive int, so a CallInfoBase always has some
         * fare number.
         */
        public CallInfoBase(LocationInfo departure, LocationInfo destination, int fare) {
            this.departure = departure;
            this.destination = destination;
            this.fare = fare;
        }

        public LocationInfo getDeparture() {
            return this.departure;
        }

        public LocationInfo getDestination() {
            return this.destination;
        }

        public int getFare() {
            return this.fare;
        }
    }
}
