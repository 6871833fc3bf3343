/*
 * Checks that PluginManager.initAll finds initializers through the thread's context class loader.
 * The test points that loader at a resource folder listing a failing and a recording initializer.
 * It then expects the recording one to have received the application even though the other one
 * throws.
 */
package app.plugin;

import static org.junit.Assert.assertSame;

import com.valterio.base.app.BaseApplication;

import org.junit.Test;

import java.net.URL;
import java.net.URLClassLoader;

public class PluginManagerTest {

    /**
     * Static, because the test never holds the Recording instance that runs, so the initializer
     * can report the application only through a shared field.
     */
    static BaseApplication seen;

    public static class Failing implements Initializer {
        @Override
        public void init(BaseApplication app) {
            // Its exception must not stop initAll, or the assertion on seen fails.
            throw new IllegalStateException("plugin failed");
        }
    }

    public static class Recording implements Initializer {
        @Override
        public void init(BaseApplication app) {
            seen = app;
        }
    }

    /** The two initializers above are listed in test resources under plugins/, seen only here. */
    @Test
    public void runsEveryInitializerEvenAfterOneThrows() {
        Thread thread = Thread.currentThread();
        ClassLoader original = thread.getContextClassLoader();
        // The extra loader adds the test's plugins folder on top of the original loader, so the
        // plugin listing is found while normal classes still resolve.
        thread.setContextClassLoader(new URLClassLoader(new URL[] {getClass().getResource("/plugins/")}, original));
        try {
            BaseApplication app = new BaseApplication();
            PluginManager.getInstance().initAll(app);
            assertSame(app, seen);
        } finally {
            // The original loader is restored even when an assertion fails, so other tests do not
            // see these plugins.
            thread.setContextClassLoader(original);
        }
    }
}
