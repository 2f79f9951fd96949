// Stand-in for the native OCR engine's dictionary manager (dalravex.exocrengine, a native library
// that can't be had): no dictionary is ever loaded, so the engine reports itself as not ready.
package dalravex.exocrengine;

public class DictManager {

    public static boolean hasInit() {
        return false;
    }
}
