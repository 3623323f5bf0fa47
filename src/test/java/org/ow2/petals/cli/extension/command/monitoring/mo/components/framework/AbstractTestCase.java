package org.ow2.petals.cli.extension.command.monitoring.mo.components.framework;

import org.junit.jupiter.api.BeforeEach;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.AbstractMonitoringSubFunction;

/**
 * Base of the tests of a monitoring sub-function: each test gets a new sub-function, joined to a new
 * test shell connected to the container stand-in.
 */
public abstract class AbstractTestCase {

    protected AbstractMonitoringSubFunction subFunction;

    protected TestShell shell;

    protected abstract AbstractMonitoringSubFunction buildSubFunction();

    @BeforeEach
    public void setUp() {
        this.shell = new TestShell();
        this.subFunction = this.buildSubFunction();
        this.subFunction.setShell(this.shell);
    }
}
