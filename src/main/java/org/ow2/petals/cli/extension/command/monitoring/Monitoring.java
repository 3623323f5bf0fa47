/*
 * Dispatches the monitoring command to one sub-function: the first argument picks it, and a new
 * instance is joined to the shell and run with the remaining arguments. A missing or unknown name
 * fails with a CommandException. A sub-function error is rewrapped as a CommandException that
 * keeps its message and has the original as cause.
 */
package org.ow2.petals.cli.extension.command.monitoring;

import java.util.Arrays;

import org.ow2.petals.cli.api.command.Command;
import org.ow2.petals.cli.api.command.CommandException;
import org.ow2.petals.cli.api.shell.Shell;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.AbstractMonitoringSubFunction;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionException;
import org.ow2.petals.cli.extension.command.monitoring.mo.components.framework.MexProcessorThreadPool;

/**
 * The monitoring command: its first argument names the sub-function to run, the others are handed
 * to that sub-function.
 */
public class Monitoring implements Command {

    @Override
    public void execute(final Shell shell, final String... args) throws CommandException {
        if (args.length == 0) {
            throw new CommandException("Missing sub-function name");
        }
        final AbstractMonitoringSubFunction subFunction;
        if ("mex-processor-thread-pool".equals(args[0])) {
            subFunction = new MexProcessorThreadPool();
        } else {
            throw new CommandException(String.format("Unknown sub-function '%s'", args[0]));
        }
        // The shell must be set before execute, because the sub-function prints and connects
        // through it.
        subFunction.setShell(shell);
        try {
            subFunction.execute(Arrays.copyOfRange(args, 1, args.length));
        } catch (final MonitoringSubFunctionException e) {
            throw new CommandException(e.getMessage(), e);
        }
    }
}
