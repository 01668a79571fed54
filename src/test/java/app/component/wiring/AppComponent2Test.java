/*
 * Plain JUnit tests of AppComponent2's wiring. Each test builds a component from a ParentComponent
 * whose untyped providers AppComponentTest.fill sets to empty sets. The tests check which provided
 * objects end up in the dispatcher bundle and in the ViewController. The module fields are set
 * before component() is called, because the component is built with those module instances.
 */
package app.component.wiring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Before;
import org.junit.Test;

public class AppComponent2Test {
    private final ParentComponent parent = new ParentComponent();
    private final RequestModule requests = new RequestModule();
    private final ViewModule views = new ViewModule();

    @Before
    public void setUp() throws IllegalAccessException {
        // The root must exist before fill visits it. The context and resource-loader providers are
        // set after fill, so these values stand whatever fill left.
        parent.root = new RootComponent();
        AppComponentTest.fill(parent);
        AppComponentTest.fill(parent.root);
        parent.appContextProvider = () -> null;
        parent.root.resourceLoaderProvider = ResourceLoader::new;
    }

    private AppComponent2 component() {
        return new AppComponent2(parent, requests, views, new ComponentArgs());
    }

    @Test
    public void dispatcherBundleHoldsTheDispatchers() {
        Object registry = new Object();
        parent.listenerRegistryProvider = () -> registry;
        AppComponent2 c = component();
        // The order of the parts is checked, and the registry given through the parent must appear
        // unchanged at index 4.
        assertArrayEquals(new Object[] {c.interactionDispatcher(), c.progressDispatcher(), c.displayDispatcher(),
                c.dismissDispatcherProvider.get(), registry, c.clientCallbackDispatcher(),
                c.eventDispatcherProvider.get()}, c.dispatcherBundle().parts);
    }

    @Test
    public void viewControllerTakesTargetInfoAndExtrasFromTheRequestModule() {
        requests.target = new RequestTarget();
        requests.info = new RequestInfo();
        requests.requestExtras = new RequestExtras();
        views.viewSpec = new ViewSpec();
        // The modules are filled before the component is built, so its providers see these
        // instances.
        AppComponent2 c = component();
        ViewController controller = c.viewController();
        assertSame(requests.target, controller.requestTarget);
        assertSame(requests.info, controller.requestInfo);
        assertSame(requests.requestExtras, controller.requestExtras);
        assertSame(c.statusDispatcher(), controller.statusDispatcher);
        // The view spec is expected at index 3 of the controller's parts.
        assertSame(views.viewSpec, controller.parts[3]);
    }

    @Test
    public void viewControllerRefusesANullViewSpec() {
        AppComponent2 c = component();
        // No viewSpec was set, so the module provides null, and the null check of a non-@Nullable
        // @Provides method throws with this message.
        NullPointerException e = assertThrows(NullPointerException.class, c::viewController);
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
    }
}
