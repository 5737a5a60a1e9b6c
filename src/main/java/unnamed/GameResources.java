/*
 * Holds the game's shared static state and helpers: screen and key values, fonts, settings flags,
 * build info, MIDI players, language strings and serialization through a record store. Saving is a
 * sequence: beginWrite creates byteBuffer and outputStream, the write methods append to them, and
 * saveRecordStore stores the bytes as one record. Loading reverses this: loadRecordStore wraps the
 * newest record in inputStream, and the read methods must then be called in the order the values
 * were written. loadLanguages fills the language lists that loadStrings needs; loadStrings reads
 * the file chosen by languageIndex into lines and aboutText.
 */
package unnamed;

import com.sonyericsson.app.game.minigolf.MiniGolfMidlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

final public class GameResources {
	public static int keyBack			= -6;
	public static int keyRightSoft		= -7;
	public static int keyClear			= -11;

	public static int screenWidth;
	public static int screenHeight;
	public static int originX;
	public static int originY;
	public static int ballMaxX;
	public static int ballMaxY;

	public static final String [] arrowImagePaths = {
		"/right1.png",
		"/right2.png",
		"/right3.png",
	};
	
	public static final int [] colors = {
		0xFFFF00, 0x00FF00, 0xFF9684, 0x92B6FF
	};

	public static final Font titleFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	public static Font boldFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
	public static Font plainFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	public static int languageIndex = 0;
	/**
	 * These settings work as 0/1 flags: only the value 1 turns off playMidi and vibrate, and any
	 * other value leaves them on.
	 */
	public static int soundDisabled = 0;
	public static int vibrationDisabled = 0;

	/** Paths to the MIDI sequences. */
	public static final String [] midiPaths = {
		"/tock1.mid",
		"/tock2.mid",
		"/inhole1.mid",
		"/inhole2.mid"
	};
	
	public static String gameName;
	public static String gameVersion;
	public static String gamePlatform;
	
	public static String [] lines;
	
	public static DataOutputStream outputStream;		// Persist data stream
	public static DataInputStream inputStream;
	public static ByteArrayOutputStream byteBuffer;
    
	/** Loaded MIDI sequences. */
	public static Player currentPlayer = null;
	/**
	 * Indexed like midiPaths, and playMidi takes an index into this array.
	 */
	public static Player [] players;
	
	private static boolean midiLoaded;
	private static MiniGolfMidlet midlet;
	private static StringBuffer replaceBuffer;
	
	public static String aboutText;

	public static String [] languageNames; // Supported language names
	public static String [] languageFiles; // Language files with true path

	public static boolean bluetoothGame;
	public static int bluetoothRole;

	public static boolean bluetoothAvailable = false;

	/**
	 * Pass midlet to game resources
	 * 
	 * @param midlet
	 *            midlet
	 */
	public static void setMidlet(MiniGolfMidlet midlet) {
		GameResources.midlet = midlet;
	}

	/** Read and create MIDI sequences. */
	public static void loadMidis() {
		// midiLoaded is set even after a failed load, so a failure is never retried and entries
		// after the failing index stay null.
		if (midiLoaded) {
			return;
		}
		players = new Player[midiPaths.length];

		try {
			int len;
			int index;			
			InputStream is;

    		// Load each sequence
			for (index = 0, len = midiPaths.length; index < len; index++) {
    			// Get input stream
				is = "audio/midi".getClass().getResourceAsStream(midiPaths[index]);
    			
    			// Create player
    			players[index] = Manager.createPlayer(is, "audio/midi");
    		}
    	}
    	catch (Exception e) {
    		// Unable to load midi file
    	}

		midiLoaded = true;
	}

	/**
	 * Play MIDI sequence.
	 */
	public static void playMidi(int index) {
		if (soundDisabled == 1) {
			return;
		}

		try {
			// Only one sequence sounds at a time: the previous player is stopped before the next
			// one starts.
			if (currentPlayer != null) {
				currentPlayer.stop();
			}

			// Set current player
			currentPlayer = players[index];
			// Players that were never loaded, an out-of-range index or a null entry all throw here
			// or just above, and the catch ignores the failure.
			currentPlayer.start();
		}
		catch (Exception e) { }
	}

	/**
	 * Vibrate.
	 */
	public static void vibrate() {
		if (vibrationDisabled == 1) {
			return;
		}

		try {
			// Needs setMidlet to have run first; otherwise getDisplay throws and the vibration is
			// skipped without notice.
			Display display = Display.getDisplay(midlet);
            display.vibrate(500);
    	}
    	catch (Exception e) { }
	}

