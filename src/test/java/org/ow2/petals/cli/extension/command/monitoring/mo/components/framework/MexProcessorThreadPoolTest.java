/*
 * Tests the command-line sub-function that prints the metrics of a component's message exchange
 * processor thread pool. buildSubFunction supplies the instance, and each test drives it through
 * the inherited subFunction and shell. Argument errors and unknown or failing component
 * identifiers must come out of execute as exceptions. In testExecute_02 to testExecute_09, the
 * eight metric values are written into static fields of ComponentMonitoringServiceClientMock
 * before execute is called with "-n" and a component identifier; one metric is null and its label
 * alone must vanish from the output. testExecute_10 parses the whole output as "label:value"
 * tokens and matches each value against those static fields.
 */
package org.ow2.petals.cli.extension.command.monitoring.mo.components.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.StringTokenizer;

import org.junit.jupiter.api.Test;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.AbstractMonitoringSubFunction;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionBadArgumentNumberException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionException;
import org.ow2.petals.cli.extension.command.monitoring.mo.api.exception.MonitoringSubFunctionMissingOptionsException;
import org.ow2.petals.jmx.api.mock.monitoring.component.framework.ComponentMonitoringServiceClientMock;

/**
 * Binds the shared test setup of AbstractTestCase to a MexProcessorThreadPool instance. The
 * subFunction and shell fields used by every test are not declared here, so they come from that
 * base class.
 */
public class MexProcessorThreadPoolTest extends AbstractTestCase {

    /**
     * Factory hook overridden from AbstractTestCase: the object it returns becomes subFunction, so
     * changing it would point every test below at a different sub-function.
     */
    @Override
    protected AbstractMonitoringSubFunction buildSubFunction() {
        return new MexProcessorThreadPool();
    }

    /**
     * Calling execute with an empty argument array must be reported as missing options, not as a
     * bad argument count. The test checks the message prefix and that exactly one option is
     * reported missing.
     */
    @Test
    public void testExecute_Error_00() throws MonitoringSubFunctionException {

        // assertThrows returns the caught exception already typed as
        // MonitoringSubFunctionMissingOptionsException, which is why getMissingOptions can be
        // called below without a cast; the third argument is only the failure text used when
        // nothing is thrown.
        MonitoringSubFunctionMissingOptionsException expectedException = assertThrows(
                MonitoringSubFunctionMissingOptionsException.class, () -> subFunction.execute(new String[0]),
                MonitoringSubFunctionMissingOptionsException.class.getName() + " is not thrown.");

        // Only the start of the message is compared, so whatever text follows "Missing option(s)"
        // may change without breaking this test.
        assertTrue(expectedException.getMessage().startsWith("Missing option(s)"), "Error label is missing.");
        // An empty argument list must report exactly one missing option; making a second option
        // mandatory in the sub-function would raise this count and fail the test.
        assertEquals(1, expectedException.getMissingOptions().size(), "More than one missing options");
    }

    /**
     * An unknown option such as "-z" must be rejected with
     * MonitoringSubFunctionBadArgumentNumberException rather than the missing options exception,
     * and its message must start with the bad-argument wording.
     */
    @Test
    public void testExecute_Error_01() throws MonitoringSubFunctionException {

        // Held as plain Exception because only getMessage is read afterwards; assertThrows still
        // fails unless the thrown object is an instance of the bad argument number exception.
        Exception expectedException = assertThrows(MonitoringSubFunctionBadArgumentNumberException.class,
                () -> subFunction.execute("-z"), MonitoringSubFunctionBadArgumentNumberException.class.getName()
                        + " is not thrown.");

        // As in the missing options case, only the leading wording is pinned, so any detail
        // appended after it is free to change.
        assertTrue(expectedException.getMessage().startsWith("Bad number of arguments or incompatible arguments"),
                "Error label is missing.");
    }

