package minigolf;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * BlueCove's emulated Bluetooth for the tests: its server (bluetooth.EmulatorServer from stubs/) and
 * a second phone, each in a JVM of its own; this JVM is a phone too.
 */
final class Bluetooth {
    private static final List<Process> processes = new ArrayList<>();
    private static int port;

    private Bluetooth() {
    }

    /** Starts the emulator server on a free loopback port and makes this JVM a phone on it. */
    static void start() throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Process server = java("bluetooth.EmulatorServer", "--port", String.valueOf(port));
        Suite.waitFor("the Bluetooth emulator server", () -> {
            try (java.net.Socket s = new java.net.Socket("localhost", port)) {
                return true;
            } catch (IOException e) {
                if (!server.isAlive()) {
                    throw new AssertionError("the server ended");
                }
                return false;
            }
        });
        for (String[] p : properties()) {
            System.setProperty(p[0], p[1]);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(() -> processes.forEach(Process::destroyForcibly)));
    }

    private static String[][] properties() {
        return new String[][] {{"bluecove.stack", "emulator"}, {"bluecove.emu.rmiRegistryHost", "localhost"},
            {"bluecove.emu.rmiRegistryPort", String.valueOf(port)}, {"bluecove.inquiry.duration", "2"}};
    }

    /** A second phone running the suite, driven by SecondPhone with the given role. */
    static Phone phone(String... role) throws IOException {
        return new Phone(java(SecondPhone.class.getName(), role));
    }

    private static Process java(String main, String... args) throws IOException {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        command.add("-Dsun.reflect.inflationThreshold=2147483647");
        command.add("-Dsuite.jar=" + System.getProperty("suite.jar"));
        if (port != 0) {
            for (String[] p : properties()) {
                command.add("-D" + p[0] + "=" + p[1]);
            }
        }
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(main);
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        processes.add(process);
        return process;
    }

    /** The second phone: what it reports, one line a step. */
    static final class Phone {
        final Process process;
        private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();

        Phone(Process process) {
            this.process = process;
            Thread reader = new Thread(() -> {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    for (String line; (line = in.readLine()) != null;) {
                        if (line.startsWith(SecondPhone.REPORT)) {
                            lines.add(line.substring(SecondPhone.REPORT.length()));
                        }
                    }
                } catch (IOException e) {
                    // the phone is gone
                }
            });
            reader.setDaemon(true);
            reader.start();
        }

        /** Hands the phone a line on its standard input. */
        void tell(String line) throws IOException {
            process.getOutputStream().write((line + "\n").getBytes());
            process.getOutputStream().flush();
        }

        /** The next report that starts with the word, waiting for it. */
        String await(String word) throws InterruptedException {
            long end = System.currentTimeMillis() + 60000;
            while (System.currentTimeMillis() < end) {
                String line = lines.poll(1, TimeUnit.SECONDS);
                if (line != null && line.startsWith(word)) {
                    return line;
                }
            }
            throw new AssertionError("the second phone did not report " + word);
        }
    }
}
