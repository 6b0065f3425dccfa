/*
 * Builds a fresh AppContainer from one hand-made module per test, then resolves definitions
 * through the container's extras scope. The last test also starts Koin through KoinBridge and
 * reads the same objects back from Koin's global context. start registers the module and creates
 * eager instances before any lookup, and stopKoin runs after every test so no Koin state carries
 * into the next one.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;

/** The container: singletons once, factories per lookup, qualifiers apart, and Koin sees the same instances. */
public class ContainerTest {

    /**
     * Registers the single module first and creates eager instances second, so lookups made
     * afterwards see a container whose definitions are all in place.
     */
    private static AppContainer start(ModuleDsl module) {
        AppContainer app = new AppContainer();
        app.modules(Collections.singletonList(module), false);
        app.container.createEagerInstances();
        return app;
    }

    /**
     * Every definition here lives in the root scope and is keyed by its raw class; a null
     * qualifier stands for the unqualified definition of that type.
     */
    private static BeanDefinition definition(Class type, NamedQualifier qualifier, CoroutineFunction body, DefinitionKind kind) {
        return new BeanDefinition(CommonScope.ROOT, new TypeKey(type), qualifier, body, kind);
    }

    @After
    public void stopKoin() {
        // Koin keeps its context in a process-wide singleton, so it is stopped after every test,
        // even after tests that never start it.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void singletonIsBuiltOnceAndFactoryOnEveryLookup() {
        ModuleDsl module = new ModuleDsl(false);
        Definitions.createSingleton(definition(StringBuilder.class, null, (scope, params) -> new StringBuilder("one"), DefinitionKind.Singleton), module);
        // The factory takes the singleton from the scope it is given.
        module.addFactory(new KeyedDefinition(definition(ArrayList.class, null, (scope, params) ->
                new ArrayList(Collections.singletonList(((ExtraProps) scope).get(null, new TypeKey(StringBuilder.class), null))), DefinitionKind.Factory)));
        // The factory body casts its scope argument to ExtraProps, so it works only if the
        // container passes its extras scope to the body.
        ExtraProps scope = start(module).container.extras;

        ArrayList first = (ArrayList) scope.get(null, new TypeKey(ArrayList.class), null);
        ArrayList second = (ArrayList) scope.get(null, new TypeKey(ArrayList.class), null);
        // Two lookups of the factory give two distinct lists, but both hold the same
        // StringBuilder, so the singleton body ran once although each factory call looked it up
        // again.
        assertNotSame(first, second);
        assertSame(first.get(0), second.get(0));
        // resolve must return the same singleton that get handed to the factory.
        assertSame(first.get(0), scope.resolve(null, new TypeKey(StringBuilder.class), null));
    }

    @Test
    public void qualifierSelectsTheDefinitionAndAMissingOneThrows() {
        ModuleDsl module = new ModuleDsl(false);
        Definitions.createSingleton(definition(String.class, new NamedQualifier("MKG_HTTP_SERVICE"), (scope, params) -> "mkg", DefinitionKind.Singleton), module);
        // Two String singletons that differ only in their qualifier; neither may replace the
        // other.
        Definitions.createSingleton(definition(String.class, new NamedQualifier("SYLEREN_GATEWAY_HTTP_SERVICE"), (scope, params) -> "gateway", DefinitionKind.Singleton), module);
        ExtraProps scope = start(module).container.extras;

        assertEquals("gateway", scope.get(null, new TypeKey(String.class), new NamedQualifier("SYLEREN_GATEWAY_HTTP_SERVICE")));
        assertEquals("mkg", scope.get(null, new TypeKey(String.class), new NamedQualifier("MKG_HTTP_SERVICE")));
        try {
            // Only qualified String definitions exist, so an unqualified get must throw
            // ContainerException instead of falling back to one of them; reaching the empty catch
            // is the passing case.
            scope.get(null, new TypeKey(String.class), null);
            fail("a lookup without qualifier has no definition");
        } catch (ContainerException expected) {
        }
    }

    @Test
    public void koinResolvesTheContainersInstances() {
        ModuleDsl module = new ModuleDsl(false);
        Definitions.createSingleton(definition(StringBuilder.class, null, (scope, params) -> new StringBuilder("session"), DefinitionKind.Singleton), module);
        Definitions.createSingleton(definition(String.class, new NamedQualifier("q"), (scope, params) -> "named", DefinitionKind.Singleton), module);
        AppContainer app = start(module);
        // KoinBridge starts after the container is built and its eager instances created, so Koin
        // is handed objects that already exist.
        KoinBridge.start(app.container);

        // Koin looks up by Kotlin class; assertSame below requires the very object the container
        // holds, not an equal one.
        Object fromKoin = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(StringBuilder.class), null, null);
        assertSame(app.container.extras.get(null, new TypeKey(StringBuilder.class), null), fromKoin);
        // The container's NamedQualifier "q" must be found in Koin as a StringQualifier with the
        // same text.
        assertEquals("named", GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(String.class), new StringQualifier("q"), null));
    }
}
