/*
 * Runs one emulated phone in its own process and prints each thing it observes as a line starting
 * with REPORT on standard output. The first argument picks the role. Arguments starting with host
 * offer the game and print WAITING once GameManager's handler has a notifier; host-again then
 * withdraws the offer and offers it again, each step triggered by a line read from standard input.
 * Any other argument joins, printing how many devices were found. Both roles then wait for game
 * state 5 and report the player names and the first score card. With a second argument they also
 * play hole 1 and the last hole. In every case the method returns only after the MIDlet has ended.
 */
package minigolf;

import org.microemu.MIDletBridge;

/** The second phone of the Bluetooth tests: runs the suite in its own JVM and reports what it sees. */
public final class SecondPhone {
    /**
     * The prefix sets report lines apart from any other output written to the same stream.
     */
    static final String REPORT = "PHONE ";

    private SecondPhone() {
    }

    public static void main(String[] args) throws Exception {
        Object menu = Suite.startInEnglish();
        Suite.press(Suite.DOWN, Suite.FIRE); // Bluetooth: host or join
        Suite.waitFor(menu, "state", 1);
        if (args[0].startsWith("host")) {
            host();
            // Each readLine blocks until the controlling process writes a line, and that is what
            // paces the cancel and the second offer.
            if (args[0].equals("host-again")) { // withdraws the offer when told, then offers again when told
                java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(System.in));
                in.readLine();
                Suite.press(Suite.CLEAR);
                Suite.waitFor("the main menu", () -> Suite.screen() == menu);
                report("CANCELLED");
                in.readLine();
                Suite.press(Suite.FIRE);
                Suite.waitFor(menu, "state", 1);
                host();
            }
        } else {
            Suite.press(Suite.DOWN, Suite.FIRE);
            Object screen = Suite.get(Suite.canvas(), "joinScreen");
            Suite.waitFor(screen, "devicesFound", true);
            report("FOUND " + ((String[]) Suite.get(screen, "devices")).length);
            Suite.press(Suite.FIRE);
        }
        Object play = Suite.get(Suite.canvas(), "gameScreen");
        // Polls with no time limit, unlike Suite.waitFor, which gives up after 20 seconds.
        while (!Suite.get(play, "state").equals(5)) { // until the other phone connects
            Thread.sleep(20);
        }
        Object[] players = (Object[]) Suite.get("GolfGame", "players");
        report("PLAYING " + Suite.get(players[0], "name") + " " + Suite.get(players[1], "name"));
        Object card = Suite.get(Suite.canvas(), "scoreCard");
        Suite.waitFor("the first score card", () -> Suite.screen() == card);
        Object ball = Suite.get(Suite.game(), "ball");
        report("CARD " + Suite.get(ball, "offsetX") + " " + Suite.get(ball, "offsetY") + " "
                + ((int[]) Suite.get(players[0], "scores"))[0]);
        if (args.length > 1) { // play the round to its end: hole 1, then the last hole
            Suite.press(Suite.FIRE);
            Suite.shoot(29, 21);
            Suite.waitFor(Suite.game(), "strokes", 1);
            Suite.waitFor("its own score card", () -> Suite.screen() == card);
            Suite.set(Suite.game(), "holeIndex", 16);
            Suite.press(Suite.FIRE);
            Suite.waitFor(Suite.game(), "holeIndex", 17);
            // The card appears here only after the other phone's shot on this hole has been
            // replayed, so this loop waits for that replay.
            while (Suite.screen() != card) { // the other phone's shot, replayed
                Thread.sleep(20);
            }
            Suite.press(Suite.FIRE);
            Suite.shoot(19, 21);
            Suite.waitFor("its own score card", () -> Suite.screen() == card);
            Suite.press(Suite.FIRE);
            Object scores = Suite.get(Suite.canvas(), "highScoreScreen");
            Suite.waitFor("the round's end", () -> Suite.screen() == menu || Suite.screen() == scores);
            Suite.sleep(3000); // longer than a heartbeat
            // Reports which screen is still shown after the wait: scores, menu or other.
            report("OVER " + (Suite.screen() == scores ? "scores" : Suite.screen() == menu ? "menu" : "other"));
        }
        while (MIDletBridge.getCurrentMIDlet() != null) {
            Thread.sleep(500);
        }
    }

    private static void host() {
        Suite.press(Suite.FIRE);
        Object manager = Suite.invoke(Suite.gameClass("GameManager"), "getInstance");
        // WAITING is printed only after both the handler and its notifier exist.
        Suite.waitFor("the service to be offered", () -> Suite.get(manager, "handler") != null
                && Suite.get(Suite.get(manager, "handler"), "notifier") != null);
        report("WAITING");
    }

    private static void report(String line) {
        System.out.println(REPORT + line);
    }
}
