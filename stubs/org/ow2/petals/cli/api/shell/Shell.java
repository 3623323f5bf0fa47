package org.ow2.petals.cli.api.shell;

import java.io.PrintStream;

import org.ow2.petals.jmx.api.JMXClient;

/**
 * Stand-in for the shell of the CLI host, which can't be had here: what the extension's commands use
 * of it.
 */
public interface Shell {

    /**
     * @return the stream where a command prints its results
     */
    PrintStream getPrintStream();

    /**
     * @return the stream where errors are printed
     */
    PrintStream getErrorStream();

    /**
     * @return the connection of the shell to the container
     */
    JMXClient getConnectedJMXClient();
}
