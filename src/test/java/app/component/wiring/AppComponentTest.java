/*
 * JUnit tests of AppComponent's wiring against a ParentComponent whose untyped providers return
 * empty sets. One test checks that createSession takes route, settings and extras from
 * RequestModule, the event sink from the component, and the params builder from its factory
 * provider. The other test checks how the component merges the parent's ad and event listener
 * bindings with its own. AppComponent2Test also uses fill.
 */
package app.component.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class AppComponentTest {
    private final ParentComponent parent = new ParentComponent();
    private final RequestModule module = new RequestModule();
    private final ClientConfig config = new ClientConfig();

    /** Gives every untyped provider of a parent or root component an empty set. */
    static void fill(Object component) throws IllegalAccessException {
        for (Field field : component.getClass().getFields()) {
            // getFields lists public fields, inherited ones included. Only a field declared with
            // the raw Provider type matches, because a parameterized field reports a
            // ParameterizedType rather than Provider.class.
            if (field.getGenericType() == Provider.class) {
                field.set(component, (Provider<?>) Collections::emptySet);
            }
        }
    }

    @Before
    public void setUp() throws IllegalAccessException {
        // root and coreComponent are one instance, so fill(parent.root) covers both.
        parent.root = parent.coreComponent = new RootComponent();
        fill(parent);
        fill(parent.root);
        // Set after fill, so this null-returning provider stands whatever fill put there.
        parent.applicationContextProvider = () -> null;
        module.settings = new Settings();
        module.route = new Route();
        module.extras = new SessionExtras();
        config.configuration = new AdConfiguration();
    }

    private AppComponent component() {
        return new AppComponent(parent, module, config, new ComponentOptions());
    }

    @Test
    public void createSessionTakesItsPartsFromTheProviders() {
        AppComponent component = component();
        AdSession session = component.createSession();
        assertSame(module.route, session.route);
        assertSame(module.settings, session.settings);
        assertSame(module.extras, session.extras);
        assertSame(component.eventSink(), session.eventSink);
        // Two calls return the same object, so the component holds one event sink.
        assertSame(component.eventSink(), component.eventSink());
        assertSame(component.paramsFactoryProvider.get(), session.paramsBuilder);
    }

    @Test
    public void mergedListenerSetsHoldTheParentsListenersAndItsOwn() {
        ListenerBinding<?> a = new ListenerBinding<>(), b = new ListenerBinding<>();
        ListenerBinding<?> c = new ListenerBinding<>(), d = new ListenerBinding<>();
        parent.adListenerProvider = () -> a;
        parent.secondaryAdListenerProvider = () -> b;
        parent.adListenersProvider = () -> Collections.singleton(c);
        parent.eventListenersProvider = () -> Collections.singleton(d);
        AppComponent component = component();

        Set<?> ads = component.adSetSecondaryProvider.get();
        assertTrue(ads.containsAll(Arrays.asList(a, b, c)));
        assertTrue(ads.containsAll(component.adSetProvider.get()));
        // a, b, c and the component's own ad set are all contained, so the size of 5 pins down how
        // many distinct bindings the merge may hold.
        assertEquals(5, ads.size());
        Set<Object> events = new HashSet<>(component.eventSetProvider.get());
        events.add(d);
        // The secondary event set must equal the plain event set plus d, with nothing more.
        assertEquals(events, component.secondaryEventSetProvider.get());
    }
}