    /**
     * An identifier that the mock does not know must make execute throw
     * MonitoringSubFunctionException, and here the entire message is compared, not only a prefix.
     */
    @Test
    public void testExecute_00() throws MonitoringSubFunctionException {
        // The static metric fields are not set here, so this outcome depends only on the
        // identifier passed after "-n".
        Exception expectedException = assertThrows(MonitoringSubFunctionException.class,
                () -> subFunction.execute("-n", "IDENTIFIER_FOR_AN_UNEXISTING_COMPONENT"));
        // The expected text is built from the same identifier passed to execute, so the message
        // must read exactly "The component 'IDENTIFIER_FOR_AN_UNEXISTING_COMPONENT' does not
        // exist."; any change to that wording in the sub-function breaks this check.
        assertEquals(
                String.format("The component '%s' does not exist.", "IDENTIFIER_FOR_AN_UNEXISTING_COMPONENT"),
                expectedException.getMessage());
    }

    /**
     * Only the exception type is verified: an identifier that makes the mock fail must surface as
     * MonitoringSubFunctionException, or any subclass since assertThrows accepts subtypes,
     * whatever its message.
     */
    @Test
    public void testExecute_01() throws MonitoringSubFunctionException {
        // Simulates an error
        assertThrows(MonitoringSubFunctionException.class,
                () -> subFunction.execute("-n", "IDENTIFIER_FOR_COMPONENT_WITH_ERROR"));
    }

    /**
     * First of eight tests that null out one metric each. Here only ActiveThreadsMax is null, the
     * other seven are 123, and only the ActiveThreadsMax label may be absent from the output while
     * the error text stays empty.
     */
    @Test
    public void testExecute_02() throws MonitoringSubFunctionException {

        // metrics values
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT = 123l;
        // Assigning null compiles because the mock fields are Long objects; the sub-function must
        // then leave this label out instead of printing a value or writing to the error stream.
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX = null;

        // Every non-null metric uses the same value 123 because these tests check only which
        // labels appear; printed values are checked in testExecute_10 with distinct numbers.
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX = 123l;

        // All eight mock fields are assigned before execute because they are static and keep
        // whatever an earlier test left in them; skipping one would make the result depend on test
        // order.
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MIN_SIZE = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MAX_SIZE = 123l;

        // execution
        subFunction.execute("-n", "DEFAULT_COMPONENT_IDENTIFIER");

        // Checks
        final String error = shell.getError();
        // Error and output are read from the shell after execute returns; an empty error text
        // together with the label checks shows that a null metric is dropped without any error
        // being written.
        final String output = shell.getOutput();

        // -> error
        assertTrue(error.isEmpty(), "An error occurs");

        // -> output
        assertFalse(output.contains("ActiveThreadsMax"),
                "the metric value associated to the max active threads of message exchange processor thread pool is displayed");

        // contains is a plain substring match, so each checked label must not appear inside
        // another one; "ActiveThreadsCurrent" and "ActiveThreadsMax" share a prefix but are
        // distinct strings, so one being present says nothing about the other.
        assertTrue(output.contains("ActiveThreadsCurrent"),
                "the metric value associated to the current active threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("IdleThreadsMax"),
                "the metric value associated to the max idle threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("IdleThreadsCurrent"),
                "the metric value associated to the current idle threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("MaxSize"),
                "the metric value associated to the max size of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("MinSize"),
                "the metric value associated to the min size of message exchange processor thread pool is not displayed");

        assertTrue(
                output.contains("EnqueuedRequestsCurrent"),
                "the metric value associated to the current enqueued request number in the message exchange processor thread pool is not displayed");

        assertTrue(output.contains("EnqueuedRequestsMax"),
                "the metric value associated to the max enqueued request number in the message exchange processor thread pool is not displayed");
    }

    /**
     * Mirror of testExecute_02: ActiveThreadsCurrent is null and the other seven are 123, so only
     * that label may be missing.
     */
    @Test
    public void testExecute_03() throws MonitoringSubFunctionException {

        // metrics values
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT = null;
        // Setting the max but not the current active-thread value checks that the two
        // active-thread labels are emitted independently of each other.
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MIN_SIZE = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MAX_SIZE = 123l;

        // execution
        subFunction.execute("-n", "DEFAULT_COMPONENT_IDENTIFIER");

        // Checks
        final String error = shell.getError();
        // The output is checked only for presence or absence of label names; the printed numbers
        // are not inspected in this test.
        final String output = shell.getOutput();

        // -> error
        assertTrue(error.isEmpty(), "An error occurs");

        // -> output
        assertTrue(output.contains("ActiveThreadsMax"),
                "the metric value associated to the max active threads of message exchange processor thread pool is not displayed");

        // Absence of the current value must not remove the max value, which is asserted as present
        // just above.
        assertFalse(output.contains("ActiveThreadsCurrent"),
                "the metric value associated to the current active threads of message exchange processor thread pool is displayed");

        assertTrue(output.contains("IdleThreadsMax"),
                "the metric value associated to the max idle threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("IdleThreadsCurrent"),
                "the metric value associated to the current idle threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("MaxSize"),
                "the metric value associated to the max size of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("MinSize"),
                "the metric value associated to the min size of message exchange processor thread pool is not displayed");

        assertTrue(
                output.contains("EnqueuedRequestsCurrent"),
                "the metric value associated to the current enqueued request number in the message exchange processor thread pool is not displayed");

        assertTrue(output.contains("EnqueuedRequestsMax"),
                "the metric value associated to the max enqueued request number in the message exchange processor thread pool is not displayed");
    }

