// Stand-in for the WindowsTrayIcon class of the com.jeans.trayicon Windows tray library (outside code that can't be
// had here); own code, only the members this product calls.
package com.jeans.trayicon;

import java.awt.AWTException;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A tray icon. Where the desktop has a system tray it is shown there (java.awt.SystemTray) with its tooltip and menu,
 * and a double click calls its action listeners; elsewhere it only keeps its icon, tooltip, menu, listeners and
 * visibility, so the program runs the same.
 * <p>
 * Messages between instances: initTrayIcon(name) registers this program under name on this machine (a loopback
 * port, written to a file in java.io.tmpdir); sendWindowsMessage(name, msg) hands msg to that program's callback
 * and returns its answer, or -1 when no program answers.
 */
public class WindowsTrayIcon {
    private static final String MAGIC = "TRAYICON-MSG";

    private static volatile TrayIconCallback callback;
    private static ServerSocket server;
    private static File portFile;
    private static final List<WindowsTrayIcon> icons = new ArrayList<>();

    private Image image;
    private String toolTip;
    private TrayIconPopup popup;
    private final List<ActionListener> listeners = new ArrayList<>();
    private boolean visible;
    private TrayIcon awtIcon;

    public WindowsTrayIcon(Image image, int width, int height) throws TrayIconException, InterruptedException {
        this.image = image;
        synchronized (icons) {
            icons.add(this);
        }
    }

    private static boolean hasTray() {
        return !GraphicsEnvironment.isHeadless() && SystemTray.isSupported();
    }

    public void setImage(Image image, int width, int height) throws TrayIconException, InterruptedException {
        this.image = image;
        if (awtIcon != null)
            awtIcon.setImage(image);
    }

    public void setToolTipText(String tip) {
        this.toolTip = tip;
        if (awtIcon != null)
            awtIcon.setToolTip(tip);
    }

    public void setPopup(TrayIconPopup popup) {
        this.popup = popup;
        if (awtIcon != null)
            awtIcon.setPopupMenu(popup == null ? null : popup.toAwt());
    }

    public void addActionListener(ActionListener l) {
        listeners.add(l);
        if (awtIcon != null)
            awtIcon.addActionListener(l);
    }

    /** Shows or hides the icon; without a system tray only the state is kept. */
    public synchronized void setVisible(boolean show) {
        if (!hasTray()) {
            visible = show;
            return;
        }
        try {
            if (show && awtIcon == null) {
                TrayIcon t = new TrayIcon(image, toolTip, popup == null ? null : popup.toAwt());
                t.setImageAutoSize(true);
                for (ActionListener l : listeners)
                    t.addActionListener(l);
                SystemTray.getSystemTray().add(t);
                awtIcon = t;
            } else if (!show && awtIcon != null) {
                SystemTray.getSystemTray().remove(awtIcon);
                awtIcon = null;
            }
            visible = show;
        } catch (AWTException | RuntimeException e) {
            visible = false; // the tray is not ready; the caller tries again
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public static void setWindowsMessageCallback(TrayIconCallback cb) {
        callback = cb;
    }

    private static File portFile(String name) {
        String safe = (name + "-" + System.getProperty("user.name", "")).replaceAll("[^A-Za-z0-9._-]", "_");
        return new File(System.getProperty("java.io.tmpdir"), "trayicon-" + safe + ".port");
    }

    /** Registers this program under name, so that sendWindowsMessage(name, ...) reaches its callback. */
    public static synchronized void initTrayIcon(String name) throws TrayIconException {
        if (server != null)
            return;
        try {
            server = new ServerSocket();
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            portFile = portFile(name);
            Files.write(portFile.toPath(), Integer.toString(server.getLocalPort()).getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            throw new TrayIconException("Cannot register " + name + ": " + e.getMessage());
        }
        final ServerSocket s = server;
        Thread t = new Thread(() -> serve(s), "WindowsTrayIcon-messages");
        t.setDaemon(true);
        t.start();
    }

    private static void serve(ServerSocket s) {
        while (!s.isClosed()) {
            try (Socket c = s.accept()) {
                c.setSoTimeout(5000);
                BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.US_ASCII));
                String line = in.readLine();
                if (line == null || !line.startsWith(MAGIC + " "))
                    continue;
                int msg = Integer.parseInt(line.substring(MAGIC.length() + 1).trim());
                TrayIconCallback cb = callback;
                int answer = cb == null ? -1 : cb.callback(msg);
                Writer w = new OutputStreamWriter(c.getOutputStream(), StandardCharsets.US_ASCII);
                w.write(MAGIC + " " + answer + "\n");
                w.flush();
            } catch (IOException | RuntimeException e) {
                // closed, or a caller that spoke no message: wait for the next one
            }
        }
    }

    /** Hands msg to the callback of the program registered under name; -1 when none answers. */
    public static long sendWindowsMessage(String name, int msg) {
        File f = portFile(name);
        try {
            int port = Integer.parseInt(new String(Files.readAllBytes(f.toPath()), StandardCharsets.US_ASCII).trim());
            try (Socket c = new Socket()) {
                c.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 2000);
                c.setSoTimeout(10000);
                Writer w = new OutputStreamWriter(c.getOutputStream(), StandardCharsets.US_ASCII);
                w.write(MAGIC + " " + msg + "\n");
                w.flush();
                String line = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.US_ASCII))
                        .readLine();
                if (line == null || !line.startsWith(MAGIC + " "))
                    return -1;
                return Long.parseLong(line.substring(MAGIC.length() + 1).trim());
            }
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    /** Removes every tray icon and ends the registration made by initTrayIcon. */
    public static void cleanUp() {
        List<WindowsTrayIcon> all;
        synchronized (icons) {
            all = new ArrayList<>(icons);
            icons.clear();
        }
        for (WindowsTrayIcon i : all)
            i.setVisible(false);
        synchronized (WindowsTrayIcon.class) {
            if (server != null) {
                try {
                    String own = Integer.toString(server.getLocalPort());
                    if (portFile.exists() && own.equals(new String(Files.readAllBytes(portFile.toPath()),
                            StandardCharsets.US_ASCII).trim()))
                        portFile.delete();
                    server.close();
                } catch (IOException e) {
                    // gone already
                }
                server = null;
            }
        }
    }
}
