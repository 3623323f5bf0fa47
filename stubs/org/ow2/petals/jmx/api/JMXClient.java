package org.ow2.petals.jmx.api;

import org.ow2.petals.jmx.api.monitoring.component.framework.ComponentMonitoringServiceClient;

/**
 * Stand-in for the connection to the container's JMX API, which can't be had here: it hands on the
 * container's component monitoring service client.
 */
public class JMXClient {

    private final ComponentMonitoringServiceClient componentMonitoringServiceClient;

    public JMXClient(final ComponentMonitoringServiceClient componentMonitoringServiceClient) {
        this.componentMonitoringServiceClient = componentMonitoringServiceClient;
    }

    public ComponentMonitoringServiceClient getComponentMonitoringServiceClient() {
        return this.componentMonitoringServiceClient;
    }
}
