package app.plugin;

import static org.junit.Assert.assertSame;

import com.valterio.base.app.BaseApplication;

import org.junit.Test;

public class PluginManagerTest {

    static BaseApplication seen;

    public static class Failing implements Initializer {
        @Override
        public void init(BaseApplication app) {
            throw new IllegalStateException("plugin failed");
        }
    }

    public static class Recording implements Initializer {
        @Override
        public void init(BaseApplication app) {
            seen = app;
        }
    }

    @Test
    public void runsEveryInitializerEvenAfterOneThrows() {
        BaseApplication app = new BaseApplication();
        PluginManager.getInstance().initAll(app);
        assertSame(app, seen);
    }
}
