package org.ow2.petals.cli.api.command;

/**
 * Stand-in for the command error of the CLI host, which can't be had here.
 */
public class CommandException extends Exception {

    public CommandException(final String message) {
        super(message);
    }

    public CommandException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
