// Stand-in for the old JSSE provider class com.sun.net.ssl.internal.ssl.Provider (outside code that is no longer in
// the JDK); own code. SSL/TLS is built into the JDK now, so this provider adds no services of its own.
package com.sun.net.ssl.internal.ssl;

public final class Provider extends java.security.Provider {
    private static final long serialVersionUID = 1L;

    public Provider() {
        super("SunJSSE-compat", "1.0", "Stand-in for the old JSSE provider; TLS comes from the JDK's SunJSSE");
    }
}
