package org.ow2.petals.cli;

import java.io.PrintStream;

import org.ow2.petals.cli.api.command.CommandException;
import org.ow2.petals.cli.api.shell.Shell;
import org.ow2.petals.cli.extension.command.monitoring.Monitoring;
import org.ow2.petals.jmx.api.JMXClient;
import org.ow2.petals.jmx.api.mock.monitoring.component.framework.ComponentMonitoringServiceClientMock;

/**
 * Stand-in for the CLI host, which can't be had here: a console shell over System.out and
 * System.err, connected to the container stand-in, that runs the monitoring command with its own
 * arguments (the words a user types after 'monitoring'). A command error prints its message on the
 * error stream and exits with status 1.
 */
public class ConsoleShell implements Shell {

    private final JMXClient jmxClient = new JMXClient(new ComponentMonitoringServiceClientMock());

    @Override
    public PrintStream getPrintStream() {
        return System.out;
    }

    @Override
    public PrintStream getErrorStream() {
        return System.err;
    }

    @Override
    public JMXClient getConnectedJMXClient() {
        return this.jmxClient;
    }

    public static void main(final String[] args) {
        final ConsoleShell shell = new ConsoleShell();
        try {
            new Monitoring().execute(shell, args);
        } catch (final CommandException e) {
            shell.getErrorStream().println(e.getMessage());
            System.exit(1);
        }
    }
}
