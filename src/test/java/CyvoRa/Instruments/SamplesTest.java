/*
 * Checks that each instrument panel in Samples passes its own fields to the matching generator,
 * and fixes several generators by hand-worked values. Panel tests type into fields through Gui,
 * ask the panel for a sample at 44100 Hz with a seeded Random, and compare it with a direct create
 * call given the values the panel should have read. The other tests call the generators or
 * smoothSignal directly, or start main and read the frame.
 */
package CyvoRa.Instruments;

import static CyvoRa.Instruments.Samples.createBassDrumSample;
import static CyvoRa.Instruments.Samples.createBassDrumSample2;
import static CyvoRa.Instruments.Samples.createBassSample;
import static CyvoRa.Instruments.Samples.createGuitarSample;
import static CyvoRa.Instruments.Samples.createStringSample;
import static CyvoRa.Instruments.Samples.createToneSample;
import static CyvoRa.Gui.setText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import CyvoRa.Gui;
import CyvoRa.Pattern.ConstantPattern;
import CyvoRa.Pattern.LinearDropOff;
import CyvoRa.Pattern.LinearFade;
import CyvoRa.Pattern.LinearFadeIn;
import CyvoRa.Pattern.LinearPeak;
import CyvoRa.Pattern.Pattern;
import CyvoRa.Pattern.QuadraticDropOff;
import CyvoRa.Pattern.QuadraticFade;
import CyvoRa.Pattern.QuadraticFadeIn;
import CyvoRa.Pattern.QuadraticPeak;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

public class SamplesTest {

	/**
	 * PatternTest shows this gives 1 at every ratio, so it leaves frequency and amplitude unshaped
	 * wherever no other pattern is chosen.
	 */
	private static final Pattern C = new ConstantPattern();

	@Test
	public void everyPanelBuildsItsSampleFromItsOwnFields() {
		// Apart from the 2000 samples typed in by sample(), every argument is a panel default;
		// both sides use Random seeded 1, so any difference means a field was misread or passed in
		// the wrong argument place.
		assertArrayEquals(createBassDrumSample(C, C, 15000, 2000, 1000, 0.4, 44100, 100, 50, C, 2000, 128, 0), sample(Samples.getBassDrumPanel()));
		assertArrayEquals(createBassDrumSample2(C, C, 16000, 2000, 44100, 10, 0.4, 10000, 20000, 5000, 0.9, 10), sample(Samples.getBassDrum2Panel()));
		assertArrayEquals(createGuitarSample(C, C, 15000, 2000, 44100, 180, 0.4, 1000, 1), sample(Samples.getGuitarPanel()));
		assertArrayEquals(createStringSample(C, C, 15000, 2000, 44100, 4000, 0.4), sample(Samples.getStringPanel()));
		assertArrayEquals(createToneSample(C, C, 15000, 2000, 44100, 4000, 0.4, 0), sample(Samples.getTonePanel()));
		// The bass reads Overtone as an int, so its default 0.4 passes as 0.
		assertArrayEquals(createBassSample(C, C, 16000, 2000, 44100, 200, 0, 10, 5), sample(Samples.getBassPanel()));
		// The hi hats get no expected array: each must return exactly the 2000 requested values,
		// at least one of them beyond ±1000.
		for (SamplePanel hihat : new SamplePanel[] { Samples.getHiHat1Panel(), Samples.getHiHat2Panel() }) {
			int[] s = sample(hihat);
			assertEquals(2000, s.length);
			assertTrue(Arrays.stream(s).anyMatch(v -> Math.abs(v) > 1000));
		}
	}

