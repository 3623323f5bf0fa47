package org.ow2.petals.cli.extension.command.monitoring.mo.components.framework;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.ow2.petals.cli.api.shell.Shell;
import org.ow2.petals.jmx.api.JMXClient;
import org.ow2.petals.jmx.api.mock.monitoring.component.framework.ComponentMonitoringServiceClientMock;

/**
 * Shell printing into memory, connected to the container stand-in.
 */
public class TestShell implements Shell {

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    private final ByteArrayOutputStream error = new ByteArrayOutputStream();

    /**
     * getOutput decodes the buffer with the same UTF-8 encoding used here, so non-ASCII text reads
     * back unchanged.
     */
    private final PrintStream printStream = new PrintStream(this.output, true, StandardCharsets.UTF_8);

    private final PrintStream errorStream = new PrintStream(this.error, true, StandardCharsets.UTF_8);

    /**
     * Each shell builds its own client, but the metric values it answers are static fields of the
     * mock, shared by all instances.
     */
    private final JMXClient jmxClient = new JMXClient(new ComponentMonitoringServiceClientMock());

    @Override
    public PrintStream getPrintStream() {
        return this.printStream;
    }

    @Override
    public PrintStream getErrorStream() {
        return this.errorStream;
    }

    @Override
    public JMXClient getConnectedJMXClient() {
        return this.jmxClient;
    }

    public String getOutput() {
        return this.output.toString(StandardCharsets.UTF_8);
    }

    public String getError() {
        return this.error.toString(StandardCharsets.UTF_8);
    }
}
