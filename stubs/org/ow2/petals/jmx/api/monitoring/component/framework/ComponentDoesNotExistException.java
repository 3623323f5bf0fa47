package org.ow2.petals.jmx.api.monitoring.component.framework;

/**
 * Stand-in for the container's JMX API, which can't be had here: the monitored component does not
 * exist.
 */
public class ComponentDoesNotExistException extends Exception {

    public ComponentDoesNotExistException(final String componentId) {
        super("Unknown component: " + componentId);
    }
}
