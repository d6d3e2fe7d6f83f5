/*
 * Writes 1000 samples through a WaveWriter with a 7-byte buffer, partly as an array and partly one
 * by one, then checks each header field and every sample in the little-endian file.
 */
package CyvoRa.Wav;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WaveWriterTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesHeaderAndEverySampleThroughASmallBuffer() throws Exception {
		File f = tmp.newFile("tone.wav");
		int[] samples = new int[1000];
		for (int x = 0; x < samples.length; x++)
			samples[x] = (int) Math.round(20000 * Math.sin(x / 5.0));
		samples[3] = 40000; // beyond the short range: wraps
		samples[4] = -40000;
		WaveWriter ww = new WaveWriter(f, samples.length, 22050, 7); // odd size: flushes mid-sample
		int[] first = new int[600];
		System.arraycopy(samples, 0, first, 0, first.length);
		ww.write(first);
		// After flush the file holds the header and 600 samples: 44 + 1200 = 1244 bytes.
		ww.flush();
		assertEquals("flush writes what is buffered", 44 + 2 * 600, f.length());
		for (int x = 600; x < samples.length; x++)
			ww.write(samples[x]);
		ww.close();

		ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(f.toPath())).order(ByteOrder.LITTLE_ENDIAN);
		assertEquals(44 + 2000, b.limit());
		assertEquals("RIFF", ascii(b, 0));
		// For 1000 samples that is 2044 − 8 = 2036.
		assertEquals("RIFF size counts all after its field", b.limit() - 8, b.getInt(4));
		assertEquals("WAVE", ascii(b, 8));
		assertEquals("fmt ", ascii(b, 12));
		assertEquals(16, b.getInt(16));
		assertEquals(1, b.getShort(20)); // PCM
		assertEquals(1, b.getShort(22)); // mono
		assertEquals(22050, b.getInt(24));
		// 22050 samples per second × 2 bytes each, for 16-bit mono.
		assertEquals(44100, b.getInt(28)); // bytes per second
		assertEquals(2, b.getShort(32));
		assertEquals(16, b.getShort(34));
		assertEquals("data", ascii(b, 36));
		assertEquals(2000, b.getInt(40));
		for (int x = 0; x < samples.length; x++)
			assertEquals("sample " + x, (short) samples[x], b.getShort(44 + 2 * x));
		// Sample 3, at offset 44 + 6, is 40000 − 65536 = −25536.
		assertEquals(-25536, b.getShort(44 + 6));
	}

	@Test(expected = UncheckedIOException.class)
	public void failsAtOnceWhenTheFileCannotBeCreated() {
		// The constructor opens the file at once, so a missing folder fails here.
		new WaveWriter(new File(tmp.getRoot(), "missing/tone.wav"), 1000, 22050, 7);
	}

	/**
	 * Reads the four bytes at that offset as an ASCII chunk tag.
	 */
	private static String ascii(ByteBuffer b, int at) {
		return new String(new byte[] { b.get(at), b.get(at + 1), b.get(at + 2), b.get(at + 3) }, StandardCharsets.US_ASCII);
	}
}
