package org.ow2.petals.cli.extension.command.monitoring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.ow2.petals.cli.api.command.CommandException;
import org.ow2.petals.cli.extension.command.monitoring.mo.components.framework.TestShell;
import org.ow2.petals.jmx.api.mock.monitoring.component.framework.ComponentMonitoringServiceClientMock;

public class MonitoringTest {

    private final TestShell shell = new TestShell();

    private final Monitoring monitoring = new Monitoring();

    @Test
    public void testExecute_SubFunction() throws CommandException {
        // The mock's fields are static, so this value stays set for any later test in the same
        // JVM.
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MAX_SIZE = 10l;

        this.monitoring.execute(this.shell, "mex-processor-thread-pool", "-n", "my-component");

        // The test uses contains rather than equals, because other metrics also print lines when
        // their system properties are set.
        assertTrue(this.shell.getOutput().contains("MaxSize:10"), "The metric is not displayed");
    }

    @Test
    public void testExecute_Errors() {
        assertEquals("Unknown sub-function 'unknown'",
                assertThrows(CommandException.class, () -> this.monitoring.execute(this.shell, "unknown"))
                        .getMessage());
        // A call with no arguments at all fails on the missing sub-function name.
        assertThrows(CommandException.class, () -> this.monitoring.execute(this.shell));

        // An error of the sub-function, here a stray argument, comes back with its message
        assertTrue(assertThrows(CommandException.class,
                () -> this.monitoring.execute(this.shell, "mex-processor-thread-pool", "-n", "c", "stray"))
                .getMessage().startsWith("Bad number of arguments or incompatible arguments"));
    }
}