    /**
     * IdleThreadsCurrent is the only null metric here; all other labels, including IdleThreadsMax,
     * must still be printed.
     */
    @Test
    public void testExecute_04() throws MonitoringSubFunctionException {

        // metrics values
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX = 123l;

        // The idle-thread current value is nulled while its max stays set, so the pair is checked
        // independently just as the active-thread pair was.
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT = null;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MIN_SIZE = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MAX_SIZE = 123l;

        // execution
        subFunction.execute("-n", "DEFAULT_COMPONENT_IDENTIFIER");

        // Checks
        final String error = shell.getError();
        // As in the previous tests, a null metric must not produce any error text; only the output
        // may differ.
        final String output = shell.getOutput();

        // -> error
        assertTrue(error.isEmpty(), "An error occurs");

        // -> output
        assertTrue(output.contains("ActiveThreadsMax"),
                "the metric value associated to the max active threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("ActiveThreadsCurrent"),
                "the metric value associated to the current active threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("IdleThreadsMax"),
                "the metric value associated to the max idle threads of message exchange processor thread pool is not displayed");

        // IdleThreadsCurrent and IdleThreadsMax share the "IdleThreads" prefix, but contains
        // compares the whole label, so only the nulled current value may disappear.
        assertFalse(output.contains("IdleThreadsCurrent"),
                "the metric value associated to the current idle threads of message exchange processor thread pool is displayed");

        assertTrue(output.contains("MaxSize"),
                "the metric value associated to the max size of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("MinSize"),
                "the metric value associated to the min size of message exchange processor thread pool is not displayed");

        assertTrue(
                output.contains("EnqueuedRequestsCurrent"),
                "the metric value associated to the current enqueued request number in the message exchange processor thread pool is not displayed");

        assertTrue(output.contains("EnqueuedRequestsMax"),
                "the metric value associated to the max enqueued request number in the message exchange processor thread pool is not displayed");
    }

    /**
     * IdleThreadsMax is the only null metric; every other label must still appear.
     */
    @Test
    public void testExecute_05() throws MonitoringSubFunctionException {

        // metrics values
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT = 123l;
        // Nulling the max while keeping the current idle value covers the reverse of
        // testExecute_04.
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX = null;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MIN_SIZE = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MAX_SIZE = 123l;

        // execution
        subFunction.execute("-n", "DEFAULT_COMPONENT_IDENTIFIER");

        // Checks
        final String error = shell.getError();
        final String output = shell.getOutput();

        // -> error
        assertTrue(error.isEmpty(), "An error occurs");

        // -> output
        assertTrue(output.contains("ActiveThreadsMax"),
                "the metric value associated to the max active threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("ActiveThreadsCurrent"),
                "the metric value associated to the current active threads of message exchange processor thread pool is not displayed");

        // The max idle-thread label must be gone while IdleThreadsCurrent, checked next, remains.
        assertFalse(output.contains("IdleThreadsMax"),
                "the metric value associated to the max idle threads of message exchange processor thread pool is displayed");

        assertTrue(output.contains("IdleThreadsCurrent"),
                "the metric value associated to the current idle threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("MaxSize"),
                "the metric value associated to the max size of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("MinSize"),
                "the metric value associated to the min size of message exchange processor thread pool is not displayed");

        assertTrue(
                output.contains("EnqueuedRequestsCurrent"),
                "the metric value associated to the current enqueued request number in the message exchange processor thread pool is not displayed");

        assertTrue(output.contains("EnqueuedRequestsMax"),
                "the metric value associated to the max enqueued request number in the message exchange processor thread pool is not displayed");
    }

