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

    /**
     * Starts the suite with the jad's properties. The record stores are files under a home folder
     * of this JVM's own, so a second start in the same test finds what the first one stored.
     */
    static void start() {
        System.setProperty("java.awt.headless", "true");
        if (System.getProperty("minigolf.home") == null) {
            try {
                System.setProperty("minigolf.home", java.nio.file.Files.createTempDirectory("minigolf").toString());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty("user.home", System.getProperty("minigolf.home"));
        }
        String jar = System.getProperty("suite.jar", "target/minigolf.jar");
        String[] args = new String[7];
        int i = 0;
        args[i++] = "--rms";
        args[i++] = "file";
        args[i++] = "--appclasspath";
        args[i++] = jar;
        args[i++] = MIDLET;
        args[i++] = "--propertiesjad";
        args[i] = jar.replace(".jar", ".jad");
        Headless.main(args);
        waitFor("the MIDlet to start", () -> MIDletBridge.getCurrentMIDlet() != null
                && MIDletBridge.getCurrentMIDlet().getClass().getName().equals(MIDLET)
                && MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() != null);
    }

    /** First run: picks English at the language question and waits for the main menu. */
    static Object startInEnglish() {
        start();
        Object menu = get(canvas(), "menuScreen");
        press(FIRE);
        waitFor(menu, "state", 0);
        return menu;
    }

    /** From the main menu: New game, Start in the slot editor, Start in the game options. */
    static void newGame() {
        Object menu = get(canvas(), "menuScreen");
        press(FIRE);
        waitFor(menu, "state", 6);
        press(FIRE);
        waitFor(menu, "state", 7);
        press(FIRE);
    }

    /** Waits for the player's aim, then sets power and accuracy on the meters as a player does. */
    static void shoot(int power, int accuracy) {
        Object play = get(canvas(), "gameScreen");
        waitFor(play, "state", 1);
        press(FIRE);
        waitFor("the power meter", () -> (Integer) get(play, "powerMeterTime") >= power);
        press(FIRE);
        waitFor("the accuracy meter", () -> (Integer) get(play, "powerMeterClosingTime") >= accuracy);
        press(FIRE);
    }

    static void waitFor(Object target, String field, Object value) {
        waitFor(field + " = " + value, () -> value.equals(get(target, field)));
    }

    /** Presses and releases each key as the phone does, letting the game handle it. */
    static void press(int... codes) {
        for (int code : codes) {
            org.microemu.DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
            display.keyPressed(code);
            display.keyReleased(code);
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
