package org.ow2.petals.cli.extension.command.monitoring.mo.api;

import java.util.Arrays;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.ow2.petals.cli.api.shell.Shell;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionBadArgumentNumberException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionMissingOptionsException;

/**
 * Base of every sub-function of the monitoring command: it parses the options of the sub-function,
 * then runs its work with the shell, where it prints, and the shell's connection to the container.
 */
public abstract class AbstractMonitoringSubFunction {

    protected Shell shell;

    /**
     * Joins the sub-function to the shell where it prints, and through it to the container.
     */
    public void setShell(final Shell shell) {
        this.shell = shell;
    }

    /**
     * Runs the sub-function with the given arguments.
     */
    public void execute(final String... args) throws MonitoringSubFunctionException {
        final CommandLine commandLine;
        try {
            commandLine = new DefaultParser().parse(this.createOptions(), args);
        } catch (final MissingOptionException e) {
            throw new MonitoringSubFunctionMissingOptionsException(e.getMissingOptions());
        } catch (final ParseException e) {
            throw new MonitoringSubFunctionBadArgumentNumberException(e.getMessage());
        }
        if (commandLine.getArgs().length > 0) {
            throw new MonitoringSubFunctionBadArgumentNumberException(
                    "unexpected argument(s) " + Arrays.toString(commandLine.getArgs()));
        }
        this.doExecute(commandLine);
    }

    /**
     * @return the options of the sub-function
     */
    protected abstract Options createOptions();

    /**
     * The work of the sub-function, once its options are parsed.
     */
    protected abstract void doExecute(final CommandLine commandLine) throws MonitoringSubFunctionException;
}
