package minigolf;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Runs the packaged suite in MicroEmulator's headless launcher and reads the game's state. */
final class Suite {
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7,
            CLEAR = -11, KEY0 = 48;
    static final String MIDLET = "com.sonyericsson.app.game.minigolf.MiniGolfMidlet";

    private Suite() {
    }

    /** Starts the suite with the jad's properties; RMS lives in memory unless extra args say otherwise. */
    static void start(String... extraArgs) {
        System.setProperty("java.awt.headless", "true");
        String jar = System.getProperty("suite.jar", "target/minigolf.jar");
        String[] args = new String[extraArgs.length + 5];
        System.arraycopy(extraArgs, 0, args, 0, extraArgs.length);
        int i = extraArgs.length;
        args[i++] = "--appclasspath";
        args[i++] = jar;
        args[i++] = MIDLET;
        args[i++] = "--propertiesjad";
        args[i] = jar.replace(".jar", ".jad");
        Headless.main(args);
        waitFor("the MIDlet to start", () -> MIDletBridge.getCurrentMIDlet() != null
                && MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() != null);
    }

    /** Presses and releases each key as the phone does, letting the game handle it. */
    static void press(int... codes) {
        for (int code : codes) {
            MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(code);
            MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(code);
            sleep(30);
        }
    }

    static Class<?> gameClass(String name) {
        try {
            return Class.forName("unnamed." + name, true, MIDletBridge.getCurrentMIDlet().getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A static field of a game class. */
    static Object get(String cls, String field) {
        return read(gameClass(cls), null, field);
    }

    /** A field of a game object. */
    static Object get(Object target, String field) {
        return read(target.getClass(), target, field);
    }

    static void set(Object target, String field, Object value) {
        try {
            Field f = field(target instanceof Class ? (Class<?>) target : target.getClass(), field);
            f.set(target instanceof Class ? null : target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Object game() {
        return invoke(gameClass("GolfGame"), "getInstance");
    }

    static Object canvas() {
        return get(game(), "canvas");
    }

    /** The screen the game canvas shows now. */
    static Object screen() {
        return get(canvas(), "currentScreen");
    }

    static Object invoke(Object target, String method, Object... args) {
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    return m.invoke(target instanceof Class ? null : target, args);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no method " + method);
    }

    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleep(20);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static Object read(Class<?> c, Object target, String name) {
        try {
            return field(c, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
