package org.microemu.app.util;

/**
 * Stand-in for the task class that MicroEmulator 2.0.4 puts in place of java.util.TimerTask in a
 * MIDlet's classes; it goes with the MIDletTimer stand-in beside it, which runs plain TimerTasks.
 */
public abstract class MIDletTimerTask extends java.util.TimerTask {
}
