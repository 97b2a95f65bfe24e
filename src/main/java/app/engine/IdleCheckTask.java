package app.engine;

/**
 * A TriggerPolicy that re-checks the idle state or logs queued tasks.
 */
public final class IdleCheckTask extends TriggerPolicy {

    public final int index;
    public final MeasurementServiceStarter manager;

    /**
     * Constructor.
     *
     * @param manager the service manager, handles lifecycle logic for the measurement service
     * @param app     the main measurement instance
     * @param index   task type: 0 checks for inactivity, any other value warns about queued tasks
     */
    public IdleCheckTask(
        final MeasurementServiceStarter manager,
        final AppMeasurementImpl app,
        final int index
    ) {
        super(app);
        this.index = index;
        this.manager = manager;
    }

    @Override
    public final void execute() {
        switch (this.index) {
            case 0: {
                // Disconnect from the service once it has been inactive.
                final MeasurementServiceStarter socket = this.manager;
                // refresh runs on every tick before the idle test, so the test always follows it,
                // whether or not a disconnect follows.
                socket.refresh();
                if (socket.isIdle()) {
                    final MeasurementLog log = ((AppMeasurementImpl) socket.appMeasurement).log;
                    // The log is set up before its logger is read; this happens only on the
                    // disconnect path.
                    AppMeasurementImpl.ensureInitialized(log);
                    log.serviceLogger.log("Inactivity, disconnecting from the service");
                    socket.disconnect();
                }
                break;
            }
            // Any index other than 0, including negative values, only logs. Nothing is
            // disconnected or changed.
            default: {
                // warn on tasks in queue too long
                final MeasurementLog log = ((AppMeasurementImpl) this.manager.appMeasurement).log;
                AppMeasurementImpl.ensureInitialized(log);
                log.taskLogger.log("Tasks have been queued for a long time");
            }
        }
    }
}
