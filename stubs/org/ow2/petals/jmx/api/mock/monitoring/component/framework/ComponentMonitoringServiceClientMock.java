package org.ow2.petals.jmx.api.mock.monitoring.component.framework;

import org.ow2.petals.jmx.api.monitoring.component.framework.ComponentDoesNotExistException;
import org.ow2.petals.jmx.api.monitoring.component.framework.ComponentMonitoringServiceClient;
import org.ow2.petals.jmx.api.monitoring.component.framework.ComponentMonitoringServiceErrorException;

/**
 * Stand-in for the container, which can't be had here: its component monitoring service answers the
 * current values of the public static fields below, one a metric. Each field starts from the Java
 * system property of the same name (absent: null). The component
 * {@code IDENTIFIER_FOR_AN_UNEXISTING_COMPONENT} does not exist, and the monitoring of the component
 * {@code IDENTIFIER_FOR_COMPONENT_WITH_ERROR} fails.
 */
public class ComponentMonitoringServiceClientMock implements ComponentMonitoringServiceClient {

    public static Long MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT = Long
            .getLong("MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT");

    public static Long MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX = Long
            .getLong("MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX");

    public static Long MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT = Long
            .getLong("MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT");

    public static Long MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX = Long
            .getLong("MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX");

    public static Long MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT = Long
            .getLong("MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT");

    public static Long MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX = Long
            .getLong("MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX");

    public static Long MEX_PROCESSOR_THREAD_POOL_MIN_SIZE = Long.getLong("MEX_PROCESSOR_THREAD_POOL_MIN_SIZE");

    public static Long MEX_PROCESSOR_THREAD_POOL_MAX_SIZE = Long.getLong("MEX_PROCESSOR_THREAD_POOL_MAX_SIZE");

    private static Long answer(final String componentId, final Long metric)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException {
        if ("IDENTIFIER_FOR_AN_UNEXISTING_COMPONENT".equals(componentId)) {
            throw new ComponentDoesNotExistException(componentId);
        }
        if ("IDENTIFIER_FOR_COMPONENT_WITH_ERROR".equals(componentId)) {
            throw new ComponentMonitoringServiceErrorException(
                    String.format("The monitoring of the component '%s' failed.", componentId));
        }
        return metric;
    }

    @Override
    public Long getMexProcessorThreadPoolActiveThreadsCurrent(final String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException {
        return answer(componentId, MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT);
    }

    @Override
    public Long getMexProcessorThreadPoolActiveThreadsMax(final String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException {
        return answer(componentId, MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX);
    }

    @Override
    public Long getMexProcessorThreadPoolIdleThreadsCurrent(final String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException {
        return answer(componentId, MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT);
    }

    @Override
    public Long getMexProcessorThreadPoolIdleThreadsMax(final String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException {
        return answer(componentId, MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX);
    }

    @Override
    public Long getMexProcessorThreadPoolEnqueuedRequestsCurrent(final String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException {
        return answer(componentId, MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT);
    }

    @Override
    public Long getMexProcessorThreadPoolEnqueuedRequestsMax(final String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException {
        return answer(componentId, MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX);
    }

    @Override
    public Long getMexProcessorThreadPoolMinSize(final String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException {
        return answer(componentId, MEX_PROCESSOR_THREAD_POOL_MIN_SIZE);
    }

    @Override
    public Long getMexProcessorThreadPoolMaxSize(final String componentId)
            throws ComponentDoesNotExistException, ComponentMonitoringServiceErrorException {
        return answer(componentId, MEX_PROCESSOR_THREAD_POOL_MAX_SIZE);
    }
}
