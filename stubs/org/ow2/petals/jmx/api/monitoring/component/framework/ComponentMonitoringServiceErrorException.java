package org.ow2.petals.jmx.api.monitoring.component.framework;

/**
 * Stand-in for the container's JMX API, which can't be had here: any other error of the component
 * monitoring service.
 */
public class ComponentMonitoringServiceErrorException extends Exception {

    public ComponentMonitoringServiceErrorException(final String message) {
        super(message);
    }
}
