package dalravex.engine;

import dalravex.exocrengine.DALRAVEXEngine;

/**
 * Access to the native recognition kernel as a whole (there is one kernel per process).
 */
public class EngineManager {

    private static final EngineManager INSTANCE = new EngineManager();

    private EngineManager() {
    }

    public static EngineManager getInstance() {
        return INSTANCE;
    }

    /**
     * The kernel's version string: ';'-separated fields, the second of which carries the date the
     * kernel licence is valid until at characters 5 to 14 ("yyyy-MM-dd").
     */
    public String getKernelVersion() {
        return DALRAVEXEngine.nativeGetKernelVersion();
    }
}
