/*
 * Reads the eight thread pool metrics of one component, named by the required -n option, through
 * the component monitoring client of the shell's JMX connection. It prints them as 'Label:value'
 * lines in a fixed order. The lines are collected in a buffer and printed only after every read
 * has succeeded, so a failing read prints nothing. An unknown component becomes a sub-function
 * error naming the component. Any other service error keeps the service's message.
 */
package org.ow2.petals.cli.extension.command.monitoring.mo.components.framework;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.AbstractMonitoringSubFunction;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionException;
import org.ow2.petals.jmx.api.monitoring.component.framework.ComponentDoesNotExistException;
import org.ow2.petals.jmx.api.monitoring.component.framework.ComponentMonitoringServiceClient;
import org.ow2.petals.jmx.api.monitoring.component.framework.ComponentMonitoringServiceErrorException;

/**
 * Sub-function of the monitoring command printing the metrics of the message exchange processor
 * thread pool of a component, one line 'Label:value' for each metric that has a value.
 */
public class MexProcessorThreadPool extends AbstractMonitoringSubFunction {

    private static final String COMPONENT_ID_OPTION = "n";

    @Override
    protected Options createOptions() {
        // The option is required and takes one argument, so the base class's parser rejects a call
        // without -n as a missing option before doExecute runs.
        return new Options().addOption(Option.builder(COMPONENT_ID_OPTION).required().hasArg()
                .argName("component-id").desc("The identifier of the component").build());
    }

    @Override
    protected void doExecute(final CommandLine commandLine) throws MonitoringSubFunctionException {
        final String componentId = commandLine.getOptionValue(COMPONENT_ID_OPTION);
        final ComponentMonitoringServiceClient client = this.shell.getConnectedJMXClient()
                .getComponentMonitoringServiceClient();
        final StringBuilder metrics = new StringBuilder();
        try {
            append(metrics, "ActiveThreadsCurrent", client.getMexProcessorThreadPoolActiveThreadsCurrent(componentId));
            append(metrics, "ActiveThreadsMax", client.getMexProcessorThreadPoolActiveThreadsMax(componentId));
            append(metrics, "IdleThreadsCurrent", client.getMexProcessorThreadPoolIdleThreadsCurrent(componentId));
            append(metrics, "IdleThreadsMax", client.getMexProcessorThreadPoolIdleThreadsMax(componentId));
            append(metrics, "EnqueuedRequestsCurrent",
                    client.getMexProcessorThreadPoolEnqueuedRequestsCurrent(componentId));
            append(metrics, "EnqueuedRequestsMax", client.getMexProcessorThreadPoolEnqueuedRequestsMax(componentId));
            append(metrics, "MinSize", client.getMexProcessorThreadPoolMinSize(componentId));
            append(metrics, "MaxSize", client.getMexProcessorThreadPoolMaxSize(componentId));
        } catch (final ComponentDoesNotExistException e) {
            // The message names the component id as typed on the command line, not the client's
            // own message, which is kept only in the cause.
            throw new MonitoringSubFunctionException(
                    String.format("The component '%s' does not exist.", componentId), e);
        } catch (final ComponentMonitoringServiceErrorException e) {
            throw new MonitoringSubFunctionException(e.getMessage(), e);
        }
        this.shell.getPrintStream().print(metrics);
    }

    /**
     * Appends the line of a metric that has a value.
     */
    private static void append(final StringBuilder metrics, final String label, final Long value) {
        if (value != null) {
            // For example, label MaxSize with value 10 gives 'MaxSize:10' followed by the platform
            // line separator. A null value adds nothing, so when no metric has a value an empty
            // string is printed.
            metrics.append(label).append(':').append(value).append(System.lineSeparator());
        }
    }
}
