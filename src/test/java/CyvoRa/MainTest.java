/*
 * Drives the whole application window as a user would: each test starts Main.main, finds the frame
 * titled Markov Music, and disposes every window afterwards. Buttons that open a dialog are
 * clicked through invokeLater, so the test thread is free to wait for the dialog with inDialog and
 * answer it, while other edits go through onEdt. Tracks are found as Track components inside the
 * frame, and settings and progress as the component after their labels.
 */
package CyvoRa;

import static CyvoRa.Gui.all;
import static CyvoRa.Gui.inDialog;
import static CyvoRa.Gui.next;
import static CyvoRa.Gui.onEdt;
import static CyvoRa.Gui.title;
import static CyvoRa.Gui.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import CyvoRa.Instruments.Track;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	/**
	 * Item names of the instrument choice, in the order tracks are added and their titles
	 * expected.
	 */
	private static final String[] INSTRUMENTS = { "Bass drum 1", "Bass drum 2", "Hi hat 1", "Hi hat 2", "Bass", "Guitar", "String", "Tone" };

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private JFrame frame;

	@Before
	public void start() {
		Main.main(new String[0]);
		frame = Gui.frame("Markov Music");
	}

	@After
	public void close() {
		Gui.disposeAll();
	}

	@Test
	public void startsWithTheDefaultSettingsAndNoTracks() {
		// Labels include the trailing ": ", since Gui matches label text exactly.
		assertEquals("44100", setting("Samplingrate: ").getText());
		assertEquals("4410000", setting("Samples: ").getText());
		assertEquals("0.2", setting("Main gain: ").getText());
		assertEquals("10", setting("Maximum Random#: ").getText());
		assertEquals("1", setting("Random seed: ").getText());
		assertTrue(tracks().isEmpty());
		assertTrue(button("Add track").isEnabled());
		assertTrue(button("Save wave").isEnabled());
		assertEquals("IDLE", progress().getText());
	}

	@Test
	public void addTrackAddsTheChosenInstrumentAndCancelAddsNothing() {
		for (String instrument : INSTRUMENTS)
			addTrack(instrument);
		List<String> titles = new ArrayList<>();
		for (Track t : tracks()) {
			titles.add(title(t.getPanel()));
			assertTrue("beat options on the left", next(t, "Beat") instanceof JComboBox);
		}
		assertEquals(Arrays.asList(INSTRUMENTS), titles);

		SwingUtilities.invokeLater(button("Add track")::doClick);
		JComboBox<?> choice = inDialog(JComboBox.class);
		// Offset 0 returns the Cancel button itself; the dialog is found as the window that holds
		// the combo box.
		onEdt(() -> Gui.<JButton>next(SwingUtilities.getWindowAncestor(choice), "Cancel", 0).doClick());
		Gui.noDialog();
		// Still only the eight tracks added above.
		assertEquals(8, tracks().size());
	}

	@Test
	public void delRemovesThatTrackAndNoOther() {
		addTrack("Bass");
		addTrack("Guitar");
		addTrack("String");
		// Deletes the middle track, Guitar, through its own DEL button.
		onEdt(() -> Gui.<JButton>next(tracks().get(1), "DEL", 0).doClick());
		List<String> titles = new ArrayList<>();
		for (Track t : tracks())
			titles.add(title(t.getPanel()));
		assertEquals(Arrays.asList("Bass", "String"), titles);
	}

	@Test
	public void saveWaveMixesEveryTrackIntoTheSameFileForTheSameSeed() throws Exception {
		addTrack("Tone");
		addTrack("Bass drum 2");
		Track tone = tracks().get(0), drum = tracks().get(1);
		// All edits run in one event-thread task before any save is started.
		onEdt(() -> {
			setting("Samplingrate: ").setText("22050");
			setting("Samples: ").setText("30000");
			setting("Main gain: ").setText("0.5");
			setting("Random seed: ").setText("4");
			Gui.setText(drum, "Gain", 1, "0.7");
			Gui.setText(drum, "Random#", 1, "3");
			Gui.setText(drum, "Offset", 1, "500");
		});
		// Collects the progress text at each insert; the list is copy-on-write because the save
		// can update the field while the test thread reads it.
		List<String> progress = new CopyOnWriteArrayList<>();
		progress().getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				progress.add(progress().getText());
			}

			public void removeUpdate(DocumentEvent e) {
			}

			public void changedUpdate(DocumentEvent e) {
			}
		});
		List<Object> enabled = new CopyOnWriteArrayList<>();
		button("Save wave").addPropertyChangeListener("enabled", e -> enabled.add(e.getNewValue()));

		JFileChooser cancelled = chooseFile(new File(tmp.getRoot(), "none"));
		onEdt(cancelled::cancelSelection);
		Gui.noDialog();
		// The temporary folder must still be empty after the cancel.
		assertEquals("a cancelled dialog writes nothing", 0, tmp.getRoot().list().length);
		// The subfolder does not exist, so the file cannot be created and the error goes to the
		// progress field.
		JFileChooser unwritable = chooseFile(new File(tmp.getRoot(), "missing/song.wav"));
		onEdt(unwritable::approveSelection);
		Gui.noDialog();
		assertTrue("a file that cannot be made is reported", progress().getText().startsWith("Error: "));

		// ".wav" is appended to a name without it, and not to one that has it.
		File first = save("song", "song.wav"), second = save("again.wav", "again.wav");
		// The save thread sets the button off the event thread, which can race with the end of the
		// click and add events, so only the off state and the final on state are checked.
		assertTrue("the controls are off while a save runs", enabled.contains(false));
		assertEquals(true, enabled.get(enabled.size() - 1));
		// Progress names each track, passes half way and ends at IDLE.
		assertTrue(progress.containsAll(Arrays.asList("Preparing track 0", "Preparing track 1", "Saving 50%")));
		assertEquals("IDLE", progress.get(progress.size() - 1));

		byte[] bytes = Files.readAllBytes(first.toPath());
		assertArrayEquals("same settings and seed, same file", bytes, Files.readAllBytes(second.toPath()));
		ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
		// A 44-byte header plus 30000 samples of 2 bytes; the rate sits at offset 24, the data
		// size at 40.
		assertEquals(44 + 60000, bytes.length);
		assertEquals(22050, b.getInt(24));
		assertEquals(60000, b.getInt(40));
		// Every sample is main gain × the sum of gain × sample over the tracks, with each track
		// seeded by the seed its Random# picks from the "Random seed" generator.
		Random r = new Random(4);
		// Ten seeds from Random(4); the tone keeps its default Random# and gets seeds[1], while
		// the drum's Random# 3 gives seeds[3].
		long[] seeds = new long[10];
		for (int x = 0; x < seeds.length; x++)
			seeds[x] = r.nextLong();
		tone.init(22050, seeds[1]);
		drum.init(22050, seeds[3]);
		boolean sound = false;
		for (int s = 0; s < 30000; s++) {
			// Tone gain is 1.0 by default, drum 0.7, main gain 0.5; the sum is rounded, then cast
			// to short.
			double out = 0.5 * (1.0 * tone.getSample(s, 22050) + 0.7 * drum.getSample(s, 22050));
			assertEquals("sample " + s, (short) Math.round(out), b.getShort(44 + 2 * s));
			sound |= out != 0;
		}
		// Guards against a file of silence passing the comparison.
		assertTrue(sound);
	}

	/**
	 * Approves the name, then waits for the full 60044 bytes and for frame and button to be
	 * enabled again, so a second save never starts while the first runs.
	 */
	private File save(String name, String written) {
		JFileChooser chooser = chooseFile(new File(tmp.getRoot(), name));
		onEdt(chooser::approveSelection);
		File f = new File(tmp.getRoot(), written);
		waitFor(written + " to be written", () -> f.length() == 44 + 60000 && frame.isEnabled() && button("Save wave").isEnabled());
		return f;
	}

	/**
	 * Clicks Save wave, waits for the chooser and selects f on the event thread; the caller then
	 * approves or cancels.
	 */
	private JFileChooser chooseFile(File f) {
		SwingUtilities.invokeLater(button("Save wave")::doClick);
		JFileChooser chooser = inDialog(JFileChooser.class);
		onEdt(() -> chooser.setSelectedFile(f));
		return chooser;
	}

	private void addTrack(String instrument) {
		int before = tracks().size();
		SwingUtilities.invokeLater(button("Add track")::doClick);
		JComboBox<?> choice = inDialog(JComboBox.class);
		onEdt(() -> {
			choice.setSelectedItem(instrument);
			Gui.<JButton>next(SwingUtilities.getWindowAncestor(choice), "OK", 0).doClick();
		});
		// Waits for exactly one more track than before the click.
		waitFor(instrument + " to be added", () -> tracks().size() == before + 1);
	}

	private List<Track> tracks() {
		return all(frame, Track.class);
	}

	private JTextField setting(String label) {
		return next(frame, label);
	}

	private JButton button(String text) {
		// Offset 0 gives the labelled button itself.
		return next(frame, text, 0);
	}

	private JTextField progress() {
		// The progress field is the component right after the Save wave button.
		return next(frame, "Save wave");
	}
}
