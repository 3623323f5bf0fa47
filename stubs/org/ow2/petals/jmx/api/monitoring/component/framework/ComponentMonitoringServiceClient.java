package org.ow2.petals.jmx.api.monitoring.component.framework;

/**
 * Stand-in for the container's JMX API, which can't be had here: the client of the component
 * monitoring service, reading the metrics of the message exchange processor thread pool of a
 * component. A metric without value is null.
 */
public interface ComponentMonitoringServiceClient {

    Long getMexProcessorThreadPoolActiveThreadsCurrent(String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException;

    Long getMexProcessorThreadPoolActiveThreadsMax(String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException;

    Long getMexProcessorThreadPoolIdleThreadsCurrent(String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException;

    Long getMexProcessorThreadPoolIdleThreadsMax(String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException;

    Long getMexProcessorThreadPoolEnqueuedRequestsCurrent(String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException;

    Long getMexProcessorThreadPoolEnqueuedRequestsMax(String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException;

    Long getMexProcessorThreadPoolMinSize(String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException;

    Long getMexProcessorThreadPoolMaxSize(String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException;
}
