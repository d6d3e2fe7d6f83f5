/*
 * Plays through SamplePlayer with the soundcard file property pointed into a temporary folder,
 * then reads back the bytes the line wrote.
 */
package CyvoRa.Wav;

import static org.junit.Assert.assertArrayEquals;
import static soundcard.FileMixerProvider.FILE_PROPERTY;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SamplePlayerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void clearProperty() {
		System.clearProperty(FILE_PROPERTY);
	}

	@Test
	public void playsSamplesInOrderAs16BitLittleEndian() throws Exception {
		File played = new File(tmp.getRoot(), "played.raw");
		System.setProperty(FILE_PROPERTY, played.getPath());
		SamplePlayer player = new SamplePlayer(8000);
		player.write(new int[] { 1, -2, 32767, 40000, -40000, 0x1234 });
		player.write(new byte[] { 9, 8 });
		player.drain();
		// Each int becomes two bytes, low first: 40000 is 0x9C40, written 0x40, -100, so it wraps
		// rather than clamps; the raw bytes 9, 8 follow unchanged.
		assertArrayEquals(new byte[] { 1, 0, -2, -1, -1, 0x7f, 0x40, -100, -64, 99, 0x34, 0x12, 9, 8 },
				Files.readAllBytes(played.toPath()));
	}

	@Test(expected = IllegalStateException.class)
	public void failsAtOnceWhenTheSoundLineWillNotOpen() {
		System.setProperty(FILE_PROPERTY, new File(tmp.getRoot(), "missing/played.raw").getPath());
		// The line's file cannot be made, and the constructor must already throw.
		new SamplePlayer(8000);
	}
}
