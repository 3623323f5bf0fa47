package org.ow2.petals.cli.extension.command.monitoring.mo.api.exception;

/**
 * The arguments of a sub-function of the monitoring command are unknown, in excess or incompatible.
 */
public class MonitoringSubFunctionBadArgumentNumberException extends MonitoringSubFunctionException {

    private static final long serialVersionUID = 1L;

    public MonitoringSubFunctionBadArgumentNumberException(final String detail) {
        super("Bad number of arguments or incompatible arguments: " + detail);
    }
}
