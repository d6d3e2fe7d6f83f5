/*
 * Plays mono 16-bit signed little-endian PCM through a SourceDataLine that the constructor opens
 * on a fixed mixer. The int[] write converts each sample to two bytes and starts the line if it is
 * not running, while the byte[] write passes raw bytes straight to the line. Callers call drain to
 * wait for queued audio, then close.
 */
package CyvoRa.Wav;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

public class SamplePlayer {
	
	private SourceDataLine line;
	
	public SamplePlayer(int samplingrate) {
		
		// Two signed bytes per sample, low byte first, which matches what write(int[]) produces.
		AudioFormat format = new AudioFormat(samplingrate, 16, 1, true, false);
		DataLine.Info info = new DataLine.Info(SourceDataLine.class, format);
		
		try {
			
			// Uses the mixer at index 4; if it is missing or its line will not open, this throws.
			line = (SourceDataLine) AudioSystem.getMixer(AudioSystem.getMixerInfo()[4]).getLine(info); 
			System.out.println(line.getBufferSize());
			line.open(format);
			
		
		} catch (Exception e) {
			throw new IllegalStateException("Cannot open a sound line on mixer 4", e);
		}
	}
	
	public void write(int[] data) {
		
		if (!line.isRunning()) line.start();
		
		byte[] bdata = new byte[data.length*2];
		
		for (int x = 0; x < data.length; x++) {
		
			// The cast keeps only the low 16 bits, so 40000 wraps to -25536.
			byte[] b = shortToByteArray((short)data[x]);
			bdata[2*x] = b[0];
			bdata[2*x + 1] = b[1];
			
		}
		
		System.out.println(line.write(bdata, 0, bdata.length));
	}
	
	public void drain() {
		line.drain();
	}
	
	public void write(byte[] data) {
		line.write(data, 0, data.length);
	}
	
	
	public int getBufferSize() {
		return line.getBufferSize();
	}
	
	public void close() {
		line.close();
	}
	
	private static byte[] shortToByteArray(short data)
	{
	    return new byte[]{(byte)(data & 0xff),(byte)((data >>> 8) & 0xff)};
	}

}
