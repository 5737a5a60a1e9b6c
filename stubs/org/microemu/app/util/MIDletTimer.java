package org.microemu.app.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;

/**
 * Stand-in for the timer that MicroEmulator 2.0.4 puts in place of java.util.Timer in a MIDlet's
 * classes. The emulator's own one forgets a task scheduled from inside a running task (its thread
 * waits without looking at the list again), so the game's chained timer tasks never ran. This one
 * hands the scheduling to java.util.Timer and, like the emulator's, cancels a MIDlet's timers when
 * the MIDlet is destroyed. It must stand before microemu-javase on the class path.
 */
public class MIDletTimer extends java.util.Timer {
    private static final Hashtable timers = new Hashtable();

    public MIDletTimer() {
        super(true);
        MIDletContext context = MIDletBridge.getMIDletContext();
        if (context != null) {
            synchronized (timers) {
                Vector list = (Vector) timers.get(context);
                if (list == null) {
                    list = new Vector();
                    timers.put(context, list);
                }
                list.addElement(this);
            }
        }
    }

    /** Called by the emulator when a MIDlet ends. */
    public static void contextDestroyed(MIDletContext context) {
        Vector list;
        synchronized (timers) {
            list = (Vector) timers.remove(context);
        }
        if (list != null) {
            for (Enumeration e = list.elements(); e.hasMoreElements();) {
                ((MIDletTimer) e.nextElement()).cancel();
            }
        }
    }
}
