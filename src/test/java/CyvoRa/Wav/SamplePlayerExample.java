package CyvoRa.Wav;

import CyvoRa.Instruments.Samples;

import java.util.Random;

/**
 * Example: makes one sample from the Tone panel's defaults and plays it through SamplePlayer.
 * Here it plays on the sound-card stand-in from stubs/, which writes the bytes to soundcard.raw:
 * java -cp target/classes:target/test-classes CyvoRa.Wav.SamplePlayerExample
 */
public class SamplePlayerExample {

	public static void main(String[] args) {
		int[] sample = Samples.getTonePanel().createSample(44100, new Random(1));
		SamplePlayer player = new SamplePlayer(44100);
		player.write(sample);
		player.drain();
		player.close();
	}
}
