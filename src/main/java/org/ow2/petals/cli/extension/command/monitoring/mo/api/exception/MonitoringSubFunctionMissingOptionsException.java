package org.ow2.petals.cli.extension.command.monitoring.mo.api.exception;

import java.util.List;

/**
 * Required options of a sub-function of the monitoring command are missing.
 */
public class MonitoringSubFunctionMissingOptionsException extends MonitoringSubFunctionException {

    private static final long serialVersionUID = 1L;

    private final List<?> missingOptions;

    public MonitoringSubFunctionMissingOptionsException(final List<?> missingOptions) {
        super("Missing option(s): " + missingOptions);
        this.missingOptions = missingOptions;
    }

    /**
     * @return the missing options
     */
    public List<?> getMissingOptions() {
        return this.missingOptions;
    }
}
