package org.ow2.petals.cli.api.command;

import org.ow2.petals.cli.api.shell.Shell;

/**
 * Stand-in for the command type of the CLI host, which can't be had here: what the host calls of a
 * command of an extension.
 */
public interface Command {

    /**
     * Runs the command in the given shell with the words that follow its name.
     */
    void execute(Shell shell, String... args) throws CommandException;
}
