/*
 * Plain JUnit tests of small provider and factory classes. Each class is given lambdas that return
 * known objects and is asked for its product. The product's parts array is then compared with
 * those objects by identity or array equality, and array equality also pins down their order.
 */
package app.component.wiring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import app.common.time.Clock;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import org.junit.Test;

public class ProductFactoriesTest {
    /**
     * A direct executor that runs each task on the calling thread. The tests only compare it by
     * identity.
     */
    private final Executor executor = Runnable::run;

    @Test
    public void serviceProviderBuildsTheResponseManager() {
        ConfigSnapshot snapshot = new ConfigSnapshot();
        ResponseCache cache = new ResponseCache();
        ResponseLoader loader = new ResponseLoader();
        Clock clock = new Clock();
        // Each supplier returns one set object, so the five parts must come back in argument
        // order: snapshot, cache, executor, loader, clock.
        Object manager = ServiceProvider.create(() -> snapshot, () -> cache, () -> executor, () -> loader, () -> clock).get();
        assertArrayEquals(new Object[] {snapshot, cache, executor, loader, clock}, ((ResponseManager) manager).parts);
    }

    @Test
    public void runtimeProviderBuildsTheRuntimeState() {
        // A ContextWrapper around null serves only as an identity to find at index 2.
        Context context = new ContextWrapper(null);
        // The first two arguments are null, yet the test expects an ApiOptions at index 0 and a
        // TaskExecutor at index 1.
        Object[] parts = ((RuntimeState) new RuntimeProvider(null, null, () -> context).get()).parts;
        assertTrue(parts[0] instanceof ApiOptions);
        assertTrue(parts[1] instanceof TaskExecutor);
        assertSame(context, parts[2]);
    }

    @Test
    public void cacheStoreProviderBuildsTheCacheStore() {
        Map<String, CacheEntry> entries = new HashMap<>();
        assertSame(entries, ((CacheStore) new CacheStoreProvider(() -> entries).get()).parts[0]);
    }

    @Test
    public void executorSetProviderBuildsTheTaskRunner() {
        Set<TaskSource<? extends Task<Object>>> sources = Collections.emptySet();
        Object runner = new ExecutorSetProvider<Object>(() -> executor, () -> sources).get();
        // The executor and the exact source-set object must both be kept, in that order.
        assertArrayEquals(new Object[] {executor, sources}, ((TaskRunner<?>) runner).parts);
    }

    @Test
    public void sharedStateHolderFactoryWrapsTheSharedState() {
        SharedState state = new SharedState();
        assertSame(state, ((SharedStateHolder) new SharedStateHolderFactory(() -> state).get()).parts[0]);
    }

    @Test
    public void resultCallableBuildsTheResultValue() {
        ResultSource source = new ResultSource();
        source.value = new Object();
        // ResultCallable is called directly, and its source's value must come out unwrapped at
        // index 0.
        assertSame(source.value, ((ResultValue) new ResultCallable(source).call()).parts[0]);
    }
}
