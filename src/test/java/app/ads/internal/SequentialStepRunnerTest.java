/*
 * Checks that SequentialStepRunner walks its step array in order and calls the database operation
 * for each step with that step's array index. The Database stub records only upgrade and insert
 * calls, and every method on the proxied connection returns null.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import transaction.TransactionScope;

import org.junit.Test;

public class SequentialStepRunnerTest {

    /** Each step runs its table operation with its array position; NONE is skipped but counted. */
    @Test
    public void stepsRunWithTheirIndex() throws Exception {
        ArrayList<String> calls = new ArrayList<>();
        Database db = new Database() {
            @Override public void run() {}
            @Override public Set<Integer> invoke(TransactionScope scope) { return Collections.emptySet(); }
            @Override public void applyUpgrade(RunnableScope c, int id) { calls.add("up" + id); }
            @Override public void insertTable(RunnableScope c, int id) { calls.add("ins" + id); }
        };
        RunnableScope connection = (RunnableScope) java.lang.reflect.Proxy.newProxyInstance(
                RunnableScope.class.getClassLoader(), new Class<?>[] {RunnableScope.class}, (p, m, a) -> null);
        // The steps sit at positions 0, 1 and 2; NONE triggers no call, so the recorded ids are 0
        // and 2, not 0 and 1.
        SequentialStepRunner runner = new SequentialStepRunner(new Step[] {Step.UPGRADE, Step.NONE, Step.INSERT_TABLE}, db, connection);
        // runBlocking drives the suspending invoke to completion on the test thread, so the calls
        // are all recorded before the assertion runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> runner.invoke(null, cont));
        assertEquals(java.util.Arrays.asList("up0", "ins2"), calls);
    }
}
