/*
 * Contract each discovered plugin implements to set itself up with the application.
 */
package app.plugin;

import com.valterio.base.app.BaseApplication;

public interface Initializer {
    void init(BaseApplication app);
}