    /**
     * EnqueuedRequestsMax is the only null metric; the current enqueued count and the pool sizes
     * must still appear.
     */
    @Test
    public void testExecute_06() throws MonitoringSubFunctionException {

        // metrics values
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT = 123l;
        // The enqueued-request max is nulled while its current value stays set, so the enqueued
        // pair is checked independently like the thread pairs.
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX = null;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MIN_SIZE = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MAX_SIZE = 123l;

        // execution
        subFunction.execute("-n", "DEFAULT_COMPONENT_IDENTIFIER");

        // Checks
        final String error = shell.getError();
        final String output = shell.getOutput();

        // -> error
        assertTrue(error.isEmpty(), "An error occurs");

        // -> output
        assertTrue(output.contains("ActiveThreadsMax"),
                "the metric value associated to the max active threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("ActiveThreadsCurrent"),
                "the metric value associated to the current active threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("IdleThreadsMax"),
                "the metric value associated to the max idle threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("IdleThreadsCurrent"),
                "the metric value associated to the current idle threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("MaxSize"),
                "the metric value associated to the max size of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("MinSize"),
                "the metric value associated to the min size of message exchange processor thread pool is not displayed");

        assertTrue(
                output.contains("EnqueuedRequestsCurrent"),
                "the metric value associated to the current enqueued request number in the message exchange processor thread pool is not displayed");

        // The max enqueued label must be absent; "EnqueuedRequestsMax" does not occur inside any
        // of the other seven labels, so this check is not fooled by them.
        assertFalse(output.contains("EnqueuedRequestsMax"),
                "the metric value associated to the max enqueued request number in the message exchange processor thread pool is displayed");
    }

    /**
     * EnqueuedRequestsCurrent is the only null metric, the reverse of testExecute_06.
     */
    @Test
    public void testExecute_07() throws MonitoringSubFunctionException {

        // metrics values
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX = 123l;

        // With the current enqueued count null and its max set, only the current label may be
        // omitted.
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT = null;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MIN_SIZE = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MAX_SIZE = 123l;

        // execution
        subFunction.execute("-n", "DEFAULT_COMPONENT_IDENTIFIER");

        // Checks
        final String error = shell.getError();
        final String output = shell.getOutput();

        // -> error
        assertTrue(error.isEmpty(), "An error occurs");

        // -> output
        assertTrue(output.contains("ActiveThreadsMax"),
                "the metric value associated to the max active threads of message exchange processor thread pool is ot displayed");

        assertTrue(output.contains("ActiveThreadsCurrent"),
                "the metric value associated to the current active threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("IdleThreadsMax"),
                "the metric value associated to the max idle threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("IdleThreadsCurrent"),
                "the metric value associated to the current idle threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("MaxSize"),
                "the metric value associated to the max size of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("MinSize"),
                "the metric value associated to the min size of message exchange processor thread pool is not displayed");

        // Absence of EnqueuedRequestsCurrent is asserted while EnqueuedRequestsMax, checked next,
        // must still be printed.
        assertFalse(
                output.contains("EnqueuedRequestsCurrent"),
                "the metric value associated to the current enqueued request number in the message exchange processor thread pool is displayed");

        assertTrue(output.contains("EnqueuedRequestsMax"),
                "the metric value associated to the max enqueued request number in the message exchange processor thread pool is not displayed");
    }