	@Test
	public void patternsFadeFieldsFreqModesAndSoftnessReachTheGenerator() {
		SamplePanel tone = Samples.getTonePanel();
		JPanel p = tone.getPanel();
		// The fade container sits two components after the pattern's label, right after its combo
		// box, and setFade fills its first two fields.
		setText(p, "Samples", 1, "2000");
		setFade((Container) Gui.next(p, "Freq pattern", 2), "0.5", "1");
		setFade((Container) Gui.next(p, "Amp pattern", 2), "0.2", "0.8");
		// Both arrays follow the combo boxes' entry order; only the fade entries, 1 and 5, take
		// the start and stop values set above.
		Pattern[] freq = { C, new LinearFade(0.5, 1), new LinearFadeIn(), new LinearDropOff(), new LinearPeak(), new QuadraticFade(0.5, 1), new QuadraticFadeIn(), new QuadraticDropOff(), new QuadraticPeak() };
		Pattern[] amp = { C, new LinearFade(0.2, 0.8), new LinearFadeIn(), new LinearDropOff(), new LinearPeak(), new QuadraticFade(0.2, 0.8), new QuadraticFadeIn(), new QuadraticDropOff(), new QuadraticPeak() };
		// Frequency entry x runs against amplitude entry 8 − x, so nine passes try every entry on
		// both boxes; x = 0 pairs the constant frequency with the quadratic peak amplitude.
		for (int x = 0; x < 9; x++) {
			Gui.<JComboBox<?>>next(p, "Freq pattern").setSelectedIndex(x);
			Gui.<JComboBox<?>>next(p, "Amp pattern").setSelectedIndex(8 - x);
			assertArrayEquals("pattern " + x, createToneSample(freq[x], amp[8 - x], 15000, 2000, 44100, 4000, 0.4, 0), tone.createSample(44100, new Random(1)));
		}
		Gui.<JComboBox<?>>next(p, "Freq pattern").setSelectedIndex(0);
		Gui.<JComboBox<?>>next(p, "Amp pattern").setSelectedIndex(0);
		// The second and third components after the Freq label are its two parameters; with 300
		// and 400, Random is expected to give 300 + nextInt(100), from 300 to 399, drawn first
		// from Random(3).
		setText(p, "Freq", 2, "300");
		setText(p, "Freq", 3, "400");
		Gui.<JComboBox<?>>next(p, "Freq").setSelectedItem("Random");
		assertArrayEquals(createToneSample(C, C, 15000, 2000, 44100, 300 + new Random(3).nextInt(100), 0.4, 0), tone.createSample(44100, new Random(3)));
		setText(p, "Freq", 3, "50");
		Gui.<JComboBox<?>>next(p, "Freq").setSelectedItem("Normal");
		// Normal reads the third field as a deviation: 300 + 50 × the first Gaussian of Random(3),
		// rounded to an int.
		int normal = (int) Math.round(300 + 50 * new Random(3).nextGaussian());
		assertArrayEquals(createToneSample(C, C, 15000, 2000, 44100, normal, 0.4, 0), tone.createSample(44100, new Random(3)));
		setText(p, "Softness", 1, "3");
		int[] soft = tone.createSample(44100, new Random(3));
		assertArrayEquals(createToneSample(C, C, 15000, 2000, 44100, normal, 0.4, 3), soft);
		assertFalse(Arrays.equals(createToneSample(C, C, 15000, 2000, 44100, normal, 0.4, 0), soft));

		SamplePanel drum = Samples.getBassDrumPanel();
		JPanel d = drum.getPanel();
		setText(d, "Samples", 1, "2000");
		// The drum pattern's fade values must arrive as the QuadraticFade in the generator's tenth
		// argument.
		Gui.<JComboBox<?>>next(d, "Drum pattern").setSelectedItem("Quadratic Fade");
		setFade((Container) Gui.next(d, "Drum pattern", 2), "0.3", "0.9");
		assertArrayEquals(createBassDrumSample(C, C, 15000, 2000, 1000, 0.4, 44100, 100, 50, new QuadraticFade(0.3, 0.9), 2000, 128, 0), drum.createSample(44100, new Random(1)));
	}

