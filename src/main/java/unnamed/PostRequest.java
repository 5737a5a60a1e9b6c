/*
 * Uploads high scores as one HTTP POST on a worker thread and reads named values back from the
 * reply. send builds a form-feed separated body that ends in a checksum key, then starts the
 * thread. Its run writes the body, reads a 200 reply, stores the pos, srl, infLogin and infHelp
 * values in static fields and reports 0, -1 or 2 to the listener. cancel may come from another
 * thread: it sets cancelled before closing the connection, so a failure that follows is reported
 * as 2. url and userAgent must be set before send, and a received serial goes back in later
 * bodies.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public final class PostRequest implements Runnable
{
	// Receives the outcome of an upload: 0 answered, -1 failed, 2 cancelled
	public interface ProgressListener
	{
		void onSubmitResult(int result);
	}

	// Request and response parameter keys
	public static final String[] paramNames =
	{
		"v=",
		"srl=",
		"m=",
		"gn=",
		"gv=",
		"ng=",
		"usr=",
		"pwd=",
		"lang=",
		"n",
		"l",
		"d",
		"s",
		"key=",
		"pos=",
		"infLogin=",
		"infHelp=",
		"infMore="
	};

	// Digit substitution table used by the checksum calculation
	public static final int[]		digitMap =
	{
		8, 9, 0, 1, 2, 3, 4, 5, 6, 7
	};

	// Raw response body from the server
	private static String			responseText;

	public static String			userAgent;

	public static int				responseCode;

	// Response fields captured from the server
	public static String			position,
									serial,
									loginInfo,
									helpInfo;

	public HttpConnection			connection  = null;
	public DataOutputStream			requestOut;

	public ByteArrayOutputStream	requestBuffer;

	private String					requestBody;
	private Thread					worker;

	public static String			url;

	public DataOutputStream			checksumOut;
	public boolean					cancelled;

	public ProgressListener			listener;

	public PostRequest(final ProgressListener listener)
	{
		this.listener = listener;
	}

	public final void run()
	{
		OutputStream outputStream = null;
		InputStream openInputStream = null;
		this.cancelled = false;
		try
		{
			this.connection = (HttpConnection)Connector.open(PostRequest.url);
			this.connection.setRequestMethod(HttpConnection.POST);
			this.connection.setRequestProperty("Content-Type", "text/plain");
			this.connection.setRequestProperty("User-Agent", PostRequest.userAgent);
			this.connection.setRequestProperty("Content-Language", GameResources.lines[66]);
			outputStream = this.connection.openOutputStream();
			this.requestOut = new DataOutputStream(outputStream);
			final byte[] bytes = this.requestBody.getBytes("UTF-8");
			// writeUTF puts a two-byte length before the modified UTF-8 text, and it throws for
			// text over 65535 encoded bytes, which is reported as -1.
			this.requestOut.writeUTF(new String(bytes, "UTF-8"));
			this.requestOut.close();
			this.requestOut = null;
		}
		catch (Exception ex)
		{
			// A failure after cancel reports 2 rather than -1; the check repeats after the close
			// attempt because cancel may run meanwhile.
			if (this.cancelled)
			{
				this.listener.onSubmitResult(2);
				return;
			}
			try
			{
				if (outputStream != null)
				{
					outputStream.close();
				}
				this.connection.close();
			}
			catch (Exception ex2)
			{
			}
			if (this.cancelled)
			{
				this.listener.onSubmitResult(2);
				return;
			}
			this.listener.onSubmitResult(-1);
			return;
		}
		if (this.cancelled)
		{
			this.listener.onSubmitResult(2);
			return;
		}
		try
		{
			PostRequest.responseCode = this.connection.getResponseCode();
			// Only a 200 answer carries fields; a host may refuse the body of an error answer
			if (PostRequest.responseCode != 200)
			{
				this.listener.onSubmitResult(0);
				return;
			}
			openInputStream = this.connection.openInputStream();
			final StringBuffer sb = new StringBuffer();
			final long n = this.connection.getLength();
			// With a known length exactly that many reads are made and -1 results are dropped;
			// otherwise bytes are read until the end of the stream.
			if (n != -1L)
			{
				for (int i = 0; i < n; ++i)
				{
					final int read = openInputStream.read();
					if (read != -1)
					{
						sb.append((char)read);
					}
				}
			}
			else
			{
				int read;
				while ((read = openInputStream.read()) != -1)
				{
					openInputStream.available();
					sb.append((char)read);
				}
			}
			// Each byte was kept as one char; the string is turned back into bytes and decoded as
			// UTF-8.
			PostRequest.responseText = new String(sb.toString().getBytes(), "UTF-8");
			openInputStream.close();
			if (PostRequest.responseCode == 200)
			{
				PostRequest.position = extractParam("pos=");
				PostRequest.serial = extractParam("srl=");
				PostRequest.loginInfo = extractParam("infLogin=");
				PostRequest.helpInfo = extractParam("infHelp=");
				extractParam("infMore=");
			}
		}
		catch (Exception ex3)
		{
			if (this.cancelled)
			{
				this.listener.onSubmitResult(2);
				return;
			}
			this.listener.onSubmitResult(-1);
			return;
		}
		finally
		{
			// Also runs on the early returns above, so the stream and connection are closed on
			// every path out of this block.
			try
			{
				if (openInputStream != null)
				{
					openInputStream.close();
				}
				this.connection.close();
			}
			catch (Exception ex4)
			{
			}
		}
		// A non-200 status also reports 0; responseCode tells the two apart.
		this.listener.onSubmitResult(0);
	}

	public final void send(final Vector scores, final String user, final String password, final String language)
	{
		this.requestBody = buildRequest(scores, user, password, language);
		(this.worker = new Thread(this)).start();
	}

	public final void cancel()
	{
		// Set before closing so the worker's catch blocks see it and report 2.
		this.cancelled = true;
		try
		{
			if (this.connection != null)
			{
				this.connection.close();
				this.connection = null;
				if (this.requestOut != null)
				{
					this.requestOut.close();
					this.requestOut = null;
				}
				if (this.checksumOut != null)
				{
					this.checksumOut.close();
					this.checksumOut = null;
				}
				if (this.requestBuffer != null)
				{
					this.requestBuffer.close();
					this.requestBuffer = null;
				}
			}
		}
		catch (Exception ex)
		{
		}
	}

	// Extracts the value portion of a "name=value" parameter from the
	// response body, bounded by a form-feed separator character
	private static String extractParam(final String str)
	{
		int indexOf;
		// Finds the first occurrence of the key and returns the text up to the next form feed or
		// the end; e.g. for "pos=3\fsrl=7\f" and "pos=" it returns "3", and a missing key gives
		// null.
		if ((indexOf = PostRequest.responseText.indexOf(str)) == -1)
		{
			return null;
		}
		int index;
		if ((index = PostRequest.responseText.indexOf('\f', indexOf)) == -1)
		{
			index = PostRequest.responseText.length();
		}
		return PostRequest.responseText.substring(str.length() + indexOf, index);
	}

	// Builds the form-feed separated POST body for a high-score submission:
	// user name, password, language, the score records and a checksum key
	private static String buildRequest(final Vector scores, final String user, final String password, final String language)
	{
		final StringBuffer sb = new StringBuffer();
		int scoreCount;
		int index;
		// Only leading records with a score below 99 are sent; counting stops at the first score
		// of 99 or more, so later records are dropped even if lower.
		for (scoreCount = 0, index = 0; index < scores.size() && ((HighScore)scores.elementAt(index)).score < 99; ++index)
		{
			++scoreCount;
		}
		sb.append(PostRequest.paramNames[0]);
		sb.append(11);
		sb.append('\f');
		if (PostRequest.serial != null)
		{
			sb.append(PostRequest.paramNames[1]);
			sb.append(PostRequest.serial);
		}
		else
		{
			// Without a known serial the key is sent with a NUL character as its value.
			sb.append("srl=\0");
		}
		sb.append('\f');
		sb.append(PostRequest.paramNames[2]);
		sb.append(GameResources.gamePlatform);
		sb.append('\f');
		sb.append(PostRequest.paramNames[3]);
		sb.append(GameResources.gameName);
		sb.append('\f');
		sb.append(PostRequest.paramNames[4]);
		sb.append(GameResources.gameVersion);
		sb.append('\f');
		sb.append(PostRequest.paramNames[5]);
		sb.append(scoreCount);
		sb.append('\f');
		sb.append(PostRequest.paramNames[6]);
		sb.append(user);
		sb.append('\f');
		sb.append(PostRequest.paramNames[7]);
		sb.append(password);
		sb.append('\f');
		sb.append(PostRequest.paramNames[8]);
		sb.append(language);
		sb.append('\f');
		for (int j = 0; j < scoreCount; ++j)
		{
			final HighScore entry = (HighScore)scores.elementAt(j);
			sb.append(PostRequest.paramNames[9]);
			sb.append(j);
			sb.append("=");
			String name;
			if ((name = entry.name).length() == 0)
			{
				name = "   ";
			}
			sb.append(name);
			sb.append('\f');
			sb.append(PostRequest.paramNames[11]);
			sb.append(j);
			sb.append("=");
			// An unset -1 is sent as -99 for d and as 0 for l.
			if (entry.secondaryKey != -1)
			{
				sb.append(entry.secondaryKey);
			}
			else
			{
				sb.append("-99");
			}
			sb.append('\f');
			sb.append(PostRequest.paramNames[10]);
			sb.append(j);
			sb.append("=");
			sb.append((entry.tertiaryKey != -1) ? entry.tertiaryKey : 0);
			sb.append('\f');
			sb.append(PostRequest.paramNames[12]);
			sb.append(j);
			sb.append("=");
			sb.append(entry.score);
			sb.append('\f');
		}
		// The checksum covers everything appended so far, so the key= field lies outside it.
		final String checksum = computeChecksum(sb.toString(), 11);
		sb.append(PostRequest.paramNames[13]);
		sb.append(checksum);
		sb.append('\f');
		return sb.toString();
	}

	private static String computeChecksum(final String text, final int version)
	{
		int sum = 0;
		final char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; ++i)
		{
			sum += chars[i];
		}
		final char[] digits = Integer.toString(sum).toCharArray();
		final StringBuffer sb = new StringBuffer();
		int digitSum = 0;
		// Each decimal digit of the sum becomes its mapped digit followed by itself, and digitSum
		// adds both; digitSum then goes in front, zero-padded when below 100. E.g. a sum of 507
		// gives "358057" and digitSum 28, so "028358057".
		for (int j = 0; j < digits.length; ++j)
		{
			final int digit = digits[j] - 48;
			sb.append(PostRequest.digitMap[digit]);
			digitSum += PostRequest.digitMap[digit];
			sb.append(digits[j]);
			digitSum += digit;
		}
		sb.insert(0, digitSum);
		if (digitSum < 100)
		{
			sb.insert(0, '0');
		}
		char c;
		if (version == 12)
		{
			if (digitSum % 2 == 0)
			{
				c = '1';
			}
			else
			{
				c = '0';
			}
			sb.insert(0, c);
		}
		return sb.toString();
	}
}