	/**
	 * Method loadRecordStore
	 * 
	 * @param name
	 * @return boolean
	 */
	public static boolean loadRecordStore(String name) {
		RecordStore recordStore = null;
		byte [] data = null;
		
		try {
			recordStore = RecordStore.openRecordStore(name, true);
		}
		catch (Exception e) {
			return false;
		}
		
		try {
			// Reads the record with the highest ID ever issued; for example, with one record of ID
			// 1 the next ID is 2, so record 1 is read. A new, empty store throws here, and the
			// method returns false.
			data = recordStore.getRecord(recordStore.getNextRecordID() - 1);

			if (data == null) {
				recordStore.closeRecordStore();
				return false;
			}
			
			ByteArrayInputStream byteFromArray = new ByteArrayInputStream(data);
			// inputStream wraps an in-memory copy and stays usable after the store closes, so the
			// read methods can consume it afterwards.
			inputStream = new DataInputStream(byteFromArray);
			closeStore(recordStore);
		}
		catch (Exception e) {
			closeStore(recordStore);
			return false;
		}
		
		// A record that exists but has no bytes counts as nothing saved.
		if (data.length != 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Method saveRecordStore
	 * 
	 * @param name
	 * @return boolean
	 */
	public static boolean saveRecordStore(String name) {
		RecordStore recordStore = null;
		
		try {
			recordStore = RecordStore.openRecordStore(name, true);
		}
		catch (Exception e) {
			return false;
		}
		
		try {
			// byteBuffer must have been prepared by beginWrite; if it is null, the exception is
			// caught and the method returns false.
			byte [] rowData = byteBuffer.toByteArray();			
			// An empty store gets its first record; otherwise the highest-ID record is
			// overwritten, which is the same record loadRecordStore reads.
			if (recordStore.getNumRecords() == 0) {
				recordStore.addRecord(rowData, 0, rowData.length);
			}
			else {
				recordStore.setRecord(recordStore.getNextRecordID() - 1, rowData, 0, rowData.length);
			}
			
			closeStore(recordStore);
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
			closeStore(recordStore);
			return false;
		}
	}

	/**
	 * Method closeStore
	 * 
	 * @param store
	 */
	private static void closeStore(RecordStore store) {
		try {
			if (store != null) {
				store.closeRecordStore();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Begin write
	 */
	public static void beginWrite() {
		// Each call discards anything written before, so every save sequence starts here.
		byteBuffer = new ByteArrayOutputStream();
	    outputStream = new DataOutputStream(byteBuffer);
	}

	/**
	 * Write integer array
	 */
	public static void writeIntArray(int [] data) {
		// Writes a count followed by that many ints, the layout readIntArray reads back. A null
		// array throws here, outside the try, and the exception reaches the caller.
		int count = data.length;

		try {
			outputStream.writeInt(count);

			for (int index = 0; index < count; index++) {
				outputStream.writeInt(data[index]);
			}
		}
		catch (Exception e) {
		}
	}
	
	/**
	 * Write integer
	 * 
	 * @param data
	 */
	public static void writeInt(int data) {
		try {
			outputStream.writeInt(data);
		}
		catch (Exception e) {
		}
	}

	/**
	 * Write string
	 * 
	 * @param data
	 */
	public static void writeString(String data) {
		try {
			outputStream.writeUTF(data);
		}
		catch (Exception e) {
		}
	}

	/**
	 * Read integer array
	 */
	public static int [] readIntArray() {
		int [] data = null;

		try {
			int count = inputStream.readInt();
			// If the count cannot be read or is negative, null is returned; if reading fails
			// partway through, the partly filled array is returned.
			data = new int[count];
			
			for (int index = 0; index < count; index++) {
				data[index] = inputStream.readInt();
			}
		}
		catch (Exception e) {
		}

		return data;
	}

	/**
	 * Read integer
	 * 
	 * @return The value, or -1 on failure
	 */
	public static int readInt() {
		int data = -1;

		try {
			data = inputStream.readInt();
		}
		catch (Exception e) {
		}

		return data;
	}

	/**
	 * Read string
	 * 
	 * @return The string, or null on failure
	 */
	public static String readString() {
		String data = null;

		try {
			data = inputStream.readUTF();
		}
		catch (Exception e) {
		}

		return data;
	}

	/**
	 * Read long type data
	 * 
	 * @return data
	 */
	public static long readLong() {
		// -1 is also the failure value, so a stored -1 cannot be told apart from a failed read.
		long data = -1;

		try {
			data = inputStream.readLong();
		}
		catch (Exception e) {
		}

		return data;
	}

	/**
	 * Write long type data
	 * 
	 * @param data
	 */
	public static final void writeLong(long data) {
		try {
			outputStream.writeLong(data);
		}
		catch (Exception e) {
		}
	}

	/**
	 * Read entire resources and return
	 */
	public static final byte [] readResource(String fileName, int fileLength) {
		// The caller must pass the exact size. A shorter resource leaves trailing zero bytes, a
		// missing one returns all zeros, and a longer one stops at the copy that would overrun,
		// keeping the bytes copied so far.
		byte [] bytes = new byte[fileLength];

		try {
			int count;
			int position = 0;
			byte [] buffer = new byte[2064];
			
			InputStream is = bytes.getClass().getResourceAsStream(fileName);
			
			while ((count = is.read(buffer)) > 0) {
				System.arraycopy(buffer, 0, bytes, position, count);
				position += count;
			}

			is.close();
		}
		catch (Exception e) { }

		return bytes;
	}

	public static void loadStrings() {
		// replaceBuffer is created here, and replaceAll needs it, so replaceAll works only once
		// loadStrings has run.
		replaceBuffer = new StringBuffer();
		StringBuffer builder = new StringBuffer(1024);
		
		try {
			// languageFiles comes from loadLanguages, and languageIndex picks the entry. If the
			// list was never loaded or the index is out of range, the catch is reached and lines
			// keeps its earlier value.
			InputStreamReader reader = new InputStreamReader(
											builder.getClass().getResourceAsStream(languageFiles[languageIndex]),
											"UTF-8");
			
    		// Read language data
    		int length;
    		char [] buffer = new char[1024];
    		
    		while((length = reader.read(buffer, 0, buffer.length)) != -1) {
    			builder.append(buffer, 0, length);
    		}

    		reader.close();
    		// Lines are split on carriage returns only, so a line feed that follows one stays at
    		// the start of the next entry.
    		lines = splitLines(builder.toString(), "\r");
    		// Entry 64 becomes the about text, with each literal backslash-n pair turned into a
    		// real line break.
    		aboutText = replaceAll(lines[64], "\\n", "\n");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void loadLanguages() {
		StringBuffer builder = new StringBuffer(100);
		
		try {
        	InputStreamReader reader = new InputStreamReader(
        										builder.getClass().getResourceAsStream("/language.dat"),
        										"UTF-8");
        	char [] buffer = new char[1024];
        	int length;
        	
        	while((length = reader.read(buffer, 0, buffer.length)) != -1) {
        		builder.append(buffer, 0, length);
        	}

        	reader.close();
        	
        	// Split language file
        	String [] languages = splitLines(builder.toString().trim(), "\r");
        	languageNames = new String[languages.length];
        	languageFiles = new String[languages.length];
    		
        	// Split languages
        	for(int index = 0; index < languages.length; index++) {
    			String [] split = splitLines(languages[index], ",");
        		languageNames[index] = split[0];
        		languageFiles[index] = split[1];
        	}
		}
		catch(Exception e) {
			System.out.println("***MiniGolfProperties.readLanguage() catch (Exception e).");
			e.printStackTrace();
		}
	}

	/**
	 * Replaces each delimiter in the specified string with the insert text;
	 * the insert text is also appended after a trailing remainder.
	 */
	private static String replaceAll(String string, String delimiter, String insert) {
		int delLength = delimiter.length();
		
		int index = 0;
		int sIndex = 0;
		int length = replaceBuffer.length();
		
		if(length > 0) {
			replaceBuffer.delete(0, (length - 1));
		}

		while ((index = string.indexOf(delimiter, sIndex)) >= 0) {
			String out = string.substring(sIndex, index);
			replaceBuffer.append(out);
			replaceBuffer.append(insert);
			sIndex = index + delLength;
		}
		
		// A trailing remainder also gets the insert appended; for example, a, then a literal
		// backslash-n, then b becomes "a", a line break, "b" and another line break.
		if (sIndex < string.length()) {
			String out = string.substring(sIndex);
			replaceBuffer.append(out);
			replaceBuffer.append(insert);
		}
		
		return replaceBuffer.toString();
	}

	/**
	 * Splits the lines in the specified string.
	 */
	public static String [] splitLines(String string, String delimiter) {
		// Works in two passes, counting the pieces and then cutting them. A trailing delimiter
		// adds no empty last piece, but adjacent delimiters give empty ones: "a,b," gives
		// {"a","b"}, "a,,b" gives {"a","","b"}, and an empty string gives an empty array.
		int delLength = delimiter.length();
		int index;
		int count = 0;
		int sIndex = 0;

		while ((index = string.indexOf(delimiter, sIndex)) >= 0) {
			count++;
			sIndex = index + delLength;
		}
		
		if(sIndex < string.length()) {
			count++;
		}

		String [] list = new String[count];
		sIndex = 0;

		for (int i = 0; i < list.length; i++) {
			index = string.indexOf(delimiter, sIndex);

			// Only the last piece can lack a following delimiter; in that case it takes the rest
			// of the string.
			if (i == list.length - 1 && index == -1) {
				list[i] = string.substring(sIndex);
			}
			else {
				list[i] = string.substring(sIndex, index);
			}
			sIndex = index + delLength;
		}
		return list;
	}

	private static final Font largeFont = 
								Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
}