    /**
     * The pool MaxSize is the only null metric; the six thread and queue metrics and MinSize must
     * still be printed.
     */
    @Test
    public void testExecute_08() throws MonitoringSubFunctionException {

        // metrics values
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MIN_SIZE = 123l;
        // Only the maximum pool size is nulled, leaving MinSize set, so the two size labels are
        // checked independently.
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MAX_SIZE = null;

        // execution
        subFunction.execute("-n", "DEFAULT_COMPONENT_IDENTIFIER");

        // Checks
        final String error = shell.getError();
        final String output = shell.getOutput();

        // -> error
        assertTrue(error.isEmpty(), "An error occurs");

        // -> output
        assertTrue(output.contains("ActiveThreadsMax"),
                "the metric value associated to the max active threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("ActiveThreadsCurrent"),
                "the metric value associated to the current active threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("IdleThreadsMax"),
                "the metric value associated to the max idle threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("IdleThreadsCurrent"),
                "the metric value associated to the current idle threads of message exchange processor thread pool is not displayed");

        // "MaxSize" is not a substring of ActiveThreadsMax, IdleThreadsMax or EnqueuedRequestsMax,
        // so this absence check reacts only to the pool max size label.
        assertFalse(output.contains("MaxSize"),
                "the metric value associated to the max size of message exchange processor thread pool is displayed");

        assertTrue(output.contains("MinSize"),
                "the metric value associated to the min size of message exchange processor thread pool is not displayed");

        assertTrue(
                output.contains("EnqueuedRequestsCurrent"),
                "the metric value associated to the current enqueued request number in the message exchange processor thread pool is not displayed");

        assertTrue(output.contains("EnqueuedRequestsMax"),
                "the metric value associated to the max enqueued request number in the message exchange processor thread pool is not displayed");
    }

    /**
     * The pool MinSize is the only null metric; the last of the one-null-at-a-time cases.
     */
    @Test
    public void testExecute_09() throws MonitoringSubFunctionException {

        // metrics values
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX = 123l;

        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT = 123l;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX = 123l;

        // Only the minimum pool size is nulled, the reverse of testExecute_08.
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MIN_SIZE = null;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MAX_SIZE = 123l;

        // execution
        subFunction.execute("-n", "DEFAULT_COMPONENT_IDENTIFIER");

        // Checks
        final String error = shell.getError();
        final String output = shell.getOutput();

        // -> error
        assertTrue(error.isEmpty(), "An error occurs");

        // -> output
        assertTrue(output.contains("ActiveThreadsMax"),
                "the metric value associated to the max active threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("ActiveThreadsCurrent"),
                "the metric value associated to the current active threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("IdleThreadsMax"),
                "the metric value associated to the max idle threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("IdleThreadsCurrent"),
                "the metric value associated to the current idle threads of message exchange processor thread pool is not displayed");

        assertTrue(output.contains("MaxSize"),
                "the metric value associated to the max size of message exchange processor thread pool is not displayed");

        // "MinSize" does not occur in any other label, so its absence is detected even though
        // MaxSize, with the same suffix, is printed.
        assertFalse(output.contains("MinSize"),
                "the metric value associated to the min size of message exchange processor thread pool is displayed");

        assertTrue(
                output.contains("EnqueuedRequestsCurrent"),
                "the metric value associated to the current enqueued request number in the message exchange processor thread pool is not displayed");

        assertTrue(output.contains("EnqueuedRequestsMax"),
                "the metric value associated to the max enqueued request number in the message exchange processor thread pool is not displayed");
    }

