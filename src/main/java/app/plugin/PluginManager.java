/*
 * Finds Initializer implementations through ServiceLoader once, on the first getInstance call,
 * when the holder class initializes. initAll then calls init on each one in discovery order. Any
 * Exception is caught and printed, so one failing plugin does not stop the rest.
 */
package app.plugin;

import com.valterio.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.ServiceLoader;

public class PluginManager {
    /**
     * This field is static but is filled by the private constructor, which the holder runs once.
     */
    private static ArrayList<Initializer> plugins;

    private PluginManager() {
        plugins = new ArrayList<>();
        ServiceLoader<Initializer> loader = ServiceLoader.load(Initializer.class);
        for (Initializer initializer : loader) {
            plugins.add(initializer);
        }
    }

    private static class InstanceHolder {
        private static PluginManager instance = new PluginManager();
    }

    public static PluginManager getInstance() {
        return InstanceHolder.instance;
    }

    public void initAll(BaseApplication app) {
        for (Initializer plugin : plugins) {
            // Only Exception is caught; an Error thrown by a plugin ends the loop and skips later
            // plugins.
            try {
                plugin.init(app);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
