package CyvoRa.Instruments;

import java.util.Random;

import javax.swing.JPanel;

/**
 * createSample receives the track's own Random, so sample variation follows the seed.
 */
public interface SamplePanel {
	// Return samples of an instrument
	public int[] createSample(int samplerate,Random r);
	// Provide a JPanel to control the instrument's parameters, e.g. tone
	public JPanel getPanel();
	
}
