// Stand-in for Apple's OSXAdapter sample class (apple.dts.samplecode.osxadapter, macOS only; outside code that can't
// be had here); own code, only the members this product calls.
package apple.dts.samplecode.osxadapter;

import java.awt.Desktop;
import java.lang.reflect.Method;

public class OSXAdapter {
    private OSXAdapter() {
    }

    /**
     * Makes the desktop's application Quit command call handler on target (a method without arguments; if it
     * returns Boolean.FALSE the quit is cancelled). Where the desktop has no such command (all but macOS) nothing
     * happens.
     */
    public static void setQuitHandler(final Object target, final Method handler) {
        if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.APP_QUIT_HANDLER))
            return;
        Desktop.getDesktop().setQuitHandler((event, response) -> {
            Object result = null;
            try {
                handler.setAccessible(true);
                result = handler.invoke(target);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Boolean.FALSE.equals(result))
                response.cancelQuit();
            else
                response.performQuit();
        });
    }
}
