/*
 * Tests Track's beat timing by counting any non-zero output as a hit. hits() calls init with a
 * seed, then scans getSample over a range of sample indices and lists those that sound. Expected
 * lists replay a Random with the same seed, so they fix the order in which Track draws its gaps.
 */
package CyvoRa.Instruments;

import static CyvoRa.Gui.next;
import static CyvoRa.Gui.setText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import CyvoRa.Gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.Test;

public class TrackTest {

	@Test
	public void randomBeatStartsAtTheOffsetWithGapsFromPar1UpToPar2() {
		Track t = drumTrack();
		setText(t, "Beat", 2, "100");
		setText(t, "Beat", 3, "150");
		setText(t, "Offset", 1, "37");
		Random r = new Random(5);
		List<Long> expected = new ArrayList<>();
		// Gaps of 100 + nextInt(50), so 100 to 149 samples, counted from the offset 37.
		for (long s = 37; s < 3000; s += 100 + r.nextInt(50))
			expected.add(s);
		assertEquals(expected, hits(t, 5, 3000));
	}

	@Test
	public void normalBeatAddsMeanPlusDeviationTimesAGaussian() {
		Track t = drumTrack();
		Gui.<JComboBox<?>>next(t, "Beat").setSelectedItem("Normal D.");
		setText(t, "Beat", 2, "200");
		setText(t, "Beat", 3, "30");
		Random r = new Random(5);
		List<Long> expected = new ArrayList<>();
		// No offset is set, so beats start at 0; each gap is 200 + 30g rounded, so g = 1 gives
		// 230.
		for (long s = 0; s < 5000; s += Math.round(200 + 30 * r.nextGaussian()))
			expected.add(s);
		assertEquals(expected, hits(t, 5, 5000));
	}

	@Test
	public void timeRangeAndEnabledSilenceTheTrack() {
		Track t = drumTrack();
		setText(t, "Beat", 2, "100");
		setText(t, "Beat", 3, "101"); // a gap of exactly 100
		setText(t, "Timerange", 1, "250");
		setText(t, "Timerange", 2, "620");
		// Beats begin at 250 and stop after 550, since 650 lies beyond the range end of 620.
		assertEquals("beats restart at the range's start", Arrays.asList(250L, 350L, 450L, 550L), hits(t, 1, 1000));
		Gui.<JCheckBox>next(t, "Enabled", 0).setSelected(false);
		assertEquals(Collections.emptyList(), hits(t, 1, 1000));
	}

	@Test
	public void tracksWithTheSameSeedAndBeatHitTogether() {
		Track constant = drumTrack(), random = drumTrack(), other = drumTrack();
		// The random frequency draws from the track's own generator, which must not move its beat.
		Gui.<JComboBox<?>>next(random.getPanel(), "Freq1").setSelectedItem("Random");
		setText(random.getPanel(), "Freq1", 3, "200");
		// Both tracks use seed 9; the third uses 10 and must hit at other times.
		List<Long> hits = hits(constant, 9, 200000);
		assertFalse(hits.isEmpty());
		assertEquals(hits, hits(random, 9, 200000));
		assertNotEquals(hits, hits(other, 10, 200000));
	}

	@Test
	public void mainOpensAnEmptyFrameTitledFun() {
		Track.main(new String[0]);
		JFrame f = Gui.frame("FUN");
		assertEquals("FUN", f.getTitle());
		assertEquals(0, f.getContentPane().getComponentCount());
		Gui.disposeAll();
	}

	// A Bass drum 1 track whose sample is a single non-zero value, so every beat shows as one hit.
	private static Track drumTrack() {
		Track t = new Track(Track.INS_DRUM1, id -> {
		});
		setText(t.getPanel(), "Samples", 1, "1");
		return t;
	}

	private static List<Long> hits(Track t, long seed, long samples) {
		// Every scan runs init first, so each list starts from the seed's first draw.
		t.init(44100, seed);
		List<Long> out = new ArrayList<>();
		for (long s = 0; s < samples; s++)
			if (t.getSample(s, 44100) != 0)
				out.add(s);
		return out;
	}

}
