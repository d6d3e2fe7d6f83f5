/*
 * Writes a mono 16-bit PCM WAV file. The constructor writes the whole header at once, sized for
 * the declared sample count. The write methods then stage little-endian sample bytes in a fixed
 * buffer that goes to the file when it fills. close() flushes the last partial buffer, and the
 * header is never rewritten, so its sizes match only if exactly the declared samples are written.
 */
package CyvoRa.Wav;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class WaveWriter {
	
	private DataOutputStream outFile;
	private byte[] buffer;
	private int bufferindex;
	
	public WaveWriter(File out, long samples, int samplingrate, int buffersize) {
		
		buffer = new byte[buffersize];
		bufferindex = 0;
		
		try {
			outFile = new DataOutputStream(new FileOutputStream(out));
			
			outFile.writeBytes("RIFF");
			outFile.write(intToByteArray((int)(36+2*samples)), 0, 4); // bytes after this field: 36 of header, then the data
			outFile.writeBytes("WAVE");
			
			outFile.writeBytes("fmt ");
			outFile.write(intToByteArray(16), 0, 4); // length of chunk data
			outFile.write(shortToByteArray((short)1), 0, 2); // format
			outFile.write(shortToByteArray((short)1), 0, 2); // channels
			outFile.write(intToByteArray(samplingrate), 0, 4); // sampling rate
			// The byte rate is the sampling rate times 2 bytes per sample; 44100 Hz gives 88200.
			outFile.write(intToByteArray(2*samplingrate), 0, 4); // bytes per sec
			outFile.write(shortToByteArray((short)2), 0, 2); // bytes per block (alignment)
			outFile.write(shortToByteArray((short)16), 0, 2); // bits per sample
		
			// writes out "data" chunk
			outFile.writeBytes("data");
			// Each mono sample takes two bytes, so 1000 samples declare 2000 data bytes.
			outFile.write(intToByteArray((int)(2*samples)), 0, 4); // data block size
		
		} catch (IOException e) {
			throw new UncheckedIOException(e.getMessage(), e);
		}
		
	}
	
	public void write(int[] data) {
		
		for (int x = 0; x < data.length; x++) {
			
			// Each int is cut to 16 bits and stored low byte first, as the header declares.
			byte s[] = shortToByteArray((short)data[x]);
			
			buffer(s[0]);
			buffer(s[1]);
			
		}
		
	}
	
	public void write(int data) {
	
		byte[] s = shortToByteArray((short)data);
		
		buffer(s[0]);
		buffer(s[1]);
		
	}
	
	private void buffer(byte b) {
		// A flush happens only when the next byte will not fit, so a full buffer waits in memory
		// until more data or close arrives.
		if (bufferindex >= buffer.length) flush();
			
		buffer[bufferindex] = b;
		bufferindex++;
	}
	
	public void flush() {
		if (bufferindex == 0) return;
		
		
		
		try {
			if (bufferindex > buffer.length) bufferindex = buffer.length;
			outFile.write(buffer, 0, bufferindex);
			bufferindex = 0;
		} catch (IOException e) {
			// The bytes that failed are dropped, so that close() can still close the file.
			bufferindex = 0;
			throw new UncheckedIOException(e.getMessage(), e);
		}
	}
	
	public void close() {
		
		flush();
		
		try {
			outFile.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	private static byte[] intToByteArray(int i)
	{
	    byte[] b = new byte[4];
	    b[0] = (byte) (i & 0xFF);
	    b[1] = (byte) ((i >> 8) & 0xFF);
	    b[2] = (byte) ((i >> 16) & 0xFF);
	    b[3] = (byte) ((i >> 24) & 0xFF);

	    return b;
	}

	/**
	 * Splits a short low byte first: 0x1234 becomes {0x34, 0x12}. The mask keeps sign-extended
	 * bits out of the high byte.
	 */
	public static byte[] shortToByteArray(short data)
	{
	    return new byte[]{(byte)(data & 0xff),(byte)((data >>> 8) & 0xff)};
	}
	

}