	@Test
	public void bassDrumAlternatesUpAndDownHalvesShortenedDownInTheStartSpan() {
		// At 100 Hz a half is round(44100 / 200) = 221, lasting 222 samples; in the start span the
		// down half is round(0.4 × 220.5) = 88, lasting 89.
		int[] s = createBassDrumSample(C, C, 10000, 1000, 400, 0.4, 44100, 100, 100, C, 0, 128, 0);
		// Trace: up from 0 to 221, down from 222 to 310 for the short 89, up from 311 to 532, then
		// down again from 533.
		assertEquals(10000, s[0]);
		assertEquals(10000, s[221]);
		assertEquals(-10000, s[222]);
		assertEquals(-10000, s[310]);
		assertEquals(10000, s[311]);
		assertEquals(10000, s[532]);
		assertEquals("outside the start span the down half is whole", -10000, s[533 + 221]);
		assertEquals(10000, s[533 + 222]);
	}

	@Test
	public void hiHatsFlipPolarityEveryShiftStepAndHiHat2KeepsItsSlowSine() {
		// With no tone (frequency 0) and almost no noise, only the one-cycle a/4 sine is left.
		int[] one = Samples.createHiHatSample(C, C, 16000, 100, 44100, 0, 5, 1000000000);
		int[] two = Samples.createHiHatSample2(C, C, 16000, 100, 44100, 0, 5, 1000000000);
		for (int x = 1; x < 100; x++) {
			double sine = 4000 * Math.sin(2 * Math.PI * x / 100);
			// Integer division makes blocks of 5: samples 1 to 4 and 10 to 14 are negated, 5 to 9
			// keep the sine's sign.
			double flipped = (x / 5) % 2 == 0 ? -sine : sine;
			assertEquals("hi hat 1 at " + x, flipped, one[x], 1.5);
			assertEquals("hi hat 2 at " + x, sine, two[x], 1.5);
		}
	}

	/**
	 * The 300 spike spreads as 300 × 8/30 = 80 to each neighbour and 300 × 14/30 = 140 in place,
	 * while the end values 5 and 7 are copied.
	 */
	@Test
	public void smoothSignalWeighsNeighboursAndCopiesTheEdges() {
		// Sigma 1, width 3: the weights are 8, 14, 8 out of 30.
		assertArrayEquals(new int[] { 5, 0, 80, 140, 80, 1, 7 }, Samples.smoothSignal(new int[] { 5, 0, 0, 300, 0, 0, 7 }, 1, 3));
		int[] flat = new int[1000];
		Arrays.fill(flat, 10000);
		// A flat 10000 must come out within 100 everywhere, edges included, so sigma 5 and width
		// 150 keep the gain near 1.
		int[] out = Samples.smoothSignal(flat, 5, 150);
		for (int x = 0; x < out.length; x++)
			assertEquals("gain stays near 1 at " + x, 10000, out[x], 100);
	}

	@Test
	public void mainShowsSevenInstrumentPanels() {
		Samples.main(new String[0]);
		// Each content-pane child is an instrument panel, titled in the border that Gui.title
		// reads; Tone is not among them.
		JFrame f = Gui.frame("FUN");
		List<String> titles = new ArrayList<>();
		for (Component c : f.getContentPane().getComponents())
			titles.add(Gui.title((JPanel) c));
		Gui.disposeAll();
		assertEquals(Arrays.asList("Bass drum 1", "Bass drum 2", "Guitar", "Hi hat 1", "Hi hat 2", "Bass", "String"), titles);
	}

	/**
	 * Types 2000 into Samples and asks at 44100 Hz with Random seeded 1, the same count, rate and
	 * seed the expected calls use.
	 */
	private static int[] sample(SamplePanel panel) {
		setText(panel.getPanel(), "Samples", 1, "2000");
		return panel.createSample(44100, new Random(1));
	}


	// Sets a Fade entry's start and stop fields.
	private static void setFade(Container fade, String start, String stop) {
		((JTextField) fade.getComponent(0)).setText(start);
		((JTextField) fade.getComponent(1)).setText(stop);
	}
}