    /**
     * Value check of the full output: all eight metrics get distinct numbers, every token is
     * parsed, each known label must carry its exact value, and any unknown label fails the test.
     */
    @Test
    public void testExecute_10() throws MonitoringSubFunctionException
    {
        // metrics values
        final long mexProcessorThreadPoolActiveThreadCurrent = 123;
        // The numbers are all different (123, 167, 2, 7, 1, 3, 5, 25), so printing one metric's
        // value under another metric's label fails an equality check instead of passing by
        // coincidence.
        final long mexProcessorThreadPoolActiveThreadMax = 167;
        final long mexProcessorThreadPoolIdleThreadCurrent = 2;
        final long mexProcessorThreadPoolIdleThreadMax = 7;
        final long mexProcessorThreadPoolEnqueuedRequestCurrent = 1;
        final long mexProcessorThreadPoolEnqueuedRequestMax = 3;
        final long mexProcessorThreadPoolMinSize = 5;
        final long mexProcessorThreadPoolMaxSize = 25;

        // The primitive longs are autoboxed into the mock's Long fields; the assertEquals calls in
        // the loop compare these Long objects against Long.valueOf of the printed text by equals.
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT = mexProcessorThreadPoolActiveThreadCurrent;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX = mexProcessorThreadPoolActiveThreadMax;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT = mexProcessorThreadPoolIdleThreadCurrent;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX = mexProcessorThreadPoolIdleThreadMax;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT = mexProcessorThreadPoolEnqueuedRequestCurrent;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX = mexProcessorThreadPoolEnqueuedRequestMax;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MIN_SIZE = mexProcessorThreadPoolMinSize;
        ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MAX_SIZE = mexProcessorThreadPoolMaxSize;

        // execution
        subFunction.execute("-n", "DEFAULT_COMPONENT_IDENTIFIER");

        // Checks
        final String error = shell.getError();
        // Unlike the null-metric tests, the output itself must not be empty here, checked before
        // parsing so that an empty result fails clearly instead of only through the missing-label
        // flags.
        final String output = shell.getOutput();

        // -> error
        assertTrue(error.isEmpty(), "An error occurs");

        // -> output
        assertFalse(output.isEmpty(), "No output");

        // Each flag starts true and is cleared when its label is parsed; the assertions after the
        // loop turn any label never printed into a failure. A label printed twice clears its flag
        // again, so duplicates pass as long as every value matches.
        boolean isMissingMexProcessorThreadPoolActiveThreadCurrent = true;
        boolean isMissingMexProcessorThreadPoolActiveThreadMax = true;
        boolean isMissingMexProcessorThreadPoolIdleThreadCurrent = true;
        boolean isMissingMexProcessorThreadPoolIdleThreadMax = true;
        boolean isMissingMexProcessorThreadPoolEnqueuedRequestMax = true;
        boolean isMissingMexProcessorThreadPoolEnqueuedRequestCurrent = true;
        boolean isMissingMexProcessorThreadPoolMinSize = true;
        boolean isMissingMexProcessorThreadPoolMaxSize = true;

        // Declared outside the loop and reassigned for each token; their values from one token are
        // never read for the next.
        String metricLabel;
        String metricValue;

        // A StringTokenizer without a delimiter argument splits on space, tab, newline, carriage
        // return and form feed, so metrics may be separated by spaces or lines, but a label or
        // value must not contain whitespace.
        StringTokenizer strTokenizer = new StringTokenizer(output);
        // hasMoreElements is the Enumeration form of hasMoreTokens; the loop ends after the last
        // whitespace-separated token.
        while (strTokenizer.hasMoreElements()) {

            // decompose metric (ie: ActiveThreadsCurrent:123)
            StringTokenizer metricTokenizer = new StringTokenizer(strTokenizer.nextToken(), ":");

            // read metric label
            metricLabel = metricTokenizer.nextToken();
            // Splitting at ':' turns "ActiveThreadsCurrent:123" into the label
            // "ActiveThreadsCurrent" and then the value "123".
            assertNotNull(metricLabel, "missing metric label");

            // read metric value
            metricValue = metricTokenizer.nextToken();
            // Only the first two ':'-separated parts are read, so anything after a second ':' is
            // ignored; a token with nothing after the label makes nextToken throw
            // NoSuchElementException and ends the test with an error.
            assertNotNull(metricValue, "missing metric value");

            // metric is associated to current active threads of message exchange processor thread pool
            if ("ActiveThreadsCurrent".equals(metricLabel)) {
                // Long.valueOf parses the printed text, so "123" gives 123L, equal to the mock
                // field set from 123; non-numeric text throws NumberFormatException and errors the
                // test.
                assertEquals(ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_CURRENT,
                        Long.valueOf(metricValue),
                        "invalid metric value associated to the current active threads of message exchange processor thread pool");
                // Cleared only after the value matched, so a label printed with a wrong value
                // fails on the assertion above rather than at the final check.
                isMissingMexProcessorThreadPoolActiveThreadCurrent = false;
            } else

            // metric is associated to max active threads of message exchange processor thread pool
            if ("ActiveThreadsMax".equals(metricLabel)) {
                // Expected 167 here; the value assigned to ActiveThreadsMax above must come back
                // under this label.
                assertEquals(ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ACTIVE_THREAD_MAX,
                        Long.valueOf(metricValue),
                        "invalid metric value associated to the max active threads of message exchange processor thread pool");
                isMissingMexProcessorThreadPoolActiveThreadMax = false;
            } else

            // metric is associated to max idle threads of message exchange processor thread pool
                if ("IdleThreadsMax".equals(metricLabel)) {
                    // Expected 7, the max idle value; the branch order does not matter because
                    // each label is compared with equals against one exact string.
                    assertEquals(ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_MAX,
                            Long.valueOf(metricValue),
                            "invalid metric value associated to the max idle threads of message exchange processor thread pool");
                    isMissingMexProcessorThreadPoolIdleThreadMax = false;
                } else

            // metric is associated to current idle threads of message exchange processor thread pool
            if ("IdleThreadsCurrent".equals(metricLabel)) {
                // Expected 2, the current idle value set through the mock field.
                assertEquals(ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_IDLE_THREAD_CURRENT,
                        Long.valueOf(metricValue),
                        "invalid metric value associated to the current idle threads of message exchange processor thread pool");
                isMissingMexProcessorThreadPoolIdleThreadCurrent = false;
            } else

            // metric is associated to max enqueued requests of message exchange processor thread pool
                if ("EnqueuedRequestsMax".equals(metricLabel)) {
                    // Expected 3, the max enqueued request count.
                    assertEquals(ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_MAX,
                            Long.valueOf(metricValue),
                            "invalid metric value associated to the max enqueued request in the message exchange processor thread pool");
                    isMissingMexProcessorThreadPoolEnqueuedRequestMax = false;
                } else

            // metric is associated to current enqueued requests of message exchange processor thread pool
            if ("EnqueuedRequestsCurrent".equals(metricLabel)) {
                // Expected 1, the current enqueued request count.
                assertEquals(ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_ENQUEUED_REQUEST_CURRENT,
                        Long.valueOf(metricValue),
                        "invalid metric value associated to the current enqueued request into the message exchange processor thread pool");
                isMissingMexProcessorThreadPoolEnqueuedRequestCurrent = false;
            } else

            // metric is associated to min size of message exchange processor thread pool
            if ("MinSize".equals(metricLabel)) {
                // Expected 5, the minimum pool size.
                assertEquals(ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MIN_SIZE,
                        Long.valueOf(metricValue),
                        "invalid metric value associated to the min size of the message exchange processor thread pool");
                isMissingMexProcessorThreadPoolMinSize = false;
            } else

            // metric is associated to max size of message exchange processor thread pool
            if ("MaxSize".equals(metricLabel)) {
                // Expected 25, the maximum pool size; a label matching none of the eight branches
                // reaches the final else and fails as an unexpected metric.
                assertEquals(ComponentMonitoringServiceClientMock.MEX_PROCESSOR_THREAD_POOL_MAX_SIZE,
                        Long.valueOf(metricValue),
                        "invalid metric value associated to the max size of the message exchange processor thread pool");
                isMissingMexProcessorThreadPoolMaxSize = false;
            }

            else
                fail("Unexpected metric");
        }

        // After parsing, any of the eight labels that never appeared fails here even though every
        // printed value was correct.
        assertFalse(isMissingMexProcessorThreadPoolActiveThreadCurrent,
                "The metric value associated to the current active threads of message exchange processor thread pool is missing");

        assertFalse(isMissingMexProcessorThreadPoolActiveThreadMax,
                "The metric value associated to the max active threads of message exchange processor thread pool is missing");

        assertFalse(isMissingMexProcessorThreadPoolIdleThreadCurrent,
                "The metric value associated to the current idle threads of message exchange processor thread pool is missing");

        assertFalse(isMissingMexProcessorThreadPoolIdleThreadMax,
                "The metric value associated to the max idle threads of message exchange processor thread pool is missing");

        // The order of these final checks is independent of the printed order; they only read the
        // flags set during the loop.
        assertFalse(isMissingMexProcessorThreadPoolEnqueuedRequestCurrent,
                "The metric value associated to the current enqueued request into the message exchange processor thread pool is missing");

        assertFalse(isMissingMexProcessorThreadPoolEnqueuedRequestMax,
                "The metric value associated to the max enqueued request into the message exchange processor thread pool is missing");

        // MaxSize and MinSize are checked last, and together with the other six this covers all
        // eight metrics the mock was given.
        assertFalse(isMissingMexProcessorThreadPoolMaxSize,
                "The metric value associated the max size of message exchange processor thread pool is missing");

        // With all flags cleared, all eight values were printed and matched, and no unexpected
        // label was present.
        assertFalse(isMissingMexProcessorThreadPoolMinSize,
                "The metric value associated the min size of message exchange processor thread pool is missing");
    }

}
