/*
 * Checked base of the errors a monitoring sub-function raises; Monitoring.execute catches this
 * type and turns its message into the command error.
 */
package org.ow2.petals.cli.extension.command.monitoring.mo.api.exception;

/**
 * Error of a sub-function of the monitoring command.
 */
public class MonitoringSubFunctionException extends Exception {

    private static final long serialVersionUID = 1L;

    public MonitoringSubFunctionException(final String message) {
        super(message);
    }

    public MonitoringSubFunctionException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
